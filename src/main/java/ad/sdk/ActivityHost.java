/*
 * Lets a caller reach the hosting Activity and Fragment, and report an error with a message and
 * code.
 */
package ad.sdk;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityHost {
    Activity getActivity2();

    Fragment getFragment();

    void reportError(String message, int code);
}
