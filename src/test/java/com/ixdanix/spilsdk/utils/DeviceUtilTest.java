/*
 * Checks DeviceUtil's app status reporting, its native permission dialog and its debug flag on a
 * Robolectric activity. reportAppStatus reads stored state ("spilSdkInstall", "appVersion",
 * "installReferrer") and sends an install or update event to a loopback backend from
 * PackageManagerTest, which records request bodies. showNativeDialog is driven through the main
 * looper, and its view tree is walked to read texts, the header image and the button. getDebugMode
 * is checked before and after a content provider is registered at a fixed authority.
 */
package com.ixdanix.spilsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdanix.spilsdk.R;
import com.ixdanix.spilsdk.SpilSdk;
import com.ixdanix.spilsdk.gamedata.PackageManagerTest;
import com.ixdanix.spilsdk.utils.device.DeviceUtil;
import com.ixdanix.spilsdk.utils.storage.StorageUtil;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {

    private Activity activity;
    private StorageUtil storage;
    private HttpServer server;
    private final List<String> events = new CopyOnWriteArrayList<String>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        storage = SpilSdk.getInstance(activity).getStorageUtil();
        // Removing these keys makes every test start as a first start with no stored version or
        // referrer.
        storage.remove("appVersion");
        storage.remove("spilSdkInstall");
        storage.remove("installReferrer");
        // The backend answers "{}", as these tests look only at the requests the SDK sends.
        server = PackageManagerTest.startBackend(activity, "{}", events);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void firstStartReportsInstallWithStoreAndReferrer() throws Exception {
        // The installer and referrer set here should be reported in the install event's data.
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.vending");
        storage.putString("installReferrer", "utm_source=ads");

        DeviceUtil.reportAppStatus(activity);
        PackageManagerTest.waitFor(events, 1);

        JSONObject event = new JSONObject(events.get(0));
        assertEquals("install", event.getString("name"));
        assertEquals("com.android.vending", event.getJSONObject("data").getString("store"));
        assertEquals("utm_source=ads", event.getJSONObject("data").getString("referrer"));
        // The install also stores the current version code, read back here as 1.
        assertEquals(1, storage.getInt("appVersion", -1));
    }

    @Test
    public void onlyAHigherVersionCodeReportsUpdate() throws Exception {
        // Marks the install as already reported, so reportAppStatus can only compare versions.
        storage.putBoolean("spilSdkInstall", false);
        storage.putInt("appVersion", 5);
        // With stored version 5 above the app's own, these two calls report nothing.
        DeviceUtil.reportAppStatus(activity);
        DeviceUtil.reportAppStatus(activity);
        // A stored 0 is below the app's version, so the next call reports an update.
        storage.putInt("appVersion", 0);
        DeviceUtil.reportAppStatus(activity);
        PackageManagerTest.waitFor(events, 1);
        // The extra wait lets any further event arrive, so the single-event check below is
        // meaningful.
        Thread.sleep(200);

        assertEquals(1, events.size());
        assertEquals("update", new JSONObject(events.get(0)).getString("name"));
    }

    /**
     * Depth-first walk that adds a view and then, if it is a group, all its descendants in child
     * order.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /**
     * Returns the resource id the drawable of the last ImageView found was created from, or 0 when
     * there is no ImageView.
     */
    private static int headerOf(List<View> views) {
        int header = 0;
        for (View view : views) {
            if (view instanceof ImageView) {
                header = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            }
        }
        return header;
    }

    /**
     * The dialog is shown through the main looper, so idling it first ensures getLatestDialog
     * returns this dialog with its views laid out.
     */
    private static Dialog showDialog(Context context, List<View> views) {
        DeviceUtil.showNativeDialog(context, "Storage", "We need to save your kitchen.", "OK");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        collect(dialog.getWindow().getDecorView(), views);
        return dialog;
    }

    @Test
    public void nativeDialogShowsItsTextsAndTheButtonDismissesIt() {
        List<View> views = new ArrayList<View>();
        Dialog dialog = showDialog(activity, views);
        List<String> texts = new ArrayList<String>();
        for (View view : views) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        // The texts appear in tree order: title, message, button label.
        assertEquals("[Storage, We need to save your kitchen., OK]", texts.toString());
        // With no custom header in the host, the SDK's own permission_header drawable is shown.
        assertEquals(R.drawable.permission_header, headerOf(views));
        assertTrue(dialog.isShowing());

        for (View view : views) {
            if (view instanceof Button) {
                // Clicking every Button covers the single OK button, which must close the dialog.
                view.performClick();
            }
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aHostsCustomHeaderTakesThePlaceOfTheDefault() {
        final Resources base = activity.getResources();
        // This Resources only resolves "permission_header_custom", to a system alert icon, and
        // returns 0 for every other name, as if the host app defined just that drawable.
        final Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String defType, String defPackage) {
                return name.equals("permission_header_custom") ? android.R.drawable.ic_dialog_alert : 0;
            }
        };
        // Wrapping the activity swaps in only the resources, so the dialog still has a real window
        // to show in.
        Context host = new ContextWrapper(activity) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };

        List<View> views = new ArrayList<View>();
        showDialog(host, views);
        // The host's custom header replaces the default drawable.
        assertEquals(android.R.drawable.ic_dialog_alert, headerOf(views));
    }

    /**
     * Answers every query with one row whose "debug" column is "true". The remaining operations do
     * nothing.
     */
    public static class DebugProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"debug"});
            cursor.addRow(new Object[]{"true"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void debugModeFollowsTheProvider() {
        // With no provider registered, debug mode is off.
        assertFalse(DeviceUtil.getDebugMode(activity));
        // Registering the provider under this authority is enough to turn debug mode on for the
        // next call.
        Robolectric.setupContentProvider(DebugProvider.class, "com.ixdanix.samplesdkapplication.provider.SpilProvider");
        assertTrue(DeviceUtil.getDebugMode(activity));
    }
}
