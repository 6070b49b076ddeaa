/*
 * Checks that PlayerDataCallbacks and SplashScreenCallbacks hand each event to the listener passed
 * to their constructor, or, when built without one, send it to Unity as a
 * "SpilSDK.<Method>(<argument>)" message. Under Robolectric these messages appear in the log under
 * tag "Unity", which unityMessages reads back. The listener tests also assert that nothing reaches
 * that log, so the two routes never both fire.
 */
package com.ixdanix.spilsdk.playerdata;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.models.playerdata.UpdatedData;
import com.ixdanix.spilsdk.utils.error.ErrorCodes;
import com.ixdanix.spilsdk.web.splashscreen.OnSplashScreenListener;
import com.ixdanix.spilsdk.web.splashscreen.SplashScreenCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Player data and splash screen events reach the listener when one is given, and Unity otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

    /**
     * Expected JSON for ErrorCodes.ImageLoadFailedError: id 1, its name and its message, in that
     * key order.
     */
    static final String ERROR_JSON = "{\"id\":1,\"name\":\"ImageLoadFailedError\",\"message\":\"Failed to load the image\"}";

    /**
     * Collects the text of every log entry under tag "Unity", in the order it was written.
     */
    static List<String> unityMessages() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void playerDataEventsReachTheListener() {
        final List<String> heard = new ArrayList<String>();
        UpdatedData updatedData = new UpdatedData();
        PlayerDataCallbacks callbacks = new PlayerDataCallbacks(new OnPlayerDataListener() {
            public void PlayerDataAvailable() { heard.add("available"); }
            public void PlayerDataError(ErrorCodes errorCode) { heard.add("error " + errorCode.getName()); }
            public void PlayerDataUpdated(String eventReason, UpdatedData data) { heard.add("updated " + eventReason); }
            public void PlayerDataEmptyGacha() { heard.add("empty gacha"); }
        });

        callbacks.playerDataAvailable();
        callbacks.playerDataError(ErrorCodes.ImageLoadFailedError);
        callbacks.playerDataUpdated("itemBought", updatedData);
        callbacks.playerDataEmptyGacha();

        // Each listener method is called once, in call order, with the error's name and the
        // update's reason passed through.
        assertEquals("[available, error ImageLoadFailedError, updated itemBought, empty gacha]", heard.toString());
        // With a listener present, nothing goes to Unity.
        assertEquals(0, unityMessages().size());
    }

    @Test
    public void playerDataEventsGoToUnityWithoutListener() {
        // Gson builds the update from JSON so that the expected Unity message can be compared
        // field for field.
        UpdatedData updatedData = new Gson().fromJson("{\"currencies\":[{\"id\":10,\"currentBalance\":5,\"delta\":5}],"
                + "\"items\":[{\"id\":1,\"amount\":2,\"delta\":1,\"gacha\":false}]}", UpdatedData.class);
        PlayerDataCallbacks callbacks = new PlayerDataCallbacks();

        callbacks.playerDataAvailable();
        callbacks.playerDataError(ErrorCodes.ImageLoadFailedError);
        callbacks.playerDataUpdated("itemBought", updatedData);
        // A null update still sends a message, carrying only the reason.
        callbacks.playerDataUpdated("reset", null);

        // The update message puts "reason" first, then the currencies and items of the update. The
        // error message carries the error as ERROR_JSON.
        assertEquals("[SpilSDK.PlayerDataAvailable(), "
                + "SpilSDK.PlayerDataError(" + ERROR_JSON + "), "
                + "SpilSDK.PlayerDataUpdated({\"reason\":\"itemBought\",\"currencies\":[{\"id\":10,\"currentBalance\":5,\"delta\":5}],"
                + "\"items\":[{\"id\":1,\"amount\":2,\"delta\":1,\"gacha\":false}]}), "
                + "SpilSDK.PlayerDataUpdated({\"reason\":\"reset\"})]", unityMessages().toString());
    }

    @Test
    public void splashScreenEventsReachTheListener() {
        final List<String> heard = new ArrayList<String>();
        SplashScreenCallbacks callbacks = new SplashScreenCallbacks(new OnSplashScreenListener() {
            public void SplashScreenOpen() { heard.add("open"); }
            public void SplashScreenError(ErrorCodes errorCode) { heard.add("error " + errorCode.getId()); }
            public void SplashScreenClosed() { heard.add("closed"); }
            public void SplashScreenOpenShop() { heard.add("shop"); }
            public void SplashScreenData(String data) { heard.add("data " + data); }
            public void SplashScreenNotAvailable() { heard.add("not available"); }
        });

        callbacks.splashScreenOpen();
        callbacks.splashScreenData("{\"page\":1}");
        callbacks.splashScreenOpenShop();
        callbacks.splashScreenError(ErrorCodes.ImageLoadFailedError);
        callbacks.splashScreenClosed();
        callbacks.splashScreenNotAvailable();

        // The splash screen listener gets the data string unchanged, and the error is checked by
        // its id, 1.
        assertEquals("[open, data {\"page\":1}, shop, error 1, closed, not available]", heard.toString());
        assertEquals(0, unityMessages().size());
    }

    @Test
    public void splashScreenEventsGoToUnityWithoutListener() {
        SplashScreenCallbacks callbacks = new SplashScreenCallbacks();

        callbacks.splashScreenOpen();
        callbacks.splashScreenData("{\"page\":1}");
        callbacks.splashScreenError(ErrorCodes.ImageLoadFailedError);
        callbacks.splashScreenNotAvailable();

        // Without a listener, the data string is passed through as the argument, and the error is
        // sent under the SplashScreenListener method name carrying ERROR_JSON.
        assertEquals("[SpilSDK.SplashScreenOpen(), SpilSDK.SplashScreenData({\"page\":1}), "
                + "SpilSDK.SplashScreenListener(" + ERROR_JSON + "), SpilSDK.SplashScreenNotAvailable()]",
                unityMessages().toString());
    }
}
