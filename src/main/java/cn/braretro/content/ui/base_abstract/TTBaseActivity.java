/*
 * Base activity for the content screens. It turns off BaseActivity's padding through
 * shouldApplyPadding and stops saved fragments from being restored when the activity is rebuilt.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    public static boolean isDebugEnabled() {
        return true;
    }

    public static int getStateFlag() {
        return 237633661;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The super call must come first, because it writes the fragment entry that the next line
        // then replaces with null.
        super.onSaveInstanceState(outState);
        getStateFlag();
        // 清除已保存的Fragment状态，重建时不恢复Fragment
        outState.putParcelable("android:support:fragments", null);
    }
}
