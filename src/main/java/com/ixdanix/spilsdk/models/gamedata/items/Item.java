package com.ixdanix.spilsdk.models.gamedata.items;

/**
 * An item of the game data. Filled from the game data JSON by Gson.
 */
public class Item {

    /**
     * Stays 0 when the JSON has no "id".
     */
    private int id;

    private String name, imageUrl;

    public Item(){

    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
