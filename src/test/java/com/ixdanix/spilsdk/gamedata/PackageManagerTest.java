/*
 * Checks how PackageManager requests, stores and looks up the packages and promotions document,
 * against a real HTTP server on the loopback address. startBackend records each request body in a
 * shared list and answers with a fixed document. It also stores the server's URL under
 * "backendUrl", so the SDK's requests from these tests reach that server. Requests finish on
 * another thread, so the tests poll with waitFor or waitForPackages before asserting. setUp clears
 * stored packages before every test, and tearDown stops the server afterwards.
 */
package com.ixdanix.spilsdk.gamedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.ixdanix.spilsdk.SpilSdk;
import com.ixdanix.spilsdk.gamedata.packages.PackageManager;
import com.ixdanix.spilsdk.gamedata.promotions.PromotionsManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PackageManagerTest {

    /**
     * Two packages and three promotions, two of which belong to package "a" (amounts 1 and 3, in
     * that order), so per-package lookups can be told apart from the full list.
     */
    static final String DOCUMENT = "{\"packages\":[{\"packageId\":\"a\",\"hasPromotion\":true},{\"packageId\":\"b\"}],"
            + "\"promotions\":[{\"packageId\":\"a\",\"amount\":1},{\"packageId\":\"b\",\"amount\":2},{\"packageId\":\"a\",\"amount\":3}]}";

    /** Starts a loopback backend that records each event and answers with the document. */
    public static HttpServer startBackend(Context context, final String answer, final List<String> events) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // Reads the request body one byte at a time until end of stream, so the whole
                // event is captured whatever its length.
                for (int b; (b = in.read()) != -1; ) {
                    body.write(b);
                }
                // The list is shared with the test thread, which reads the recorded events in
                // arrival order.
                events.add(body.toString("UTF-8"));
                byte[] bytes = answer.getBytes("UTF-8");
                // The content length must match the encoded byte count, not the string's character
                // count, or the client could read a truncated or stalled body.
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                // Closing the exchange ends the response; without it the client would keep
                // waiting.
                exchange.close();
            }
        });
        server.start();
        // The URL is stored before any test sends a request, so the server must be started first
        // to know its port.
        SpilSdk.getInstance(context).getStorageUtil().putString("backendUrl",
                "http://localhost:" + server.getAddress().getPort() + "/events");
        return server;
    }

    /**
     * Polls every 20 ms for at most 500 rounds, about 10 seconds, and returns quietly on timeout;
     * a late or missing event then shows up as a failing assertion in the caller.
     */
    public static void waitFor(List<String> events, int count) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(20);
        }
    }

    /**
     * Same polling as waitFor, but it waits until stored packages appear, then returns them (still
     * null after a timeout).
     */
    public static String waitForPackages(Context context) throws InterruptedException {
        for (int i = 0; i < 500 && PackageManager.getAllPackages(context) == null; i++) {
            Thread.sleep(20);
        }
        return PackageManager.getAllPackages(context);
    }

    private Context context;
    private HttpServer server;
    /**
     * The server's handler thread appends while the test thread reads, so a copy-on-write list
     * keeps both sides consistent without locking.
     */
    private final List<String> events = new CopyOnWriteArrayList<String>();

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // Clearing first keeps a document stored by an earlier test from satisfying this test's
        // null checks or polls.
        PackageManager.resetPackages(context);
        server = startBackend(context, DOCUMENT, events);
    }

    @After
    public void tearDown() {
        // A delay of zero stops the server at once, freeing the port for the next test.
        server.stop(0);
    }

    @Test
    public void requestPackagesStoresTheBackendsAnswer() throws Exception {
        PackageManager.requestPackages(context);

        // The answer holds two packages, so two entries show that the whole array was stored. The
        // first recorded event is the request itself.
        assertEquals(2, new JSONArray(waitForPackages(context)).length());
        assertEquals("requestPackages", new JSONObject(events.get(0)).getString("name"));
        assertEquals("b", new JSONObject(PackageManager.getPackage(context, "b")).getString("packageId"));
    }

    @Test
    public void requestPromotionsSendsItsEvent() throws Exception {
        PromotionsManager.getInstance(context).requestPromotions();
        waitFor(events, 1);

        assertEquals("requestPromotions", new JSONObject(events.get(0)).getString("name"));
    }

    @Test
    public void gettersFollowTheStoredDocument() throws Exception {
        // Before any document is processed, every getter returns null rather than an empty value.
        assertNull(PackageManager.getAllPackages(context));
        assertNull(PackageManager.getPackage(context, "a"));
        assertNull(PackageManager.getPromotions(context, "a"));

        PackageManager.processPackageJSON(DOCUMENT, context);
        // A null document after a valid one leaves the stored data in place, as the lookups below
        // still find package "a"'s promotions.
        PackageManager.processPackageJSON(null, context);
        assertNull(PackageManager.getPackage(context, "c"));
        // Only the two promotions for "a" come back, in document order, so index 1 is the one with
        // amount 3.
        JSONArray promotions = new JSONArray(PackageManager.getPromotions(context, "a"));
        assertEquals(2, promotions.length());
        assertEquals(3, promotions.getJSONObject(1).getInt("amount"));
        // An unknown package yields an empty JSON array here, while getPackage for an unknown id
        // gives null.
        assertEquals("[]", PackageManager.getPromotions(context, "c"));
        assertEquals(3, new JSONArray(PackageManager.getAllPromotions(context)).length());

        PackageManager.resetPackages(context);
        assertNull(PackageManager.getAllPackages(context));
        assertNull(PackageManager.getAllPromotions(context));
    }

    @Test
    public void aDocumentThatDoesNotParseGivesNull() {
        // A truncated document stores nothing, so every lookup stays null.
        PackageManager.processPackageJSON("{\"packages\":[", context);
        assertNull(PackageManager.getAllPackages(context));
        assertNull(PackageManager.getPackage(context, "a"));

        // With a first package that has no packageId, the lookup for "a" is still null and no
        // promotions are stored.
        PackageManager.processPackageJSON("{\"packages\":[{\"name\":\"no id\"},{\"packageId\":\"a\"}]}", context);
        assertNull(PackageManager.getPackage(context, "a"));
        assertNull(PackageManager.getAllPromotions(context));
    }
}
