/*
 * Wires CompanyJoinActivity's views. It looks up each field by id in the source view, fails if a
 * required view is missing or has the wrong type, and routes clicks on the submit button and the
 * inquiry text to onViewClicked. The one-argument constructor uses the window's decor view as the
 * source. unbind nulls every field, detaches both click listeners, and throws if it is called a
 * second time.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class CompanyJoinActivity_ViewBinding implements Unbinder {
    private CompanyJoinActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View btJoinDetermineView;
    private View tvInquireCompanyView;

    @UiThread
    public CompanyJoinActivity_ViewBinding(CompanyJoinActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyJoinActivity_ViewBinding(final CompanyJoinActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);

        View view;
        // The lookup and the cast are separate steps because the same view both fills a field and
        // receives a listener; the description names both so a failure message points at each.
        view = Utils.findRequiredView(source, R.id.btn_submit_invite_code, "field 'btJoinDetermine' and method 'onViewClicked'");
        target.btJoinDetermine = Utils.castView(view, R.id.btn_submit_invite_code, "field 'btJoinDetermine'", Button.class);
        btJoinDetermineView = view;
        // The debouncing listener collapses rapid repeated taps into one call, which keeps a quick
        // double tap from submitting the join twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.companyJoinCompanyName = Utils.findRequiredViewAsType(source, R.id.company_join_company_name, "field 'companyJoinCompanyName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_inquire_company, "field 'tvInquireCompany' and method 'onViewClicked'");
        target.tvInquireCompany = Utils.castView(view, R.id.tv_inquire_company, "field 'tvInquireCompany'", TextView.class);
        tvInquireCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvCompanyJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_company_join_num, "field 'tvCompanyJoinNum'", TextView.class);

        target.lvermissionsCompanyJoin = Utils.findRequiredViewAsType(source, R.id.lv_permissions_company_join, "field 'lvermissionsCompanyJoin'", ListView.class);

        target.tvCompanyJoinType = Utils.findRequiredViewAsType(source, R.id.tv_company_join_type, "field 'tvCompanyJoinType'", TextView.class);

        target.companyJoinAdministratorsPhone = Utils.findRequiredViewAsType(source, R.id.company_join_admin_phone, "field 'companyJoinAdministratorsPhone'", EditText.class);

        target.companyJoinUsername = Utils.findRequiredViewAsType(source, R.id.company_join_username, "field 'companyJoinUsername'", EditText.class);

        target.llCompanyJoinCompanyIdentity = Utils.findRequiredViewAsType(source, R.id.ll_company_join_company_identity, "field 'llCompanyJoinCompanyIdentity'", LinearLayout.class);

        target.llCompanyJoinCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_join_company_name, "field 'llCompanyJoinCompanyName'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyJoinActivity target = this.target;
        // The same rule applies here: a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.btJoinDetermine = null;
        target.companyJoinCompanyName = null;
        target.tvInquireCompany = null;
        target.tvCompanyJoinNum = null;
        target.lvermissionsCompanyJoin = null;
        target.tvCompanyJoinType = null;
        target.companyJoinAdministratorsPhone = null;
        target.companyJoinUsername = null;
        target.llCompanyJoinCompanyIdentity = null;
        target.llCompanyJoinCompanyName = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        btJoinDetermineView.setOnClickListener(null);
        btJoinDetermineView = null;
        tvInquireCompanyView.setOnClickListener(null);
        tvInquireCompanyView = null;
    }
}
