package com.ixdanix.spilsdk.models.gamedata.currencies;

/**
 * A currency of the game data. Filled from the game data JSON by Gson.
 */
public class Currency {

    /**
     * Stays 0 when the JSON has no "id".
     */
    private int id;

    private String name, imageUrl;

    public Currency(){

    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
