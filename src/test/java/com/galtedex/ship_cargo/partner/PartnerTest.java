package com.galtedex.ship_cargo.partner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.user.PartnerActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PartnerTest extends AppTestBase {

    /** Logs in as the cargo owner and opens the partner hub from the mine tab, as a user does. */
    private PartnerActivity openPartnerHub() throws Exception {
        logIn(CARGO_OWNER, PASSWORD);
        driver.click(R.id.mine_cooperative_partner);
        Activity next = driver.follow();
        assertTrue(String.valueOf(next), next instanceof PartnerActivity);
        driver.idle(Duration.ofSeconds(1));
        return (PartnerActivity) next;
    }

    /** Texts of every row of a list, each row's TextViews joined by '|'. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(texts(adapter.getView(i, null, list)));
        }
        return out;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) {
                    sb.append(sb.length() > 0 ? "|" : "").append(t);
                }
            }
        }
        return sb.toString();
    }

    @Test
    public void hubListsPartnersOfEachTab() throws Exception {
        PartnerActivity hub = openPartnerHub();
        System.out.println("ONLINE " + rows((ListView) hub.findViewById(R.id.lv_partneronline)));
        System.out.println("OFFLINE " + rows((ListView) hub.findViewById(R.id.lv_partneroffline)));
        System.out.println("INVITE " + rows((ListView) hub.findViewById(R.id.partnerlvitation_listView)));
    }
}
