/*
 * Connects PushForwardActivity's annotated fields to views found by id under a root view, and
 * routes clicks on four of those views to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. Every lookup is required: a missing id or a wrong view type
 * makes the Utils call throw, and the message names the field. unbind reverses this work by
 * clearing the activity fields and detaching the four listeners, and it can succeed only once per
 * binding.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PushForwardActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private PushForwardActivity target;

    /**
     * Clickable views kept here so unbind can remove their listeners after the activity fields are
     * cleared.
     */
    private View pushForwardPushshipownerView;
    private View pushForwardPushshipView;
    private View tvPushForwardDateView;
    private View pushforwardDateDayView;

    @UiThread
    public PushForwardActivity_ViewBinding(PushForwardActivity target) {
        // The decor view covers the whole window, so ids anywhere in the content view are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushForwardActivity_ViewBinding(final PushForwardActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.pushForwardGoods = Utils.findRequiredViewAsType(source, R.id.push_forward_goods, "field 'pushForwardGoods'", TextView.class);
        target.pushForwardRight1 = Utils.findRequiredViewAsType(source, R.id.push_forward_right1, "field 'pushForwardRight1'", ImageView.class);
        // The view is found as a plain View first so the same object can be cast into the field,
        // stored for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.push_forward_pushshipowner, "field 'pushForwardPushshipowner' and method 'onViewClicked'");
        target.pushForwardPushshipowner = Utils.castView(view, R.id.push_forward_pushshipowner, "field 'pushForwardPushshipowner'", RelativeLayout.class);
        pushForwardPushshipownerView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. It then passes
        // the clicked view to onViewClicked, whose switch picks the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.pushForwardRight2 = Utils.findRequiredViewAsType(source, R.id.push_forward_right2, "field 'pushForwardRight2'", ImageView.class);
        target.pushForwardVolume = Utils.findRequiredViewAsType(source, R.id.push_forward_volume, "field 'pushForwardVolume'", TextView.class);
        view = Utils.findRequiredView(source, R.id.push_forward_pushship, "field 'pushForwardPushship' and method 'onViewClicked'");
        target.pushForwardPushship = Utils.castView(view, R.id.push_forward_pushship, "field 'pushForwardPushship'", RelativeLayout.class);
        pushForwardPushshipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The date view is stored in a field that getPush reads, and it is also clickable to open
        // the date picker.
        view = Utils.findRequiredView(source, R.id.tv_push_forward_date, "field 'tvPushForwardDate' and method 'onViewClicked'");
        target.tvPushForwardDate = Utils.castView(view, R.id.tv_push_forward_date, "field 'tvPushForwardDate'", TextView.class);
        tvPushForwardDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.pushForwardRoute = Utils.findRequiredViewAsType(source, R.id.push_forward_route, "field 'pushForwardRoute'", TextView.class);
        target.pushForwardTemperature = Utils.findRequiredViewAsType(source, R.id.push_forward_temperature, "field 'pushForwardTemperature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_push_forward_date_day, "field 'pushforwardDateDay' and method 'onViewClicked'");
        target.pushforwardDateDay = Utils.castView(view, R.id.tv_push_forward_date_day, "field 'pushforwardDateDay'", TextView.class);
        pushforwardDateDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etPublishPanelPrice = Utils.findRequiredViewAsType(source, R.id.et_push_forward_price, "field 'etPublishPanelPrice'", EditText.class);
        target.tvShipowner = Utils.findRequiredViewAsType(source, R.id.tv_shipowner, "field 'tvShipowner'", TextView.class);
        target.tvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'tvShip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the null check reject a second call with
        // IllegalStateException.
        PushForwardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled so the activity holds no views after unbinding; getPush checks its
        // views for null before reading them.
        target.mytitlebar = null;
        target.pushForwardGoods = null;
        target.pushForwardRight1 = null;
        target.pushForwardPushshipowner = null;
        target.pushForwardRight2 = null;
        target.pushForwardVolume = null;
        target.pushForwardPushship = null;
        target.tvPushForwardDate = null;
        target.pushForwardRoute = null;
        target.pushForwardTemperature = null;
        target.pushforwardDateDay = null;
        target.etPublishPanelPrice = null;
        target.tvShipowner = null;
        target.tvShip = null;

        // Removing the listeners means a late click cannot reach onViewClicked on the released
        // activity.
        pushForwardPushshipownerView.setOnClickListener(null);
        pushForwardPushshipownerView = null;
        pushForwardPushshipView.setOnClickListener(null);
        pushForwardPushshipView = null;
        tvPushForwardDateView.setOnClickListener(null);
        tvPushForwardDateView = null;
        pushforwardDateDayView.setOnClickListener(null);
        pushforwardDateDayView = null;
    }
}
