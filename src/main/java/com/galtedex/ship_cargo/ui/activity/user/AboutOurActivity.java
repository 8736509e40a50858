/*
 * Shows an About screen whose title bar finishes the activity and whose text view displays the
 * installed app's version name. initView reads that name from PackageManager for this app's own
 * package. getLayoutId supplies the layout that the bound views come from.
 */
package com.galtedex.ship_cargo.ui.activity.user;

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
    protected void initData() {

    }

    @Override
    protected void initView() {
        //设置标题名称
        mytitlebar.setTitle("关于船运帮货主");
        // 左，返回键，点击事件，销毁该Activity，返回之前访问的页面
        mytitlebar.setFinishActivity(this);
        PackageManager packageManager = getPackageManager();
        // If getPackageInfo throws NameNotFoundException, this initial value is what setText
        // receives.
        String versionName = "";
        try {
            // getPackageName()是当前应用的包名
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        usAppVersions.setText(versionName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_our;
    }
}
