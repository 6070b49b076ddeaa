package com.ixdanix.spilsdk.events.internal;

import android.content.Context;

import com.ixdanix.spilsdk.events.Event;

/**
 * The event that asks the backend for the package store.
 */
public class PackageEvent extends Event {

	public PackageEvent(Context context) {
		super(context);
	}

	/**
	 * SpilSdk.trackEvent matches this exact name to store the answer as the package store.
	 */
	public void setRequestPackages() {
		setName("requestPackages");
	}
}
