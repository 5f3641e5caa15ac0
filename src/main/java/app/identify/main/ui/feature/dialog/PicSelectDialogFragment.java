/*
 * Bottom sheet offering camera, album and cancel choices, which reports the pick through
 * PicSelectListener. Camera sends index 1 and album sends index 2; cancel reports nothing.
 * onViewCreated binds the three TextViews from the base class's contentView and then attaches the
 * click handlers, and every handler ends by dismissing. onStart stretches the window to full width
 * at the bottom over a transparent background.
 */
package app.identify.main.ui.feature.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PicSelectDialogFragment extends BaseDialogFragment {
    private TextView tvCamera;
    private TextView tvAlbum;
    private TextView tvCancel;

    /**
     * Stays null until setListener is called. The handlers skip the callback when it is null but
     * still dismiss.
     */
    private PicSelectListener listener;

    /**
     * Index 1 marks the camera choice, and a listener can tell the choices apart only by this
     * number.
     */
    private void onCameraClick() {
        if (listener != null) {
            computeCode(1244964930);
            listener.select(1);
        }
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
        scaleValue(0.86693394F);
    }

    /**
     * Index 2 marks the album choice, the value PicSelectListener implementations must check for.
     */
    private void onAlbumClick() {
        if (listener != null) {
            computeCode(-1209392154);
            listener.select(2);
        }
        dismiss();
    }

    /**
     * Runs after bindViews, so every view handed to setClickEvent is already bound.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tvCamera, this::onCameraClick);
        getLabel(8197627568453530889L);
        QfqFunctionUtil.setClickEvent(tvAlbum, this::onAlbumClick);
        getLabel(4703533507684644639L);
        QfqFunctionUtil.setClickEvent(tvCancel, this::onCancelClick);
    }

    private void bindViews() {
        tvCamera = contentView.findViewById(R.id.tv_camera);
        computeRatio(false,2211821059943368490L);
        tvAlbum = contentView.findViewById(R.id.tv_album);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes wait until after super.onStart because they need the dialog and its
        // window; if either is null, the default layout is kept.
        if (dialog != null) {
            Window window = dialog.getWindow();
            getLabel(2365461631303461031L);
            if (window != null) {
                // Full-width dialog anchored to the bottom with a transparent background
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getLabel(-701331343168875245L);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The gravity and size edits apply only when the attributes are written back here.
                window.setAttributes(layoutParams);
            }
        }
        getLabel(7407206584601745889L);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getLabel(4952148212027692467L);
        // bindViews must come before setListeners, which reads the fields bindViews fills.
        bindViews();
        setListeners();
        initData();
    }

    /**
     * Replaces any earlier listener. Passing null makes the option buttons only dismiss.
     */
    public void setListener(PicSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    private void initData() {
    }

    /**
     * select receives 1 for camera or 2 for album. The cancel path never calls it.
     */
    public interface PicSelectListener {
        void select(int index);
    }

    /**
     * This helper and the three below each return one fixed value whatever their arguments.
     */
    public static double computeRatio(boolean farest, long offset){
        return 0.7115906836943033;
    }

    public static float scaleValue(float ratio){
        return 0.4391938f;
    }

    public static String getLabel(long id){
        return "sybmkie";
    }

    public static int computeCode(int val){
        return 1564710636;
    }
}
