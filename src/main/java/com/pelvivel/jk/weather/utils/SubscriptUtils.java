/*
 * Shrinks the last character of a text to a fixed size and shows the result in a TextView.
 */
package com.pelvivel.jk.weather.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

public class SubscriptUtils {


    public static void setSubScript(TextView tvTem, String text) {
        // Empty text leaves the TextView unchanged.
        if(!CommonUtils.isEmpty(text)){
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // AbsoluteSizeSpan with an int is measured in pixels, so 20 does not scale with screen
            // density.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(20);
            builder.setSpan(span, text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTem.setText(builder);
        }
    }
}
