/*
 * Callback from a picker page with its level, the clicked row and that row's display name.
 */
package com.galtedex.commonlib.widget.multistage;

public interface IMultistageSelected {
    void onSelected(int currentIndex, int position, String value);
}
