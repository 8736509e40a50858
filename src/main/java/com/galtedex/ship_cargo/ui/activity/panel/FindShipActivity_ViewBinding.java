/*
 * Finds the views of a ship search screen under a given root view and stores them in fields of a
 * FindShipActivity. It wires five of these views to that activity's single onViewClicked handler
 * through debouncing click listeners. Every lookup is required, so the activity's layout must
 * already be in place when the constructor runs. unbind reverses this by clearing the activity's
 * fields and detaching the five listeners, and it may be called only once.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class FindShipActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value is how unbind detects that it has
     * already run.
     */
    private FindShipActivity target;

    /**
     * These five fields keep the clickable views apart from the activity's fields, so unbind can
     * still detach their listeners after it has nulled those fields.
     */
    private View view2131296559;
    private View view2131296561;
    private View view2131296563;
    private View view2131297656;
    private View view2131297655;

    @UiThread
    public FindShipActivity_ViewBinding(FindShipActivity target) {
        // Searches the whole window from its decor view. The activity's content view must
        // therefore be set before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindShipActivity_ViewBinding(final FindShipActivity target, View source) {
        this.target = target;

        // Scratch holder for each clickable view. The view is fetched untyped first so that the
        // same instance can be cast into the activity field and also kept for listener removal.
        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.find_ship_drawer, "field 'drawer'", DrawerLayout.class);
        target.findBoatEditview = Utils.findRequiredViewAsType(source, R.id.find_boat_editview, "field 'findBoatEditview'", EditText.class);
        // The description string names both the field and the handler method, and it is used in
        // the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.find_boat_screen, "field 'findBoatScreen' and method 'onViewClicked'");
        target.findBoatScreen = Utils.castView(view, R.id.find_boat_screen, "field 'findBoatScreen'", TextView.class);
        view2131296559 = view;
        // The debouncing listener drops a click that follows another before the main thread runs
        // its pending re-enable, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward to this one method with the clicked view. The
                // activity must tell them apart by that view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.llFindShipSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_find_ship_search_layout, "field 'llFindShipSearchLayout'", LinearLayout.class);
        target.lvFindBoat = Utils.findRequiredViewAsType(source, R.id.lv_find_boat, "field 'lvFindBoat'", ShipListView.class);
        target.srlFindBoat = Utils.findRequiredViewAsType(source, R.id.srl_find_boat, "field 'srlFindBoat'", ShipRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.find_ship_clear, "field 'findShipClear' and method 'onViewClicked'");
        target.findShipClear = Utils.castView(view, R.id.find_ship_clear, "field 'findShipClear'", TextView.class);
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.find_ship_ok, "field 'findShipOk' and method 'onViewClicked'");
        target.findShipOk = Utils.castView(view, R.id.find_ship_ok, "field 'findShipOk'", TextView.class);
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_ship_load_date_start, "field 'tvFindShipLoadDateStart' and method 'onViewClicked'");
        target.tvFindShipLoadDateStart = Utils.castView(view, R.id.tv_find_ship_load_date_start, "field 'tvFindShipLoadDateStart'", TextView.class);
        view2131297656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_ship_load_date_end, "field 'tvFindShipLoadDateEnd' and method 'onViewClicked'");
        target.tvFindShipLoadDateEnd = Utils.castView(view, R.id.tv_find_ship_load_date_end, "field 'tvFindShipLoadDateEnd'", TextView.class);
        view2131297655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four grid views are bound without listeners, so unbind only has to null their
        // activity fields.
        target.gvFindShipFilterShipZone = Utils.findRequiredViewAsType(source, R.id.gv_find_ship_filter_ship_zone, "field 'gvFindShipFilterShipZone'", NoScrollGridView.class);
        target.gvFindShipFilterShipType = Utils.findRequiredViewAsType(source, R.id.gv_find_ship_filter_ship_type, "field 'gvFindShipFilterShipType'", NoScrollGridView.class);
        target.gvFindShipFilterIntentionLoad = Utils.findRequiredViewAsType(source, R.id.gv_find_ship_filter_intention_load, "field 'gvFindShipFilterIntentionLoad'", NoScrollGridView.class);
        target.gvFindShipFilterPublicType = Utils.findRequiredViewAsType(source, R.id.gv_find_ship_filter_public_type, "field 'gvFindShipFilterPublicType'", NoScrollGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindShipActivity target = this.target;
        // A second call finds target already null and throws here instead of touching views that
        // were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, so any later call to unbind fails at the check above.
        this.target = null;

        target.mytitlebar = null;
        target.drawer = null;
        target.findBoatEditview = null;
        target.findBoatScreen = null;
        target.llFindShipSearchLayout = null;
        target.lvFindBoat = null;
        target.srlFindBoat = null;
        target.findShipClear = null;
        target.findShipOk = null;
        target.tvFindShipLoadDateStart = null;
        target.tvFindShipLoadDateEnd = null;
        target.gvFindShipFilterShipZone = null;
        target.gvFindShipFilterShipType = null;
        target.gvFindShipFilterIntentionLoad = null;
        target.gvFindShipFilterPublicType = null;

        // Each anonymous listener captures the activity. Detaching them stops these views from
        // keeping the activity reachable after unbind returns.
        view2131296559.setOnClickListener(null);
        view2131296559 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131297656.setOnClickListener(null);
        view2131297656 = null;
        view2131297655.setOnClickListener(null);
        view2131297655 = null;
    }
}
