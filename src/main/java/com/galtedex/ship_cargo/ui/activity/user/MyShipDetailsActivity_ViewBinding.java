/*
 * Connects each annotated view field of MyShipDetailsActivity to the view with the matching id and
 * clears all of them in unbind. Each of the nineteen lookups is required, so a layout that lacks
 * any of these ids, or holds a view of another type under one, makes construction fail. The
 * one-argument constructor searches the window's decor view, which only contains these views once
 * the activity's content layout has been set. unbind works once per instance and throws on any
 * later call.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class MyShipDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled; it becomes null in unbind, which is how a repeated
     * unbind is detected.
     */
    private MyShipDetailsActivity target;

    @UiThread
    public MyShipDetailsActivity_ViewBinding(MyShipDetailsActivity target) {
        // Delegates to the two-argument constructor with the decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyShipDetailsActivity_ViewBinding(MyShipDetailsActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error that a missing or mistyped view raises.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.tvShipDetailMmsi = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_mmsi, "field 'tvShipDetailMmsi'", TextView.class);
        target.tvShipDetailPrincipal = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_principal, "field 'tvShipDetailPrincipal'", TextView.class);
        target.tvShipDetailType = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_type, "field 'tvShipDetailType'", TextView.class);
        target.tvShipDetailDate = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_date, "field 'tvShipDetailDate'", TextView.class);
        target.tvShipDetailTotalWeight = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_total_weight, "field 'tvShipDetailTotalWeight'", TextView.class);
        target.tvShipDetailCarry = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_carry, "field 'tvShipDetailCarry'", TextView.class);
        target.tvShipDetailLength = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_length, "field 'tvShipDetailLength'", TextView.class);
        target.tvShipDetailWidth = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_width, "field 'tvShipDetailWidth'", TextView.class);
        target.tvShipDetailDraught = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_draught, "field 'tvShipDetailDraught'", TextView.class);
        target.tvShipDetailCheckType = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_check_type, "field 'tvShipDetailCheckType'", TextView.class);
        target.tvShipDetailProject = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_project, "field 'tvShipDetailProject'", TextView.class);
        target.tvShipDetailCertificate = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_detail_certificate, "field 'tvShipDetailCertificate'", TextView.class);
        target.tvShipLineArea = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_line_area, "field 'tvShipLineArea'", TextView.class);
        target.ratingbarShipDetailLevel = Utils.findRequiredViewAsType(source,
                R.id.ratingbar_ship_detail_level, "field 'ratingbarShipDetailLevel'", RatingBar.class);
        target.tvShipDetailsCompanyName = Utils.findRequiredViewAsType(source,
                R.id.tv_ship_details_company_name, "field 'tvShipDetailsCompanyName'", TextView.class);
        // The lookup checks for the ShipEmptyView type, so a plain view under this id would make
        // construction fail.
        target.emptyView = Utils.findRequiredViewAsType(source,
                R.id.ship_details_empty, "field 'emptyView'", ShipEmptyView.class);
        target.imgShipDetailLevel = Utils.findRequiredViewAsType(source,
                R.id.img_ship_detail_level, "field 'imgShipDetailLevel'", ImageView.class);
        target.tvPanelBrowse = Utils.findRequiredViewAsType(source,
                R.id.tv_panel_browse, "field 'tvPanelBrowse'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyShipDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order the constructor set them, so a new bound field
        // needs a matching line in both places.
        target.titleBar = null;
        target.tvShipDetailMmsi = null;
        target.tvShipDetailPrincipal = null;
        target.tvShipDetailType = null;
        target.tvShipDetailDate = null;
        target.tvShipDetailTotalWeight = null;
        target.tvShipDetailCarry = null;
        target.tvShipDetailLength = null;
        target.tvShipDetailWidth = null;
        target.tvShipDetailDraught = null;
        target.tvShipDetailCheckType = null;
        target.tvShipDetailProject = null;
        target.tvShipDetailCertificate = null;
        target.tvShipLineArea = null;
        target.ratingbarShipDetailLevel = null;
        target.tvShipDetailsCompanyName = null;
        target.emptyView = null;
        target.imgShipDetailLevel = null;
        target.tvPanelBrowse = null;
    }
}
