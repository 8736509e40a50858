package com.galtedex.ship_cargo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galtedex.backend.BackendServer;
import com.galtedex.ship_cargo.ui.activity.user.LoginActivity;

import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.manager.PushManager;
import com.galtedex.ship_cargo.manager.UpdateManager;
import com.galtedex.ship_cargo.manager.UserManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

/**
 * Base of the app's tests: a backend stand-in with fresh seed state for each test, the manifest's
 * permissions granted, and a driver that works the app's pages as a user would. Surefire runs
 * each test class in a JVM of its own, so the app's singletons start clean per class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final String CARGO_OWNER = "13800000001";
    public static final String NO_COMPANY = "13800000002";
    public static final String SHIP_OWNER = "13800000003";
    public static final String PASSWORD = "abc123456";

    protected BackendServer backend;
    protected final AppDriver driver = new AppDriver();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.startForApp();
        resetSingletons();
        driver.grantRequestedPermissions();
    }

    /**
     * Each test gets a new Application; the app's singletons, kept in static fields, would still
     * hold the previous test's session. Makes them anew, as a fresh process would.
     */
    protected static void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{UserManager.class, DictManager.class, PushManager.class, UpdateManager.class}) {
            for (Class<?> holder : type.getDeclaredClasses()) {
                for (Field field : holder.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                        Constructor<?> constructor = type.getDeclaredConstructor();
                        constructor.setAccessible(true);
                        field.setAccessible(true);
                        field.set(null, constructor.newInstance());
                    }
                }
            }
        }
    }

    /** Opens a page of the app with the given intent extras already set on the intent. */
    protected <T extends Activity> T open(Class<T> page, Intent intent) throws Exception {
        intent.setClass(driver.app(), page);
        return page.cast(driver.start(intent));
    }

    protected <T extends Activity> T open(Class<T> page) throws Exception {
        return open(page, new Intent());
    }

    protected void type(int id, String text) {
        ((EditText) driver.current.findViewById(id)).setText(text);
    }

    /** Logs in through the login page, as a user would; returns the page the app opened after it. */
    protected Activity logIn(String mobile, String password) throws Exception {
        open(LoginActivity.class);
        type(R.id.et_login_username, mobile);
        type(R.id.et_login_password, password);
        driver.click(R.id.btn_login_commit);
        driver.idle(Duration.ofMillis(500));
        return driver.follow();
    }

    /** The text of the latest toast; the app's toasts carry their text in a view of their own. */
    protected String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
