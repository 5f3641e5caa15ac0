/*
 * Tip banner with a title line and an info line. It inflates a layout, fills both lines from XML
 * attributes in the android namespace, and forwards title clicks to a listener. The constructor's
 * title handler reads the listener field at click time, so setOnTitleClickListener works whether
 * it is called before or after construction. setInfo replaces the texts and the listener together
 * and installs its own title handler.
 */
package app.phone.optimize.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 权限提示
 */

public class PermissionTipsView extends LinearLayout {
    /**
     * Every constructor funnels into the four-argument one, where the layout is built.
     */
    public PermissionTipsView(Context context) {
        this(context, null);
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeFloatValue(0.52153254F, -1508162109);
    }

    /**
     * Attribute namespace used for every lookup. It is assigned before bindText runs, and bindText
     * reads it.
     */
    private String namespace;

    /**
     * Returns the same fixed value whatever arguments are passed; callers here ignore the result.
     */
    public static double computeDoubleValue(int count, double ratio, long key) {
        return 0.16715084767146504;
    }

    public static float computeFloatValue(float scale, int count) {
        return 0.97459155F;
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        computeDoubleValue(1095920485, 0.7760884559223091, 7168143733404849128L);

        namespace = "http://schemas.android.com/apk/res/android";
        computeDoubleValue(598902149, 0.40544201300591065, -7617453017516420216L);
        // An android:layout attribute, when present, replaces the default layout. With no attrs,
        // or no such attribute, the default layout is used. Later lookups expect whichever layout
        // is used to contain tv_title and tv_info.
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue(namespace, "layout", R.layout.pub_audit_4_view_file_permission_tips) : R.layout.pub_audit_4_view_file_permission_tips, this);

        // android:text fills the title line and android:hint fills the info line.
        bindText(R.id.tv_title, attrs, "text");
        bindText(R.id.tv_info, attrs, "hint");


        TextView tv_title = findViewById(R.id.tv_title);
        computeDoubleValue(-1795932039, 0.5690278109887764, 423950414411815637L);
        QfqFunctionUtil.setClickEvent(tv_title, () -> {
            onTitleClicked(tv_title);
        });
    }

    /**
     * 绑定文字
     *
     * @param viewId 控件id
     * @param attrs  控件属性
     * @param name   属性名字
     */
    private void bindText(@IdRes int viewId, AttributeSet attrs, String name) {
        TextView tv = findViewById(viewId);
        computeFloatValue(0.10635209F, -1130490934);
        if (tv != null && attrs != null) {
            // A resource reference wins: text="@string/x" yields its id, which is passed to
            // setText. A literal value yields -1 and falls through to the raw string; an absent
            // attribute gives null, which leaves the text empty.
            int strId = attrs.getAttributeResourceValue(namespace, name, -1);
            if (strId != -1) {
                tv.setText(strId);
            } else {
                computeDoubleValue(1582520233, 0.9871572450241133, -827730985479728770L);
                String strText = attrs.getAttributeValue(namespace, name);
                tv.setText(strText);
            }
        }
    }

    private View.OnClickListener titleClickListener;

    /**
     * 标题被点击了
     *
     * @param tv
     */
    private void onTitleClicked(TextView tv) {
        // If no listener has been set yet, the click is ignored.
        if (titleClickListener != null) {
            titleClickListener.onClick(tv);
        }
        computeDoubleValue(1865963772, 0.5168819695335303, 879958965656205694L);
    }

    /**
     * Stores the listener in the field, but the handler installed by this method calls the
     * listener passed to this call rather than reading the field.
     */
    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener titleClickListener) {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_info = findViewById(R.id.tv_info);

        computeDoubleValue(-1568355038, 0.3005224389254807, 735957747338924782L);

        this.titleClickListener = titleClickListener;

        tv_title.setText(title);
        tv_info.setText(info);

        QfqFunctionUtil.setClickEvent(tv_title, () -> {
            if (titleClickListener != null) {
                titleClickListener.onClick(tv_title);
            }
            computeDoubleValue(-1517519327, 0.8440787500837208, -1169145572226163671L);
        });
        computeDoubleValue(1401970018, 0.38576186263224743, 405582526180128328L);
    }

    /**
     * Only replaces the field; the constructor's title handler reads this field on each click.
     */
    public void setOnTitleClickListener(View.OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
        computeFloatValue(0.43378735F, -798510083);
    }
}
