package com.ixdanix.spilsdk.gamedata;

import android.content.Context;

import com.ixdanix.spilsdk.SpilSdk;
import com.ixdanix.spilsdk.models.gamedata.SpilGameData;
import com.ixdanix.spilsdk.utils.logging.LoggingUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Process-wide singleton holding the game data that the app ships in its assets.
 */
public class SpilGameDataManager {

    private static final Object lock = new Object();

    /**
     * volatile is needed for the double-checked locking below to publish a fully built instance.
     */
    private static volatile SpilGameDataManager mInstance = null;

    private Context context;

    private SpilGameData gameData;

    private SpilGameDataManager(Context context){
        this.context = context;
    }

    /**
     * Only the first caller's context is kept, later contexts are ignored.
     */
    public static SpilGameDataManager getInstance(Context context) {
        // The inner check inside the lock keeps two racing first callers from each building a
        // manager.
        if (mInstance == null) {
            synchronized (lock) {
                if (mInstance == null)
                    mInstance = new SpilGameDataManager(context);
            }
        }

        return mInstance;
    }

    /**
     * Parses the shipped "defaultGameData.json" on first use and builds its maps; null when the
     * file can't be read.
     */
    public SpilGameData getGameData(){

        // Once parsed, the data is kept. After an IOException it stays null, so the next call
        // reads the file again.
        if (gameData == null) {
            try {
                Reader reader = new InputStreamReader(context.getAssets().open("defaultGameData.json"), "UTF-8");
                gameData = SpilSdk.getInstance(context).getGson().fromJson(reader, SpilGameData.class);
                reader.close();
                // Gson only fills the fields, so the maps are built here before the data is handed
                // out.
                gameData.Build();
            } catch (IOException e) {
                LoggingUtil.e("Game data could not be read: " + e);
            }
        }

        return gameData;
    }
}
