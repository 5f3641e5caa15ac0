/*
 * Contract for a float window: showing it, attaching or detaching it per activity, setting its
 * click listener and tracking activities.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowHandler {

    void detach2(Activity activity);

    void release(Activity activity);

    void remove();

    void setClickListener(View.OnClickListener listener);

    void setResumedActivity(Activity activity);

    void show(Context context);

    void attach2(Activity activity);
}
