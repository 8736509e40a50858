/*
 * Callbacks to switch a view among loading, empty, error and offline states.
 */
package com.galtedex.ship_cargo.ui.widget;

public interface EmptyViewController {
    void onLoading();

    void onNoData();

    void onError(String s);

    void onNoNet();
}
