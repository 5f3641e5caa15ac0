/*
 * Builds the settings screen: it sets a status bar style, fills the version label and the logo,
 * and wires a back button and a checkbox. The version comes from AppVersionHelper, and the logo is
 * looked up by resource name at runtime.
 */
package app.main.sdk.page;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.core.feature.ui.base.OrientationFixActivity;

import java.util.Locale;

import com.ixletra.goldmeasure.R;

import app.util5.ResourceHelper;
import app.device.AppVersionHelper;

import app.ad.launch.AdHelper2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper2.setStatusBarStyle(this, false,"#00000000",true);
        getPageTag();
        setContentView(R.layout.activity_qfq_settings);
        ((TextView) findViewById(R.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppVersionHelper.getVersionName(this)));
        getPageTag();
        // Looks up the mipmap by name; 0 means no such resource exists, so the image view keeps
        // whatever the layout sets.
        int appIcon= ResourceHelper.getMipmapId(this, "ic_launcher");
        if(appIcon != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(appIcon);
        }
        enableLogging();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
        getPageTag();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public static boolean enableLogging() {
        return true;
    }

    public static String getPageTag() {
        return "ustai";
    }
}
