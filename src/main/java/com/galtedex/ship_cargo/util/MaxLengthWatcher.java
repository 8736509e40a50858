/*
 * Trims the EditText after every change, so text beyond maxLen characters is cut from the end, not
 * at the point where it was typed or pasted.
 */
package com.galtedex.ship_cargo.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.galtedex.commonlib.util.ToastUtils;

/**
 * Keeps an EditText to at most maxLen characters: anything beyond is cut off, with a toast.
 */
public class MaxLengthWatcher implements TextWatcher {

    private final Context context;
    private final EditText editText;
    private final int maxLen;

    public MaxLengthWatcher(Context context, EditText editText, int maxLen) {
        this.context = context;
        this.editText = editText;
        this.maxLen = maxLen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLen) {
            // The delete fires afterTextChanged again. By then the length equals maxLen, so the
            // branch is skipped and the watcher does not loop.
            s.delete(maxLen, s.length());
            // Puts the cursor at the end, because the cut may have removed the text it stood in.
            editText.setSelection(s.length());
            ToastUtils.showToast(context, "最多输入" + maxLen + "个字");
        }
    }
}
