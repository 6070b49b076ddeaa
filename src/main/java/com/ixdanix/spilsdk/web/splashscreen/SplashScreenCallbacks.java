package com.ixdanix.spilsdk.web.splashscreen;

import com.ixdanix.spilsdk.utils.error.ErrorCodes;
import com.ixdanix.spilsdk.utils.logging.LoggingUtil;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each callback goes to the Java listener if one was given; otherwise it is forwarded to the Unity
 * object "SpilSDK", never to both.
 */
public class SplashScreenCallbacks {
	
	private OnSplashScreenListener splashScreenListener = null;
	
	/**
	 * With no listener every event takes the Unity path.
	 */
	public SplashScreenCallbacks() {
		this.splashScreenListener = null;
	}
	
	public SplashScreenCallbacks(OnSplashScreenListener splashScreenListener) {
		this.splashScreenListener = splashScreenListener;
	}
	
	/* ---- SplashScreen callbacks ---- */
	

	/**
	 * Fired when the spilSplashScreen closes
	 */
	public void splashScreenClosed() {
		if (splashScreenListener != null) {
			splashScreenListener.SplashScreenClosed();
		} else {
			// If no listener has been implemented then check if there is a Unity bridge
			try {
				// NoClassDefFoundError is caught because UnityPlayer is absent when the app is not
				// a Unity build; the event is then only logged.
				UnityPlayer.UnitySendMessage("SpilSDK", "SplashScreenClosed", "");
			} catch (NoClassDefFoundError e) {
				LoggingUtil.v("You need to register the SplashScreenListener in order to receive information or something went wrong with Unity");
			}
		}
	}

	/**
	 * Fired when the spilSplashScreen receives data
	 * 
	 * @param data The splashScreenData
	 */
	public void splashScreenData(String data) {
		if (splashScreenListener != null) {
			splashScreenListener.SplashScreenData(data);
		} else {
			// If no listener has been implemented then check if there is a Unity bridge
			try {
				// Data is passed through unchanged; Unity receives whatever string the splash
				// screen produced.
				UnityPlayer.UnitySendMessage("SpilSDK", "SplashScreenData", data);
			} catch (NoClassDefFoundError e) {
				LoggingUtil.v("You need to register the SplashScreenListener in order to receive information or something went wrong with Unity");
			}
		}
	}
	
	/**
	 * Fired when there is an error with the spilSplashScreen
	 * 
	 * @param errorCode The error that occured
	 */
	public void splashScreenError(ErrorCodes errorCode) {
		// The error is logged before dispatch, so it appears even when neither a listener nor
		// Unity is present.
		LoggingUtil.v("Web data error with reason: " + errorCode);

		if (splashScreenListener != null) {
			splashScreenListener.SplashScreenError(errorCode);
		} else {
			// If no listener has been implemented then check if there is a Unity bridge
			try {
				// Unity only gets a string, so the error is flattened to JSON with id, name and
				// message fields.
				JSONObject errorJson = new JSONObject();
				errorJson.put("id", errorCode.getId());
				errorJson.put("name", errorCode.getName());
				errorJson.put("message", errorCode.getMessage());
				
				// Unlike the other events, the error goes to the Unity method
				// "SplashScreenListener", not "SplashScreenError"; renaming either side breaks
				// delivery.
				UnityPlayer.UnitySendMessage("SpilSDK", "SplashScreenListener", errorJson.toString());
			} catch (NoClassDefFoundError e) {
				LoggingUtil.v("You need to register the SplashScreenListener in order to receive information or something went wrong with Unity");
			} catch (JSONException e) {
				LoggingUtil.v("You need to register the SplashScreenListener in order to receive information or something went wrong with Unity");
			}
		}
	}
	
	/**
	 * Fired when no spilSplashScreen is available
	 */
	public void splashScreenNotAvailable() {
		if (splashScreenListener != null) {
			splashScreenListener.SplashScreenNotAvailable();
		} else {
			// If no listener has been implemented then check if there is a Unity bridge
			try {
				UnityPlayer.UnitySendMessage("SpilSDK", "SplashScreenNotAvailable", "");
			} catch (NoClassDefFoundError e) {
				LoggingUtil.v("You need to register the SplashScreenListener in order to receive information or something went wrong with Unity");
			}
		}
	}
	
	/**
	 * Fired when the spilSplashScreen opens
	 */
	public void splashScreenOpen() {
		if (splashScreenListener != null) {
			splashScreenListener.SplashScreenOpen();
		} else {
			// If no listener has been implemented then check if there is a Unity bridge
			try {
				UnityPlayer.UnitySendMessage("SpilSDK", "SplashScreenOpen", "");
			} catch (NoClassDefFoundError e) {
				LoggingUtil.v("You need to register the SplashScreenListener in order to receive information or something went wrong with Unity");
			}
		}
	}
	
	/**
	 * Fired when someone presses on the shop button of the spilSplashScreen
	 */
	public void splashScreenOpenShop() {
		if (splashScreenListener != null) {
			splashScreenListener.SplashScreenOpenShop();
		} else {
			// If no listener has been implemented then check if there is a Unity bridge
			try {
				UnityPlayer.UnitySendMessage("SpilSDK", "SplashScreenOpenShop", "");
			} catch (NoClassDefFoundError e) {
				LoggingUtil.v("You need to register the SplashScreenListener in order to receive information or something went wrong with Unity");
			}
		}
	}
}
