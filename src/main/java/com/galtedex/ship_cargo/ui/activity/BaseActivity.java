package com.galtedex.ship_cargo.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.galtedex.commonlib.base.AbstractBaseActivity;
import com.galtedex.ship_cargo.manager.ActivityManager;

/**
 * Base of the app's screens. onCreate sets the layout from getLayoutId, binds the views, registers
 * the screen with ActivityManager and then calls initView and initData, in that order.
 */
public abstract class BaseActivity extends AbstractBaseActivity {

    protected Context mContext;

    private Dialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Shows the loading dialog; the user can cancel it with back.
     */
    public void showProgressDialog() {
        showProgressDialog(true);
    }

    /**
     * Shows the loading dialog, one per screen; showing it again only updates cancelable.
     *
     * @param cancelable whether back (or a touch outside) closes it
     */
    public void showProgressDialog(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(new ProgressBar(this));
            Window window = progressDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
