/*
 * Checks SpilGameData's conversion between the list form Gson reads and the id-keyed maps used at
 * runtime, along with Promotion's date window. Build moves items, currencies, bundles and
 * promotions into maps, empties the lists and flags shop tabs whose entries point at a promoted
 * bundle. Build(gameData) turns the maps back into lists for JSON. setShop sets the tab flags
 * against whatever promotions are loaded at that time.
 */
package com.ixdanix.spilsdk.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.models.gamedata.SpilGameData;
import com.ixdanix.spilsdk.models.gamedata.shop.Promotion;
import com.ixdanix.spilsdk.models.gamedata.shop.Tab;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpilGameDataTest {

    /**
     * Bundle 101 has a promotion and appears only in tab "Deals", while tab "All" holds only the
     * unpromoted bundle 100, so exactly one tab should be flagged.
     */
    static final String GAME_DATA = "{\"items\":[{\"id\":1,\"name\":\"Pan\"},{\"id\":2,\"name\":\"Pot\"}],"
            + "\"currencies\":[{\"id\":10,\"name\":\"Coins\"}],"
            + "\"bundles\":[{\"id\":100,\"name\":\"Kitchen\"},{\"id\":101,\"name\":\"Oven\"}],"
            + "\"shop\":[{\"name\":\"Deals\",\"entries\":[{\"bundleId\":101}]},{\"name\":\"All\",\"entries\":[{\"bundleId\":100}]}],"
            + "\"promotions\":[{\"bundleId\":101,\"amount\":2,\"discount\":\"50%\"}]}";

    @Test
    public void buildMovesListsIntoMapsAndFlagsPromotedTabs() throws Exception {
        SpilGameData gameData = new Gson().fromJson(GAME_DATA, SpilGameData.class);
        // After Build the data is read through the maps; the lists are emptied, as asserted below.
        gameData.Build();

        assertEquals(2, gameData.getItemsMap().size());
        assertEquals(2, gameData.getItemsMap().get(2).getId());
        assertEquals(10, gameData.getCurrenciesMap().get(10).getId());
        assertEquals(101, gameData.getBundlesMap().get(101).getId());
        assertEquals(2, gameData.getPromotionsMap().get(101).getAmount());
        assertTrue(gameData.getItems().isEmpty());
        assertTrue(gameData.getPromotions().isEmpty());
        // "Deals" is flagged because its entry's bundle 101 has a promotion, and "All" with bundle
        // 100 is not.
        assertTrue(gameData.getShop().get(0).hasActivePromotions());
        assertFalse(gameData.getShop().get(1).hasActivePromotions());

        // The serialized form refills the lists from the maps: two items, two bundles and
        // promotion 101. itemsMap is written as an empty object.
        JSONObject json = new JSONObject(gameData.Build(gameData));
        assertEquals(2, json.getJSONArray("items").length());
        assertEquals(2, json.getJSONArray("bundles").length());
        assertEquals(101, json.getJSONArray("promotions").getJSONObject(0).getInt("bundleId"));
        assertEquals("Deals", json.getJSONArray("shop").getJSONObject(0).getString("name"));
        assertEquals(0, json.getJSONObject("itemsMap").length());
    }

    @Test
    public void setShopFlagsTabsAgainstLoadedPromotions() {
        SpilGameData gameData = new Gson().fromJson(GAME_DATA, SpilGameData.class);
        // The tab list is taken before Build, so the same Tab objects are reused by both game data
        // instances below.
        ArrayList<Tab> shop = gameData.getShop();
        gameData.Build();
        // Clearing the flag by hand shows that setShop recomputes it instead of keeping the stored
        // value.
        shop.get(0).setHasActivePromotions(false);

        // A fresh instance has no promotions loaded, so setShop leaves the tab unflagged.
        SpilGameData later = new SpilGameData();
        later.setShop(shop);
        assertFalse(later.getShop().get(0).hasActivePromotions());

        // This instance still holds promotion 101 from Build, so setShop flags "Deals" again.
        gameData.setShop(shop);
        assertTrue(gameData.getShop().get(0).hasActivePromotions());
    }

    @Test
    public void promotionIsValidOnlyBetweenItsDates() {
        // Dates are written in this pattern, and isValid is expected to parse them; an unparseable
        // date must count as invalid.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 24 * 60 * 60 * 1000 gives 86,400,000 ms, one day, used to place dates around now.
        long day = 24 * 60 * 60 * 1000L;
        String yesterday = format.format(new Date(System.currentTimeMillis() - day));
        String tomorrow = format.format(new Date(System.currentTimeMillis() + day));
        Promotion promotion = new Promotion();

        promotion.setStartDate(yesterday);
        promotion.setEndDate(tomorrow);
        assertTrue(promotion.isValid());

        promotion.setStartDate(tomorrow);
        promotion.setEndDate(format.format(new Date(System.currentTimeMillis() + 2 * day)));
        // A window from tomorrow to the day after has not started yet, so the promotion is
        // invalid.
        assertFalse(promotion.isValid());

        // A start date that does not parse makes the promotion invalid even though the end date
        // lies ahead.
        promotion.setStartDate("yesterday");
        promotion.setEndDate(tomorrow);
        assertFalse(promotion.isValid());
    }
}
