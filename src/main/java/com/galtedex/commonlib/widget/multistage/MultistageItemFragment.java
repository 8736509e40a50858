/*
 * Shows one level of the multistage picker as a list and reports row clicks to its parent
 * fragment. get() packs the level's items and its level number into the arguments. initData reads
 * them back, builds a LinkageAdapter and casts the parent fragment to IMultistageSelected. The
 * fragment must therefore be added through the child fragment manager of a host that implements
 * it, as MultistageDialog does.
 */
package com.galtedex.commonlib.widget.multistage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.adapter.LinkageAdapter;

import java.util.ArrayList;

public class MultistageItemFragment extends Fragment {
    // 用来标记第几级
    private int index;
    private ListView lvAddress;
    private LinkageAdapter linkageAdapter;
    private ArrayList<IMultistageItem> mList;
    private IMultistageSelected iTripleLinkageSelected;

    /**
     * The list goes into the Bundle through putSerializable, so the list and its items must be
     * Serializable whenever the arguments are saved.
     */
    public static <T extends IMultistageItem> MultistageItemFragment get(int index, ArrayList<T> list) {
        Bundle args = new Bundle();
        args.putSerializable("list", list);
        args.putInt("index", index);
        MultistageItemFragment fragment = new MultistageItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the XML root are not applied.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_linkage, null);
        initView(rootView);
        initData();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected void initView(View view) {
        lvAddress = (ListView) view.findViewById(R.id.lv_address);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the row before notifying the parent, which may then replace later
                // pages or dismiss the dialog.
                linkageAdapter.setSelectedPos(position);
                // 联动通知（接下来的去处）
                iTripleLinkageSelected.onSelected(index, position, ((IMultistageItem) linkageAdapter.getItem(position)).getDisplayName());
            }
        });
    }

    protected void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mList = (ArrayList<IMultistageItem>) bundle.getSerializable("list");
            // Without arguments, mList stays null and index stays 0.
            index = bundle.getInt("index");
        }

        linkageAdapter = new LinkageAdapter(getActivity(), mList);
        // The parent lookup that follows must succeed before any click, because the click handler
        // calls it without a null check.
        lvAddress.setAdapter(linkageAdapter);
        // 联动的宿主，即父Fragment
        iTripleLinkageSelected = (IMultistageSelected) getParentFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
