/*
 * Holds a player's items both as a map keyed by item id and as a list, plus an offset and a logic
 * value. updateItem writes into the map only. BuildForJSON copies qualifying map entries into a
 * fresh list, while getGachas filters the existing list, so the two views can differ.
 */
package com.ixdanix.spilsdk.models.playerdata.inventory;

import java.util.ArrayList;
import java.util.HashMap;

public class Inventory {
	private HashMap<Integer, PlayerItem> itemsMap;
	private ArrayList<PlayerItem> items;
	private long offset;
	private String logic;

	public Inventory(){
		itemsMap = new HashMap<Integer, PlayerItem>();
		items = new ArrayList<PlayerItem>();
	}

	public Inventory BuildForJSON() {
		Inventory inventory = new Inventory();

		for(PlayerItem item : itemsMap.values()){
			// For example, an item with amount 0 and delta 0 is dropped, but one with amount 0 and
			// delta -2 is kept; the returned inventory's map stays empty.
			if (item.getAmount() != 0 || item.getDelta() != 0){
				inventory.items.add(item);
			}
		}

		inventory.setOffset(offset);
		inventory.setLogic(logic);

		return inventory;
	}

	public ArrayList<PlayerItem> getGachas() {
		ArrayList<PlayerItem> list = new ArrayList<PlayerItem>();

		for (PlayerItem item : getItems())
			if (item.isGacha()){
				list.add(item);
			}

		return list;
	}

	public ArrayList<PlayerItem> getItems() { return items; }
	public HashMap<Integer, PlayerItem> getItemsMap() { return itemsMap; }
	public String getLogic() { return logic; }
	public long getOffset() { return offset; }

	public void setItems(ArrayList<PlayerItem> items) { this.items = items; }
	public void setItemsMap(HashMap<Integer, PlayerItem> itemsMap) { this.itemsMap = itemsMap; }
	public void setLogic(String logic) { this.logic = logic; }
	public void setOffset(long offset) { this.offset = offset; }

	public void updateItem(PlayerItem item) {

		// The id must already be a key in the map, or get returns null and this throws
		// NullPointerException; the list is not changed.
		itemsMap.get(item.getId()).setAmount(item.getAmount());
		itemsMap.get(item.getId()).setDelta(item.getDelta());

	}
}
