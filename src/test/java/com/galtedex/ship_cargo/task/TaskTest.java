/*
 * Robolectric tests of the task flows on a seeded waybill. They cover progress reported on a route
 * node with a time, remark, photos and a voice note, an exception report and its cancellation, a
 * log entry's place on the map, and the task list's details page. The private helpers open pages
 * in a fixed order: openWaybillList (from the base class), then openDoTask, then
 * openArrivalProgress, whose second pager page holds the unloading port's nodes. Each result is
 * checked twice: in backend.state's collections (nodes, taskLogs, files) and again in the waybill
 * details log, opened afresh from the list after going back. The Microphone shadow applies only to
 * the test that names it in @Config.
 */
package com.galtedex.ship_cargo.task;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.task.AddTaskErrorActivity;
import com.galtedex.ship_cargo.ui.activity.task.AddTaskProgressActivity;
import com.galtedex.ship_cargo.ui.activity.task.ChooseTaskErrorTypeActivity;
import com.galtedex.ship_cargo.ui.activity.task.DoTaskActivity;
import com.galtedex.ship_cargo.ui.activity.task.LocationActivity;
import com.galtedex.ship_cargo.ui.activity.task.TaskActivity;
import com.galtedex.ship_cargo.ui.activity.task.TaskInfoActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillDetailsActivity;
import com.galtedex.ship_cargo.ui.widget.voiceAbout.MediaManager;
import com.galtedex.ship_cargo.waybill.WaybillTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TaskTest extends WaybillTestBase {

    /** The waybill's unloading-port arrival, given to the cargo owner as an allocation would. */
    private void assignArrivalToCargoOwner() {
        // Node 7207 is the arrival node in the seeded nodes. With assignee 1 and status "0" it is
        // open for the logged-in owner; a submitted progress report is expected to set its status
        // to "1".
        JsonObject node = backend.state.find("nodes", "nodeId", 7207);
        node.addProperty("assigneeUserId", 1);
        node.addProperty("assignName", "张货主");
        node.addProperty("nodeStatus", "0");
    }

    private DoTaskActivity openDoTask() throws Exception {
        openWaybillList();
        ListView list = driver.current.findViewById(R.id.lv_waybill);
        // The row view is built from the adapter rather than taken from the list's children, so it
        // works even before the list has laid out its rows; its do-task area is clicked.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_item_waybill_do_task).performClick();
        return next(DoTaskActivity.class);
    }

    private WaybillDetailsActivity openDetailsFromList() throws Exception {
        ListView list = driver.current.findViewById(R.id.lv_waybill);
        clickRow(list, 0);
        return next(WaybillDetailsActivity.class);
    }

    private void pickTime() {
        // Confirms the time picker with the time it proposes.
        clickText(dialogRoot(), "确定");
    }

    private File photoOnDevice() throws Exception {
        return photoOnDevice("arrival.jpg");
    }

    private File photoOnDevice(String name) throws Exception {
        // Photos go to the public Pictures folder, which is why the picker lists each one as
        // "Pictures/" + file name.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File photo = new File(dir, name);
        // A 64 × 48 bitmap in one colour, written as a JPEG at quality 90, gives the picker and
        // the upload a real, decodable image.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Taps the add-photo cell of a report's grid, chooses the album and picks the photos there. */
    private void pickPhotos(AbsListView grid, File... photos) throws Exception {
        // Position 0 is the add-photo cell. The grid counts picked photos plus that cell: one
        // photo gives 2 and two photos give 3.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        driver.idle(Duration.ofMillis(300));
        // The chooser dialog offers the album; its openPhoto entry starts the picker.
        driver.tap(dialogRoot().findViewById(R.id.openPhoto));
        PhotoPickerActivity picker = next(PhotoPickerActivity.class);
        for (File photo : photos) {
            clickText(picker.getWindow().getDecorView(), "Pictures/" + photo.getName());
        }
        // The finish button's label begins with a fixed prefix followed by the selection count, so
        // it is found by prefix rather than by full text.
        clickText(picker.getWindow().getDecorView(), texts(picker.getWindow().getDecorView()).stream()
                .filter(t -> t.startsWith("完成")).findFirst().get());
        back();
    }

    /** Opens the progress page of the unloading port's arrival from the do-task page. */
    private AddTaskProgressActivity openArrivalProgress() throws Exception {
        DoTaskActivity doTask = openDoTask();
        ViewPager pages = doTask.findViewById(R.id.svp_do_task);
        // The do-task pager has two pages, and the second one is the first unloading port.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("卸货港一", String.valueOf(pages.getAdapter().getPageTitle(1)));
        pages.setCurrentItem(1);
        // The two idles of 1.5 s give the second page's fragment time to load its node list; that
        // fragment is then taken as index 1 in the fragment manager.
        driver.idle(Duration.ofMillis(1500));
        driver.idle(Duration.ofMillis(1500));
        View unloading = ((FragmentActivity) doTask).getSupportFragmentManager().getFragments().get(1).getView();
        ListView nodes = unloading.findViewById(R.id.lv_do_task);
        // The arrival node row is found by its text, not by position.
        clickText(nodes, "到港");
        return next(AddTaskProgressActivity.class);
    }

    @Test
    public void progressOnANodeWithTextAndPhotoShowsInTheWaybillDetails() throws Exception {
        assignArrivalToCargoOwner();
        File photo = photoOnDevice();
        AddTaskProgressActivity progress = openArrivalProgress();

        // nothing filled in: the code names the item still open
        clickTitleAction(progress);
        assertEquals("请完成到港时间", lastToast());

        RecyclerView items = progress.findViewById(R.id.rv_do_task_node);
        // The first item in the node's list of fields is the arrival time; it opens the time
        // picker.
        items.getChildAt(0).findViewById(R.id.textv_time).performClick();
        driver.idle(Duration.ofMillis(300));
        pickTime();
        type(R.id.et_do_task_remark, "已抵达武汉港锚地");

        AbsListView grid = progress.findViewById(R.id.gv_do_task_images);
        pickPhotos(grid, photo);
        // One picked photo plus the add cell.
        assertEquals(2, grid.getAdapter().getCount());

        clickTitleAction(progress);
        driver.idle(Duration.ofMillis(1500));
        assertEquals("提交成功", lastToast());
        assertTrue(progress.isFinishing());
        // The backend marks the node done after the report.
        assertEquals("1", backend.state.find("nodes", "nodeId", 7207).get("nodeStatus").getAsString());
        List<JsonObject> logs = backend.state.findAll("taskLogs", "nodeId", 7207);
        assertEquals(1, logs.size());
        assertEquals("已抵达武汉港锚地", logs.get(0).get("remark").getAsString());
        assertEquals(1, logs.get(0).getAsJsonArray("imgUrl").size());
        // extendParams holds the filled-in fields as text; it must name the arrival-time field.
        assertTrue(logs.get(0).get("extendParams").getAsString(), logs.get(0).get("extendParams").getAsString().contains("到港时间"));

        // Two steps back return to the waybill list, so the details page opens fresh with the new
        // log.
        back();
        back();
        WaybillDetailsActivity details = openDetailsFromList();
        ListView log = details.findViewById(R.id.recyclerV);
        // Four entries are listed, and the new one is row 0, above those already seeded.
        assertEquals(4, log.getAdapter().getCount());
        assertTrue(rowTexts(log).get(0), rowTexts(log).get(0).contains("已抵达武汉港锚地"));
    }

    /** The phone's microphone: the recorder, once started, writes its output file as a device does. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            super.start();
            // start() writes a short header followed by 640 zero bytes to the recorder's output
            // path, so the uploaded voice file is over 640 bytes long. An I/O failure becomes an
            // IllegalStateException and fails the test.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
                out.write(new byte[640]);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Presses the view, keeps the finger on it while the clock and the real time pass, then lifts it. */
    private void hold(View view, int seconds) {
        // The down and up events share the down time t. The up event's event time is the uptime
        // after the loop, so the press lasts seconds × 1000 ms on the clock.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        for (int i = 0; i < seconds; i++) {
            // Each one-second idle moves both the scheduler clock and real time, so a recorder
            // timed either way sees the press held.
            driver.idle(Duration.ofMillis(1000));
        }
        long up = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, up, MotionEvent.ACTION_UP, 5, 5, 0));
        // Gives the release's handling 300 ms to finish.
        driver.idle(Duration.ofMillis(300));
    }

    @Test
    @Config(shadows = Microphone.class)
    public void aVoiceNoteOnProgressIsUploadedAndPlaysInTheWaybillDetails() throws Exception {
        // the media player knows every clip as a 1.5 s recording
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 100));
        List<MediaPlayer> players = new ArrayList<>();
        // Each created player is kept so the test can check that the most recent one is playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        assignArrivalToCargoOwner();
        AddTaskProgressActivity progress = openArrivalProgress();
        RecyclerView items = progress.findViewById(R.id.rv_do_task_node);
        items.getChildAt(0).findViewById(R.id.textv_time).performClick();
        driver.idle(Duration.ofMillis(300));
        pickTime();

        View record = progress.findViewById(R.id.btn_do_task_record).findViewById(R.id.audio_bt);
        // Three seconds of holding records a voice note. The page then shows the voice row in
        // place of the record button.
        hold(record, 3);
        assertEquals(View.VISIBLE, progress.findViewById(R.id.ll_do_task_voice).getVisibility());
        assertEquals(View.GONE, progress.findViewById(R.id.ll_do_task_record).getVisibility());
        String seconds = ((TextView) progress.findViewById(R.id.tv_do_task_voice_time)).getText().toString();
        // Only at least one second is required, not exactly three, since the page's own rounding
        // of the length is not fixed here.
        assertTrue(seconds, Integer.parseInt(seconds) >= 1);

        // the user listens to it before sending
        driver.click(R.id.ll_do_task_voice);
        driver.idle(Duration.ofMillis(300));
        assertTrue(MediaManager.isPalying());
        assertTrue(players.get(players.size() - 1).isPlaying());
        // Two seconds outlast the 1.5 s clip, so playback has ended and MediaManager reports that
        // nothing is playing.
        driver.idle(Duration.ofMillis(2000));
        assertFalse(MediaManager.isPalying());

        clickTitleAction(progress);
        driver.idle(Duration.ofMillis(1500));
        assertEquals("提交成功", lastToast());
        JsonObject log = backend.state.findAll("taskLogs", "nodeId", 7207).get(0);
        // The stored voice length must equal the seconds the page showed.
        assertEquals(Integer.parseInt(seconds), log.get("voiceTime").getAsInt());
        String url = log.get("voiceUrl").getAsString();
        assertTrue(url, url.contains("/files/"));
        // The stored file is looked up by the URL's path from "/files/" onward. It must be longer
        // than the 640 zero bytes the Microphone wrote, because the header comes first.
        assertTrue(backend.state.files.get(url.substring(url.indexOf("/files/"))).length > 640);

        back();
        back();
        WaybillDetailsActivity details = openDetailsFromList();
        ListView logList = details.findViewById(R.id.recyclerV);
        View row = row(logList, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.my_voice).getVisibility());
        // The details row shows the voice length as the same number with an "s" suffix.
        assertEquals(seconds + "s", ((TextView) row.findViewById(R.id.voice_time)).getText().toString());
        // an entry without a voice note shows no voice length
        assertFalse(texts(row(logList, 1)).toString(), texts(row(logList, 1)).contains("0s"));
        row.findViewById(R.id.my_voice).performClick();
        driver.idle(Duration.ofMillis(300));
        assertTrue(MediaManager.isPalying());
        assertTrue(players.get(players.size() - 1).isPlaying());
        driver.idle(Duration.ofMillis(2000));
        assertFalse(MediaManager.isPalying());
    }

    @Test
    public void anExceptionReportShowsInTheDetailsAndCanBeCancelled() throws Exception {
        DoTaskActivity doTask = openDoTask();
        clickTitleAction(doTask);
        // The chooser is opened here only to be turned below.
        next(ChooseTaskErrorTypeActivity.class);
        // turned: the reason pages are made again with the same waybill, line and reasons
        ChooseTaskErrorTypeActivity choose = turn(ChooseTaskErrorTypeActivity.class);
        ViewPager pages = choose.findViewById(R.id.ta_list1);
        // Page 1 of the reason pager is the dispute list.
        assertEquals("纠纷", String.valueOf(pages.getAdapter().getPageTitle(1)));
        // Fragment 0 holds the first page's list of exception reasons.
        View exceptions = ((FragmentActivity) choose).getSupportFragmentManager().getFragments().get(0).getView();
        clickText(exceptions.findViewById(R.id.lv_task_error_note), "船舶故障");
        AddTaskErrorActivity report = next(AddTaskErrorActivity.class);
        assertEquals("船舶故障", ((TextView) report.findViewById(R.id.tv_do_task_error_name)).getText().toString());

        clickTitleAction(report);
        // An empty report is refused until it has a remark, a voice note or a photo.
        assertEquals("请至少输入备注信息或语音记录或上传照片", lastToast());

        // another reason, from the accidents
        driver.click(R.id.ll_do_task_error_change);
        ChooseTaskErrorTypeActivity again = next(ChooseTaskErrorTypeActivity.class);
        // The calling activity is set to the report page so that the chooser's result goes to it
        // when back() closes the chooser.
        org.robolectric.Shadows.shadowOf(again).setCallingActivity(report.getComponentName());
        ViewPager types = again.findViewById(R.id.ta_list1);
        // Page 2 of the reason pager holds the accident reasons.
        types.setCurrentItem(2);
        driver.idle(Duration.ofMillis(500));
        clickText(types, "碰撞");
        back();
        // The report now shows the newly chosen reason.
        assertEquals("碰撞", ((TextView) report.findViewById(R.id.tv_do_task_error_name)).getText().toString());

        driver.click(R.id.tv_do_task_error_time);
        pickTime();
        type(R.id.et_do_task_error_remark, "主机故障，锚地抢修");
        File[] photos = {photoOnDevice("bow.jpg"), photoOnDevice("stern.jpg")};
        AbsListView grid = report.findViewById(R.id.gv_do_task_error_images);
        pickPhotos(grid, photos);
        // Two photos plus the add cell.
        assertEquals(3, grid.getAdapter().getCount());

        // Both photos are uploaded before the page handles either answer, as on a fast network.
        int stored = backend.state.files.size();
        titleBar(report).getActionText().performClick();
        for (int i = 0; i < 100 && backend.state.files.size() < stored + 2; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(500);
        driver.idle(Duration.ofMillis(1500));
        assertEquals("提交成功", lastToast());
        JsonObject reported = null;
        int reports = 0;
        // All logs of waybill 7001 are scanned for the chosen reason. Exactly one must match, so
        // handling two upload answers produced a single report carrying both photos.
        for (JsonObject log : backend.state.findAll("taskLogs", "waybillId", 7001)) {
            reported = "碰撞".equals(log.get("eventInfo").getAsString()) ? log : reported;
            reports += "碰撞".equals(log.get("eventInfo").getAsString()) ? 1 : 0;
        }
        assertEquals(1, reports);
        assertEquals(2, reported.getAsJsonArray("imgUrl").size());
        assertEquals(2, reported.get("logType").getAsInt());
        assertEquals(3, reported.get("excepType").getAsInt());
        assertEquals("主机故障，锚地抢修", reported.get("remark").getAsString());

        back();
        back();
        WaybillDetailsActivity details = openDetailsFromList();
        // The filter is opened from the "all" control, and the exception choice is made in its
        // popup window.
        clickText(details.findViewById(R.id.f_ll_wancheng), "全部");
        clickInWindows("异常");
        driver.idle(Duration.ofMillis(1500));
        ListView log = details.findViewById(R.id.recyclerV);
        // Only exception entries remain: two rows, with the new report first.
        assertEquals(rowTexts(log).toString(), 2, log.getAdapter().getCount());
        View row = row(log, 0);
        assertTrue(texts(row).toString(), texts(row).contains("碰撞"));
        row.findViewById(R.id.tv_item_waybill_node_cancel_error).performClick();
        driver.idle(Duration.ofMillis(300));
        // Confirms the cancel dialog.
        clickText(dialogRoot(), "确定");
        driver.idle(Duration.ofMillis(1500));
        // reported is the object held in backend.state, so the cancel request's change to
        // exceptStatus is visible on it.
        assertEquals(1, reported.get("exceptStatus").getAsInt());
        View cancelled = row(log, 0);
        // A cancelled entry shows the cancelled label and no longer offers the cancel action.
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.tv_item_waybill_node_canceled).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.tv_item_waybill_node_cancel_error).getVisibility());
    }

    @Test
    public void aLogEntrysPlaceOpensOnTheMap() throws Exception {
        openWaybillList();
        WaybillDetailsActivity details = openDetailsFromList();
        ListView log = details.findViewById(R.id.recyclerV);
        row(log, 0).findViewById(R.id.tv_item_waybill_node_location).performClick();
        LocationActivity location = next(LocationActivity.class);
        MapView map = location.findViewById(R.id.mapView);
        // The first log entry's seeded place must be the map's centre, within 1e-6 degrees.
        assertEquals(32.072, map.getMap().getMapStatus().target.latitude, 1e-6);
        assertEquals(118.784, map.getMap().getMapStatus().target.longitude, 1e-6);
    }

    /** Nothing in the program opens the task list; it is opened here as the only way to its details. */
    @Test
    public void taskDetailsListTheNodesLog() throws Exception {
        logIn(CARGO_OWNER, PASSWORD);
        open(TaskActivity.class);
        driver.idle(Duration.ofMillis(1500));
        driver.idle(Duration.ofMillis(1500));
        ListView tasks = driver.current.findViewById(R.id.task_pulltorecycler);
        // The cargo owner has exactly one task in the seeded data.
        assertEquals(rowTexts(tasks).toString(), 1, tasks.getAdapter().getCount());
        row(tasks, 0).findViewById(R.id.task_item).performClick();
        TaskInfoActivity info = next(TaskInfoActivity.class);
        // The info page shows the task's port.
        assertEquals("南京港", ((TextView) info.findViewById(R.id.tv_port_name)).getText().toString());
        View all = ((FragmentActivity) info).getSupportFragmentManager().getFragments().get(0).getView();
        ListView log = all.findViewById(R.id.recyclerV);
        assertFalse(rowTexts(log).toString(), log.getAdapter().getCount() == 0);
        assertTrue(rowTexts(log).toString(), rowTexts(log).toString().contains("已靠泊3号泊位"));

        // turned: the log pages are made again with the same port and line
        info = turn(TaskInfoActivity.class);
        // The fragment and its list are looked up again on the new activity, since the turned page
        // built new ones.
        all = ((FragmentActivity) info).getSupportFragmentManager().getFragments().get(0).getView();
        log = all.findViewById(R.id.recyclerV);
        assertTrue(rowTexts(log).toString(), rowTexts(log).toString().contains("已靠泊3号泊位"));
    }
}
