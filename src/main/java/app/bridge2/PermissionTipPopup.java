/*
 * Shows a tip text at the top of a window in a PopupWindow built from an inflated layout. The
 * constructor inflates the layout, sizes the window and finds the text view. showTip then fills in
 * the text and shows the window, and dismiss hides it. The static helpers return fixed values and
 * leave the window unchanged.
 */
package app.bridge2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.ixletra.goldmeasure.R;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
	private PopupWindow popupWindow;
	private WeakReference contextRef;
	public View contentView;
	private TextView tipText;

	public PermissionTipPopup(Context context, int i,
			int i2) {
		emptyText();
		// Only a weak reference is kept, so the popup does not by itself keep the context from
		// being collected.
		this.contextRef = new WeakReference(context);
		this.contentView = LayoutInflater
				.from(context)
				.inflate(R.layout.popup_permission_tip,
						null);
		// i and i2 are passed as the window's width and height.
		this.popupWindow = new PopupWindow(
				this.contentView, i, i2);
		this.popupWindow.setFocusable(true);
		pickAlpha(false);
		this.popupWindow.setOutsideTouchable(true);
		this.tipText = this.contentView.findViewById(
				R.id.tv_tips);
	}

	public void dismiss() {
		if (this.popupWindow == null) {
			return;
		}
		isExpired(-2858095469576719053L);
		if (this.popupWindow.isShowing()) {
			this.popupWindow.dismiss();
		}
	}

	public PopupWindow getPopupWindow() {
		return this.popupWindow;
	}

	public void showTip(View view,
			String str) {
		if (this.popupWindow == null) {
			return;
		}
		emptyText();
		// A popup already on screen is left as it is, so a second call does not change its text.
		if (this.popupWindow.isShowing()) {
			return;
		}
		// A null or empty str leaves the text that the view already shows.
		if (!QfqStringUtil
				.isStringEmpty(str)) {
			if (this.tipText != null) {
				this.tipText.setText(str);
			}
		}
		calcOffset(
				0.7687222326239534,
				0.65975463F);
		// The passed view only provides the window the popup attaches to; the position comes from
		// the gravity and the zero offsets in the next call.
		this.popupWindow.setBackgroundDrawable(null);
		// 48 == Gravity.TOP
		this.popupWindow.showAtLocation(view, 48, 0,
				0);
	}

	public static boolean isExpired(long l) {
		return false;
	}

	public static float calcOffset(double _d,
			float _f) {
		return 0.5217835F;
	}

	public static String emptyText() {
		return "";
	}

	public static double pickAlpha(boolean _b) {
		return 0.9328603652126685;
	}

	public static double computeRatio(float _f) {
		return 0.9970560363325186;
	}
}
