package com.ixdanix.spilsdk.models.gamedata.bundles;

import java.util.ArrayList;

/**
 * A bundle of the game data, sold at its prices. Filled from the game data JSON by Gson.
 */
public class Bundle {

    private int id;

    private String name, imageUrl;

    /**
     * Starts empty, so a bundle whose JSON has no "prices" gets an empty list instead of null.
     */
    private ArrayList<BundlePrice> prices = new ArrayList<BundlePrice>();

    public Bundle(){

    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
