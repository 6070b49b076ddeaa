package com.ixdanix.spilsdk.events;

/**
 * Receives the backend's answer to a tracked event, or null when none came.
 */
public interface OnResponseListener {
	/**
	 * Called on the background thread of SpilSdk.trackEvent, not on the main thread.
	 */
	void onResponse(String response);
}
