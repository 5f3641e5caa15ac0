/*
 * Shows a number in a TextView and can animate it from a start value to a target value.
 * setNumberString stores both strings and checks them with isNumericRange. If the check passes,
 * startAnimation interpolates between them as BigDecimal, formats each frame with formatNumber and
 * styles it with createSpannable; otherwise the raw target is shown between prefix and postfix.
 * isNumericRange writes matchesPrimary, which formatNumber reads later, so the check must run
 * before any formatting. Prefix and postfix are read each time text is set, including on every
 * frame.
 */
package app.sdk.core.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.ixletra.goldmeasure.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.crypto.CryptoHelper;

/**
 *  数字动画
 */
@SuppressLint("AppCompatCustomView")
public class AnimatedNumberTextView extends TextView {
	
	private String startValue = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
	private String targetValue;
	/**
	 * Animation length in milliseconds, passed to ValueAnimator.setDuration; setDuration only
	 * affects animations started after the call.
	 */
	private long duration = 2000;
	/**
	 * Written by isNumericRange and read by formatNumber to choose between a fixed pattern and one
	 * built from the decimal places of the inputs.
	 */
	private boolean matchesPrimary;
	private String prefix = "";
	private String postfix = "";
	private ValueAnimator	animator;
	/**
	 * When false, startAnimation sets the formatted target at once and no span styling is applied.
	 */
	private boolean			enableAnim	= true;
	
	// 动画文字颜色
	private int		animTextColor;
	// 数字字号
	private int		animTextSize;
	// 其他字号
	private int		normalTextSize;
	
	public AnimatedNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs);
	}
	
	private void readAttributes(Context context, AttributeSet attrs) {
		// Missing attributes fall back to 0; both sizes are read as plain ints and later used as
		// dip values in AbsoluteSizeSpan.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.animtext);
		animTextColor = a.getColor(R.styleable.animtext_animTextColor, 0);
		animTextSize = a.getInt(R.styleable.animtext_animTextSize, 0);
		normalTextSize = a.getInt(R.styleable.animtext_normalTextSize, 0);
		a.recycle();
	}
	
	public AnimatedNumberTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}
	
	public void setDuration(long duration) {
		this.duration = duration;
	}
	
	public void setEnableAnim(boolean enableAnim) {
		this.enableAnim = enableAnim;
	}
	
	/**
	 * Uses a decrypted default as the start value, so the animation begins from that value.
	 */
	public void setNumberString(String targetValue) {
		setNumberString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), targetValue);
	}
	
	public void setPostfixString(String postfix) {
		this.postfix = postfix;
	}
	
	public void setPrefixString(String prefix) {
		this.prefix = prefix;
	}
	
	public void setNumberString(String startValue, String targetValue) {
		this.startValue = startValue;
		this.targetValue = targetValue;
		if (isNumericRange(startValue, targetValue)) {
			startAnimation();
		} else {
			setText(prefix + targetValue + postfix);
		}
	}
	
	public AnimatedNumberTextView(Context context) {
		super(context);
		readAttributes(context, null);
	}
	
	private boolean isNumericRange(String startValue, String targetValue) {
		String primaryRegex = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
		// A null targetValue throws NullPointerException here, because its match is evaluated
		// first.
		matchesPrimary = targetValue.matches(primaryRegex) && startValue.matches(primaryRegex);
		if (matchesPrimary) {
			return true;
		}
		
		String secondaryRegex = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
		// Accepts either a start equal to a decrypted constant with a matching target, or a start
		// and target that both match the secondary pattern.
		if ((CryptoHelper.decrypt(new byte[]{}, new byte[]{})).equals(startValue) && targetValue.matches(secondaryRegex)) {
			return true;
		} else if (targetValue.matches(secondaryRegex) && startValue.matches(secondaryRegex)) {
			return true;
		}
		return false;
	}
	
	private String formatNumber(BigDecimal value) {
		StringBuilder format = new StringBuilder();
		if (matchesPrimary) {
			format.append(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
		} else {
			String[] s1 = startValue.split(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
			String[] s2 = targetValue.split(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
			// Uses the fractional piece of whichever split has more parts, preferring the target
			// on a tie. If the start splits into two parts with "5" second and the target into one
			// part, the count is 1; if both split into one part, it is 0 and no fraction digits
			// are added.
			int startPointLen = (s1.length > s2.length ? s1 : s2).length > 1 ? (s1.length > s2.length ? s1[1] : s2[1]) != null
					? (s1.length > s2.length ? s1[1] : s2[1]).length() : 0 : 0;
			
			format.append(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
			if (startPointLen > 0) {
				format.append(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
				for (int i = 0; i < startPointLen; i++) {
					format.append(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
				}
			}
		}
		// Rounding by this pattern hides the long binary tail that BigDecimalEvaluator produces
		// from a float fraction.
		return new DecimalFormat(format.toString()).format(value);
	}
	
	private void startAnimation() {
		if (!enableAnim) {
			setText(prefix + formatNumber(new BigDecimal(targetValue)) + postfix);
			return;
		}
		// new BigDecimal throws NumberFormatException if either string is not a decimal literal it
		// can parse.
		animator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(startValue),
				new BigDecimal(targetValue));
		animator.setDuration(duration);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				BigDecimal animatedValue = (BigDecimal) animation.getAnimatedValue();
				setText(createSpannable(formatNumber(animatedValue)));
			}
		});
		// Shows targetValue exactly as given, unformatted. ValueAnimator also calls onAnimationEnd
		// after cancel, so detaching the view jumps the text to the target.
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setText(createSpannable(targetValue));
			}
		});
		animator.start();
	}
	
	/**
	 * With prefix "+", result "3.5" and postfix "kg", the text has 6 chars: the color covers 0–6,
	 * the number size covers 0–4 and the normal size covers 4–6.
	 */
	private SpannableString createSpannable(String result) {
		SpannableString spannableString = new SpannableString(prefix + result + postfix);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(animTextColor);
		AbsoluteSizeSpan animSizeSpan = new AbsoluteSizeSpan(animTextSize, true);
		AbsoluteSizeSpan normalSizeSpan = new AbsoluteSizeSpan(normalTextSize, true);
		spannableString.setSpan(colorSpan, 0, spannableString.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(animSizeSpan, 0, prefix.length() + result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(normalSizeSpan, prefix.length() + result.length(),
				(prefix + result + postfix).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
	
	/**
	 * Linear interpolation: start + (end − start) × fraction. From 0 to 100 at fraction 0.25, it
	 * returns 25.
	 */
	public static class BigDecimalEvaluator implements TypeEvaluator {
		private BigDecimalEvaluator() {}
		
		@Override
		public Object evaluate(float fraction, Object startValue, Object endValue) {
			BigDecimal start = (BigDecimal) startValue;
			BigDecimal end = (BigDecimal) endValue;
			BigDecimal result = end.subtract(start);
			return result.multiply(new BigDecimal(fraction)).add(start);
		}
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (animator != null) {
			animator.cancel();
		}
	}
}
