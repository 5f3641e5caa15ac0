/*
 * Opens an ad link by starting the host SDK's LinkActivity with the URL placed in the intent's
 * extras. The extra keys come from CryptoHelper.decrypt.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads4.DeepLinkAd;
import app.crypto.CryptoHelper;
import com.host.sdk.core.web.LinkActivity;

public class AdDetailLauncher implements DeepLinkAd {
    @Override
    public void openLink(Activity act, String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        intent.setClass(act, LinkActivity.class);
        // The launch goes through the passed Activity, so LinkActivity starts in that Activity's
        // task.
        act.startActivity(intent);
    }

    /**
     * Builds the same intent as openLink, plus one boolean extra that is always written as true.
     */
    @Override
    public void openLinkAndReport(Activity act, String url, boolean flag) {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), url);
        b.putBoolean(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), true);
        intent.putExtras(b);
        intent.setClass(act, LinkActivity.class);
        act.startActivity(intent);
    }
}
