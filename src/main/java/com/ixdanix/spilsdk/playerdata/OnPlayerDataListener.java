package com.ixdanix.spilsdk.playerdata;

import com.ixdanix.spilsdk.models.playerdata.UpdatedData;
import com.ixdanix.spilsdk.utils.error.ErrorCodes;

/**
 * Receives player data events; if none is registered, PlayerDataCallbacks sends them to Unity
 * instead.
 */
public interface OnPlayerDataListener {


  // DATA AVAILABLE / ERROR

  /**
   * When player data is received and ready to be used in the games
   */
  void PlayerDataAvailable();

  /**
   * When there is an error while retrieving player data
   * @param errorCode Player data error information
   */
  void PlayerDataError(ErrorCodes errorCode);

  // DATA UPDATE / ERROR

  /**
   * When player data is updated with new currencies and items
   * @param eventReason the reason why the player data has been updated
   * @param updatedData updated currencies and items
   */
  void PlayerDataUpdated(String eventReason, UpdatedData updatedData);

  /**
   * When no more gachas are available
   */
  void PlayerDataEmptyGacha();
}
