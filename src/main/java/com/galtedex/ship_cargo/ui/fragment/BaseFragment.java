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

import com.galtedex.ship_cargo.ui.activity.BaseActivity;

/**
 * Base of the app's fragments. mContext is the host activity from onAttach until onDetach (null
 * otherwise, which late callbacks check). setBundle gets the arguments in onCreate; onCreateView
 * inflates getLayoutRes, binds the views, then calls initView and initData.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    private Unbinder unbinder;

    protected abstract int getLayoutRes();

    protected abstract void initView(View root);

    protected abstract void initData();

    /**
     * @param bundle the fragment's arguments, may be null
     */
    public abstract void setBundle(Bundle bundle);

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
        View root = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, root);
        initView(root);
        initData();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    /**
     * Shows the host screen's loading dialog (only when the host is a BaseActivity).
     */
    public void showProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        }
    }
}
