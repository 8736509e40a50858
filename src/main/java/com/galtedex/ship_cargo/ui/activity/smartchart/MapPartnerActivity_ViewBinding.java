/*
 * Connects MapPartnerActivity's annotated fields to the views in its layout and routes clicks on
 * the close icon and the notice text to onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and assigns it to the activity. It keeps references to the two
 * clickable views, so that unbind can detach their listeners and null every field again.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.NoScrollListView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class MapPartnerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private MapPartnerActivity target;

    /**
     * Kept only so that unbind can remove the click listeners later.
     */
    private View ivMapPartnerCloseView;
    private View tvMapPartnerNoticeView;

    @UiThread
    public MapPartnerActivity_ViewBinding(MapPartnerActivity target) {
        // When no root view is given, the window's decor view is searched, so every bound id must
        // be somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapPartnerActivity_ViewBinding(MapPartnerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails immediately if the id is missing or the view has the wrong
        // type; the description string names the field in that error.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.partner_map_view, "field 'mapView'", MapView.class);
        target.lvMapPartner = Utils.findRequiredViewAsType(source, R.id.lv_map_partner, "field 'lvMapPartner'", NoScrollListView.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", NestedScrollView.class);
        // The close icon is both a field and a click target, so it is looked up once and then cast
        // and wired separately.
        view = Utils.findRequiredView(source, R.id.iv_map_partner_close, "field 'ivMapPartnerClose' and method 'onViewClicked'");
        target.ivMapPartnerClose = Utils.castView(view, R.id.iv_map_partner_close, "field 'ivMapPartnerClose'", ImageView.class);
        ivMapPartnerCloseView = view;
        // The debouncing wrapper passes clicks through to onViewClicked, where the view's id picks
        // the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_map_partner_notice, "field 'tvMapPartnerNotice' and method 'onViewClicked'");
        target.tvMapPartnerNotice = Utils.castView(view, R.id.tv_map_partner_notice, "field 'tvMapPartnerNotice'", TextView.class);
        tvMapPartnerNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMapPartnerNotice = Utils.findRequiredViewAsType(source, R.id.ll_map_partner_notice, "field 'llMapPartnerNotice'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapPartnerActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the check above.
        this.target = null;

        target.mytitlebar = null;
        target.mapView = null;
        target.lvMapPartner = null;
        target.bottomSheet = null;
        target.ivMapPartnerClose = null;
        target.tvMapPartnerNotice = null;
        target.llMapPartnerNotice = null;

        // Detaching the listeners stops the views from keeping a reference to the activity through
        // the anonymous click handlers.
        ivMapPartnerCloseView.setOnClickListener(null);
        ivMapPartnerCloseView = null;
        tvMapPartnerNoticeView.setOnClickListener(null);
        tvMapPartnerNoticeView = null;
    }
}
