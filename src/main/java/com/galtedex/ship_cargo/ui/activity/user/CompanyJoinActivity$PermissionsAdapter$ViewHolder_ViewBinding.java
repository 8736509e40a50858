/*
 * Binds the three views of one permission list row to the ViewHolder's fields, and clears them
 * again. The constructor looks each view up by id inside the row view and fails if a view is
 * missing or has the wrong type. unbind drops the target and nulls the fields, and it may run only
 * once per binding.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class CompanyJoinActivity$PermissionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CompanyJoinActivity.PermissionsAdapter.ViewHolder target;

    @UiThread
    public CompanyJoinActivity$PermissionsAdapter$ViewHolder_ViewBinding(CompanyJoinActivity.PermissionsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemCompanyPosition = Utils.findRequiredViewAsType(source, R.id.item_company_position, "field 'itemCompanyPosition'", TextView.class);
        target.itemCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.item_company_introduction, "field 'itemCompanyIntroduction'", TextView.class);
        target.itemCompanyImg = Utils.findRequiredViewAsType(source, R.id.item_company_img, "field 'itemCompanyImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyJoinActivity.PermissionsAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCompanyPosition = null;
        target.itemCompanyIntroduction = null;
        target.itemCompanyImg = null;
    }
}
