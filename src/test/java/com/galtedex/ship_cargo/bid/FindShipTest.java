/*
 * Drives the find-ship screen end to end against the test backend: each test logs in as the cargo
 * owner, taps the home page's find-ship entry, then works the ship list, the search box, the
 * filter drawer, paging and a schedule's details page. The helpers share the base class's driver:
 * settle lets queued requests answer and the screen update, and row scrolls a position into view
 * before reading its view, because a ListView only holds child views for visible rows. Expected
 * counts come from the backend's ships table, so rows added to it before openFindShip change what
 * the first page shows.
 */
package com.galtedex.ship_cargo.bid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.publish.PushShipRspEntity;
import com.galtedex.ship_cargo.ui.activity.panel.FindShipActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PublishPanelActivity;
import com.galtedex.ship_cargo.ui.activity.shipment.ShipMentDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Find ship from home: ships with their empty schedules, search, filter, load-more; a schedule's details. */
public class FindShipTest extends AppTestBase {

    @Test
    public void findShipSearchesAndFiltersTheShips() throws Exception {
        FindShipActivity find = openFindShip();
        ListView list = find.findViewById(R.id.lv_find_boat);
        // The first page lists every ship in the table, so the row count equals the table's size;
        // this holds only while the table fits in one page, which is 20 rows as
        // findShipLoadsMoreShips shows.
        assertEquals(backend.state.table("ships").size(), list.getAdapter().getCount());

        // Typed fast: two page-1 requests are in flight, and each answer replaces the rows.
        type(R.id.find_boat_editview, "渝");
        type(R.id.find_boat_editview, "渝州");
        // One settle after both keystrokes lets both replies arrive; the checks below require the
        // rows to end as the two ships matching the longer query, with no rows left over from the
        // shorter one.
        settle();
        assertEquals(setOf("渝州油5号", "渝州化6号"), shipNames(list));
        assertEquals(2, list.getAdapter().getCount());

        // Clearing the query brings back the full list first, so the filter's result is taken from
        // all ships and not from the earlier search.
        type(R.id.find_boat_editview, "");
        settle();
        DrawerLayout drawer = find.findViewById(R.id.find_ship_drawer);
        driver.click(R.id.find_boat_screen);
        // The drawer only slides while frames are drawn, so without drawFrames isDrawerOpen would
        // still be false here.
        drawFrames(find);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        GridView publicTypes = find.findViewById(R.id.gv_find_ship_filter_public_type);
        // Checks the third public-type cell's label before tapping it, so a change in the order of
        // the filter options fails here rather than at the final name check.
        assertEquals("定向", ((TextView) cell(publicTypes, 2).findViewById(R.id.cb_item_filter)).getText().toString());
        driver.tap(cell(publicTypes, 2));
        driver.click(R.id.find_ship_ok);
        drawFrames(find);
        // isDrawerVisible stays true until the closing slide has fully finished, so this also
        // checks that the frames ran to the end.
        assertFalse(drawer.isDrawerVisible(GravityCompat.END));
        settle();
        assertEquals(setOf("汉江散4号"), shipNames(list));
    }

    @Test
    public void findShipLoadsMoreShips() throws Exception {
        // Ship 3001 and its empty schedule are templates: copy i gets ship id 3100+i and schedule
        // id 3200+i, and the schedule points at its own copy, so i = 1..20 adds ships 3101..3120.
        JsonObject model = backend.state.find("ships", "shipId", 3001L);
        JsonObject schedule = backend.state.find("shipEmpties", "shipId", 3001L);
        for (int i = 1; i <= 20; i++) {
            JsonObject ship = model.deepCopy();
            ship.addProperty("shipId", 3100 + i);
            ship.addProperty("shipName", "长航" + i + "号");
            backend.state.table("ships").add(ship);
            JsonObject empty = schedule.deepCopy();
            empty.addProperty("shipEmptyId", 3200 + i);
            empty.addProperty("shipId", 3100 + i);
            backend.state.table("shipEmpties").add(empty);
        }
        FindShipActivity find = openFindShip();
        ListView list = find.findViewById(R.id.lv_find_boat);
        // With the 20 copies the table holds more than a page, so the first page stops at 20 rows.
        assertEquals(20, list.getAdapter().getCount());

        BidTest.pullUp(find.findViewById(R.id.srl_find_boat), list);
        // The second page appends the rest: 26 rows means the table held 6 ships before the 20
        // copies were added.
        assertEquals(26, list.getAdapter().getCount());
        // shipNames is a set, so an equal size proves the second page appended no row the first
        // page already had.
        assertEquals(26, shipNames(list).size());

        BidTest.pullUp(find.findViewById(R.id.srl_find_boat), list);
        // A further pull-up finds nothing more: the count stays at 26 and the app shows its
        // no-more-data toast instead.
        assertEquals(26, list.getAdapter().getCount());
        assertEquals("没有更多数据", lastToast());
    }

