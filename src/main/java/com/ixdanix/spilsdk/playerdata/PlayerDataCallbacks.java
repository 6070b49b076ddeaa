package com.ixdanix.spilsdk.playerdata;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.models.playerdata.UpdatedData;
import com.ixdanix.spilsdk.models.playerdata.inventory.PlayerItem;
import com.ixdanix.spilsdk.models.playerdata.wallet.PlayerCurrency;
import com.ixdanix.spilsdk.utils.error.ErrorCodes;
import com.ixdanix.spilsdk.utils.logging.LoggingUtil;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards player data events to the registered listener, or to Unity when none is registered
 */
public class PlayerDataCallbacks {

  private OnPlayerDataListener playerDataListener = null;

  public PlayerDataCallbacks() {}
  public PlayerDataCallbacks(OnPlayerDataListener playerDataListener) {
    this.playerDataListener = playerDataListener;
  }

  /**
   * Notify the user that the Player Data is available to be used on client side.
   */

  public void playerDataAvailable() {
    // A registered listener takes priority; Unity is only used without one.
    if(playerDataListener != null) {
      playerDataListener.PlayerDataAvailable();
    } else {
      try {
        // Messages go to the Unity object "SpilSDK"; the method name matches the listener method.
        UnityPlayer.UnitySendMessage("SpilSDK", "PlayerDataAvailable", "");
      } catch(NoClassDefFoundError e) {
        LoggingUtil.v("You need to register the PlayerDataCallback in order to receive information or something went wrong with Unity");
      }
    }
  }

  /**
   * Notify the user that the Gachas are empty
   */
  public void playerDataEmptyGacha() {
    if(playerDataListener != null) {
      playerDataListener.PlayerDataEmptyGacha();
    } else {
      try {
        UnityPlayer.UnitySendMessage("SpilSDK", "PlayerDataEmptyGacha", "");
      } catch(NoClassDefFoundError e) {
        LoggingUtil.v("You need to register the PlayerDataCallback in order to receive information or something went wrong with Unity");
      }
    }
  }

  // DATA UPDATE / ERROR

  /**
   * Notify the user when an error in the Player Data happens.
   * @param errorCode Code of error
   */

  public void playerDataError(ErrorCodes errorCode) {
    LoggingUtil.v("Player data error with reason: " + errorCode);

    if(playerDataListener != null) {
      playerDataListener.PlayerDataError(errorCode);
    } else {
      try {
        // Sends the error as a JSON object with id, name and message.
        JSONObject eventValuesJSON = new JSONObject();
        eventValuesJSON.put("id",errorCode.getId());
        eventValuesJSON.put("name",errorCode.getName());
        eventValuesJSON.put("message",errorCode.getMessage());

        UnityPlayer.UnitySendMessage("SpilSDK", "PlayerDataError", eventValuesJSON.toString());
      } catch(NoClassDefFoundError | JSONException e) {
        LoggingUtil.v("You need to register the PlayerDataCallback in order to receive information or something went wrong with Unity");
      }

    }
  }

  /**
   * Notify the user when the Player Data is updated with new currencies or items.
   * @param reason Reason why the player data has been updated.
   * @param updatedData Containing all the updated currencies and items
   */

  public void playerDataUpdated(String reason, UpdatedData updatedData) {

    if(playerDataListener != null) {
      playerDataListener.PlayerDataUpdated(reason, updatedData);
    } else {
      try {
        Gson gson = new Gson();
        // Serializes the whole update just for logging, even when the log is not printed.
        LoggingUtil.v("Player data update with reason: " + reason + " and data: " + gson.toJson(updatedData));

        JSONObject eventValuesJSON = new JSONObject();
        eventValuesJSON.put("reason", reason);

        // With no updatedData, Unity receives only the reason, without currencies or items.
        if(updatedData != null) {
          ArrayList<PlayerCurrency> currencies = updatedData.getCurrencies();
          JSONArray playerCurrenciesJSON = new JSONArray();
          for (PlayerCurrency currency : currencies) {
            // Each entity goes through Gson and is parsed back into a JSONObject so it can be
            // added to the org.json array.
            playerCurrenciesJSON.put(new JSONObject(gson.toJson(currency)));
          }

          eventValuesJSON.put("currencies", playerCurrenciesJSON);

          ArrayList<PlayerItem> items = updatedData.getItems();
          JSONArray playerItemsJSON = new JSONArray();
          for (PlayerItem item : items) {
            playerItemsJSON.put(new JSONObject(gson.toJson(item)));
          }

          eventValuesJSON.put("items", playerItemsJSON);
        }

        UnityPlayer.UnitySendMessage("SpilSDK", "PlayerDataUpdated", eventValuesJSON.toString());
      } catch(NoClassDefFoundError | JSONException e) {
        LoggingUtil.v("You need to register the PlayerDataCallback in order to receive information or something went wrong with Unity");
      }

    }
  }
}
