/*
 * Callback pair through which GoogleApiManager reports whether its dynamic-link client connected
 * or failed.
 */
package com.ixdanix.spilsdk.google;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public interface OnGoogleApiConnection {
  void onConnectionSuccessful(GoogleApiClient googleApiClient);
  void onConnectionFailed(ConnectionResult connectionResult);
}
