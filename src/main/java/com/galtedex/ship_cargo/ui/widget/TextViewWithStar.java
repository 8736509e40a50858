/*
 * Text view that draws a trailing asterisk in a fixed color. Every constructor calls init after
 * the base class has applied the XML text. So only text present at construction gets colored, and
 * later setText calls are shown as given.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

public class TextViewWithStar extends AppCompatTextView {
    public TextViewWithStar(Context context) {
        super(context);
        init();
    }

    public TextViewWithStar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewWithStar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        CharSequence text = getText().toString();
        if (text.toString().endsWith("*")) {
            SpannableStringBuilder spannableStr = new SpannableStringBuilder(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#D55454"));
            // The span covers only the last character. For example, "Name*" has length 5, so the
            // span runs from 4 to 5.
            spannableStr.setSpan(colorSpan, text.length()-1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableStr);
        }
    }
}
