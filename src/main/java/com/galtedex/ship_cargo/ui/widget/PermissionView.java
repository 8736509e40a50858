/*
 * A FrameLayout subclass that adds no behavior; its three constructors only forward to the
 * matching FrameLayout ones, so it can be inflated from XML with or without a default style
 * attribute.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PermissionView extends FrameLayout {


    public PermissionView(@NonNull Context context) {
        super(context);
    }

    public PermissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PermissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
