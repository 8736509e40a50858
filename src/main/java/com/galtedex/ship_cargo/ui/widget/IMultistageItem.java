/*
 * Tree node contract: a display name plus child nodes, with null or empty children meaning a leaf.
 */
package com.galtedex.ship_cargo.ui.widget;

import java.util.List;

 public interface IMultistageItem{
    <T extends IMultistageItem> List<T> getChildren();

    String getDisplayName();
}
