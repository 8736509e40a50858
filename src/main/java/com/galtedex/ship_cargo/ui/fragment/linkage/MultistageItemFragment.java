package com.galtedex.ship_cargo.ui.fragment.linkage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.ui.widget.IMultistageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of MultistageDialog: lists the items of one level. A tap marks the row and reports
 * (level, position, display name) to the parent fragment, which must implement
 * IMultistageSelected.
 */
public class MultistageItemFragment extends Fragment {
    private static final String KEY_LEVEL = "level";
    private static final String KEY_LIST = "list";

    @BindView(R.id.lv_address)
    ListView lvAddress;

    private Unbinder unbinder;
    private int level;
    private LinkageAdapter adapter;

    /**
     * The list travels in the arguments, so its items must be Serializable when the arguments are
     * saved.
     */
    public static <T extends IMultistageItem> MultistageItemFragment get(int level, ArrayList<T> list) {
        Bundle args = new Bundle();
        args.putInt(KEY_LEVEL, level);
        args.putSerializable(KEY_LIST, list);
        MultistageItemFragment fragment = new MultistageItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linkage, container, false);
        unbinder = ButterKnife.bind(this, view);

        List<IMultistageItem> items = null;
        Bundle args = getArguments();
        if (args != null) {
            level = args.getInt(KEY_LEVEL);
            Serializable list = args.getSerializable(KEY_LIST);
            if (list instanceof List) {
                items = (List<IMultistageItem>) list;
            }
        }
        adapter = new LinkageAdapter(getActivity(), items == null ? new ArrayList<IMultistageItem>() : items);
        lvAddress.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Bound to the list's item clicks by MultistageItemFragment_ViewBinding.
     */
    @OnItemClick(R.id.lv_address)
    public void onViewClicked(int position) {
        IMultistageItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The row is marked first, because the host may add a page or dismiss the dialog inside
        // the callback.
        adapter.setSelectedPos(position);
        if (getParentFragment() instanceof IMultistageSelected) {
            ((IMultistageSelected) getParentFragment()).onSelected(level, position, item.getDisplayName());
        }
    }

    /**
     * Rows of one level; the picked row is drawn in the accent colour.
     */
    static class LinkageAdapter extends BaseListAdapter<IMultistageItem> {
        private int selectedPos = -1;

        LinkageAdapter(Context context, List<IMultistageItem> list) {
            super(context, list);
        }

        void setSelectedPos(int selectedPos) {
            this.selectedPos = selectedPos;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tvName;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_linkage, parent, false);
                tvName = (TextView) convertView.findViewById(R.id.tv_item_linkage_name);
                convertView.setTag(tvName);
            } else {
                tvName = (TextView) convertView.getTag();
            }
            IMultistageItem item = getItem(position);
            tvName.setText(item == null ? "" : item.getDisplayName());
            tvName.setTextColor(ContextCompat.getColor(context,
                    position == selectedPos ? R.color.text_blue : R.color.text_black));
            return convertView;
        }
    }
}
