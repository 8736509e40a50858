/*
 * Hosts a single PanelHomeFragment in panel_home_frame and hands it the panel page index carried
 * by the launching or newest intent under PANEL_PAGE_INDEX. initView creates the fragment and
 * commits it. initData and onNewIntent read the index, falling back to PANEL_NOT_NEGOTIATE, and
 * pass it on through selectPage only once the fragment exists.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.panel.PanelHomeFragment;

public class PanelHomeActivity extends BaseActivity {
    @BindView(R.id.panel_home_frame)
    FrameLayout frameLayout;
    public static final String PANEL_PAGE_INDEX = "panel_page_index";

    /**
     * Has no initializer, so its value is 0, and that is the page index used when the extra is
     * absent.
     */
    public static int PANEL_NOT_NEGOTIATE;//协商中交易板状态
    public static int PANEL_END_NEGOTIATE = 2;//已成交交易板状态
    public static int PANEL_INVALID_NEGOTIATE = 3;//已失效交易板状态
    private int pageIndex;//当前Fragment下标
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    private PanelHomeFragment panelHomeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panel_home;
    }

    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // panelHomeFragment starts null, so the first initView always adds a new fragment; the
        // show branch runs only if initView is called again on the same instance.
        if (panelHomeFragment == null) {
            panelHomeFragment = new PanelHomeFragment();
            fragmentTransaction.add(R.id.panel_home_frame, panelHomeFragment, "panelHomeFragment");
        } else {
            fragmentTransaction.show(panelHomeFragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so that a later getIntent returns these new extras.
        setIntent(intent);
        pageIndex = intent.getIntExtra(PANEL_PAGE_INDEX,PANEL_NOT_NEGOTIATE);
        if (panelHomeFragment != null) {
            panelHomeFragment.selectPage(pageIndex);
        }
    }

    @Override
    protected void initData() {
        pageIndex = getIntent().getIntExtra(PANEL_PAGE_INDEX,PANEL_NOT_NEGOTIATE);
        if (panelHomeFragment != null) {
            panelHomeFragment.selectPage(pageIndex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
