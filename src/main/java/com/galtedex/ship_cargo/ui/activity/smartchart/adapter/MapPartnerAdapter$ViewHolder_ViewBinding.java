/*
 * Binds the eleven views of a partner list row to the fields of a MapPartnerAdapter.ViewHolder.
 * Each lookup searches under the row's root view and throws if the id is absent or the view is of
 * another type, with a message naming the field. No listeners are attached here; the adapter sets
 * button behavior on every bind. unbind nulls all eleven fields and may run only once.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public final class MapPartnerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the holder; null means the bindings were already cleared.
     */
    private MapPartnerAdapter.ViewHolder target;

    @UiThread
    public MapPartnerAdapter$ViewHolder_ViewBinding(MapPartnerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mapPartnerImg = Utils.findRequiredViewAsType(source, R.id.map_partner_img, "field 'mapPartnerImg'", ImageView.class);
        target.mapPartnerShipName = Utils.findRequiredViewAsType(source, R.id.map_partner_ship_name, "field 'mapPartnerShipName'", TextView.class);
        target.mapPartnerCompanyName = Utils.findRequiredViewAsType(source, R.id.map_partner_company_name, "field 'mapPartnerCompanyName'", TextView.class);
        target.mapPartnerShipClassName = Utils.findRequiredViewAsType(source, R.id.map_partner_ship_class_name, "field 'mapPartnerShipClassName'", TextView.class);
        target.mapPartnerSignTotal = Utils.findRequiredViewAsType(source, R.id.map_partner_sign_total, "field 'mapPartnerSignTotal'", TextView.class);
        target.mapPartnerEmptyTime = Utils.findRequiredViewAsType(source, R.id.map_partner_empty_time, "field 'mapPartnerEmptyTime'", TextView.class);
        target.mapPartnerEmptyPort = Utils.findRequiredViewAsType(source, R.id.map_partner_empty_port, "field 'mapPartnerEmptyPort'", TextView.class);
        target.mapPartnerShipCourse = Utils.findRequiredViewAsType(source, R.id.map_partner_ship_course, "field 'mapPartnerShipCourse'", TextView.class);
        // Bound as a RatingBar; a view of another type under this id would make the cast check
        // throw.
        target.itemMapPartnerRating = Utils.findRequiredViewAsType(source, R.id.item_map_partner_rating, "field 'itemMapPartnerRating'", RatingBar.class);
        // The schedule block the adapter shows or hides by the entity's boat flag.
        target.rlItemMapPartnerSchedule = Utils.findRequiredViewAsType(source, R.id.rl_item_map_partner_schedule, "field 'rlItemMapPartnerSchedule'", RelativeLayout.class);
        // Bound as a TextView, though the adapter uses it as the row's action button.
        target.btnItemMapPartner = Utils.findRequiredViewAsType(source, R.id.btn_item_map_partner, "field 'btnItemMapPartner'", TextView.class);
    }

    @Override
    public void unbind() {
        MapPartnerAdapter.ViewHolder target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapPartnerImg = null;
        target.mapPartnerShipName = null;
        target.mapPartnerCompanyName = null;
        target.mapPartnerShipClassName = null;
        target.mapPartnerSignTotal = null;
        target.mapPartnerEmptyTime = null;
        target.mapPartnerEmptyPort = null;
        target.mapPartnerShipCourse = null;
        target.itemMapPartnerRating = null;
        target.rlItemMapPartnerSchedule = null;
        target.btnItemMapPartner = null;
    }
}
