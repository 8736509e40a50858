/*
 * Picker tree node: its children form the next level, and its name labels the row.
 */
package com.galtedex.commonlib.widget.multistage;

import java.util.List;

public interface IMultistageItem {
    <T extends IMultistageItem> List<T> getChildren();
    String getDisplayName();
}