    @Test
    public void aShipScheduleShowsTheShipAndLeadsToPublishingAPanelToIt() throws Exception {
        FindShipActivity find = openFindShip();
        ListView list = find.findViewById(R.id.lv_find_boat);
        // Stays -1 if ship 3004 is not listed, and row then fails with "row -1"; if the ship
        // appeared twice, the last position would win.
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            position = item(list, i).getShipId() == 3004 ? i : position;
        }
        row(list, position).performClick();
        Activity details = driver.follow();
        assertTrue(String.valueOf(details), details instanceof ShipMentDetailsActivity);
        settle();

        assertEquals("汉江散4号", text(R.id.ship_ment_ship_name));
        assertEquals("2030-02-01至2030-09-30", text(R.id.ship_ment_load_date));
        // The port's name comes from the backend by its code, so the expectation follows the
        // seeded port table.
        assertEquals(backend.state.portName("202"), text(R.id.ship_ment_empty_port));
        // Only the prefix is checked: the class line starts with the ship's company name and may
        // carry more after it.
        assertTrue(text(R.id.ship_ment_ship_class).startsWith("汉江航运有限公司"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ship_ment_push_img).getVisibility());

        driver.click(R.id.ship_ment_push_panel_btn);
        // peekNextStartedActivity reads the intent without taking it off the queue, so
        // driver.follow below can still start that page.
        Intent publish = Shadows.shadowOf(details).peekNextStartedActivity();
        assertEquals(PublishPanelActivity.class.getName(), publish.getComponent().getClassName());
        // The ship id is passed as a string extra, not as a number.
        assertEquals("3004", publish.getStringExtra("ship_id"));
        assertEquals("汉江散4号", publish.getStringExtra("ship_name"));
        assertEquals("汉江航运有限公司", publish.getStringExtra("ship_company_name"));
        assertTrue(driver.follow() instanceof PublishPanelActivity);
    }

    // ---- helpers ----

    /** Logs in as the cargo owner and taps "find ship" on the home page. */
    private FindShipActivity openFindShip() throws Exception {
        // settle after login lets the home page's own requests finish before the tap, so the
        // opened page starts from a quiet looper.
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        settle();
        View button = home.findViewById(R.id.ll_find_ship);
        assertNotNull(button);
        driver.tap(button);
        Activity find = driver.follow();
        assertTrue(String.valueOf(find), find instanceof FindShipActivity);
        settle();
        return (FindShipActivity) find;
    }

    private void settle() {
        // The first idle runs tasks due within half a second, such as request replies; the second
        // runs whatever those tasks posted for now.
        driver.idle(Duration.ofMillis(500));
        driver.idle(Duration.ZERO);
    }

    private String text(int id) {
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    private static PushShipRspEntity.PushShipEntity item(ListView list, int position) {
        // The adapter's items are the response entity's ship entries; this cast fails at once if
        // the adapter holds anything else.
        return (PushShipRspEntity.PushShipEntity) list.getItemAtPosition(position);
    }

    /**
     * Reads the names from the drawn rows rather than from the adapter items, so it checks what
     * the screen shows.
     */
    private Set<String> shipNames(ListView list) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.item_find_boat_ship_name)).getText().toString());
        }
        return names;
    }

    private static Set<String> setOf(String... names) {
        Set<String> set = new HashSet<>();
        for (String name : names) {
            set.add(name);
        }
        return set;
    }

    private View row(ListView list, int position) {
        // setSelection scrolls the position into view and the idle lets layout build its row;
        // getChildAt takes an index among the visible children, hence the subtraction of the first
        // visible position.
        list.setSelection(position);
        driver.idle(Duration.ZERO);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row " + position, row);
        return row;
    }

    /**
     * Draws the page frame by frame for half a second, as the screen would; the drawer's slide runs
     * on drawing (computeScroll), which Robolectric does not do on its own.
     */
    private static void drawFrames(Activity page) {
        View decor = page.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of zero, which the decor view has before
        // its first layout, so each size is kept at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        // 30 frames of 16 ms each advance the clock by 480 ms and draw after each step, long
        // enough for the drawer's slide to finish.
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
        // Runs whatever the last draw posted, such as the drawer's state callbacks, before the
        // caller checks the drawer.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private View cell(GridView grid, int position) {
        // A grid child index equals the item position only while the grid is scrolled to its top,
        // as it is when the drawer first opens.
        View cell = grid.getChildAt(position);
        assertNotNull("cell " + position, cell);
        return cell;
    }
}
