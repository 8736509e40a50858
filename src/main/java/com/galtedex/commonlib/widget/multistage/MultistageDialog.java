/*
 * Shows a bottom dialog for picking a path through a tree of IMultistageItem, with one ViewPager
 * page and one tab per level. Each page is a MultistageItemFragment that reports clicks back
 * through onSelected. The dialog then walks its root list along positionList to find the clicked
 * item. If that item has children, later tabs and pages are dropped, and a page for the children
 * is appended and selected. Otherwise the chosen row positions go to the listener and the dialog
 * closes. setData must run before the view is created, because initData builds the first page from
 * it.
 */
package com.galtedex.commonlib.widget.multistage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.widget.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多级联动
 */
public class MultistageDialog extends DialogFragment implements IMultistageSelected {
    /**
     * Root level of the tree. It must be an ArrayList, because initData casts it when building the
     * level 0 page.
     */
    private List<IMultistageItem> mEntityList;

    private OnSelectedListener mListener;
    private ImageView ivClose;
    private TabLayout tlTitle;
    private ViewPager vpContent;
    private ViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private TextView tvTitle;
    /**
     * Holds a title from setTitle while tvTitle does not exist yet; initData applies it.
     */
    private String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MultistageDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置宽度为屏宽, 位于底部
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = ScreenUtils.dp2Px(getActivity(), 400);
        window.setAttributes(wlp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initData, which uses the views it finds.
        View view = inflater.inflate(R.layout.layout_dialog_linkage, container);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns this for chaining. Call it before the dialog is shown, since initData reads the list
     * only once.
     */
    public MultistageDialog setData(List<IMultistageItem> entityList) {
        this.mEntityList = entityList;
        return this;
    }

    private void initView(View v) {
        ivClose = (ImageView) v.findViewById(R.id.iv_close);
        tlTitle = (TabLayout) v.findViewById(R.id.tl_title);
        vpContent = (ViewPager) v.findViewById(R.id.vp_content);
        tvTitle = (TextView) v.findViewById(R.id.tv_title);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    private void initData() {
        fragmentList = new ArrayList<>();

        MultistageItemFragment fg = MultistageItemFragment.get(0, (ArrayList<IMultistageItem>) mEntityList);
        fragmentList.add(fg);

        titleList = new ArrayList<>();
        // The titles run parallel to fragmentList, one per page. The last entry is the placeholder
        // for the level not yet chosen.
        titleList.add("请选择");

        positionList = new ArrayList<>();

        tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        vpContent.setAdapter(viewPagerAdapter);
        // 保留两侧各4页不销毁
        vpContent.setOffscreenPageLimit(4);
        // Ties tab clicks to page swipes, so tab i always shows page i.
        tlTitle.setupWithViewPager(vpContent);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void close() {
        getDialog().dismiss();
    }

    // 一级从0开始的
    // 第一级currentIndex是0时tlTitle需要position为1的项选中
    private List<Integer> positionList;

    /**
     * Called by the page at level currentIndex when row position is clicked. Example: pick row 2
     * at level 0 and you get positionList [2], titles [name, placeholder] and pages [p0, p1]. Go
     * back to level 0 and pick row 5: everything past level 0 is dropped, giving [5], [name,
     * placeholder] and [p0, new p1].
     */
    @Override
    public void onSelected(int currentIndex, int position, String content) {

        // 按已选位置逐级找到当前级的数据
        List<IMultistageItem> list = mEntityList;
        // positionList.get(i) exists for each i below currentIndex, because a level's page is only
        // added after every earlier level was chosen.
        for (int i = 0; i < currentIndex; i++) {
            int itemPosition = positionList.get(i);
            IMultistageItem firstItem = list.get(itemPosition);
            list = firstItem.getChildren();
        }

        if (list == null) {
            LogUtils.e("onSelected(), children is null.");
            return;
        }

        IMultistageItem child = list.get(position);
        if (child == null) {
            LogUtils.e("onSelected(), child is null.");
            return;
        }
        List<IMultistageItem> children = child.getChildren();

        // 将选择的position放进集合
        // 规范currentIndex，防止集合索引越界
        while (currentIndex <= positionList.size() - 1) {
            // Cuts positionList to exactly currentIndex entries, discarding choices at this level
            // and deeper, so the add below lands at the end.
            positionList.remove(positionList.size() - 1);
        }
        positionList.add(currentIndex, position);

        // 如果选中的不是最后一级就刷新
        if (children != null && !children.isEmpty()) {
            // 清除脏数据
            // 删除当前位置
            titleList.remove(currentIndex);
            // 规范排除过程中currentIndex越界问题
            while (currentIndex <= titleList.size() - 1) {
                // Together with the removal above, this leaves titleList with currentIndex entries
                // before the chosen name is inserted.
                titleList.remove(titleList.size() - 1);
            }
            // 添加当前数据
            titleList.add(currentIndex, content);

            // 清除脏数据
            // 删除当前级之后的页面
            while (currentIndex < fragmentList.size() - 1) {
                // Keeps pages 0 through currentIndex, so the page that sent this call stays.
                fragmentList.remove(fragmentList.size() - 1);
            }
            titleList.add("请选择");
            // Appends the placeholder tab and the next level's page together, so titleList and
            // fragmentList keep the same length.
            fragmentList.add(MultistageItemFragment.get(currentIndex + 1, (ArrayList<IMultistageItem>) children));

            // 刷新并切换
            viewPagerAdapter.setFragments(fragmentList, titleList);
            viewPagerAdapter.notifyDataSetChanged();
            // Moves to the new page. This relies on the tabs having been rebuilt from the
            // refreshed adapter.
            tlTitle.getTabAt(currentIndex + 1).select();
        } else { // 到达最后一级
            if (mListener != null) {
                // The listener receives the live positionList: one row position per level, root
                // first.
                mListener.onSelected(positionList);
            }
            // 销毁自己
            dismiss();
        }
    }

    /**
     * Before the view exists, the title is stored for initData; afterwards it is set on the view
     * directly.
     */
    public void setTitle(String title) {
        if (tvTitle == null) {
            this.title = title;
        } else {
            tvTitle.setText(title);
        }
    }

    public interface OnSelectedListener {
        void onSelected(List<Integer> idList);
    }

}
