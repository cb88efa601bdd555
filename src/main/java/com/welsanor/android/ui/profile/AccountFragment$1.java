/*
 * Per-frame listener for the balance animation. It formats the current animated value followed by
 * the rmb string and styles the integer part in the balance text view.
 */
package com.welsanor.android.ui.profile;

import android.animation.ValueAnimator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;
import com.welsanor.android.R;

class AccountFragment$1 implements ValueAnimator.AnimatorUpdateListener {
    final AccountFragment fragment;

    AccountFragment$1(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float current = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        String src = current + this.fragment.mActivity.getString(R.string.rmb);
        // The span ends at the first dot. For 12.5 the text is "12.5" followed by the rmb string;
        // the dot sits at index 2, so only "12" gets the AccountBalanceInteger style.
        int parseStartPos = src.indexOf(".");
        SpannableString ss = new SpannableString(src);
        ss.setSpan(new TextAppearanceSpan(this.fragment.mActivity, R.style.AccountBalanceInteger), 0, parseStartPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(this.fragment.mActivity, R.style.AccountBalanceInteger), 0, parseStartPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.fragment.balanceTextView.setText(ss, TextView.BufferType.SPANNABLE);
    }
}
