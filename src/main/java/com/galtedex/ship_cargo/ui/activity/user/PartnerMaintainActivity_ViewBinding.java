/*
 * Butter Knife binder for PartnerMaintainActivity: it finds each marked view in the given root and
 * writes it into the matching field. Clicks on the arrow image and on the add-to row are routed
 * into onViewClicked. Those two views are also kept here so unbind can remove their listeners
 * after nulling the activity's fields. Every lookup throws if the ID is missing or the view has a
 * different type.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PartnerMaintainActivity_ViewBinding implements Unbinder {
    private PartnerMaintainActivity target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    private View imgMaintainArrowView;
    private View rlMaintainAddtoView;

    @UiThread
    public PartnerMaintainActivity_ViewBinding(PartnerMaintainActivity target) {
        // Binds against the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerMaintainActivity_ViewBinding(final PartnerMaintainActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        // Found as a plain View because it is both a field and a click source; the typed cast
        // follows separately.
        view = Utils.findRequiredView(source, R.id.img_maintain_arrow, "field 'imgMaintainArrow' and method 'onViewClicked'");
        target.imgMaintainArrow = Utils.castView(view, R.id.img_maintain_arrow, "field 'imgMaintainArrow'", ImageView.class);
        imgMaintainArrowView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly on one another, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvMaintain = Utils.findRequiredViewAsType(source, R.id.lv_maintain, "field 'lvMaintain'", ListView.class);
        view = Utils.findRequiredView(source, R.id.rl_maintain_addto, "field 'rlMaintainAddto' and method 'onViewClicked'");
        target.rlMaintainAddto = Utils.castView(view, R.id.rl_maintain_addto, "field 'rlMaintainAddto'", RelativeLayout.class);
        rlMaintainAddtoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.partnerMaintainCompanyName = Utils.findRequiredViewAsType(source, R.id.partner_maintain_company_name, "field 'partnerMaintainCompanyName'", TextView.class);
        target.partnerMaintainUserName = Utils.findRequiredViewAsType(source, R.id.partner_maintain_user_name, "field 'partnerMaintainUserName'", TextView.class);
        target.partnerMaintainPhone = Utils.findRequiredViewAsType(source, R.id.partner_maintain_phone, "field 'partnerMaintainPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerMaintainActivity target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.imgMaintainArrow = null;
        target.lvMaintain = null;
        target.rlMaintainAddto = null;
        target.partnerMaintainCompanyName = null;
        target.partnerMaintainUserName = null;
        target.partnerMaintainPhone = null;

        // Removing the listeners stops later clicks from calling into an activity whose view
        // fields are now null.
        imgMaintainArrowView.setOnClickListener(null);
        imgMaintainArrowView = null;
        rlMaintainAddtoView.setOnClickListener(null);
        rlMaintainAddtoView = null;
    }
}
