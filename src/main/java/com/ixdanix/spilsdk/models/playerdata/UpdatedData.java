/*
 * Holds the currencies and items of one update, which Gson fills from JSON by field name. Both
 * lists start empty, so a key missing from the JSON leaves an empty list.
 */
package com.ixdanix.spilsdk.models.playerdata;

import com.ixdanix.spilsdk.models.playerdata.inventory.PlayerItem;
import com.ixdanix.spilsdk.models.playerdata.wallet.PlayerCurrency;

import java.util.ArrayList;

/**
 * The currencies and items changed by one player data update.
 */
public class UpdatedData {

	private ArrayList<PlayerCurrency> currencies = new ArrayList<PlayerCurrency>();
	private ArrayList<PlayerItem> items = new ArrayList<PlayerItem>();

	public UpdatedData(){

	}

	public ArrayList<PlayerCurrency> getCurrencies() { return currencies; }
	public ArrayList<PlayerItem> getItems() { return items; }
}
