/*
 * Binds the two view fields of PositionActivity from its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and findRequiredViewAsType throws if
 * an id is missing or has the wrong view type. unbind nulls the fields and the target, so a second
 * call throws IllegalStateException.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PositionActivity_ViewBinding implements Unbinder {
    private PositionActivity target;

    @UiThread
    public PositionActivity_ViewBinding(PositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PositionActivity_ViewBinding(PositionActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.positionEdittext = Utils.findRequiredViewAsType(source, R.id.position_edittext, "field 'positionEdittext'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.positionEdittext = null;
    }
}
