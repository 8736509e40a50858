/*
 * A bottom-sheet dialog that walks a tree of IMultistageItem entries, one level per tab. Call
 * setData, and optionally setTitle and setOnSelectedListener, before showing it; onCreateView then
 * builds the first level's MultistageItemFragment under a placeholder tab. Item fragments report
 * picks through onSelected, which records the chosen index for that level and drops deeper ones.
 * It then opens a tab for the chosen item's children, or for a leaf reports the full index path
 * and dismisses.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.adapter.ViewPagerAdapter;
import com.galtedex.ship_cargo.ui.fragment.linkage.IMultistageSelected;
import com.galtedex.ship_cargo.ui.fragment.linkage.MultistageItemFragment;

import java.util.ArrayList;
import java.util.List;

public class MultistageDialog<T extends IMultistageItem> extends DialogFragment implements IMultistageSelected {
    public interface OnSelectedListener {
        void onSelected(List<Integer> positionList);
    }

    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    Unbinder unbinder;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Root level of the tree; it must be an ArrayList because it is passed through a raw ArrayList
     * cast to the fragment factory.
     */
    private List<T> mEntityList;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    /**
     * Chosen index at each level from the root down; its size is the number of levels already
     * chosen, and onSelected walks it to find the list shown on a given tab.
     */
    private List<Integer> positionList;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Holds a title set before the view exists; initData applies it once tvTitle is bound.
     */
    private String title;
    private OnSelectedListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MultistageDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed 400dp height, converted to pixels for the current display.
        params.height = ScreenUtils.dp2Px(getActivity(), 400);
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_linkage, container);

        unbinder = ButterKnife.bind(this, view);
        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    public MultistageDialog setData(List<T> entityList) {
        mEntityList = entityList;
        return this;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    private void initData() {
        fragmentList = new ArrayList<>();
        MultistageItemFragment itemFragment = MultistageItemFragment.get(0, (ArrayList) mEntityList);
        fragmentList.add(itemFragment);

        titleList = new ArrayList<>();
        titleList.add("请选择");

        positionList = new ArrayList<>();

        tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        vpContent.setAdapter(viewPagerAdapter);
        // Keeps up to 4 pages on each side of the current one alive, so earlier levels keep their
        // fragments while the user moves between tabs.
        vpContent.setOffscreenPageLimit(4);

        tlTitle.setupWithViewPager(vpContent);

        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Closing here skips the listener, so the caller gets no callback when the user backs out.
        getDialog().dismiss();
    }

    @Override
    public void onSelected(int currentIndex, int position, String content) {
        // Example: with positionList [2, 0] and currentIndex 1, the loop reads
        // root[2].getChildren(), the list shown on tab 1.
        List<T> curentLevelEntities = mEntityList;
        for (int i = 0; i < currentIndex; i++) {
            int selectPosition = positionList.get(i);
            curentLevelEntities = curentLevelEntities.get(selectPosition).getChildren();

        }

        if (curentLevelEntities == null) {
            LogUtils.e("onSelected(), children is null.");
            return;
        }
        IMultistageItem selectEntity = curentLevelEntities.get(position);
        if (selectEntity == null) {
            LogUtils.e("onSelected(), child is null.");
            return;
        }
        List<T> nextLevelEntities = selectEntity.getChildren();

        // Drops every entry at currentIndex or deeper, so a re-pick on an earlier tab discards
        // deeper choices; [2, 0, 3] with currentIndex 1 becomes [2], then [2, position] after the
        // insert.
        while (currentIndex <= positionList.size() - 1) {
            positionList.remove(positionList.size() - 1);
        }
        positionList.add(currentIndex, position);

        // A null or empty child list marks a leaf: the listener receives the whole index path, one
        // entry per level, and the dialog closes.
        if (nextLevelEntities == null || nextLevelEntities.isEmpty()) {
            if (mListener != null) {
                mListener.onSelected(positionList);
            }
            dismiss();
        } else {
            // Titles are cut back to currentIndex entries, the picked item's name fills that tab
            // and a new placeholder is appended; titles [A, B, placeholder] with currentIndex 0
            // and content X become [X, placeholder].
            titleList.remove(currentIndex);
            while (currentIndex <= titleList.size() - 1) {
                titleList.remove(titleList.size() - 1);
            }
            titleList.add(currentIndex, content);

            // Keeps fragments 0..currentIndex and then appends one for the next level, so the
            // fragment and title lists end up the same length.
            while (currentIndex < fragmentList.size() - 1) {
                fragmentList.remove(fragmentList.size() - 1);
            }
            titleList.add("请选择");

            fragmentList.add(MultistageItemFragment.get(currentIndex + 1, (ArrayList) nextLevelEntities));
            viewPagerAdapter.setFragments(fragmentList, titleList);
            viewPagerAdapter.notifyDataSetChanged();
            // Moves to the newly added level so its items are shown next.
            tlTitle.getTabAt(currentIndex + 1).select();
        }

    }
    /**
     * Works before or after the view exists: before, the title is stored for initData; after, it
     * is set on tvTitle directly.
     */
    public void setTitle(String title){
        if(tvTitle ==null){
            this.title = title;
        }else {
            tvTitle.setText(title);
        }
    }
}
