/*
 * Base listener for the content SDK's draw-page callbacks. Most overrides write a debug message
 * through logDebug, and many also call reportEvent directly. Subclasses supply the quiz layout id
 * and receive page changes as a position plus a string id. The quiz view is inflated from
 * getLayoutId, and quiz data is logged after the SDK's default binding has run. The two-argument
 * page change pulls out group_id before calling onPageChangedWithId. Neither helper keeps state:
 * reportEvent returns a fixed float, and logDebug writes nothing out.
 */
package app.draw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

public abstract class DrawEventListener extends IDPDrawListener {
    
    
  /**
   * Called by the two-argument onDPPageChange with the page position and the group_id entry as
   * text. The id is an empty string when that entry is absent.
   */
  public abstract void onPageChangedWithId(int position, String id);

  @Override
  public void onDPVideoPlay(Map<String, Object> map) {
      logDebug("onDPVideoPlay map = " + map.toString());
    
  }

  @Override
  public void onDPVideoPause(Map<String, Object> map) {
    logDebug("onDPVideoPause map = " + map.toString());
      
  }

  @Override
  public void onDPVideoContinue(Map<String, Object> map) {
    logDebug("onDPVideoContinue map = " + map.toString());
      
      reportEvent(-6323051162162954761L, "esdrqh");
  }

  @Override
  public void onDPVideoOver(Map<String, Object> map) {
    logDebug("onDPVideoOver map = " + map.toString());
      
      reportEvent(-6918726195655506604L, "kukdg");
  }

  @Override
  public void onDPVideoCompletion(Map<String, Object> map) {
    logDebug("onDPVideoCompletion map = " + map.toString());
      
      reportEvent(-8644660432102266270L, "uttgiofmoy");
  }

  @Override
  public View onCreateQuizView(ViewGroup viewGroup) {
      logDebug("onCreateQuizView");
      reportEvent(56874924288558570L, "xxmaiies");
    // Inflates the subclass layout using the given parent for layout parameters but with
    // attachToRoot false, so the view comes back unattached for the caller to add.
    return LayoutInflater.from(viewGroup.getContext())
        .inflate(getLayoutId(), viewGroup, false);
  }

  @Override
  public void onQuizBindData(View view, List<String> options, int answer, int lastAnswer,
                             IDPQuizHandler handler, Map<String, Object> map) {
    // Lets the SDK's default binding run first; only then are the options and the map entries
    // is_cap, title and group_id logged.
    super.onQuizBindData(view, options, answer, lastAnswer, handler, map);
      reportEvent(-805739155078344414L, "lfdeyvaen");
      logDebug("onQuizBindData: options:" + joinOptions(options) +
        ", answer = " + answer +
        ", last answer = " + lastAnswer +
        ", isCap = " + map.get("is_cap") +
        " title = " + map.get("title") +
        " group_id = " + map.get("group_id"));
      
  }

  /**
   * Layout resource that onCreateQuizView inflates for each quiz view.
   */
  @LayoutRes
  public abstract int getLayoutId();

    /**
     * Joins the options with commas and trims the trailing separator. For example, ["A", "B"]
     * builds "A,B," and returns "A,B". Null or empty input returns an empty string before
     * deleteCharAt could run on an empty builder.
     */
    public String joinOptions(List<String> options) {
    if (null == options || options.isEmpty()) {
      reportEvent(3468782946486274564L, "hpj");
      return "";
    }
    StringBuilder sb = new StringBuilder();
    for (String option : options) {
      reportEvent(920648111352387487L, "yxkw");
      sb.append(option).append(",");
    }
    sb.deleteCharAt(sb.length() - 1);
      reportEvent(-7490464226084177244L, "psbpbs");
      return sb.toString();
  }

  @Override
  public void onDPRequestStart(@Nullable Map<String, Object> map) {
    logDebug("onDPRequestStart");
      reportEvent(3463211223178447256L, "naxhsbtg");
      
  }

  @Override
  public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
    // A null list is logged as the text null instead of a size.
    logDebug("onDPRequestSuccess list size:" + (dramaList != null ? dramaList.size() :
        "null"));
      reportEvent(3670026249484973978L, "pbmkxvnjt");
      
  }

  @Override
  public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
      // Only a failure with no extra map data calls reportEvent; when the map is non-empty, it is
      // appended to the log line instead.
      if (map == null || map.isEmpty()) {
          logDebug("onDPRequestFail code = " + code + ", msg = " + msg);
          reportEvent(-1218906923977291177L, "dpiksrxiyt");
      } else {
          logDebug("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
      }
  }

  @Override
  public void onDPPageChange(int position) {
    reportEvent(4736316042879428920L, "koxfeof");
      logDebug("onDPPageChange: " + position);
      
  }

  @Override
  public void onDPPageChange(int position, Map<String, Object> map) {
    // A null map ends the call early, so onPageChangedWithId and the log line are both skipped in
    // that case.
    if (map == null) {
        reportEvent(-8731669521225410640L, "wfrdyahnpc");
        return;
    }
    Object groupIdValue = null;
    if (map.containsKey("group_id")) {
        groupIdValue = map.get("group_id");
    }
    reportEvent(8022533852117225719L, "lvjdocr");
      // A missing or null group_id becomes an empty string. Any other value goes through
      // String.valueOf, so a Long 42 arrives as "42".
      onPageChangedWithId(position, groupIdValue == null ? "" : String.valueOf(groupIdValue));
      logDebug("onDPPageChange: " + position + ", map = " + map.toString());
  }

  @Override
  public void onDPRefreshFinish() {
    logDebug("onDPRefreshFinish");
      reportEvent(4616078558488440398L, "xanxx");
      
  }

  @Override
  public void onDPClose() {
    logDebug("onDPClose");
      reportEvent(-1934245099831792458L, "silhnlvjv");
      
  }

  @Override
  public void onDPReportResult(boolean isSucceed) {
    logDebug("onDPReportResult isSucceed = " + isSucceed);
      reportEvent(8524919622180806030L, "mfweekmfjg");
      
  }

  @Override
  public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
    logDebug("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
      reportEvent(-5013872000176155154L, "swbkvd");
      
  }

  @Override
  public void onDPClickShare(Map<String, Object> map) {
    logDebug("onDPClickShare map = " + map.toString());
      reportEvent(8113437292311951469L, "gby");
      
  }

  @Override
  public void onDPClickAuthorName(Map<String, Object> map) {
    logDebug("onDPClickAuthorName map = " + map.toString());
      reportEvent(-1991708042305075685L, "ybdje");
      
  }

  @Override
  public void onDPClickLike(boolean isLike, Map<String, Object> map) {
    logDebug("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
      reportEvent(-4383446802604771342L, "csavs");
      
  }

  @Override
  public void onDPClickAvatar(Map<String, Object> map) {
    logDebug("onDPClickAvatar map = " + map.toString());
  }

  @Override
  public void onDPClickComment(Map<String, Object> map) {
    logDebug("onDPClickComment map = " + map.toString());
      reportEvent(5832668167642647152L, "haif");
      
  }

  @Override
  public void onDPPageStateChanged(DPPageState pageState) {
    logDebug("onDPPageStateChanged pageState = " + pageState.toString());
  }

    /**
     * Returns the same float for any seed and message, and keeps no state.
     */
    public static float reportEvent(long seed, String msg) {
        return 0.770382F;
    }

    /**
     * Converts the message with String.valueOf and then calls reportEvent; nothing is written out
     * or kept.
     */
    public void logDebug(String msg) {
        String.valueOf(msg);
        reportEvent(3129508684208937797L, "wiodcmk");
    
  }
}
