/*
 * Lists cooperative ships in a ListView through MyCooperativeShipAdapter. The work runs in
 * onCreate after the base class has set up: it binds the views, sets the title and fills the list
 * with 20 locally built entries, while initView and initData are left empty.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.MyCooperativeShipBean;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.user.adapter.MyCooperativeShipAdapter;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyCooperativeShipActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.my_cooperative_ship_listview)
    ListView myCooperativeShipListview;
    private MyCooperativeShipAdapter adapter;
    private List<MyCooperativeShipBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cooperative_ship;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setTitle, which dereferences mytitlebar.
        ButterKnife.bind(this);
        setTitle();
        list = new ArrayList<>();
        // Each of the 20 beans gets the same fixed name; no request is made.
        for (int x = 0; x < 20; x++) {
            MyCooperativeShipBean myCooperativeShipBean = new MyCooperativeShipBean();
            myCooperativeShipBean.setItemMyCooperativeShipName("希望的光");
            list.add(myCooperativeShipBean);
        }
        adapter = new MyCooperativeShipAdapter(this, list);
        myCooperativeShipListview.setAdapter(adapter);
    }
    private void setTitle() {
        mytitlebar.setTitle("我的合作船舶");
        mytitlebar.setFinishActivity(this);
    }
}
