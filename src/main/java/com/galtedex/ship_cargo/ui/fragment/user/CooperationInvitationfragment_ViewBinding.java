/*
 * Binds the search box, invitation list and refresh layout of the partner invitation fragment by
 * id; on unbind it sets those fields back to null and drops the fragment reference.
 */
package com.galtedex.ship_cargo.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

public class CooperationInvitationfragment_ViewBinding implements Unbinder {
    private CooperationInvitationfragment target;

    @UiThread
    public CooperationInvitationfragment_ViewBinding(CooperationInvitationfragment target, View source) {
        this.target = target;

        // Each lookup throws if the inflated view lacks the id or holds another type.
        target.onlineEdittext = Utils.findRequiredViewAsType(source, R.id.online_Edittext, "field 'onlineEdittext'", EditText.class);
        target.partnerlvitationListView = Utils.findRequiredViewAsType(source, R.id.partnerlvitation_listView, "field 'partnerlvitationListView'", ShipListView.class);
        target.srlPartnerIvtitation = Utils.findRequiredViewAsType(source, R.id.srl_partner_Ivtitation, "field 'srlPartnerIvtitation'", ShipRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CooperationInvitationfragment target = this.target;
        // Clearing the target first makes a second unbind throw, and the null srlPartnerIvtitation
        // left behind is what the fragment's callbacks test before touching views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onlineEdittext = null;
        target.partnerlvitationListView = null;
        target.srlPartnerIvtitation = null;
    }
}
