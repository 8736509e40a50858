/*
 * Binds ReplyActivity's fields to views found under a given root view, and sends clicks on its
 * three text buttons to the activity's onViewClicked. The constructor looks up each required view
 * by id, casts it and stores it on the target. It also keeps each of the three clickable views in
 * a private field, so their listeners can be removed later. unbind reverses this once: it nulls
 * the target's fields, then detaches the stored listeners, and a second call throws.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ReplyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a repeated unbind is detected.
     */
    private ReplyActivity target;

    /**
     * These fields hold the three clickable views so unbind can still reach them to remove
     * listeners after the target's own fields have been nulled.
     */
    private View view2131297244;
    private View view2131297247;
    private View view2131297246;

    @UiThread
    public ReplyActivity_ViewBinding(ReplyActivity target) {
        // Uses the activity window's decor view as the search root, so every bound id must be
        // somewhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails instead of returning null when the id is absent, and the
        // description string names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.panel_details_cancel_btn, "field 'panelDetailsCancelBtn' and method 'onViewClicked'");
        target.panelDetailsCancelBtn = Utils.castView(view, R.id.panel_details_cancel_btn, "field 'panelDetailsCancelBtn'", TextView.class);
        view2131297244 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three buttons share onViewClicked, and the activity tells them apart by the
                // clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.panel_details_push_shipowner_btn, "field 'panelDetailsPushShipownerBtn' and method 'onViewClicked'");
        target.panelDetailsPushShipownerBtn = Utils.castView(view, R.id.panel_details_push_shipowner_btn, "field 'panelDetailsPushShipownerBtn'", TextView.class);
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.panel_details_push_ship_btn, "field 'panelDetailsPushShipBtn' and method 'onViewClicked'");
        target.panelDetailsPushShipBtn = Utils.castView(view, R.id.panel_details_push_ship_btn, "field 'panelDetailsPushShipBtn'", TextView.class);
        view2131297246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These four views get no listener, so only their fields are bound and nothing is kept for
        // unbind.
        target.lieanrNotBtnPanel = Utils.findRequiredViewAsType(source, R.id.lieanr_not_btn_panel, "field 'lieanrNotBtnPanel'", LinearLayout.class);
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.lvPanelDetails = Utils.findRequiredViewAsType(source, R.id.push_shipowner_panel_details, "field 'lvPanelDetails'", ShipListView.class);
        target.srlPushPanelDetails = Utils.findRequiredViewAsType(source, R.id.srl_push_panel_details, "field 'srlPushPanelDetails'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyActivity target = this.target;
        // A second unbind fails here instead of writing to a target that has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later call hits the guard above.
        this.target = null;

        target.panelDetailsCancelBtn = null;
        target.panelDetailsPushShipownerBtn = null;
        target.panelDetailsPushShipBtn = null;
        target.lieanrNotBtnPanel = null;
        target.mytitlebar = null;
        target.lvPanelDetails = null;
        target.srlPushPanelDetails = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        view2131297244.setOnClickListener(null);
        view2131297244 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131297246.setOnClickListener(null);
        view2131297246 = null;
    }
}
