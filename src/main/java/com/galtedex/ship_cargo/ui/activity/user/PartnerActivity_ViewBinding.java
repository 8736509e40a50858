/*
 * Butter Knife binder that looks up the three views PartnerActivity marks with BindView, writes
 * them into its fields, and nulls them again on unbind. Each lookup throws if the ID is missing
 * from the layout or the view has another type.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PartnerActivity_ViewBinding implements Unbinder {
    private PartnerActivity target;

    @UiThread
    public PartnerActivity_ViewBinding(PartnerActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerActivity_ViewBinding(PartnerActivity target, View source) {
        this.target = target;

        target.partnerTablayout = Utils.findRequiredViewAsType(source, R.id.partner_tablayout, "field 'partnerTablayout'", TabLayout.class);
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.partnerFragment = Utils.findRequiredViewAsType(source, R.id.partner_fragment, "field 'partnerFragment'", ShipViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerActivity target = this.target;
        // A second unbind throws because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.partnerTablayout = null;
        target.mytitlebar = null;
        target.partnerFragment = null;
    }
}
