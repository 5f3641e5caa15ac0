/*
 * Provides a base for dialogs with a fixed layout. A subclass supplies a layout resource id, and
 * the fragment lifecycle inflates it, makes the window background transparent, and centers the
 * window with a 60dp total side margin and wrap-content height. onCreateDialog stores the Dialog
 * in the public dialog field, which onStart, dismiss and dismissSafely read later, so those act
 * only once the dialog exists. Each created dialog is made non-cancelable, and show attaches the
 * fragment right away rather than on a later frame.
 */
package app.cartoon.core.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.ixletra.goldmeasure.R;

/** @noinspection all*/
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Holds the view inflated in onCreateView; it is null until then and is replaced each time the
     * view is created.
     */
    public View contentView;
    private String tagName;
    
    /**
     * The Dialog built in onCreateDialog; it stays null before that, so the lifecycle and dismiss
     * methods check it before use.
     */
    public Dialog dialog = null;

    public static void stubVoid(float f, double d, double d1, long l)
    {
    }

    public static void stubVoidFlag(boolean flag, float f, long l)
    {
    }

    public static double stubDouble(float f)
    {
        return 0.40496554476884605;
    }

    public static int stubInt(String s, float f, String s1)
    {
        return 432254216;
    }

    public static int stubIntConst()
    {
        return -1905322306;
    }


    public BaseDialogFragment() {
        super();
        stubVoid(0.1489085F, 0.10048363184376818, 0.4633820755783372, 4533903483310648010L);
        dialog = null;
        tagName = "wwlyhq1";
    }

    /**
     * Layout resource inflated as the dialog content, read once per onCreateView call.
     */
    public abstract int getLayoutId();

    /**
     * Passed to setCanceledOnTouchOutside when the dialog is built; a subclass overrides this to
     * return true.
     */
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before onCreateDialog, which is why it runs here
        // in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        stubDouble(0.4628349F);
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // Makes the dialog non-cancelable, so the back key does not close it through the
        // framework's cancel path.
        dialog.setCancelable(false);

        stubVoid(0.42588657F, 0.9263253139053701, 0.0601438281580553, 8070767539282774855L);
        // isBackKeyIgnored returns true here, so the listener is installed only when a subclass
        // overrides it to return false; the listener then consumes the back key release, and other
        // key events pass through.
        if (!isBackKeyIgnored()){
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    stubVoidFlag(true, 0.019257188F, -8985213999326871917L);
                    return true;
                }
                return false;
            });
        }
        stubVoidFlag(true, 0.68455166F, 3295822599626474474L);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Both getDialog() and its window can be null, for example when the fragment is shown
            // embedded rather than as a dialog, so both are checked.
            if (getDialog() != null && getDialog().getWindow() != null) {
                stubDouble(0.0010908842F);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubVoidFlag(false, 0.681039F, 4735017531166214546L);
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        contentView = inflater.inflate(getLayoutId(),container,false);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        stubDouble(0.85839367F);
        // Reads the stored field rather than getDialog(); if onCreateDialog has not run, the
        // sizing step is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                stubDouble(0.88174933F);
                layoutParams.gravity = Gravity.CENTER;
                // Leaves 30dp on each side. On a 1080px-wide screen at density 3, dp2px(60) is
                // 180, giving a width of 900px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                stubVoid(0.78715426F, 0.09173933034744863, 0.19135076708906262, 4586626550469152760L);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The changed gravity and size apply only once the attributes are written back
                // with setAttributes.
                window.setAttributes(layoutParams);
            }
        }
        stubVoid(0.2961582F, 0.7918272753136816, 0.873657969323302, 8720737878029284898L);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stubVoidFlag(true, 0.07405138F, -1900798477145116683L);
    }

    /**
     * With the default of true, no back-key listener is installed in onCreateDialog.
     */
    public boolean isBackKeyIgnored() {
        return true;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Builds the add transaction directly. commitAllowingStateLoss avoids the
        // IllegalStateException that a normal commit throws after the host's state is saved.
        FragmentTransaction ft = manager.beginTransaction();
        stubInt("ygljm", 0.20207053F, "iioshhowca");
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        stubVoid(0.25449806F, 0.10209401759381753, 0.6286095228862935, 681754241436127037L);
        // Runs the pending add now, so the fragment's lifecycle catches up with its host before
        // show returns.
        manager.executePendingTransactions();
    }

    public void onStyleChanged(int style) {
    }

    @Override
    public void dismiss() {
        // Closes the stored Dialog directly without calling super.dismiss; any exception it throws
        // is printed and swallowed.
        try {
            if (dialog != null) {
                stubVoidFlag(false, 0.90538776F, 5427337713280289597L);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stubInt("tkjeu", 0.49737984F, "ggjujt");
    }
    
    public void dismissSafely() {
        try {
            // Unlike dismiss, this checks isShowing first, so a hidden or already closed dialog is
            // left alone.
            if(null != dialog && dialog.isShowing())
            {
                stubVoid(0.12787801F, 0.6705176916166304, 0.8359180938497095, 2907310745998727760L);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubVoid(0.8307327F, 0.803370442452212, 0.9120800173219887, 7561201047192676843L);
    }

    public void setTagName(String name){
    }
}
