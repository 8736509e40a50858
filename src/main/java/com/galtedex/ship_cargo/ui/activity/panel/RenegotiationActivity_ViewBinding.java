/*
 * Binds RenegotiationActivity's single title bar field to its view by id, using the window's decor
 * view as the root when no other view is given. unbind clears that field, and a missing or wrongly
 * typed view makes the lookup throw.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class RenegotiationActivity_ViewBinding implements Unbinder {
    private RenegotiationActivity target;

    @UiThread
    public RenegotiationActivity_ViewBinding(RenegotiationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenegotiationActivity_ViewBinding(RenegotiationActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run, so a second call throws.
        RenegotiationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mytitlebar = null;
    }
}
