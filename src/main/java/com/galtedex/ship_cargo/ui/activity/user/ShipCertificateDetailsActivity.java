/*
 * Shows a banner of six copies of the launcher icon, loaded by resource id through a Glide-based
 * image loader. initView fills the list that initData hands to the banner.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.view.View;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShipCertificateDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Holds drawable resource ids; it is null until initView builds it.
     */
    private List<Integer> list;
    private List<View> mList = new ArrayList<>();

    @Override
    protected void initData() {
        // The banner reads list, so initView must have run before this call.
        banner.setImages(list).setImageLoader(new GlideImageLoader()).start();
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
        list.add(R.mipmap.ic_launcher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_certificate_details;

    }
}
