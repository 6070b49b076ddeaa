/*
 * Checks Inventory's copy for JSON and its in-place item updates, using PlayerItem objects built
 * by Gson from small JSON snippets. BuildForJSON turns the items map into a list, leaves out items
 * with nothing to report and collects gacha items, all without altering the source inventory.
 * updateItem changes only the amount and delta of an item that is already stored.
 */
package com.ixdanix.spilsdk.models;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.models.playerdata.inventory.Inventory;
import com.ixdanix.spilsdk.models.playerdata.inventory.PlayerItem;

import org.junit.Test;

import java.util.ArrayList;

public class InventoryTest {

    /**
     * Builds items through Gson so fields absent from the JSON keep their defaults, just as when
     * data arrives from the backend.
     */
    private static PlayerItem item(String json) {
        return new Gson().fromJson(json, PlayerItem.class);
    }

    /**
     * Reduces items to their ids so list contents and order can be compared as one string.
     */
    private static ArrayList<Integer> ids(ArrayList<PlayerItem> items) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (PlayerItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void buildForJsonLeavesOutEmptyItemsAndFindsGachas() {
        Inventory inventory = new Inventory();
        inventory.getItemsMap().put(1, item("{\"id\":1,\"amount\":2}"));
        // Amount 0 and delta 0: this item is expected to be left out of the copy.
        inventory.getItemsMap().put(2, item("{\"id\":2,\"amount\":0,\"delta\":0}"));
        // Amount 0 but delta 3 keeps this item in the copy, and its gacha flag also lists it among
        // the gachas.
        inventory.getItemsMap().put(3, item("{\"id\":3,\"amount\":0,\"delta\":3,\"gacha\":true}"));
        inventory.setOffset(7);
        inventory.setLogic("CLIENT");

        Inventory forJson = inventory.BuildForJSON();

        // Items 1 and 3 remain; item 2 is dropped because both its amount and its delta are zero.
        assertEquals("[1, 3]", ids(forJson.getItems()).toString());
        // The copy carries items only as a list, with an empty map, while offset and logic are
        // copied as they were.
        assertEquals(0, forJson.getItemsMap().size());
        assertEquals(7, forJson.getOffset());
        assertEquals("CLIENT", forJson.getLogic());
        assertEquals("[3]", ids(forJson.getGachas()).toString());
        // Gachas are collected only on the copy; the source inventory's gacha list stays empty.
        assertEquals(0, inventory.getGachas().size());
    }

    @Test
    public void updateItemCopiesAmountAndDelta() {
        Inventory inventory = new Inventory();
        inventory.getItemsMap().put(1, item("{\"id\":1,\"amount\":2,\"gacha\":true}"));

        // The update has no gacha field, and the stored item stays a gacha, which shows that only
        // amount and delta are copied.
        inventory.updateItem(item("{\"id\":1,\"amount\":5,\"delta\":3}"));

        PlayerItem stored = inventory.getItemsMap().get(1);
        assertEquals(5, stored.getAmount());
        assertEquals(3, stored.getDelta());
        assertEquals(true, stored.isGacha());
    }

    /**
     * updateItem expects the id to be present already and throws for an id that is not in the map.
     */
    @Test(expected = NullPointerException.class)
    public void updateItemOfUnknownIdThrows() {
        new Inventory().updateItem(item("{\"id\":9,\"amount\":1}"));
    }
}
