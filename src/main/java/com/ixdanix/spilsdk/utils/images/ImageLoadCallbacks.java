package com.ixdanix.spilsdk.utils.images;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.models.image.ImageContext;
import com.ixdanix.spilsdk.utils.error.ErrorCodes;
import com.ixdanix.spilsdk.utils.logging.LoggingUtil;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards image loading events to Unity
 */
public class ImageLoadCallbacks {

  public ImageLoadCallbacks() {}

  /**
   * Notify the user that the image has been loaded and stored in the local path.
   */
  public void imageLoadSuccess(String localPath, ImageContext imageContext) {
    try {
      JSONObject eventValuesJSON = new JSONObject();
      eventValuesJSON.put("localPath", localPath);
      // Going through Gson and back puts the context in as a nested JSON object rather than a
      // quoted string.
      eventValuesJSON.put("imageContext", new JSONObject(new Gson().toJson(imageContext)));

      // UnitySendMessage calls the method "ImageLoadSuccess" on the Unity object named "SpilSDK",
      // passing the JSON as one string.
      UnityPlayer.UnitySendMessage("SpilSDK", "ImageLoadSuccess", eventValuesJSON.toString());
    } catch(NoClassDefFoundError | JSONException e) {
      // NoClassDefFoundError is caught so that an app without the Unity player classes only logs
      // here instead of crashing.
      LoggingUtil.v("You need to register the ImageLoadCallbacks in order to receive information or something went wrong with Unity");
    }
  }

  /**
   * Notify the user that the image could not be loaded.
   */
  public void imageLoadFailed(ImageContext imageContext, ErrorCodes errorCode) {
    // Logged before Unity is tried, so the reason also shows when Unity is absent.
    LoggingUtil.v("Image load error with reason: " + errorCode);

    try {
      JSONObject errorJSON = new JSONObject();
      errorJSON.put("id", errorCode.getId());
      errorJSON.put("name", errorCode.getName());
      errorJSON.put("message", errorCode.getMessage());

      JSONObject eventValuesJSON = new JSONObject();
      eventValuesJSON.put("imageContext", new JSONObject(new Gson().toJson(imageContext)));
      eventValuesJSON.put("error", errorJSON);

      UnityPlayer.UnitySendMessage("SpilSDK", "ImageLoadFailed", eventValuesJSON.toString());
    } catch(NoClassDefFoundError | JSONException e) {
      LoggingUtil.v("You need to register the ImageLoadCallbacks in order to receive information or something went wrong with Unity");
    }
  }

  /**
   * Notify the user that all images of the game data and the package store have been preloaded.
   */
  public void imagePreLoadingCompleted() {
    try {
      // The message is empty because this event carries no data.
      UnityPlayer.UnitySendMessage("SpilSDK", "ImagePreLoadingCompleted", "");
    } catch(NoClassDefFoundError e) {
      // Only the missing-class error can occur here, since no JSON is built.
      LoggingUtil.v("You need to register the ImageLoadCallbacks in order to receive information or something went wrong with Unity");
    }
  }
}
