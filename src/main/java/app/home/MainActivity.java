package app.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ixletra.goldmeasure.R;

/**
 * The launcher screen (first step: the main layout only; the splash and tabs join when the tab
 * host compiles).
 */
public class MainActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_main_activity_main);
    }
}
