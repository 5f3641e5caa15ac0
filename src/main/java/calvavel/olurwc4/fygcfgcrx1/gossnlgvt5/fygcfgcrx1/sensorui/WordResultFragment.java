/*
 * Shows a recognized text string that was passed to newInstance. onCreateView reads it back from
 * the arguments and puts it in the view, and getContent returns it.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;

/**
 * 识别文字结果
 */
public class WordResultFragment extends BaseFragment {

    private TextView contentView;
    /**
     * Stays null when the fragment has no arguments, and getContent then returns null.
     */
    private String content;

    public static WordResultFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        // The content is read before setContent runs, and findViews must run first so that
        // contentView is set.
        findViews();
        setContent(content);
    }

    public String getContent() {
        return content;
    }

    private void setContent(String content) {
        // Null or empty content leaves the layout's default text in place.
        if (!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
    }

    private void findViews() {
        contentView = (TextView) findViewById(R.id.tv_content);
    }
}
