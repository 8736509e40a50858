/*
 * Header item: its id matches items for removal, and its name is displayed.
 */
package com.galtedex.commonlib.widget.selectheader;

/**
 * 多选列表头部元素
 */
public interface MultiSelectListHeaderItem {
    long getItemId();
    String getItemName();
}
