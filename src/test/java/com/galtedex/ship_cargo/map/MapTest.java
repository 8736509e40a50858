/*
 * Robolectric tests that drive the cargo owner's map tab from login to the pages it opens. Each
 * test starts with openMapTab, acts through clicks, taps and follow, and then checks markers, info
 * windows, lists and the next page. The map's markers are read by reflection from its overlay
 * snapshot. A map tap turns a LatLng into a screen point and dispatches a down/up pair to the
 * map's first child. After most steps settle lets queued main-loop work run before any view is
 * read. Some tests first clear a backend table or set location system properties to build their
 * case.
 */
package com.galtedex.ship_cargo.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.shipment.ShipMentDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.smartchart.MapPartnerActivity;
import com.galtedex.ship_cargo.ui.activity.smartchart.ShipLocationActivity;
import com.galtedex.ship_cargo.ui.activity.task.AddTaskErrorActivity;
import com.galtedex.ship_cargo.ui.activity.user.MyShipDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.user.PartnerActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillDetailsActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MapTest extends AppTestBase {

    /** Logs in as the cargo owner and taps the home page's map tab. */
    private HomeActivity openMapTab() throws Exception {
        // When login lands somewhere other than the home page, the assertion message names the
        // page it reached.
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        // The second child of the main tab strip is the map tab, and performClick runs that tab's
        // own listener.
        ViewGroup tabs = home.findViewById(R.id.tab_main);
        tabs.getChildAt(1).performClick();
        settle();
        return (HomeActivity) home;
    }

    /**
     * Idles the driver for two 500 ms spans. Tests call it after a click or tap so that views show
     * the result before the assertions read them.
     */
    private void settle() {
        driver.idle(Duration.ofMillis(500));
        driver.idle(Duration.ofMillis(500));
    }

    private <T extends Activity> T follow(Class<T> page) throws Exception {
        // Fails with the reached page's description when it is not of the expected class, then
        // returns it typed so callers can read its views directly.
        Activity next = driver.follow();
        assertTrue(String.valueOf(next), page.isInstance(next));
        settle();
        return page.cast(next);
    }

    /** The markers the map holds now (read from the map stand-in). */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(MapView mapView) throws Exception {
        // overlaysSnapshot is a declared method that need not be public, so setAccessible is
        // required before invoke can call it.
        Method snapshot = BaiduMap.class.getDeclaredMethod("overlaysSnapshot");
        snapshot.setAccessible(true);
        List<Marker> out = new ArrayList<>();
        // The snapshot holds all overlays and only markers are kept. Their order is the order the
        // tests compare as a list string.
        for (Object o : (List<Object>) snapshot.invoke(mapView.getMap())) {
            if (o instanceof Marker) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    private static List<String> markerNames(MapView mapView) throws Exception {
        List<String> names = new ArrayList<>();
        for (Marker m : markers(mapView)) {
            // Each ship name comes from the marker's extra-info bundle under the key "name".
            names.add(m.getExtraInfo().getString("name"));
        }
        return names;
    }

    private static Marker marker(MapView mapView, String name) throws Exception {
        for (Marker m : markers(mapView)) {
            if (name.equals(m.getExtraInfo().getString("name"))) {
                return m;
            }
        }
        // The failure lists every name that is on the map, so a missing or renamed ship shows up
        // at once.
        throw new AssertionError(name + " not on the map: " + markerNames(mapView));
    }

    /** Taps the map view at a point, as a finger would. */
    private void tap(MapView mapView, LatLng point) throws Exception {
        // The map's own LatLng-to-pixel conversion is used, so the tap lands wherever the map
        // currently draws that point.
        Method toScreen = BaiduMap.class.getDeclaredMethod("toScreenLocation", LatLng.class);
        toScreen.setAccessible(true);
        Point p = (Point) toScreen.invoke(mapView.getMap(), point);
        // Child 0 of the MapView is the view that receives the touch events.
        View surface = mapView.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same pixel 50 ms apart, with no move between them, form a tap
        // rather than a drag.
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        settle();
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null when the view is absent, which lets a test assert that the info window has
        // closed.
        return view == null ? null : view.getText().toString();
    }

    private static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    /**
     * Lets half a second of frames pass: Robolectric draws nothing by itself, and the drawer
     * moves only while it is drawn.
     */
    private static void frames(Activity page) {
        View decor = page.getWindow().getDecorView();
        // Width and height are clamped to at least 1 because Bitmap.createBitmap rejects a size of
        // zero, which the decor view has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        // 30 steps of 16 ms give about 480 ms. Each step advances the main looper and then draws,
        // so an animation moves one frame per step.
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
    }

    /** Picks the filter item with this label in a filter grid, as a tap on it. */
    private static void pick(GridView grid, String label) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each item is built fresh with no convert view, and its click runs the listener the
            // adapter attached.
            View item = grid.getAdapter().getView(i, null, grid);
            if (label.equals(text(item, R.id.cb_item_filter))) {
                item.performClick();
                return;
            }
        }
        // The label that was not found becomes the failure message.
        throw new AssertionError(label);
    }

    @Test
    public void findShipsOnTheMapAndOpenASchedule() throws Exception {
        HomeActivity home = openMapTab();
        MapView mapView = home.findViewById(R.id.mapView);
        // With no filter set, the find-ships tab shows five ships in overlay order.
        assertEquals("[江汉油1号, 汉江化3号, 汉江散4号, 渝州油5号, 渝州化6号]", markerNames(mapView).toString());

        // Tapping a marker fills the map's info window and the ship panel on the home page.
        tap(mapView, marker(mapView, "渝州油5号").getPosition());
        assertEquals("船舶名称：渝州油5号", text(mapView, R.id.tv_info_window_name));
        assertEquals("移动通信标识(MMSI)：410003005", text(mapView, R.id.tv_info_window_mmsi));
        assertEquals("渝州油5号", text(home, R.id.map_find_ship_name));
        assertEquals("油船", text(home, R.id.map_find_ship_type));
        assertEquals("渝州航运有限公司", text(home, R.id.map_find_ship_company_name));
        assertEquals("2030-01-15 - 2030-10-31", text(home, R.id.map_find_ship_empty_date));

        // a tap on open water closes the window
        LatLng water = new LatLng(35.0, 125.0);
        tap(mapView, water);
        // Once the info window is gone, text() finds no view and returns null.
        assertNull(text(mapView, R.id.tv_info_window_name));

        tap(mapView, marker(mapView, "渝州油5号").getPosition());
        // The detail button of the selected ship opens its schedule details.
        driver.click(R.id.map_find_ship_detail);
        follow(ShipMentDetailsActivity.class);
    }

    @Test
    public void filterDrawerNarrowsTheShips() throws Exception {
        HomeActivity home = openMapTab();
        MapView mapView = home.findViewById(R.id.mapView);
        driver.click(R.id.tv_map_filter);
        settle();
        // The drawer opens from the end edge, and it only counts as open after frames has let its
        // animation run.
        DrawerLayout drawer = home.findViewById(R.id.drawer_map);
        frames(home);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));

        pick((GridView) home.findViewById(R.id.gv_map_filter_ship_type), "化学品船");
        driver.click(R.id.tv_map_filter_confirm);
        frames(home);
        settle();
        // Only the two chemical ships are left after the ship-type filter.
        assertEquals("[汉江化3号, 渝州化6号]", markerNames(mapView).toString());

        // the filters add up: no chemical ship is targeted
        driver.click(R.id.tv_map_filter);
        frames(home);
        pick((GridView) home.findViewById(R.id.gv_map_filter_public_type), "定向");
        driver.click(R.id.tv_map_filter_confirm);
        frames(home);
        settle();
        // The second filter keeps the first one, so nothing matches, the map is left empty and a
        // toast says so.
        assertTrue(markers(mapView).isEmpty());
        assertEquals("没有符合您搜索条件的船舶", lastToast());

        // reset, and only the targeted one is left
        driver.click(R.id.tv_map_filter);
        frames(home);
        // Reset clears the ship-type choice first, so only the public-type filter applies on
        // confirm.
        driver.click(R.id.tv_map_filter_reset);
        settle();
        pick((GridView) home.findViewById(R.id.gv_map_filter_public_type), "定向");
        driver.click(R.id.tv_map_filter_confirm);
        frames(home);
        settle();
        assertEquals("[汉江散4号]", markerNames(mapView).toString());
    }

    @Test
    public void carriedShipsListTheirWaybillsAndOpenShipDetails() throws Exception {
        HomeActivity home = openMapTab();
        // The second child of stl_map switches the map to carried ships.
        ViewGroup tabs = home.findViewById(R.id.stl_map);
        tabs.getChildAt(1).performClick();
        settle();
        MapView mapView = home.findViewById(R.id.mapView);
        assertEquals("[江汉化2号]", markerNames(mapView).toString());

        tap(mapView, marker(mapView, "江汉化2号").getPosition());
        ListView waybills = home.findViewById(R.id.lv_map_load_ship);
        assertEquals(1, waybills.getAdapter().getCount());
        View row = waybills.getAdapter().getView(0, null, waybills);
        assertEquals("江汉化2号", text(row, R.id.map_load_ship_name));
        assertEquals("化学品船", text(row, R.id.map_load_ship_type));
        // Only the leading digits are checked, and the message shows the full text if they differ.
        assertTrue(text(row, R.id.map_load_ship_amount), text(row, R.id.map_load_ship_amount).startsWith("2400"));

        row.findViewById(R.id.map_load_ship_detail).performClick();
        MyShipDetailsActivity details = follow(MyShipDetailsActivity.class);
        assertEquals("江汉化2号", text(details, R.id.tv_ship_details_company_name));
        assertEquals("移动通信标识(MMSI号):410003002", text(details, R.id.tv_ship_detail_mmsi));
        assertEquals("化学品船", text(details, R.id.tv_ship_detail_type));
        assertEquals("长江干线", text(details, R.id.tv_ship_line_area));
        assertEquals("国籍证书,检验证书", text(details, R.id.tv_ship_detail_check_type));
        // The empty-state view stays hidden because this ship has details to show.
        assertEquals(View.GONE, details.findViewById(R.id.ship_details_empty).getVisibility());
    }

    @Test
    public void carriedShipsTabWithoutShipsInvitesToPublish() throws Exception {
        // Clearing the waybills before login leaves the cargo owner with no carried ship.
        backend.state.table("waybills").clear();
        HomeActivity home = openMapTab();
        ((ViewGroup) home.findViewById(R.id.stl_map)).getChildAt(1).performClick();
        settle();
        assertEquals("你还没有承运船舶，现在去发布货盘？", text(home, R.id.tv_map_bottom_notice));
        assertTrue(markers((MapView) home.findViewById(R.id.mapView)).isEmpty());
    }

    @Test
    public void measuringSumsTheDistanceBetweenTappedPoints() throws Exception {
        HomeActivity home = openMapTab();
        MapView mapView = home.findViewById(R.id.mapView);
        // Turning on measuring removes the ship markers, so each marker after this is a measured
        // point.
        driver.click(R.id.iv_map_measure);
        settle();
        assertTrue(markers(mapView).isEmpty());

        LatLng a = new LatLng(30.6, 114.3);
        tap(mapView, a);
        // The first point's window shows the start label instead of a distance.
        assertEquals("起点", text(mapView, R.id.tv_info_window_distance));
        tap(mapView, new LatLng(31.2, 116.0));
        tap(mapView, new LatLng(32.0, 118.8));
        List<Marker> points = markers(mapView);
        assertEquals(3, points.size());
        // The expected total is summed from the markers' own positions, so the check does not
        // depend on how exactly a tap maps back to coordinates.
        double metres = DistanceUtil.getDistance(points.get(0).getPosition(), points.get(1).getPosition())
                + DistanceUtil.getDistance(points.get(1).getPosition(), points.get(2).getPosition());
        // The metres are turned into kilometres with two decimals. For example, 250300 m gives
        // 250.3, which prints as "250.30" followed by the unit.
        assertEquals(new DecimalFormat("#.00").format(metres / 1000) + "公里", text(mapView, R.id.tv_info_window_distance));

        // tapping the distance window takes the last point back
        ((View) mapView.findViewById(R.id.tv_info_window_distance).getParent()).performClick();
        // Clicking the window removes the last point: three markers become two.
        assertEquals(2, markers(mapView).size());
    }

    @Test
    public void partnerShipsOnTheirOwnMapOpenShipDetails() throws Exception {
        HomeActivity home = openMapTab();
        // The first click opens the partner panel, and its edit button starts the partner list
        // page.
        driver.click(R.id.iv_map_partner);
        driver.click(R.id.iv_map_partner_edit);
        follow(PartnerActivity.class);
        // Setting current back to home makes the next click act on the home page instead of the
        // partner list.
        driver.current = home;
        driver.click(R.id.iv_map_partner_location);
        MapPartnerActivity page = follow(MapPartnerActivity.class);
        MapView mapView = page.findViewById(R.id.partner_map_view);
        // The partner map shows only the partners' ships.
        assertEquals("[江汉油1号, 江汉化2号]", markerNames(mapView).toString());

        tap(mapView, marker(mapView, "江汉油1号").getPosition());
        assertEquals("船舶名称：江汉油1号", text(mapView, R.id.tv_info_window_name));

        ListView list = page.findViewById(R.id.lv_map_partner);
        // A ship that has a schedule gets the schedule-details button label.
        View withSchedule = list.getAdapter().getView(0, null, list);
        assertEquals("江汉油1号", text(withSchedule, R.id.map_partner_ship_name));
        assertEquals("船期详情", text(withSchedule, R.id.btn_item_map_partner));
        // The second row has no schedule, so its button leads to ship details instead.
        View without = list.getAdapter().getView(1, null, list);
        assertEquals("船舶详情", text(without, R.id.btn_item_map_partner));
        without.findViewById(R.id.btn_item_map_partner).performClick();
        MyShipDetailsActivity details = follow(MyShipDetailsActivity.class);
        assertEquals("江汉化2号", text(details, R.id.tv_ship_details_company_name));
    }

    @Test
    public void partnerMapWithoutPartnerShipsLeadsToThePartners() throws Exception {
        // With the partners table cleared, the partner map has no ship to show.
        backend.state.table("partners").clear();
        openMapTab();
        driver.click(R.id.iv_map_partner);
        driver.click(R.id.iv_map_partner_location);
        MapPartnerActivity page = follow(MapPartnerActivity.class);
        // The notice replaces the bottom sheet, and its link leads to the partner list.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_map_partner_notice).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.bottom_sheet).getVisibility());
        driver.click(R.id.tv_map_partner_notice);
        follow(PartnerActivity.class);
    }

    @Test
    public void shipPositionFromAWaybill() throws Exception {
        HomeActivity home = openMapTab();
        // Opens the waybill details page directly, with the home page as the starting context.
        PageManager.openWayBillDetailsPage(home, 7001, "");
        follow(WaybillDetailsActivity.class);
        driver.click(R.id.tv_waybill_detail_map);
        settle();
        ShipLocationActivity location = follow(ShipLocationActivity.class);
        MapView mapView = location.findViewById(R.id.mapView);
        assertEquals("江汉化2号", text(mapView, R.id.ship_name));
        assertEquals("410003002", text(mapView, R.id.ship_mmsi));
        // After loading, the map is centred on the ship's position, compared to within 1e-6
        // degrees.
        LatLng centre = mapView.getMap().getMapStatus().target;
        assertEquals(31.36, centre.latitude, 1e-6);
        assertEquals(118.385, centre.longitude, 1e-6);

    }

    /** Reports an exception on the waybill's loading port, as the exception type page opens it. */
    private JsonObject reportException(String remark) throws Exception {
        // Opens the report page from whatever page the driver is currently on.
        PageManager.openAddTaskErrorActivity(driver.current, "船舶故障", 1, 7101, 7001, "101");
        AddTaskErrorActivity report = follow(AddTaskErrorActivity.class);
        type(R.id.et_do_task_error_remark, remark);
        ((TitleBar) report.findViewById(R.id.mytitlebar)).getActionText().performClick();
        settle();
        assertEquals("提交成功", lastToast());
        // The stored log is looked up by its remark, so each call needs a distinct remark.
        return backend.state.find("taskLogs", "remark", remark);
    }

    @Test
    public void eachExceptionReportTakesTheUsersPositionNow() throws Exception {
        logIn(CARGO_OWNER, PASSWORD);
        try {
            // These properties set the position the test expects the location client to report.
            System.setProperty(LocationClient.PROP_LAT, "30.58");
            System.setProperty(LocationClient.PROP_LNG, "114.30");
            JsonObject first = reportException("锚地主机故障");
            assertEquals(30.58, first.get("lat").getAsDouble(), 1e-6);

            // the user has moved down the river before the next report
            System.setProperty(LocationClient.PROP_LAT, "31.95");
            System.setProperty(LocationClient.PROP_LNG, "118.90");
            // The second report has to carry the new position and not the one taken for the first.
            JsonObject second = reportException("舵机故障已修复");
            assertEquals(31.95, second.get("lat").getAsDouble(), 1e-6);
            assertEquals(118.90, second.get("lon").getAsDouble(), 1e-6);
        } finally {
            // Clearing the properties in finally keeps the position from leaking into later tests,
            // even when an assertion fails.
            System.clearProperty(LocationClient.PROP_LAT);
            System.clearProperty(LocationClient.PROP_LNG);
        }
    }
}
