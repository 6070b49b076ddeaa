/*
 * Keeps one packages-and-promotions JSON document in SDK storage under the "GamePackages" key and
 * answers lookups from it. requestPackages only sends a request event through trackEvent, and
 * processPackageJSON stores whatever string it is given. Each getter reads and reparses the stored
 * string on every call. A getter returns null when nothing is stored, when a key it needs is
 * missing or when the JSON is malformed. resetPackages deletes the stored document.
 */
package com.ixdanix.spilsdk.gamedata.packages;

import android.content.Context;

import com.ixdanix.spilsdk.SpilSdk;
import com.ixdanix.spilsdk.events.internal.PackageEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageManager {

    public PackageManager(){

    }

    public static void requestPackages(Context context){

        // The event is flagged as a package request before it is tracked, and the second
        // trackEvent argument is null.
        PackageEvent packageEvent = new PackageEvent(context);
        packageEvent.setRequestPackages();
        SpilSdk.getInstance(context).trackEvent(packageEvent, null);
    }

    public static void processPackageJSON(String jsonString, Context context){

        // A null string is ignored, so the previously stored document stays in place. Any other
        // string is stored without checking, so malformed JSON only shows up later as null from
        // the getters.
        if(jsonString != null){
            SpilSdk.getInstance(context).getStorageUtil().putString("GamePackages", jsonString);
        }
    }

    public static String getAllPackages(Context context){

        String value = null;
        String jsonString = SpilSdk.getInstance(context).getStorageUtil().getString("GamePackages", null);
        if (jsonString != null){

            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // The "packages" value is read as a string and parsed again as an array. If the
                // key is missing or is not an array, JSONException is thrown and the result stays
                // null.
                value = new JSONArray(jsonObject.getString("packages")).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    public static String getPackage(Context context, String packageId){

        String value = null;
        String jsonString = SpilSdk.getInstance(context).getStorageUtil().getString("GamePackages", null);
        if (jsonString != null){

            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray jsonArray = new JSONArray(jsonObject.getString("packages"));
                // This is a linear scan where the first entry whose packageId equals the argument
                // wins. If no entry matches, or packageId is null, the method returns null. An
                // entry without "packageId" throws and ends the scan with null, even when a later
                // entry would match.
                for(int i = 0; i < jsonArray.length(); i++){

                    if(jsonArray.getJSONObject(i).getString("packageId").equals(packageId)){
                        value = jsonArray.getJSONObject(i).toString();
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    public static String getAllPromotions(Context context){

        String value = null;
        String jsonString = SpilSdk.getInstance(context).getStorageUtil().getString("GamePackages", null);
        if (jsonString != null){

            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                value = new JSONArray(jsonObject.getString("promotions")).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    /**
     * Unlike getPackage, this collects every promotion with a matching packageId. When nothing
     * matches it returns the empty array "[]" instead of null.
     */
    public static String getPromotions(Context context, String packageId){

        String value = null;
        String jsonString = SpilSdk.getInstance(context).getStorageUtil().getString("GamePackages", null);
        if (jsonString != null){

            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray jsonArray = new JSONArray(jsonObject.getString("promotions"));
                JSONArray promotions = new JSONArray();

                for(int i = 0; i < jsonArray.length(); i++){

                    if(jsonArray.getJSONObject(i).getString("packageId").equals(packageId)){
                        promotions.put(jsonArray.getJSONObject(i));
                    }
                }

                value = promotions.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    public static void resetPackages(Context context){
        // After removal every getter returns null until a new document is stored.
        SpilSdk.getInstance(context).getStorageUtil().remove("GamePackages");
    }
}
