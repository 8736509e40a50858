/*
 * Binds ReplyAginActivity's title bar, three radio buttons, feedback box and OK button from a root
 * view. Clicks on the radio buttons and the OK button go to the activity's onViewClicked. Those
 * four clicked views are also kept in private fields so unbind can remove their listeners.
 * Construction fails if an id is missing or a view has the wrong type. unbind clears the target's
 * fields and the listeners once, and throws on a repeat call.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ReplyAginActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private ReplyAginActivity target;

    /**
     * Held only so unbind can reach the four views with listeners after the target's fields are
     * null.
     */
    private View view2131297336;
    private View view2131297339;
    private View view2131297338;
    private View view2131297337;

    @UiThread
    public ReplyAginActivity_ViewBinding(ReplyAginActivity target) {
        // Searches the whole window's decor view, so every id below must exist in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplyAginActivity_ViewBinding(final ReplyAginActivity target, View source) {
        this.target = target;

        View view;
        // The title bar and feedback box get no listener; their ids are not among those
        // onViewClicked handles.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.reply_agin_flow_measurement, "field 'replyAginFlowMeasurement' and method 'onViewClicked'");
        // castView fails if the found view is not a RadioButton, so a changed layout type shows up
        // at bind time rather than later.
        target.replyAginFlowMeasurement = Utils.castView(view, R.id.reply_agin_flow_measurement, "field 'replyAginFlowMeasurement'", RadioButton.class);
        view2131297336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener forwards to the same onViewClicked, which switches on the clicked
                // view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reply_agin_ship_flow, "field 'replyAginShipFlow' and method 'onViewClicked'");
        target.replyAginShipFlow = Utils.castView(view, R.id.reply_agin_ship_flow, "field 'replyAginShipFlow'", RadioButton.class);
        view2131297339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reply_agin_otner, "field 'replyAginOtner' and method 'onViewClicked'");
        target.replyAginOtner = Utils.castView(view, R.id.reply_agin_otner, "field 'replyAginOtner'", RadioButton.class);
        view2131297338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound before the OK button's listener, so the field is set before any click can read its
        // text.
        target.replyAginFeedBack = Utils.findRequiredViewAsType(source, R.id.reply_agin_feed_back, "field 'replyAginFeedBack'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reply_agin_ok, "field 'replyAginOk' and method 'onViewClicked'");
        target.replyAginOk = Utils.castView(view, R.id.reply_agin_ok, "field 'replyAginOk'", Button.class);
        view2131297337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyAginActivity target = this.target;
        // Guards against a second unbind touching fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mytitlebar = null;
        target.replyAginFlowMeasurement = null;
        target.replyAginShipFlow = null;
        target.replyAginOtner = null;
        target.replyAginFeedBack = null;
        target.replyAginOk = null;

        // Detaching the listeners releases the anonymous classes that capture the activity.
        view2131297336.setOnClickListener(null);
        view2131297336 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
        view2131297338.setOnClickListener(null);
        view2131297338 = null;
        view2131297337.setOnClickListener(null);
        view2131297337 = null;
    }
}
