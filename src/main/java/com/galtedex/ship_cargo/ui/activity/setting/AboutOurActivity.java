/*
 * Shows the about page: the title bar gets a fixed title and a back action, and the version name
 * of this app's own package, read from the package manager, is put into the version text view.
 */
package com.galtedex.ship_cargo.ui.activity.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class AboutOurActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.us_app_versions)
    TextView usAppVersions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_our;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("关于船运帮货主");
        mytitlebar.setFinishActivity(this);
        PackageManager pm=getPackageManager();
        String pkName = "";
        // If the lookup throws NameNotFoundException, the trace is printed and pkName keeps its
        // empty start value, so the view shows no version text.
        try {
            PackageInfo pi=pm.getPackageInfo(getPackageName(), 0);
            pkName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        usAppVersions.setText(pkName);
    }
}
