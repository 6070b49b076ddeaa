/*
 * Runs the SDK's features once, in order, inside a Robolectric activity, and prints each result so
 * the output can be read by hand. Work that ends on other threads is waited for by polling or by
 * fixed sleeps, and tasks posted to the main looper are run by idling it. The SDK singletons are
 * first made here with the activity as their context. Later sections rely on the state they share,
 * such as the Gson, the stored packages and the dialog that was just shown.
 */
package com.ixdanix.spilsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.ixdanix.spilsdk.gamedata.SpilGameDataManager;
import com.ixdanix.spilsdk.gamedata.packages.PackageManager;
import com.ixdanix.spilsdk.gamedata.promotions.PromotionsManager;
import com.ixdanix.spilsdk.google.GoogleApiManager;
import com.ixdanix.spilsdk.google.OnGoogleApiConnection;
import com.ixdanix.spilsdk.models.gamedata.SpilGameData;
import com.ixdanix.spilsdk.models.gamedata.shop.Promotion;
import com.ixdanix.spilsdk.models.gamedata.shop.Tab;
import com.ixdanix.spilsdk.models.image.ImageContext;
import com.ixdanix.spilsdk.models.playerdata.UpdatedData;
import com.ixdanix.spilsdk.models.playerdata.inventory.Inventory;
import com.ixdanix.spilsdk.models.playerdata.inventory.PlayerItem;
import com.ixdanix.spilsdk.playerdata.OnPlayerDataListener;
import com.ixdanix.spilsdk.playerdata.PlayerDataCallbacks;
import com.ixdanix.spilsdk.support.ZendeskManager;
import com.ixdanix.spilsdk.utils.device.DeviceUtil;
import com.ixdanix.spilsdk.utils.images.ImageLoadCallbacks;
import com.ixdanix.spilsdk.utils.images.ImageLoaderUtil;
import com.ixdanix.spilsdk.utils.error.ErrorCodes;
import com.ixdanix.spilsdk.web.splashscreen.OnSplashScreenListener;
import com.ixdanix.spilsdk.web.splashscreen.SplashScreenCallbacks;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The example that the README starts: it does the Unity game's part, calling each feature's entry once
 * with an Activity as context, and prints what comes back. It asserts nothing, and the test command
 * does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Three items: item 1 held twice, item 2 held zero times (updateItem later sets it), and item
     * 3 marked as a gacha.
     */
    static final String INVENTORY = "{\"itemsMap\":{\"1\":{\"id\":1,\"amount\":2},\"2\":{\"id\":2,\"amount\":0},"
            + "\"3\":{\"id\":3,\"amount\":1,\"gacha\":true}},\"offset\":0,\"logic\":\"CLIENT\"}";

    /**
     * The "== " prefix sets these lines apart from the SDK's log lines, which ShadowLog sends to
     * the same System.out.
     */
    static void print(String what, Object result) {
        System.out.println("== " + what + ": " + result);
    }

    /**
     * Walks the view tree depth first. Images add their resource id in hex, buttons add their text
     * in brackets, other text views add their text in quotes, and any other view adds nothing.
     * Button is tested before TextView because a Button is a TextView.
     */
    static void printViews(View view, StringBuilder out) {
        if (view instanceof ImageView) {
            // Robolectric's drawable shadow remembers the resource id the drawable was loaded
            // from, so this shows which header the dialog was given.
            out.append(" [header drawable 0x").append(Integer.toHexString(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId())).append("]");
        } else if (view instanceof Button) {
            out.append(" [button ").append(((Button) view).getText()).append("]");
        } else if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append("\"");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first Button in depth-first order, or null when the tree has none.
     */
    static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        // The instanceof test ends the loop at once for a plain view, so the cast below only ever
        // runs on a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = findButton(((ViewGroup) view).getChildAt(i));
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    /**
     * Takes the next intent the activity started and builds that activity class from it. It then
     * prints everything the new screen shows on one line, with newlines turned into "; ". An
     * intent must have been started and must name a component, or this throws.
     */
    static void printStarted(Activity activity) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity started = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        StringBuilder shown = new StringBuilder();
        printViews(started.getWindow().getDecorView(), shown);
        print("started, showing", shown.toString().replace("\n", "; "));
    }

    @Test
    public void run() throws Exception {
        // Routes android.util.Log, and so LoggingUtil, to standard output, so SDK logs appear
        // between the printed results.
        ShadowLog.stream = System.out;
        // setup takes the activity through create, start and resume; it then serves as the context
        // for every singleton below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Start the SDK
        SpilSdk spilSdk = SpilSdk.getInstance(activity);
        // The second getInstance returns the object already made, so this prints true.
        print("SpilSdk.getInstance", spilSdk + ", same again: " + (spilSdk == SpilSdk.getInstance(activity)));
        Gson gson = spilSdk.getGson();

        // Game data, shipped in the app's assets, parsed and built by getGameData()
        SpilGameData gameData = SpilGameDataManager.getInstance(activity).getGameData();
        // These maps are filled by the Build call inside getGameData. If the asset can't be read,
        // getGameData returns null and this line throws.
        print("Build() items", gameData.getItemsMap().keySet() + ", currencies " + gameData.getCurrenciesMap().keySet()
                + ", bundles " + gameData.getBundlesMap().keySet() + ", promotions " + gameData.getPromotionsMap().keySet());
        for (Tab tab : gameData.getShop()) {
            print("tab " + tab.getName() + " hasActivePromotions", tab.hasActivePromotions());
        }
        // The map is keyed by Integer, so 101 is boxed for the lookup; a missing id gives null,
        // and the next line throws.
        Promotion promotion = gameData.getPromotionsMap().get(101);
        print("Promotion.isValid (" + promotion.getStartDate() + " to " + promotion.getEndDate() + ")", promotion.isValid());
        print("Build(gd)", gameData.Build(gameData));

        // Inventory
        Inventory inventory = gson.fromJson(INVENTORY, Inventory.class);
        print("BuildForJSON", gson.toJson(inventory.BuildForJSON()));
        print("getGachas of BuildForJSON", gson.toJson(inventory.BuildForJSON().getGachas()));
        // The JSON sets item 2 to amount 4 with delta 4, and the next line prints item 2 from the
        // map to show the result.
        inventory.updateItem(gson.fromJson("{\"id\":2,\"amount\":4,\"delta\":4}", PlayerItem.class));
        print("after updateItem, item 2", gson.toJson(inventory.getItemsMap().get(2)));

        // Player data events, to a listener and then to Unity
        UpdatedData updatedData = gson.fromJson("{\"currencies\":[{\"id\":10,\"currentBalance\":50,\"delta\":50}],"
                + "\"items\":[{\"id\":2,\"amount\":4,\"delta\":4}]}", UpdatedData.class);
        PlayerDataCallbacks withListener = new PlayerDataCallbacks(new OnPlayerDataListener() {
            public void PlayerDataAvailable() { print("listener", "PlayerDataAvailable"); }
            public void PlayerDataError(ErrorCodes errorCode) { print("listener", "PlayerDataError " + errorCode); }
            public void PlayerDataUpdated(String reason, UpdatedData data) { print("listener", "PlayerDataUpdated " + reason + " " + gson.toJson(data)); }
            public void PlayerDataEmptyGacha() { print("listener", "PlayerDataEmptyGacha"); }
        });
        // The same four calls go first to callbacks built with a listener, then to ones built
        // without one, so both routes show in the output. ImageLoadFailedError is used because it
        // is the only ErrorCodes constant.
        for (PlayerDataCallbacks callbacks : new PlayerDataCallbacks[]{withListener, new PlayerDataCallbacks()}) {
            callbacks.playerDataAvailable();
            callbacks.playerDataUpdated("itemBought", updatedData);
            callbacks.playerDataEmptyGacha();
            callbacks.playerDataError(ErrorCodes.ImageLoadFailedError);
        }

        // Splash screen events, to a listener and then to Unity
        SplashScreenCallbacks splashWithListener = new SplashScreenCallbacks(new OnSplashScreenListener() {
            public void SplashScreenOpen() { print("listener", "SplashScreenOpen"); }
            public void SplashScreenError(ErrorCodes errorCode) { print("listener", "SplashScreenError " + errorCode); }
            public void SplashScreenClosed() { print("listener", "SplashScreenClosed"); }
            public void SplashScreenOpenShop() { print("listener", "SplashScreenOpenShop"); }
            public void SplashScreenData(String data) { print("listener", "SplashScreenData " + data); }
            public void SplashScreenNotAvailable() { print("listener", "SplashScreenNotAvailable"); }
        });
        // As with player data, all six calls go to each of the two callback objects in turn.
        for (SplashScreenCallbacks callbacks : new SplashScreenCallbacks[]{splashWithListener, new SplashScreenCallbacks()}) {
            callbacks.splashScreenOpen();
            callbacks.splashScreenData("{\"offer\":\"Baker's set\"}");
            callbacks.splashScreenOpenShop();
            callbacks.splashScreenError(ErrorCodes.ImageLoadFailedError);
            callbacks.splashScreenClosed();
            callbacks.splashScreenNotAvailable();
        }

        // Package store, through the backend stand-in (see README)
        PackageManager.requestPackages(activity);
        // Polls getAllPackages every 20 ms, at most 250 times (about 5 seconds), and stops as soon
        // as it is not null. On timeout, the prints below show whatever is stored by then.
        for (int i = 0; i < 250 && PackageManager.getAllPackages(activity) == null; i++) {
            Thread.sleep(20);
        }
        print("getAllPackages", PackageManager.getAllPackages(activity));
        print("getPackage starter_pack", PackageManager.getPackage(activity, "starter_pack"));
        // A name that isn't in the store, to show what a miss returns.
        print("getPackage no_such_pack", PackageManager.getPackage(activity, "no_such_pack"));
        print("getAllPromotions", PackageManager.getAllPromotions(activity));
        print("getPromotions starter_pack", PackageManager.getPromotions(activity, "starter_pack"));

        // Request promotions (the backend stand-in prints the event)
        PromotionsManager.getInstance(activity).requestPromotions();
        // A fixed pause, so output from the request appears before the next section's output.
        Thread.sleep(500);

        // The app start report: install first, then update once the app's version code is higher
        DeviceUtil.reportAppStatus(activity);
        // Raises the installed version code in the shadowed package manager, so the next two
        // reports see a higher version than the first. The third report repeats at the same
        // version, to show a start with no change.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 2;
        DeviceUtil.reportAppStatus(activity);
        DeviceUtil.reportAppStatus(activity);
        Thread.sleep(500);

        // Device helpers
        print("getAppName", spilSdk.getAppName());
        print("isAlphaNumeric chef_01", DeviceUtil.isAlphaNumeric("chef_01"));
        print("isAlphaNumeric chef 01!", DeviceUtil.isAlphaNumeric("chef 01!"));
        print("isInternetAvailable", DeviceUtil.isInternetAvailable(activity));
        print("getDebugMode", DeviceUtil.getDebugMode(activity));

        // Native dialog
        DeviceUtil.showNativeDialog(activity, "Storage", "We need to save your kitchen.", "OK");
        // Runs what was posted to the main looper, so the dialog exists before getLatestDialog
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder views = new StringBuilder();
        printViews(dialog.getWindow().getDecorView(), views);
        print("showNativeDialog shows", views + ", showing: " + dialog.isShowing());
        // performClick runs the button's listener directly; if the dialog has no button,
        // findButton returns null and this throws.
        findButton(dialog.getWindow().getDecorView()).performClick();
        print("after pressing the button, showing", dialog.isShowing());

        // Images, read from the app's assets
        ImageLoaderUtil imageLoaderUtil = ImageLoaderUtil.getInstance(activity);
        // Overrides both load callbacks so their results print here; imagePreLoadingCompleted
        // keeps the base behaviour of messaging Unity.
        ImageLoadCallbacks ownCallbacks = new ImageLoadCallbacks() {
            public void imageLoadSuccess(String localPath, ImageContext imageContext) {
                print("own callbacks: imageLoadSuccess", localPath + " " + gson.toJson(imageContext));
            }
            public void imageLoadFailed(ImageContext imageContext, ErrorCodes errorCode) {
                print("own callbacks: imageLoadFailed", errorCode + " " + gson.toJson(imageContext));
            }
        };
        imageLoaderUtil.requestImage("assets://images/item_pan.png", 1, "item", ownCallbacks);
        imageLoaderUtil.requestImage("assets://images/no_such_image.png", 2, "item", ownCallbacks);
        // Sleeps 10 ms and then idles the main looper, 100 times (about 1 second). This lets
        // background loads finish and lets anything they post to the main thread run.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.graphics.Bitmap bitmap = imageLoaderUtil.getBitmapImage("assets://images/item_pan.png");
        // Throws if getBitmapImage returned null, so the load above has to have succeeded.
        print("getBitmapImage item_pan.png", bitmap.getWidth() + "x" + bitmap.getHeight() + " bitmap");
        print("getImageLocalPath item_pan.png", imageLoaderUtil.getImageLocalPath("assets://images/item_pan.png"));
        imageLoaderUtil.preloadImages();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print("after preloadImages, getImageLocalPath package_starter.png", imageLoaderUtil.getImageLocalPath("assets://images/package_starter.png"));
        imageLoaderUtil.clearDiskCache();
        // Asked again after clearDiskCache, for comparison with the line before.
        print("after clearDiskCache, getImageLocalPath package_starter.png", imageLoaderUtil.getImageLocalPath("assets://images/package_starter.png"));

        // Support; each started screen shows what it was given
        ZendeskManager.showHelpCenter(activity);
        // Each support call starts an activity, so printStarted runs after each one, to read the
        // intent that call left.
        printStarted(activity);
        ZendeskManager.showContactCenter(activity);
        printStarted(activity);

        // Dynamic link connection
        GoogleApiManager googleApiManager = GoogleApiManager.getInstance(activity);
        googleApiManager.connectDynamicLinkApi(new OnGoogleApiConnection() {
            public void onConnectionSuccessful(GoogleApiClient googleApiClient) { print("listener: onConnectionSuccessful", googleApiClient); }
            public void onConnectionFailed(ConnectionResult connectionResult) { print("listener: onConnectionFailed", connectionResult); }
        });
        // Runs the connection work posted to the main looper, so the listener can report before
        // the disconnect.
        shadowOf(Looper.getMainLooper()).idle();
        googleApiManager.disconnectDynamicLinkApi();
        print("after disconnectDynamicLinkApi", googleApiManager.getDynamicLinkGoogleApiClient());

        PackageManager.resetPackages(activity);
        // Printed after resetPackages, for comparison with the getAllPackages result earlier.
        print("after resetPackages, getAllPackages", PackageManager.getAllPackages(activity));
    }
}
