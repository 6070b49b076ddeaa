/*
 * Exercises image loading and game-data building under Robolectric, checking what a request
 * reports either through ImageLoadCallbacks or, with no callbacks, through messages to Unity. Both
 * channels feed the list heard: the callbacks append to it directly, and idleUntilHeard copies log
 * lines tagged "Unity" into it while it runs the main looper. Each test clears the disk cache
 * first, so a local path only exists after that test's own request.
 */
package com.ixdanix.spilsdk.utils.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.gamedata.SpilGameDataManager;
import com.ixdanix.spilsdk.gamedata.packages.PackageManager;
import com.ixdanix.spilsdk.models.gamedata.SpilGameData;
import com.ixdanix.spilsdk.models.image.ImageContext;
import com.ixdanix.spilsdk.utils.error.ErrorCodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderUtilTest {

    /**
     * One package "p" whose promotion also has an image, giving two image URLs beyond those in the
     * shipped game data.
     */
    static final String PACKAGES = "{\"packages\":[{\"packageId\":\"p\",\"hasPromotion\":true,"
            + "\"imageEntries\":[{\"imageUrl\":\"assets://images/package_starter.png\"}]}],"
            + "\"promotions\":[{\"packageId\":\"p\",\"imageEntries\":[{\"imageUrl\":\"assets://images/promotion_starter.png\"}]}]}";

    private Context context;
    private ImageLoaderUtil imageLoaderUtil;
    /**
     * Entries take one of three forms: "<localPath> <context JSON>" on success, "<error code>
     * <context JSON>" on failure, or a raw Unity message.
     */
    private final List<String> heard = new ArrayList<String>();

    private final ImageLoadCallbacks callbacks = new ImageLoadCallbacks() {
        public void imageLoadSuccess(String localPath, ImageContext imageContext) {
            heard.add(localPath + " " + new Gson().toJson(imageContext));
        }
        public void imageLoadFailed(ImageContext imageContext, ErrorCodes errorCode) {
            heard.add(errorCode + " " + new Gson().toJson(imageContext));
        }
    };

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        imageLoaderUtil = ImageLoaderUtil.getInstance(context);
        imageLoaderUtil.clearDiskCache();
    }

    /** Idles the main looper until the callbacks or Unity have heard something. */
    private void idleUntilHeard() throws InterruptedException {
        // Waits at most about 1000 rounds of 10 ms. Sleeping lets background loading progress, and
        // idling runs anything it posted to the main thread. The loop stops at the first entry, so
        // the tests read heard.get(0).
        for (int i = 0; i < 1000 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
                heard.add(item.msg);
            }
        }
    }

    @Test
    public void requestImageGivesTheLocalPathAndTheImageContext() throws Exception {
        String url = "assets://images/item_pan.png";
        imageLoaderUtil.requestImage(url, 1, "item", callbacks);
        idleUntilHeard();

        String path = imageLoaderUtil.getImageLocalPath(url);
        assertTrue(path.startsWith("file://"));
        // The expected JSON has the fields in the order id, imageType, imageUrl, with the URL's
        // slashes left unescaped.
        assertEquals(path + " {\"id\":1,\"imageType\":\"item\",\"imageUrl\":\"" + url + "\"}", heard.get(0));
        assertEquals(32, imageLoaderUtil.getBitmapImage(url).getWidth());
    }

    @Test
    public void aFailedRequestReportsImageLoadFailedError() throws Exception {
        imageLoaderUtil.requestImage("assets://images/missing.png", 2, "bundle", callbacks);
        idleUntilHeard();
        assertEquals("ImageLoadFailedError {\"id\":2,\"imageType\":\"bundle\",\"imageUrl\":\"assets://images/missing.png\"}", heard.get(0));
        assertNull(imageLoaderUtil.getImageLocalPath("assets://images/missing.png"));

        heard.clear();
        // With null callbacks the failure goes to Unity instead, so heard fills from the "Unity"
        // log.
        imageLoaderUtil.requestImage("assets://images/missing.png", 3, "bundle", null);
        idleUntilHeard();
        // Here the URL's slashes are escaped as \/, and the error carries id 1, a name and a
        // message, unlike the callback form above.
        assertEquals("SpilSDK.ImageLoadFailed({\"imageContext\":{\"id\":3,\"imageType\":\"bundle\",\"imageUrl\":\"assets:\\/\\/images\\/missing.png\"},"
                + "\"error\":{\"id\":1,\"name\":\"ImageLoadFailedError\",\"message\":\"Failed to load the image\"}})", heard.get(0));
    }

    @Test
    public void preloadImagesCachesGameDataAndPackageImages() throws Exception {
        PackageManager.processPackageJSON(PACKAGES, context);
        imageLoaderUtil.preloadImages();
        idleUntilHeard();

        // Only one Unity message, the completion notice, is expected once preloading ends.
        assertEquals("[SpilSDK.ImagePreLoadingCompleted()]", heard.toString());
        // The first five images come from the shipped game data and the last two from PACKAGES.
        for (String image : new String[]{"item_whisk", "currency_coins", "bundle_starter", "tab_deals",
                "promotion_bakers", "package_starter", "promotion_starter"}) {
            assertNotNull(image, imageLoaderUtil.getImageLocalPath("assets://images/" + image + ".png"));
        }
        imageLoaderUtil.clearDiskCache();
        assertNull(imageLoaderUtil.getImageLocalPath("assets://images/item_whisk.png"));
        // Removes the packages loaded above so that later tests start without them.
        PackageManager.resetPackages(context);
    }

    @Test
    public void getGameDataBuildsTheShippedData() {
        SpilGameData gameData = SpilGameDataManager.getInstance(context).getGameData();

        // The shipped data is expected to hold items 1 and 2, currency 10, bundles 100 and 101, a
        // promotion on bundle 101 with amount 2, and an active promotion in the first shop tab.
        // getItems is expected to be empty even though the items map is not.
        assertEquals("[1, 2]", gameData.getItemsMap().keySet().toString());
        assertEquals("[10]", gameData.getCurrenciesMap().keySet().toString());
        assertEquals("[100, 101]", gameData.getBundlesMap().keySet().toString());
        assertEquals(2, gameData.getPromotionsMap().get(101).getAmount());
        assertTrue(gameData.getShop().get(0).hasActivePromotions());
        assertTrue(gameData.getItems().isEmpty());
    }
}
