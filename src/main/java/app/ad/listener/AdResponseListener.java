/*
 * Adapts the ads library's video callback to one pending request: the constructor captures the
 * requesting handler and the request's activity, placement, slot, tag, token and code, and
 * onResponse forwards all of them, with the success flag and response text, to the handler's
 * handleResponse.
 */
package app.ad.listener;

import android.app.Activity;

import ads.torvarex.ListenerUtil;
import ads.torvarex.VideoResponseCallback;

import app.ad2.DataModel;

public final class AdResponseListener implements VideoResponseCallback {
  public final AdRequestHandler owner;
  public final Activity activity;
  public final String placement;
  public final DataModel slot;
  public final String tag;
  public final String token;
  public final int requestCode;

  public AdResponseListener(AdRequestHandler owner, Activity activity, String placement,
      DataModel slot, String tag, String token, int requestCode) {
    this.owner = owner;
    this.activity = activity;
    this.placement = placement;
    this.slot = slot;
    this.tag = tag;
    this.token = token;
    this.requestCode = requestCode;
  }

  @Override
  public final void onResponse(boolean success, String response) {
    owner.handleResponse(activity, placement, slot, tag, token, requestCode, success,
        response);
  }

  @Override
  public void onVideoSkip() {
    // A skip registers this same listener object again with ListenerUtil.
    ListenerUtil.registerListener(this);
  }
}
