package com.ixdanix.spilsdk.models.playerdata.inventory;

/**
 * An item the player holds: its amount and the change not yet synced (delta).
 */
public class PlayerItem {
	private int id;
	private int amount;
	/**
	 * Gson reads and writes these by field name, so renaming one changes the JSON keys.
	 */
	private int delta;
	private boolean gacha;

	public PlayerItem(){

	}

	public int getAmount() { return amount; }
	public int getDelta() { return delta; }
	public int getId() { return id; }
	public boolean isGacha() { return gacha; }

	public void setAmount(int amount) { this.amount = amount; }
	public void setDelta(int delta) { this.delta = delta; }
}
