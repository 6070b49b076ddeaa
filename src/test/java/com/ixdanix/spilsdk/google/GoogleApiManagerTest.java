/*
 * Checks that GoogleApiManager connects its dynamic link client once and reports connection events
 * only to the listener from the first connect call. A Robolectric activity backs the manager, and
 * the main looper is idled after each connect so that posted connection callbacks run before the
 * assertions.
 */
package com.ixdanix.spilsdk.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiManagerTest {

    /**
     * Records every callback argument in order, so tests can check both how many calls arrived and
     * which object each carried.
     */
    static class Listener implements OnGoogleApiConnection {
        final List<Object> heard = new ArrayList<Object>();
        public void onConnectionSuccessful(GoogleApiClient googleApiClient) { heard.add(googleApiClient); }
        public void onConnectionFailed(ConnectionResult connectionResult) { heard.add(connectionResult); }
    }

    @Test
    public void dynamicLinkConnectionReachesTheFirstListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleApiManager manager = GoogleApiManager.getInstance(activity);
        Listener listener = new Listener();
        Listener later = new Listener();

        // The second connect while a client exists does not swap the listener, as later stays
        // silent throughout.
        manager.connectDynamicLinkApi(listener);
        manager.connectDynamicLinkApi(later);
        // Connection callbacks are posted to the main looper and arrive only once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        GoogleApiClient client = manager.getDynamicLinkGoogleApiClient();
        assertEquals(1, listener.heard.size());
        assertSame(client, listener.heard.get(0));
        assertTrue(client.isConnected());

        ConnectionResult failure = new ConnectionResult(ConnectionResult.NETWORK_ERROR);
        // A failure passed to the manager is forwarded unchanged to the first listener as its
        // second callback.
        manager.onConnectionFailed(failure);
        assertSame(failure, listener.heard.get(1));
        assertEquals(0, later.heard.size());

        // Disconnecting leaves the same client object in the manager, only no longer connected.
        manager.disconnectDynamicLinkApi();
        assertFalse(client.isConnected());
        // Connecting again after a disconnect reuses the existing client and still does not notify
        // the new listener.
        manager.connectDynamicLinkApi(later);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(client, manager.getDynamicLinkGoogleApiClient());
        assertEquals(0, later.heard.size());
    }
}
