/*
 * Text watcher that shows a typed/max character counter and trims input longer than maxLength.
 * beforeTextChanged stores the incoming text, and afterTextChanged first refreshes counterView,
 * then uses that stored text's length to decide whether to cut the Editable back to maxLength,
 * write it into the EditText and move the cursor to its end.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

final class MaxLengthTextWatcher implements TextWatcher {
    private CharSequence lastText;
    final int maxLength;
    final Context context;
    final TextView counterView;
    final EditText input;
    MaxLengthTextWatcher(int maxLength, Context context, TextView counterView, EditText input){
        this.maxLength = maxLength;
        this.context = context;
        this.counterView = counterView;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // lastText keeps the CharSequence given here; afterTextChanged reads its length, so this
        // callback must run before it for each edit.
        lastText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable editable) {
        // The counter is refreshed only for a non-null editable that passes the G.isEmpty check;
        // otherwise counterView keeps its previous text.
        if (editable != null&&!G.isEmpty(editable.toString())){
            String text = editable.length()+"/"+maxLength;
            SpannableString ss= new SpannableString(text);

            G.look("text="+text);
            // Example with maxLength 50 and 12 characters: text is "12/50", end is 2, so only "12"
            // gets colorPrimary.
            int end= text.indexOf("/");
            ss.setSpan(new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.colorPrimary)),0,end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            counterView.setText(ss);

        }
        if (lastText.length() > maxLength){
            G.toast("不能超过"+maxLength+"个字数");
            // With maxLength 50 and 53 characters, delete(50, 53) removes the last three; setText
            // then fires this watcher again on the shortened text.
            editable.delete(maxLength,editable.length());
            input.setText(editable);
            // Selection is placed after the last kept character so typing continues at the end.
            input.setSelection(editable.length());
        }
    }


}
