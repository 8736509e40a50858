/*
 * Base activity that applies shared window setup in onCreate. It keeps the screen on for
 * debuggable builds while USB debugging is enabled. On Android M and later it switches the status
 * bar to an opaque, app-drawn background with dark icons. It then optionally lays content out
 * under the status bar. Subclasses can also toggle the status bar at runtime with setStatusBar.
 */
package com.galtedex.commonlib.base;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.galtedex.commonlib.util.CommonUtils;

public abstract class AbstractBaseActivity extends AppCompatActivity {

    /**
     * Read once in onCreate, so it must already be true before super.onCreate runs to take effect.
     */
    public boolean isFullScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isStartADB = Settings.Secure.getInt(getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) > 0;
        // The screen stays awake only when CommonUtils.getDebugAble reports true and the ADB
        // setting is above 0.
        if (CommonUtils.getDebugAble(this) && isStartADB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Light-status-bar icons require API 23, hence the M check; translucency is cleared so the
        // bar shows a drawn background instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        hideStatusNavigationBar(isFullScreen);
    }

    /**
     * 全屏，内容延伸到状态栏下
     *
     * @param fullscreen
     */
    public void hideStatusNavigationBar(boolean fullscreen) {
        // setSystemUiVisibility replaces all flags, so on M and later the light status bar flag is
        // repeated to avoid losing it. With false nothing changes.
        if (fullscreen) {
            int flag = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }

    /**
     * FLAG_FULLSCREEN hides the status bar when added and restores it when cleared.
     */
    public void setStatusBar(boolean isShowStatusBar) {
        if (isShowStatusBar) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
