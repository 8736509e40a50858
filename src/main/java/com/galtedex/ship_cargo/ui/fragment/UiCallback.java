/*
 * Declares the layout id, bundle, data setup and listener hooks that a fragment UI provides.
 */
package com.galtedex.ship_cargo.ui.fragment;

import android.os.Bundle;

public interface UiCallback {

    int getLayoutId();

    void setBundle(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void setListener();
}
