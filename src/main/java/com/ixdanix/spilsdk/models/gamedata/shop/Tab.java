/*
 * Shop tab model with a name, images, the shop entries and a flag for active promotions. The flag
 * is not computed here. In the code shown, SpilGameData sets it when an entry's bundle id appears
 * in its promotions map.
 */
package com.ixdanix.spilsdk.models.gamedata.shop;

import java.util.ArrayList;

public class Tab {

    private String name;

    /**
     * The flag defaults to false, and the shown code only ever sets it to true.
     */
    private boolean hasActivePromotions;

    private ArrayList<ImageEntry> imageEntries = new ArrayList<ImageEntry>();
    private ArrayList<Entry> entries = new ArrayList<Entry>();

    public Tab(){

    }

    public ArrayList<Entry> getEntries() {
        return entries;
    }

    public ArrayList<ImageEntry> getImageEntries() {
        return imageEntries;
    }

    public String getName() {
        return name;
    }

    public boolean hasActivePromotions() {
        return hasActivePromotions;
    }

    public void setEntries(ArrayList<Entry> entries) {
        this.entries = entries;
    }

    public void setHasActivePromotions(boolean hasActivePromotions) {
        this.hasActivePromotions = hasActivePromotions;
    }

    public void setImageEntries(ArrayList<ImageEntry> imageEntries) {
        this.imageEntries = imageEntries;
    }

    public void setName(String name) {
        this.name = name;
    }
}
