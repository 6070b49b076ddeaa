package com.ixdanix.spilsdk;

import android.app.Activity;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.gamedata.packages.PackageManager;
import com.ixdanix.spilsdk.gamedata.promotions.PromotionsManager;
import com.ixdanix.spilsdk.models.gamedata.SpilGameData;
import com.ixdanix.spilsdk.models.gamedata.shop.Promotion;
import com.ixdanix.spilsdk.models.gamedata.shop.Tab;
import com.ixdanix.spilsdk.models.playerdata.UpdatedData;
import com.ixdanix.spilsdk.models.playerdata.inventory.Inventory;
import com.ixdanix.spilsdk.models.playerdata.inventory.PlayerItem;
import com.ixdanix.spilsdk.playerdata.OnPlayerDataListener;
import com.ixdanix.spilsdk.playerdata.PlayerDataCallbacks;
import com.ixdanix.spilsdk.utils.error.ErrorCodes;
import com.ixdanix.spilsdk.web.splashscreen.OnSplashScreenListener;
import com.ixdanix.spilsdk.web.splashscreen.SplashScreenCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The example that the README starts: it does the Unity game's part, calling each job's entry once
 * with an Activity as context, and prints what comes back. It asserts nothing, and the test command
 * does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    static final String GAME_DATA = "{\"items\":[{\"id\":1,\"name\":\"Frying pan\"},{\"id\":2,\"name\":\"Whisk\"}],"
            + "\"currencies\":[{\"id\":10,\"name\":\"Coins\"}],"
            + "\"bundles\":[{\"id\":100,\"name\":\"Starter kit\"},{\"id\":101,\"name\":\"Baker's set\"}],"
            + "\"shop\":[{\"name\":\"Deals\",\"entries\":[{\"bundleId\":101}]},{\"name\":\"Kitchen\",\"entries\":[{\"bundleId\":100}]}],"
            + "\"promotions\":[{\"bundleId\":101,\"amount\":2,\"discount\":\"50%\","
            + "\"startDate\":\"2020-01-01 00:00:00\",\"endDate\":\"2099-12-31 23:59:59\"}]}";

    static final String INVENTORY = "{\"itemsMap\":{\"1\":{\"id\":1,\"amount\":2},\"2\":{\"id\":2,\"amount\":0},"
            + "\"3\":{\"id\":3,\"amount\":1,\"gacha\":true}},\"offset\":0,\"logic\":\"CLIENT\"}";

    static void print(String what, Object result) {
        System.out.println("== " + what + ": " + result);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // J1: start the SDK
        SpilSdk spilSdk = SpilSdk.getInstance(activity);
        print("SpilSdk.getInstance", spilSdk + ", same again: " + (spilSdk == SpilSdk.getInstance(activity)));
        Gson gson = spilSdk.getGson();

        // J5: game data
        SpilGameData gameData = gson.fromJson(GAME_DATA, SpilGameData.class);
        gameData.Build();
        print("Build() items", gameData.getItemsMap().keySet() + ", currencies " + gameData.getCurrenciesMap().keySet()
                + ", bundles " + gameData.getBundlesMap().keySet() + ", promotions " + gameData.getPromotionsMap().keySet());
        for (Tab tab : gameData.getShop()) {
            print("tab " + tab.getName() + " hasActivePromotions", tab.hasActivePromotions());
        }
        Promotion promotion = gameData.getPromotionsMap().get(101);
        print("Promotion.isValid (" + promotion.getStartDate() + " to " + promotion.getEndDate() + ")", promotion.isValid());
        print("Build(gd)", gameData.Build(gameData));

        // J6: inventory
        Inventory inventory = gson.fromJson(INVENTORY, Inventory.class);
        print("BuildForJSON", gson.toJson(inventory.BuildForJSON()));
        print("getGachas of BuildForJSON", gson.toJson(inventory.BuildForJSON().getGachas()));
        inventory.updateItem(gson.fromJson("{\"id\":2,\"amount\":4,\"delta\":4}", PlayerItem.class));
        print("after updateItem, item 2", gson.toJson(inventory.getItemsMap().get(2)));

        // J7: player data events, to a listener and then to Unity
        UpdatedData updatedData = gson.fromJson("{\"currencies\":[{\"id\":10,\"currentBalance\":50,\"delta\":50}],"
                + "\"items\":[{\"id\":2,\"amount\":4,\"delta\":4}]}", UpdatedData.class);
        PlayerDataCallbacks withListener = new PlayerDataCallbacks(new OnPlayerDataListener() {
            public void PlayerDataAvailable() { print("listener", "PlayerDataAvailable"); }
            public void PlayerDataError(ErrorCodes errorCode) { print("listener", "PlayerDataError " + errorCode); }
            public void PlayerDataUpdated(String reason, UpdatedData data) { print("listener", "PlayerDataUpdated " + reason + " " + gson.toJson(data)); }
            public void PlayerDataEmptyGacha() { print("listener", "PlayerDataEmptyGacha"); }
        });
        for (PlayerDataCallbacks callbacks : new PlayerDataCallbacks[]{withListener, new PlayerDataCallbacks()}) {
            callbacks.playerDataAvailable();
            callbacks.playerDataUpdated("itemBought", updatedData);
            callbacks.playerDataEmptyGacha();
            callbacks.playerDataError(ErrorCodes.ImageLoadFailedError);
        }

        // J8: splash screen events, to a listener and then to Unity
        SplashScreenCallbacks splashWithListener = new SplashScreenCallbacks(new OnSplashScreenListener() {
            public void SplashScreenOpen() { print("listener", "SplashScreenOpen"); }
            public void SplashScreenError(ErrorCodes errorCode) { print("listener", "SplashScreenError " + errorCode); }
            public void SplashScreenClosed() { print("listener", "SplashScreenClosed"); }
            public void SplashScreenOpenShop() { print("listener", "SplashScreenOpenShop"); }
            public void SplashScreenData(String data) { print("listener", "SplashScreenData " + data); }
            public void SplashScreenNotAvailable() { print("listener", "SplashScreenNotAvailable"); }
        });
        for (SplashScreenCallbacks callbacks : new SplashScreenCallbacks[]{splashWithListener, new SplashScreenCallbacks()}) {
            callbacks.splashScreenOpen();
            callbacks.splashScreenData("{\"offer\":\"Baker's set\"}");
            callbacks.splashScreenOpenShop();
            callbacks.splashScreenError(ErrorCodes.ImageLoadFailedError);
            callbacks.splashScreenClosed();
            callbacks.splashScreenNotAvailable();
        }

        // J3: package store, through the backend stand-in (see README)
        PackageManager.requestPackages(activity);
        for (int i = 0; i < 250 && PackageManager.getAllPackages(activity) == null; i++) {
            Thread.sleep(20);
        }
        print("getAllPackages", PackageManager.getAllPackages(activity));
        print("getPackage starter_pack", PackageManager.getPackage(activity, "starter_pack"));
        print("getPackage no_such_pack", PackageManager.getPackage(activity, "no_such_pack"));
        print("getAllPromotions", PackageManager.getAllPromotions(activity));
        print("getPromotions starter_pack", PackageManager.getPromotions(activity, "starter_pack"));

        // J4: request promotions (the backend stand-in prints the event)
        PromotionsManager.getInstance(activity).requestPromotions();
        Thread.sleep(500);

        PackageManager.resetPackages(activity);
        print("after resetPackages, getAllPackages", PackageManager.getAllPackages(activity));
    }
}
