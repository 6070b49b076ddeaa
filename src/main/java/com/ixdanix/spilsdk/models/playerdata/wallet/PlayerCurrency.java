package com.ixdanix.spilsdk.models.playerdata.wallet;

/**
 * A currency in the player's wallet: its balance and the change not yet synced (delta).
 */
public class PlayerCurrency {
	/**
	 * These names are the JSON keys Gson reads, e.g. "currentBalance".
	 */
	private int id;
	private int currentBalance;
	private int delta;

	public PlayerCurrency(){

	}
}
