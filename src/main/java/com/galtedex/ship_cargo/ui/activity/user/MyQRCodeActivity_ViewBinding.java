/*
 * Connects each view field of MyQRCodeActivity to the view with the matching id and later clears
 * those fields. The one-argument constructor searches the window's decor view, while the
 * two-argument form searches any root it is given. unbind nulls every field the constructor set
 * and can succeed only once per instance.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * Class: 我的二维码ViewBinding.
 */

public class MyQRCodeActivity_ViewBinding implements Unbinder {
    private MyQRCodeActivity target;

    @UiThread
    public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
        // The decor view holds the content view, so the lookups only find the views once the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted field text is used in its error message.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.llMyQrcodeMap = Utils.findRequiredViewAsType(source,
                R.id.ll_my_qrcode_map, "field 'llMyQrcodeMap'", LinearLayout.class);
        target.myQrcodeImageview = Utils.findRequiredViewAsType(source, R.id.my_qrcode_imageview, "field 'myQrcodeImageview'", ImageView.class);
        target.tvQrcodeUsername = Utils.findRequiredViewAsType(source,
                R.id.tv_qrcode_username, "field 'tvQrcodeUsername'", TextView.class);
        target.tvQocodeCompanyName = Utils.findRequiredViewAsType(source,
                R.id.tv_qocode_company_name, "field 'tvQocodeCompanyName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyQRCodeActivity target = this.target;
        // Because target is cleared right after this check, a second unbind call throws here
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order they were set, so a new bound field needs a
        // line in both the constructor and here.
        target.mytitlebar = null;
        target.llMyQrcodeMap = null;
        target.myQrcodeImageview = null;
        target.tvQrcodeUsername = null;
        target.tvQocodeCompanyName = null;
        target.ivAvatar = null;
    }
}
