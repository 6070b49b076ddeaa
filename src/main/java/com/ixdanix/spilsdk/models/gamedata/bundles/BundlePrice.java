package com.ixdanix.spilsdk.models.gamedata.bundles;

/**
 * The price of a bundle or a promotion in one currency.
 */
public class BundlePrice {

    private int currencyId, value;

    /**
     * Both fields stay 0 when the JSON leaves them out.
     */
    public BundlePrice(){

    }
}
