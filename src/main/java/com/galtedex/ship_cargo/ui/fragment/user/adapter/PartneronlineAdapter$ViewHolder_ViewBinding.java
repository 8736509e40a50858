/*
 * Binds the five row views of a partner list item into the fields of a
 * PartneronlineAdapter.ViewHolder and nulls those fields again on unbind. Each view is looked up
 * by its resource id in the row view and cast to the field's type. The constructor must run before
 * the holder's fields are read, and unbind works only once.
 */
package com.galtedex.ship_cargo.ui.fragment.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class PartneronlineAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PartneronlineAdapter.ViewHolder target;

    @UiThread
    public PartneronlineAdapter$ViewHolder_ViewBinding(PartneronlineAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the row layout lacks the id or
        // holds a view of another type, so a layout edit that breaks a binding shows up when the
        // row is bound.
        target.itemOnlineImgview = Utils.findRequiredViewAsType(source, R.id.item_online_imgview, "field 'itemOnlineImgview'", ImageView.class);
        target.itemOnlineCompanyName = Utils.findRequiredViewAsType(source, R.id.item_online_company_name, "field 'itemOnlineCompanyName'", TextView.class);
        target.itemOnlineShipNum = Utils.findRequiredViewAsType(source, R.id.item_online_ship_num, "field 'itemOnlineShipNum'", TextView.class);
        target.tvBoatRating = Utils.findRequiredViewAsType(source, R.id.tv_boat_rating, "field 'tvBoatRating'", RatingBar.class);
        target.itemOnlineLinear = Utils.findRequiredViewAsType(source, R.id.item_online_linear, "field 'itemOnlineLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartneronlineAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind call throw instead of quietly nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemOnlineImgview = null;
        target.itemOnlineCompanyName = null;
        target.itemOnlineShipNum = null;
        target.tvBoatRating = null;
        target.itemOnlineLinear = null;
    }
}
