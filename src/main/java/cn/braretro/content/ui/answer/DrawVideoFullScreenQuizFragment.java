/*
 * Hosts a full-screen vertical short-video feed in quiz mode. onCreateView copies its arguments
 * (channel type, hide follow, hide channel name, quiz mode, title) over the constructor defaults.
 * createDrawParams turns those fields into DPWidgetDrawParams and attaches a listener from
 * createQuizListener. The listener binds each quiz card: two option buttons, a caption tag and the
 * title. On a tap it shows a toast, highlights the tapped button, reports the choice to
 * IDPQuizHandler and moves the widget to the page after currentPage, which onPageChangedWithId
 * keeps current.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.draw.DrawEventListener;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 抖音短视频竖版 feed 流短视频
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    private boolean hideFollow;
    private boolean hideChannelName;
    private int quizMode;
    private int channelType;
    /**
     * Index of the page now showing; showResult moves to the page after it.
     */
    public int currentPage;
    /**
     * Shown in tv_title on each quiz card; onCreateView always sets it, to the argument or to a
     * fixed default question.
     */
    public String questionTitle;

    /**
     * These defaults match the fallbacks in onCreateView, so a fragment without arguments ends up
     * with the same settings.
     */
    public DrawVideoFullScreenQuizFragment() {
        measureRatio("pbsgwcvhp", 1032021523, false);
        channelType = 1;
        hideFollow = true;
        hideChannelName = true;
        quizMode = 1;
    }

    /**
     * Channel type, follow, channel name, quiz mode and title are not put into these arguments, so
     * onCreateView uses its defaults for them.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int titleTopMargin, int adOffset) {
        Bundle args = new Bundle();
        measureRatio("pcyww", -311612574, false);
        args.putInt("title_top_margin", titleTopMargin);
        args.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, onCreateView takes its else branch and only the default title is set.
     */
    public static DrawVideoFullScreenQuizFragment newEmptyInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        buildTag(0.86311513F, -755214168, 0.4310536804127749, 429048520);
        Bundle arguments = getArguments();
        // Each key falls back to the constructor default when it is absent. Callers must write
        // is_hide_channle_name with exactly this spelling for the value to be read.
        if (arguments != null) {
            channelType = arguments.getInt("channel_type", 1);
            hideFollow = arguments.getBoolean("is_hide_follow", true);
            buildTag(0.0069875717F, 269523240, 0.6978571578712452, 609099511);
            hideChannelName = arguments.getBoolean("is_hide_channle_name", true);
            quizMode = arguments.getInt("quiz_mode", 1);
            questionTitle = arguments.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
        resolveCode(0.3320101F, "fei", "lrpcpfexyn");
    }

    /**
     * Builds a new listener on each call. It reads questionTitle, currentPage and dpWidget from
     * this fragment when each event fires, not when it is created.
     */
    public DrawEventListener createQuizListener() {
        return new DrawEventListener() {
            @Override
            public int getLayoutId() {
                // The button and text view ids looked up in onQuizBindData come from this layout.
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onQuizBindData(View view, final List<String> options, int trueOptionIndex,
                                       final int optionClick, final IDPQuizHandler handler, Map<String, Object> extraInfo) {
                super.onQuizBindData(view, options, trueOptionIndex, optionClick, handler, extraInfo);
                computeStamp(0.6106166F, -264778982, 0.5323576003148058);

                // Only two buttons exist, so at most the first two options are shown.
                final Button btnOption0 = view.findViewById(R.id.btn_quiz_option0);
                final Button btnOption1 = view.findViewById(R.id.btn_quiz_option1);

                final List<Button> buttons = new ArrayList<>();
                buttons.add(btnOption0);
                computeStamp(0.07841629F, -2052949037, 0.30867906394597033);
                buttons.add(btnOption1);

                TextView tvCap = view.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    computeStamp(0.981672F, -2095442360, 0.1485303760228046);
                    // An is_cap of 1 shows the subtitled tag, any other value shows the
                    // no-subtitle tag, and a missing key clears the text. The cast to int needs
                    // the value to be an Integer.
                    Object isCapObj = extraInfo.get("is_cap");
                    tvCap.setText(isCapObj != null ? ((int) isCapObj == 1 ? "#有字幕 " :
                            "#无字幕 ") : "");
                }

                TextView tvTitle = view.findViewById(R.id.tv_title);
                currentTag();
                if (tvTitle != null) {
                    tvTitle.setText(questionTitle);
                }
                // Each button gets its option text, or empty text when fewer options arrive (one
                // option leaves button 1 blank), the default background and a click handler that
                // knows whether it is the true option.
                for (int i = 0; i < buttons.size(); i++) {
                    markStep();
                    final int index = i;
                    final boolean isTrueOption = i == trueOptionIndex;
                    // The checked background is the ok selector for the true option and the error
                    // selector otherwise.
                    int checkedBgResId = isTrueOption ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    final Button button = buttons.get(i);
                    currentTag();
                    button.setText(options.size() > i ? options.get(i) : "");
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    button.setOnClickListener(v -> showResult(isTrueOption, view, buttons, button,
                            checkedBgResId, handler, index, v));
                    formatLabel("dyguhyhdft", 0.6565646073849687);
                    // When optionClick equals this button's index, the button shows its checked
                    // background at once. A value outside 0 to 1, e.g. -1, matches no button, so
                    // all keep the default.
                    if (optionClick == i) {
                        button.setBackgroundResource(checkedBgResId);
                    }
                }
                markStep();
            }

            // hadTap carries isTrueOption from the click handler and picks the toast. Every button
            // is reset to the default background before the tapped one is checked, so only one
            // button shows a result.
            private void showResult(final boolean hadTap, View view, List<Button> buttons,
                                    Button curBtn, int curBtnResId, IDPQuizHandler handler, int optionIndex,
                                    View child) {
                // 显示结果
                if (hadTap) {
                    Toast.makeText(view.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(view.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                markStep();
                for (Button btn : buttons) {
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                curBtn.setBackgroundResource(curBtnResId);

                markStep();
                // Reports the tapped index to the SDK handler before the feed moves on.
                handler.reportResult(optionIndex);

                // 可以在这里实现滚动到下一个视频，需要先更新Widget内的page
                if (dpWidget != null) {
                    dpWidget.setCurrentPage(currentPage + 1);
                }
                formatLabel("mjvptkn", 0.31754363014868303);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
                formatLabel("gedqdftacc", 0.8981153988691545);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> durationInfo) {
                super.onDPRequestFail(code, msg, durationInfo);
                markStep();
            }

            @Override
            public void onPageChangedWithId(int position, String id) {
                // Keeps currentPage in step with the feed so the next answer moves one page past
                // the one now showing.
                currentPage = position;
            }

            public static void markStep() {
            }

            public static String formatLabel(String label, double weight) {
                return "luocgokwm";
            }

            public static String currentTag() {
                return "gocpcme";
            }

            public static long computeStamp(float factor, int seed, double weight) {
                return 4485746948924409801L;
            }
        };
    }

    /**
     * Returns true only when the widget exists and canBackPress reports true; a null widget or a
     * widget that can't go back yields false.
     */
    public boolean handleBackPress() {
        if (dpWidget != null && !dpWidget.canBackPress()) {
            return false;
        }
        buildTag(0.46479672F, -485647227, 0.43738091993203454, -404243882);
        return dpWidget != null;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        resolveCode(0.93443733F, "makjtwhmd", "nskjogta");
        DPWidgetDrawParams drawParams = params.hideFollow(hideFollow).hideChannelName(hideChannelName).
                drawChannelType(channelType).quizMode(quizMode);
        measureRatio("cxdkilymdw", -643253336, true);
        return drawParams.listener(createQuizListener());
    }

    public static int resolveCode(float factor, String key, String value) {
        return -1169860867;
    }

    public static void recordTiming(long time, float factor, int count) {
    }

    public static double measureRatio(String key, int seed, boolean flag) {
        return 0.9293192316928004;
    }

    public static String buildTag(float factor, int seed, double weight, int count) {
        return "ddrjyteqlx";
    }
}
