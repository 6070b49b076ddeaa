package com.ixdanix.spilsdk.models.gamedata.shop;

import java.util.ArrayList;

/**
 * An entry of a shop tab, offering one bundle.
 */
public class Entry {

    private int bundleId;

    /**
     * Starts empty, so an entry without images in the JSON gets an empty list, not null.
     */
    private ArrayList<ImageEntry> imageEntries = new ArrayList<ImageEntry>();

    public Entry(){

    }

    public int getBundleId() {
        return bundleId;
    }

    public ArrayList<ImageEntry> getImageEntries() {
        return imageEntries;
    }
}
