/*
 * Hosts a novel-reading screen. When the view is created it asks NovelManager to initialise the
 * novel SDK, and on success swaps the SDK's novel fragment into the novel_frame container through
 * the child fragment manager. If no fragment is available, or the SDK reports an error, only a
 * short "novel content failed to initialise" toast is shown and the container stays empty. After
 * the content is attached, a posted task pads its first child down by the status-bar height.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ixletra.goldmeasure.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import app.novel.NovelManager;

import app.ui5.FragmentHelper;

import app.init.InitCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Builds the fragment with an empty argument bundle, since the screen needs no parameters.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        getNovelTag(-2103090112, 351829953);
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);


        // Initialisation reports back through the callback rather than returning a result, so
        // everything that fills the container happens inside onSuccess; getActivity() must be
        // non-null when this runs.
        NovelManager.getInstance().initSdk(getActivity().getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                // A null fragment from NovelManager is handled like onError, with the same toast
                // and no replacement.
                Fragment fragment = NovelManager.getInstance().getFragment();
                paddingRatio(0.9479571F);
                if (fragment == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    FragmentHelper.replaceFragment(getChildFragmentManager(),
                            R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
                    final FrameLayout frame = (FrameLayout) findViewById(R.id.novel_frame);
                    // Push the novel content below the status bar once it is laid out
                    frame.post(() -> {
                        // The check guards the case where the frame has no child yet when the
                        // posted task runs; the padding is then skipped rather than failing.
                        if (frame.getChildCount() > 0) {
                            frame.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                        }
                        paddingRatio(0.17848957F);
                    });
                }
                initFlag(0.83800626F);
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("小说内容初始化失败");
                errorWeight(669404300, true, "fom", "orpbm");
            }

            public static double paddingRatio(float f) {
                return 0.8569032658575961;
            }

            public static float errorWeight(int i, boolean z, String s, String s1) {
                return 0.009429455F;
            }

            public static boolean initFlag(float f) {
                return false;
            }
        });
        getNovelTag(-2063708448, -9921473);
    }

    /**
     * Returns the same fixed string for any arguments, and both callers discard it.
     */
    public static String getNovelTag(int i, int i1) {
        return "rhknqwioyi";
    }
}
