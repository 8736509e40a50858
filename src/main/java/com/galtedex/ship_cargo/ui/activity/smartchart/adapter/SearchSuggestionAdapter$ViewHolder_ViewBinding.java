/*
 * Binds the three views of a search suggestion row, the ship name, the period text and a progress
 * bar, to the fields of a SearchSuggestionAdapter.ViewHolder. Each lookup throws if the id is
 * missing or the view has another type. unbind nulls the three fields and may run only once.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class SearchSuggestionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchSuggestionAdapter.ViewHolder target;

    @UiThread
    public SearchSuggestionAdapter$ViewHolder_ViewBinding(SearchSuggestionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
        target.tvShipPeriod = Utils.findRequiredViewAsType(source, R.id.tv_ship_period, "field 'tvShipPeriod'", TextView.class);
        target.pbShipLoading = Utils.findRequiredViewAsType(source, R.id.pb_ship_loading, "field 'pbShipLoading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestionAdapter.ViewHolder target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShipName = null;
        target.tvShipPeriod = null;
        target.pbShipLoading = null;
    }
}
