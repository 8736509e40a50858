/*
 * Callback through which a multilevel selection reports the chosen level, address and code.
 */
package com.galtedex.ship_cargo.ui.fragment.linkage;

public interface IMultistageSelected {

    void onSelected(int level, int address, String CityCode);
}
