/*
 * Holds game data (items, currencies, bundles, shop tabs and promotions) in two forms: the lists
 * filled by setters or deserialization, and maps keyed by id. Build() moves each list into its map
 * and clears the list, so afterwards lookups go through the maps. Build(gd) reverses this into a
 * new object and serializes it with Gson. A tab is flagged when one of its entries has a promoted
 * bundle, both in Build() and in setShop. setShop only sees the promotions map as it is at that
 * moment.
 */
package com.ixdanix.spilsdk.models.gamedata;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.models.gamedata.bundles.Bundle;
import com.ixdanix.spilsdk.models.gamedata.currencies.Currency;
import com.ixdanix.spilsdk.models.gamedata.items.Item;
import com.ixdanix.spilsdk.models.gamedata.shop.Entry;
import com.ixdanix.spilsdk.models.gamedata.shop.Promotion;
import com.ixdanix.spilsdk.models.gamedata.shop.Tab;

import java.util.ArrayList;
import java.util.HashMap;

public class SpilGameData {

    private HashMap<Integer, Item> itemsMap = new HashMap<Integer, Item>();
    private ArrayList<Item> items = new ArrayList<Item>();

    private HashMap<Integer, Currency> currenciesMap = new HashMap<Integer, Currency>();
    private ArrayList<Currency> currencies = new ArrayList<Currency>();

    private HashMap<Integer, Bundle> bundlesMap = new HashMap<Integer, Bundle>();
    private ArrayList<Bundle> bundles = new ArrayList<Bundle>();

    private ArrayList<Tab> shop = new ArrayList<Tab>();

    /**
     * Promotions are keyed by bundle id, not by their own id, so each bundle keeps at most one
     * promotion.
     */
    private HashMap<Integer, Promotion> promotionsMap = new HashMap<Integer, Promotion>();
    private ArrayList<Promotion> promotions = new ArrayList<Promotion>();

    public SpilGameData(){

    }

    // Serializes the given game data with its maps flattened back into lists.
    public String Build(SpilGameData gd){

        // A fresh object leaves gd's maps untouched. The shop list is shared by reference, not
        // copied.
        SpilGameData outputGameData = new SpilGameData();
        outputGameData.getItems().addAll(gd.getItemsMap().values());
        outputGameData.getCurrencies().addAll(gd.getCurrenciesMap().values());
        outputGameData.getBundles().addAll(gd.getBundlesMap().values());
        outputGameData.shop = gd.getShop();
        outputGameData.getPromotions().addAll(gd.getPromotionsMap().values());

        // Gson writes the private fields, so the JSON holds the filled lists alongside the output
        // object's empty maps.
        return new Gson().toJson(outputGameData);
    }

    // Moves the parsed lists into id-keyed maps and flags shop tabs that contain promoted bundles.
    public void Build(){

        for(int i = 0; i < items.size(); i++){
            // A duplicate id overwrites the earlier entry: with two items of id 5 in the list,
            // only the later one stays in the map.
            itemsMap.put(items.get(i).getId(), items.get(i));
        }
        // Clearing the list makes a second Build() call add nothing, and the maps keep what the
        // first call put in.
        items.clear();

        for(int i = 0; i < currencies.size(); i++){
            currenciesMap.put(currencies.get(i).getId(), currencies.get(i));
        }
        currencies.clear();

        for(int i = 0; i < bundles.size(); i++){
            bundlesMap.put(bundles.get(i).getId(), bundles.get(i));
        }
        bundles.clear();

        for(int i = 0; i < promotions.size(); i++){
            // If two promotions share bundleId 7, the later one in the list replaces the earlier
            // one.
            promotionsMap.put(promotions.get(i).getBundleId(), promotions.get(i));
        }
        promotions.clear();

        // Flags are only ever set to true, so a tab flagged earlier stays flagged even if its
        // promotion is gone.
        for(Tab tab : shop){

            for(Entry entry : tab.getEntries()){
                // The first entry whose bundle has a promotion is enough, so the inner loop stops
                // there.
                if(promotionsMap.containsKey(entry.getBundleId())){
                    tab.setHasActivePromotions(true);
                    break;
                }
            }
        }
    }

    public ArrayList<Bundle> getBundles() {
        return bundles;
    }

    public HashMap<Integer, Bundle> getBundlesMap() {
        return bundlesMap;
    }

    public ArrayList<Currency> getCurrencies() {
        return currencies;
    }

    public HashMap<Integer, Currency> getCurrenciesMap() {
        return currenciesMap;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public HashMap<Integer, Item> getItemsMap() {
        return itemsMap;
    }

    public ArrayList<Promotion> getPromotions() {
        return promotions;
    }

    public HashMap<Integer, Promotion> getPromotionsMap() {
        return promotionsMap;
    }

    public ArrayList<Tab> getShop() {
        return shop;
    }

    public void setBundles(ArrayList<Bundle> bundles) {
        this.bundles = bundles;
    }

    public void setBundlesMap(HashMap<Integer, Bundle> bundlesMap) {
        this.bundlesMap = bundlesMap;
    }

    public void setCurrencies(ArrayList<Currency> currencies) {
        this.currencies = currencies;
    }

    public void setCurrenciesMap(HashMap<Integer, Currency> currenciesMap) {
        this.currenciesMap = currenciesMap;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public void setItemsMap(HashMap<Integer, Item> itemsMap) {
        this.itemsMap = itemsMap;
    }

    public void setPromotions(ArrayList<Promotion> promotions) {
        this.promotions = promotions;
    }

    public void setPromotionsMap(HashMap<Integer, Promotion> promotionsMap) {
        this.promotionsMap = promotionsMap;
    }

    public void setShop(ArrayList<Tab> shop) {

        // The check uses promotionsMap as it is now. If the map is still empty, for example before
        // Build(), no tab is flagged here until Build() runs. A null shop list throws
        // NullPointerException in this loop.
        for(Tab tab : shop){

            for(Entry entry : tab.getEntries()){
                if(promotionsMap.containsKey(entry.getBundleId())){
                    tab.setHasActivePromotions(true);
                    break;
                }
            }
        }

        // The caller's list is stored by reference, so later changes to it show up here.
        this.shop = shop;
    }
}
