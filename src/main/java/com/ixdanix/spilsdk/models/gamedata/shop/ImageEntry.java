package com.ixdanix.spilsdk.models.gamedata.shop;

/**
 * An image of a shop tab, entry, promotion or package.
 */
public class ImageEntry {

    private String imageUrl;

    public ImageEntry(){

    }

    /**
     * Null when the JSON has no "imageUrl".
     */
    public String getImageUrl() {
        return imageUrl;
    }
}
