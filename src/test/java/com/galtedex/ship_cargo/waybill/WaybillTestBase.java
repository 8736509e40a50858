package com.galtedex.ship_cargo.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Helpers shared by the waybill and task tests: a page stack that pauses the page a user leaves
 * and resumes it (with the result of the page that closed) when the user comes back, and finders
 * of the texts a user sees and taps.
 */
public abstract class WaybillTestBase extends AppTestBase {

    private final Deque<ActivityController<? extends Activity>> pages = new ArrayDeque<>();

    /** Logs in as the cargo owner and opens the waybill list from the home page's task entry. */
    protected WaybillActivity openWaybillList() throws Exception {
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        driver.idle(Duration.ofMillis(500));
        driver.tap(home.findViewById(R.id.ll_task));
        return next(WaybillActivity.class);
    }

    /** Starts the page the current one opened, as Android would, and makes it the current one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = Shadows.shadowOf(driver.current).getNextStartedActivity();
        if (intent == null) {
            intent = Shadows.shadowOf(driver.app()).getNextStartedActivity();
        }
        assertNotNull("no page opened from " + driver.current, intent);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        assertTrue(type.getName(), expected.isAssignableFrom(type));
        ActivityController<? extends Activity> leaving = pages.peek();
        if (leaving != null) {
            leaving.pause().stop();
        }
        ActivityController<? extends Activity> page = Robolectric.buildActivity(type, intent).setup();
        if (leaving != null && leaving.get().isFinishing()) {
            // the page closed itself as it opened this one
            pages.pop().destroy();
        }
        pages.push(page);
        driver.current = page.get();
        driver.idle(Duration.ofMillis(1000));
        driver.idle(Duration.ofMillis(1000));
        return expected.cast(driver.current);
    }

    /** The phone turns: the current page is made again from its saved state, as Android does. */
    protected <T extends Activity> T turn(Class<T> expected) {
        ActivityController<? extends Activity> page = pages.peek();
        page.recreate();
        driver.current = page.get();
        driver.idle(Duration.ofMillis(1000));
        driver.idle(Duration.ofMillis(1000));
        return expected.cast(driver.current);
    }

    /** The current page has closed (or the user pressed back): returns to the page under it. */
    protected Activity back() throws Exception {
        ActivityController<? extends Activity> top = pages.pop();
        Activity closing = top.get();
        if (!closing.isFinishing()) {
            closing.onBackPressed();
        }
        int code = Shadows.shadowOf(closing).getResultCode();
        Intent data = Shadows.shadowOf(closing).getResultIntent();
        top.pause().stop().destroy();
        ActivityController<? extends Activity> under = pages.peek();
        Shadows.shadowOf(under.get()).receiveResult(closing.getIntent(), code, data);
        under.restart().resume();
        driver.current = under.get();
        driver.idle(Duration.ofMillis(1000));
        driver.idle(Duration.ofMillis(1000));
        return driver.current;
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    private static View collect(View view, List<String> out, String wanted) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (out != null) {
                out.add(text);
            }
            if (wanted != null && text.equals(wanted)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = collect(((ViewGroup) view).getChildAt(i), out, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View findText(View root, String text) {
        View found = collect(root, null, text);
        assertNotNull("no visible \"" + text + "\" in " + texts(root), found);
        return found;
    }

    /** Taps the visible text (or the nearest clickable view holding it). */
    protected void clickText(View root, String text) {
        View view = findText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                driver.idle(Duration.ofMillis(1000));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        driver.idle(Duration.ofMillis(1000));
    }

    protected View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The root views of every window shown, the pop-up windows included, newest last. */
    @SuppressWarnings("unchecked")
    protected static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    /** Taps a text in the newest window that shows it (a pop-up list, a dialog). */
    protected void clickInWindows(String text) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (collect(roots.get(i), null, text) != null) {
                clickText(roots.get(i), text);
                return;
            }
        }
        throw new AssertionError("no window shows \"" + text + "\"");
    }

    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    protected static List<String> rowTexts(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(String.join("|", texts(row(list, i))));
        }
        return out;
    }

    protected void clickRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        driver.idle(Duration.ofMillis(1000));
    }

    protected static TitleBar titleBar(Activity page) {
        return page.findViewById(R.id.mytitlebar);
    }

    protected void clickTitleAction(Activity page) {
        titleBar(page).getActionText().performClick();
        driver.idle(Duration.ofMillis(1000));
    }

    protected void clickTitleMenu(Activity page) throws Exception {
        Field field = TitleBar.class.getDeclaredField("ivAction");
        field.setAccessible(true);
        ((View) field.get(titleBar(page))).performClick();
        driver.idle(Duration.ofMillis(500));
    }
}
