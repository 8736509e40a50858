/*
 * Debug screen that shows the installed package's version code, version name and a channel value
 * from application meta-data. It also lets the user pick which HostManager host type the app uses.
 * initView fills the labels and wires the radio buttons, so that checking one writes its HostType
 * into hostType. initData loads the stored type into hostType and checks the matching button. The
 * title bar action hands hostType to HostManager and restarts the app through ActivityManager.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.HostManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class TestActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.rb_dev)
    RadioButton rbDev;
    @BindView(R.id.rb_test)
    RadioButton rbTest;
    @BindView(R.id.rb_release)
    RadioButton rbRelease;
    @BindView(R.id.rg_layout)
    RadioGroup rgLayout;
    @BindView(R.id.tv_test_versioncode)
    TextView tvTestVersioncode;
    @BindView(R.id.tv_test_versionname)
    TextView tvTestVersionname;
    @BindView(R.id.tv_test_channel)
    TextView tvTestChannel;
    @BindView(R.id.rb_pre)
    RadioButton rbPre;

    /**
     * Selected host type; it starts as the stored type and changes only when a radio button
     * becomes checked.
     */
    private HostManager.HostType hostType;
    /**
     * Meta-data key looked up in the application info for the channel label.
     */
    String key="UMENG_CHANNEL";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_test);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("保存");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is handed to HostManager before appRestart is called.
                HostManager.getInstance().setHostType(hostType);
                ActivityManager.getInstance().appRestart(mContext);
            }
        });
        // Defaults shown when the package lookup throws: 0 for the code and an empty name.
        int versioncode=0;
        String versionname="";
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionname = pi.versionName;
            versioncode=pi.versionCode;
            if (TextUtils.isEmpty(versionname) || versionname.length() <= 0) {
                ToastUtils.showToast(mContext,"版本为空");
            }

        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        // Appending "" turns the int into text; setText with a bare int would be taken as a string
        // resource id.
        tvTestVersioncode.setText(versioncode+"");
        tvTestVersionname.setText(versionname);
        String value=null;
        if(mContext==null|| TextUtils.isEmpty(key)){
            ToastUtils.showToast(mContext,"渠道为空");
        }
        // Each level can be null. value stays null when there is no meta-data bundle or no entry
        // for key, and setText(null) then shows empty text.
        try {
            PackageManager packageManager = mContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        value = applicationInfo.metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
       tvTestChannel.setText(value);
        // Only the checked transition assigns hostType. The unchecked call for the previously
        // selected button is ignored, so the last checked button wins.
        rbDev.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    hostType= HostManager.HostType.DEV;
                }
            }
        });
        rbTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    hostType= HostManager.HostType.TEST;
                }
            }
        });
        rbPre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    hostType=HostManager.HostType.PRE;
                }
            }
        });
        rbRelease.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               if(isChecked){
                   hostType=HostManager.HostType.RELEASE;
               }
            }
        });
    }
    public void openNetCheckPage(View v) {
    }

    @Override
    protected void initData() {
        hostType=HostManager.getInstance().getHostType();
        // A type that matches no case leaves every button unchecked, while hostType keeps the
        // stored value, so saving keeps it.
        switch (hostType){
            case DEV:
                rbDev.setChecked(true);
                break;
            case TEST:
                rbTest.setChecked(true);
                break;
            case RELEASE:
                rbRelease.setChecked(true);
                break;
            case PRE:
                rbPre.setChecked(true);
                break;
            default:
                break;
        }


    }
}
