package com.galtedex.ship_cargo.home;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTestBase {

    @Test
    public void explore() throws Exception {
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        driver.idle(Duration.ofSeconds(1));
        TextView title = home.findViewById(R.id.tv_shipping_headline_title);
        System.out.println("HEADLINE " + title.getText());
        ListView list = home.findViewById(R.id.lv_home_list);
        System.out.println("ROWS " + list.getAdapter().getCount());
        dump(home.getWindow().getDecorView(), "");
    }

    static void dump(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + text + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof android.view.ViewGroup && !(v instanceof android.widget.AdapterView && false)) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
