/*
 * Raises characters with SuperscriptSpan. createSuperscriptSpan(TextView) rebuilds the view's
 * current text and raises its first and last "。" marks. setRoundSuperScript raises only the final
 * character of a given string. The private helper applies one span over a range.
 */
package com.pelvivel.jk.weather.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

public class SuperscriptUtils {

public static void createSuperscriptSpan(TextView textView) {
    CharSequence charSequence = textView.getText();
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
    spannableStringBuilder.clear();
    spannableStringBuilder.append(charSequence);
    int index0 = charSequence.toString().indexOf("。");
    // -1 means the text has no mark, so no span is set.
    if(index0 != -1){
        createSuperscriptSpan(spannableStringBuilder, index0, index0 + 1);
    }
    // When the text has no "。", lastIndex is -1 and no span is set; with
    // a single mark, both spans fall on the same character.
    int lastIndex = charSequence.toString().lastIndexOf("。");
    if(lastIndex != -1){
        createSuperscriptSpan(spannableStringBuilder, lastIndex, lastIndex + 1);
    }
    textView.setText(spannableStringBuilder);
}
    public static void setRoundSuperScript(TextView tvZiSun, String text) {
        // Empty text leaves the TextView unchanged.
        if(!CommonUtils.isEmpty(text)){
            SuperscriptSpan span = new SuperscriptSpan();
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // For a 3-character text the span covers index 2 up to 3, which is the last character.
            builder.setSpan(span, text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvZiSun.setText(builder);
        }
    }

    /**
     * The parameters are start and end, and the end is exclusive, so (i, i + 1) covers one
     * character.
     */
    private static void createSuperscriptSpan(SpannableStringBuilder spannableStringBuilder, int lastIndex, int i) {
        SuperscriptSpan span = new SuperscriptSpan();
        spannableStringBuilder.setSpan(span, lastIndex, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
