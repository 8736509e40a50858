package com.galtedex.ship_cargo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Lazy fragment for pages of a ViewPager. initData runs once the view exists; lazyInitData runs
 * once, the first time the view exists while the page is visible to the user. flag_CreateView
 * and flag_UIVisible say whether the view exists and whether the page is visible. mContext is
 * the host activity from onAttach until onDetach.
 */
public abstract class BaseFragment2 extends Fragment implements UiCallback {

    protected Context mContext;

    /** True while the fragment's view exists. */
    protected boolean flag_CreateView = false;
    /** True while the page is visible to the user. */
    protected boolean flag_UIVisible = false;

    private boolean lazyLoaded = false;
    private Unbinder unbinder;

    @Override
    public abstract int getLayoutId();

    @Override
    public abstract void initData(Bundle savedInstanceState);

    /**
     * Runs once, the first time the page is shown with its view created.
     */
    public abstract void lazyInitData();

    /**
     * Gets the fragment's arguments in onCreate; nothing to read by default.
     */
    @Override
    public void setBundle(Bundle savedInstanceState) {
    }

    /**
     * Runs after initData; no listeners by default.
     */
    @Override
    public void setListener() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flag_CreateView = true;
        flag_UIVisible = getUserVisibleHint();
        initData(savedInstanceState);
        setListener();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        flag_UIVisible = isVisibleToUser;
        lazyLoad();
    }

    private void lazyLoad() {
        if (flag_CreateView && flag_UIVisible && !lazyLoaded) {
            lazyLoaded = true;
            lazyInitData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        flag_CreateView = false;
        // A new view (after a page was dropped and made again) loads its data again.
        lazyLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
}
