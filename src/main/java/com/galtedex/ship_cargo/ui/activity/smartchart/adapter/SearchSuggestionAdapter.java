/*
 * Lists search suggestions, with a loading state and an empty state that each take a single row.
 * getCount returns 1 while loading, returns 1 and sets isEmpty when the list is null or empty, and
 * otherwise returns the list's size. getView then shows a progress bar, a no-data message or the
 * item's name and description, reading isEmpty as getCount last left it. setLoading changes the
 * state and asks the list to redraw.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.smartchart.SearchSuggestionEntity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.util.List;

public class SearchSuggestionAdapter extends BaseListAdapter<SearchSuggestionEntity> {

    /**
     * Set only inside getCount; getView uses it to tell the placeholder row from real items.
     */
    private boolean isEmpty = false;
    private boolean isLoading = false;

    public SearchSuggestionAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        // Loading wins over everything else, so the list shows only the progress row even when
        // items exist.
        if (isLoading) {
            return 1;
        }

        if (mList == null || mList.isEmpty()) {
            // Recording emptiness here means the single placeholder row needs no list item.
            isEmpty = true;
            return 1;
        } else {
            isEmpty = false;
            return super.getCount();
        }
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        // Notifies so the list recounts and redraws at once with the new state.
        notifyDataSetChanged();
    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.search_ship_suggestion_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Checked in the same order as getCount, loading before empty, so both methods agree on
        // which row is shown.
        if (isLoading) {
            holder.pbShipLoading.setVisibility(View.VISIBLE);
            holder.tvShipName.setVisibility(View.GONE);
            holder.tvShipPeriod.setVisibility(View.GONE);
        } else if (isEmpty) {
            holder.pbShipLoading.setVisibility(View.GONE);
            holder.tvShipName.setVisibility(View.VISIBLE);
            holder.tvShipPeriod.setVisibility(View.GONE);
            // Placeholder text meaning no data.
            holder.tvShipName.setText("暂无数据");
        } else {
            // Reached only with a non-empty list, so index i is within bounds.
            SearchSuggestionEntity suggestionEntity = getItem(i);
            holder.pbShipLoading.setVisibility(View.GONE);
            // Visibility is reset for a real item because a recycled row may have been a
            // placeholder with these views hidden.
            holder.tvShipName.setVisibility(View.VISIBLE);
            holder.tvShipPeriod.setVisibility(View.VISIBLE);
            String name = suggestionEntity.getName();
            // An empty name or description hides its own view rather than showing a blank line.
            if (TextUtils.isEmpty(name)) {
                holder.tvShipName.setVisibility(View.GONE);
            } else {
                holder.tvShipName.setText(name);
            }

            String shipPeriod = suggestionEntity.getDesc();
            if (TextUtils.isEmpty(shipPeriod)) {
                holder.tvShipPeriod.setVisibility(View.GONE);
            } else {
                holder.tvShipPeriod.setText(shipPeriod);
            }
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_ship_name)
        TextView tvShipName;
        @BindView(R.id.tv_ship_period)
        TextView tvShipPeriod;
        @BindView(R.id.pb_ship_loading)
        ProgressBar pbShipLoading;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
