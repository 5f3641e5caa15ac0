/*
 * Holds one row of an info list in a RecyclerView and fills its text views: setInfo writes a label
 * and puts a drawable to its left, while setInfoText writes text into any child view picked by id.
 */
package com.app.sdk.reward.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.goldmeasure.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        dummyCode();
    }

    public void setInfo(String text,int icon){
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        dummyCode();
        infoTv.setText(text);
        // Bounds are set from the drawable's minimum size because setCompoundDrawables draws
        // nothing for a drawable without bounds; icon must be a valid drawable resource id, or the
        // lookup throws.
        Drawable drawable = itemView.getResources().getDrawable(icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable,null,null,null);
        dummyCode();
    }

    public void setInfoText(@IdRes int resId,CharSequence text){
        TextView view = itemView.findViewById(resId);
        flagCheck(true, -889270691, 0.03918384729974711);
        // A row layout that lacks the given id leaves the text unset instead of failing.
        if(view != null){
            view.setText(text);
        }
    }

    public static boolean flagCheck(boolean value, int number, double ratio) {
        return false;
    }

    public static int dummyCode() {
        return 182330847;
    }

}
