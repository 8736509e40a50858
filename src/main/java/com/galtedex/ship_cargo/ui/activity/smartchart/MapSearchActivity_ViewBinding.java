/*
 * Connects the views of a MapSearchActivity layout to the activity's fields and sends clicks on
 * the history clear icon and the cancel text to the activity's onViewClicked. The constructor
 * finds each view by id under a root view, casts it to the field's type and assigns it, keeping
 * the two clickable views in its own fields. unbind nulls the activity's fields, detaches both
 * listeners, and may run only once per binding.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.CornerTagLayout;

public class MapSearchActivity_ViewBinding implements Unbinder {
    private MapSearchActivity target;

    private View ivHistoryClearView;
    private View tvSearchCancelView;

    @UiThread
    public MapSearchActivity_ViewBinding(MapSearchActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content must
        // already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSearchActivity_ViewBinding(final MapSearchActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, so the exception
        // thrown for a missing view says what needed it.
        view = Utils.findRequiredView(source, R.id.iv_history_clear, "field 'ivHistoryClear' and method 'onViewClicked'");
        target.ivHistoryClear = Utils.castView(view, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
        // Kept here because unbind must still reach this view to remove its listener after the
        // activity's field has been nulled.
        ivHistoryClearView = view;
        // A debouncing listener drops rapid repeat taps instead of calling onViewClicked once per
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both clickable views call the same method with the clicked view, so
                // onViewClicked has to tell them apart by id.
                target.onViewClicked(clickedView);
            }
        });
        target.llHistoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_history_layout, "field 'llHistoryLayout'", LinearLayout.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.corner_tag_layout, "field 'historyLayout'", CornerTagLayout.class);
        target.lvSearchSuggestionList = Utils.findRequiredViewAsType(source, R.id.lv_search_suggestion_list, "field 'lvSearchSuggestionList'", ListView.class);
        target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        tvSearchCancelView = view;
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
        MapSearchActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHistoryClear = null;
        target.llHistoryLayout = null;
        target.historyLayout = null;
        target.lvSearchSuggestionList = null;
        target.etSearchInput = null;
        target.tvSearchCancel = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        ivHistoryClearView.setOnClickListener(null);
        ivHistoryClearView = null;
        tvSearchCancelView.setOnClickListener(null);
        tvSearchCancelView = null;
    }
}
