/*
 * Keeps characters in the listed emoji ranges out of the field. filter walks the new text by code
 * point, so a surrogate pair counts as one character. It builds the kept text only once the first
 * emoji is found, and shows the toast only when something was dropped.
 */
package com.galtedex.ship_cargo.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.galtedex.commonlib.util.ToastUtils;

/**
 * Drops emoji from typed or pasted text and says so; other text passes unchanged.
 */
public class InputFilterNoEmoji implements InputFilter {

    private final Context context;

    public InputFilterNoEmoji(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null while no emoji is seen. On the first one it copies everything before it, then
        // appends the later non-emoji code points; a, b, an emoji, c gives "abc".
        StringBuilder kept = null;
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(source, i, i + length);
            }
            i += length;
        }
        if (kept == null) {
            // Returning null tells the EditText to accept the source unchanged, spans included.
            return null;
        }
        ToastUtils.showToast(context, "不支持输入表情");
        // The kept text goes back as a plain String, so any spans it had are lost.
        return kept.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000 && codePoint <= 0x1FAFF      // pictographs, emoticons, flags
                || codePoint >= 0x2600 && codePoint <= 0x27BF    // misc symbols, dingbats
                || codePoint >= 0x2B00 && codePoint <= 0x2BFF    // arrows, stars
                || codePoint >= 0xFE00 && codePoint <= 0xFE0F    // variation selectors
                || codePoint == 0x200D                          // zero width joiner
                || codePoint == 0x20E3;                         // keycap
    }
}
