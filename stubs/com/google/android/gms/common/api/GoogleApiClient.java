/*
 * Connects without Play services: connect() always succeeds, reporting on the main thread.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' API client (Play services are not served here): connect()
 * reports a connection to the callbacks on the main thread, and disconnect() ends it.
 */
public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final ConnectionCallbacks connectionCallbacks;
	private final List<Api> apis;
	private boolean connected;

	private GoogleApiClient(Builder builder) {
		connectionCallbacks = builder.connectionCallbacks;
		apis = builder.apis;
	}

	public void connect() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				connected = true;
				connectionCallbacks.onConnected(null);
			}
		});
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	@Override
	public String toString() {
		return "GoogleApiClient" + apis + (connected ? " connected" : " disconnected");
	}

	public static final class Builder {

		private final ConnectionCallbacks connectionCallbacks;
		private final List<Api> apis = new ArrayList<Api>();

		/**
		 * The context and failure listener are ignored, so onConnectionFailed is never called,
		 * unlike the real client.
		 */
		public Builder(Context context, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
			this.connectionCallbacks = connectionCallbacks;
		}

		public Builder addApi(Api api) {
			apis.add(api);
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(this);
		}
	}
}
