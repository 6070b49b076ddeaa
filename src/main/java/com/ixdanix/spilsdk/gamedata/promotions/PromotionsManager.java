/*
 * Lazily creates one shared promotions manager that keeps the Context, Gson and StorageUtil taken
 * from SpilSdk when it is built. getInstance uses double-checked locking on a volatile field, so
 * concurrent first calls still build a single instance. Only the context of the first call is
 * kept, and later context arguments are ignored. requestPromotions sends an Event named
 * "requestPromotions" through trackEvent.
 */
package com.ixdanix.spilsdk.gamedata.promotions;

import android.content.Context;

import com.google.gson.Gson;
import com.ixdanix.spilsdk.SpilSdk;
import com.ixdanix.spilsdk.events.Event;
import com.ixdanix.spilsdk.utils.storage.StorageUtil;

public class PromotionsManager {

    private static final Object lock = new Object();

    private static volatile PromotionsManager mInstance = null;

    private Context context;
    private StorageUtil storageUtil;
    private Gson gson;

    public boolean loadFailedFired;

    private PromotionsManager(Context context){
        this.context = context;
        gson = SpilSdk.getInstance(context).getGson();
        storageUtil = SpilSdk.getInstance(context).getStorageUtil();
    }

    public static PromotionsManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (lock) {
                if (mInstance == null)
                    mInstance = new PromotionsManager(context);
            }
        }

        return mInstance;
    }

    public void requestPromotions(){

        Event event = new Event(context);
        event.setName("requestPromotions");
        SpilSdk.getInstance(context).trackEvent(event, null);
    }
}
