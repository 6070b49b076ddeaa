package com.ixdanix.spilsdk.utils.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdanix.spilsdk.SpilSdk;
import com.ixdanix.spilsdk.gamedata.SpilGameDataManager;
import com.ixdanix.spilsdk.gamedata.packages.PackageManager;
import com.ixdanix.spilsdk.models.gamedata.SpilGameData;
import com.ixdanix.spilsdk.models.gamedata.bundles.Bundle;
import com.ixdanix.spilsdk.models.gamedata.currencies.Currency;
import com.ixdanix.spilsdk.models.gamedata.items.Item;
import com.ixdanix.spilsdk.models.gamedata.shop.Entry;
import com.ixdanix.spilsdk.models.gamedata.shop.ImageEntry;
import com.ixdanix.spilsdk.models.gamedata.shop.Promotion;
import com.ixdanix.spilsdk.models.gamedata.shop.Tab;
import com.ixdanix.spilsdk.models.image.ImageContext;
import com.ixdanix.spilsdk.utils.error.ErrorCodes;
import com.ixdanix.spilsdk.utils.logging.LoggingUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * This class contains convenience methods for image downloading
 */
public class ImageLoaderUtil {

	
	private static volatile ImageLoaderUtil	mInstance	= null;
	private static final Object lock = new Object();
	private Context					context;
	private ImageLoader imageLoader;

	private ImageLoaderUtil(Context context) {
		this.context = context;
		imageLoader = ImageLoader.getInstance();
		// Initialised once, with a size-bounded disk cache, which answers null for an uncached url.
		if (!imageLoader.isInited()) {
			imageLoader.init(new ImageLoaderConfiguration.Builder(context)
					.defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheOnDisk(true).build())
					.diskCacheSize(50 * 1024 * 1024)
					.build());
		}
	}


	/**
	 * Double-checked lazy singleton. The Context from the first call is kept for the life of the
	 * process, and later contexts are ignored. mInstance is volatile.
	 */
	public static ImageLoaderUtil getInstance(Context context) {
		if (mInstance == null) {
			synchronized (lock) {
				if (mInstance == null) {
					mInstance = new ImageLoaderUtil(context);
				}
			}
		}
		return mInstance;
	}

	public void clearDiskCache() {
		LoggingUtil.v("Called ImageLoaderUtil.clearDiskCache()");
		if (imageLoader != null) {
			imageLoader.clearDiskCache();
		} else {
			LoggingUtil.e("Error clearing disk cache!");
		}
	}

	/**
	 * Returns the bitmap to the specific url is loading, of null if it is not available.
	 *
	 * @param requestUrl
	 *            the remote url of the image
	 * @return Bitmap the downloaded bitmap
	 */
	public Bitmap getBitmapImage(String requestUrl) {
		LoggingUtil.v("Called ImageLoaderUtil.getBitmapImage(String url)");
		Bitmap bitmapImage = null;
		if (imageLoader != null) {
			bitmapImage = imageLoader.loadImageSync(requestUrl);
		} else {
			LoggingUtil.e("Error loading bitmap!");
		}
		return bitmapImage;
	}

	/**
	 * Returns the local file path of the specific remote image url that has been downloaded
	 *
	 * @param url
	 *            request url
	 *
	 * @return file path of the requested image
	 */
	public String getImageLocalPath(String url) {
		LoggingUtil.v("Called ImageLoaderUtil.getImageLocalPath(String url)");
		String filePath = null;
		try{
			if (imageLoader != null) {
				// A URL with no cached file makes localFile null. The resulting exception is
				// caught and null is returned.
				File localFile = imageLoader.getDiskCache().get(url);
				filePath = "file://" + localFile.getAbsolutePath();
				LoggingUtil.d("Request url " + url);
				LoggingUtil.d("Local file path: " + filePath);
			} else {
				LoggingUtil.e("Error retrieving image!");
			}
		} catch (Exception e){
			filePath = null;
		}

		return filePath;
	}

	
	/**
	 * Despite the name, runs on an AsyncTask background thread. Downloads are sequential within
	 * that thread, and each one finishes before the next starts. The completion callback fires on
	 * the main thread only after every URL has been tried.
	 */
	class SynchronousImageDownloading extends AsyncTask<Void, Void, Void> {

		private ArrayList<String> urlList;

		SynchronousImageDownloading(ArrayList<String> urls) {
			urlList = urls;
		}

		@Override
		protected Void doInBackground(Void... voids) {
			// Duplicate URLs are not removed, so the same image may be requested more than once.
			for (int i = 0; i < urlList.size(); i++) {
				LoggingUtil.d("Preload url: " + urlList.get(i));
				imageLoader.loadImageSync(urlList.get(i));
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			SpilSdk.getInstance(context).getImageLoadCallbacks().imagePreLoadingCompleted();
		}
	}

	/**
	 * Downloads the specific image according to the SPIL GameData Object. 
	 * A list of image urls will be collected and downloaded synchronously on a background thread. 
	 * You can only trust the local file cache is completely filled when the callback method is called. 
	 */
	public void preloadImages() {
		LoggingUtil.v("Called ImageLoaderUtil.preloadImages()");
		SpilGameDataManager spilGameDataManager = SpilGameDataManager.getInstance(context);
		SpilGameData spilGameData = spilGameDataManager.getGameData();
		ArrayList<String> urls = new ArrayList<String>();
		
		for (Bundle bundle : spilGameData.getBundlesMap().values()) {
			if (bundle.getImageUrl() != null){urls.add(bundle.getImageUrl());}
		}

		for (Item item : spilGameData.getItemsMap().values()) {
			if (item.getImageUrl() != null){urls.add(item.getImageUrl());}
		}

		for (Currency currency : spilGameData.getCurrenciesMap().values()) {
			if (currency.getImageUrl() != null){urls.add(currency.getImageUrl());}
		}

		for (Tab tab: spilGameData.getShop()){
			for (ImageEntry imageEntry : tab.getImageEntries()){
				if (imageEntry.getImageUrl() != null){urls.add(imageEntry.getImageUrl());}
			}
			for (Entry entry : tab.getEntries()){
				for (ImageEntry imageEntry : entry.getImageEntries()){
					if (imageEntry.getImageUrl() != null){urls.add(imageEntry.getImageUrl());}
				}
			}
		}

		for (Promotion promotion : spilGameData.getPromotionsMap().values()) {
			for (ImageEntry imageEntry : promotion.getImageEntries()){
				if (imageEntry.getImageUrl() != null){urls.add(imageEntry.getImageUrl());}
			}
		}
		

		// Preloading package store images
		String response = PackageManager.getAllPackages(context);
		if (response != null) {
			JSONArray packages = null;
			try {
				packages = new JSONArray(response);
				for (int i = 0; i < packages.length(); i++) {
					// A broken package is skipped on its own, so the packages after it are still preloaded.
					try {
						JSONObject packageObject = packages.getJSONObject(i);
						Gson gson = new Gson();
						ArrayList<ImageEntry> entries = gson.fromJson(packageObject.getJSONArray("imageEntries").toString(),new TypeToken<ArrayList<ImageEntry>>() {
								}.getType());
						for (ImageEntry iEntry : entries){
							if (iEntry.getImageUrl() != null){urls.add(iEntry.getImageUrl());}
						}
						if (packageObject.getBoolean("hasPromotion")) {
							// Add promotion content
							response = PackageManager.getPromotions(context,packageObject.getString("packageId"));
							JSONArray promotions = new JSONArray(response);
							for (int x = 0; x < promotions.length(); x++){
								JSONObject promotionObject = promotions.getJSONObject(x);
								ArrayList<ImageEntry> imageEntries = gson.fromJson(promotionObject.getJSONArray("imageEntries").toString(),new TypeToken<ArrayList<ImageEntry>>() {
									}.getType());
								for (ImageEntry iEntry : imageEntries){
									if (iEntry.getImageUrl() != null){urls.add(iEntry.getImageUrl());}
								}
							}
						}
					} catch (NullPointerException | JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (NullPointerException | JSONException e) {
				e.printStackTrace();
			}
		}

		new SynchronousImageDownloading(urls).execute();
	}


	/**
	 * Requests an image and calls the image download complete/failed method when done. Make sure to pass each image request a unique imageType + imageId combination. 
	 * You will need this to recognize the image in the callback method.
	 *
	 * @param url request url
	 * @param imageId the image id, so we can reconstruct the load request when we need to analyze the request
	 * @param imageType the type of request, there are a few standard types, custom types are allowed
	 * @param imageLoadCallbacks callback interface that is used to inform whether or not the image is loaded
	 */
	public void requestImage(final String url, final int imageId, final String imageType, final ImageLoadCallbacks imageLoadCallbacks) {
		LoggingUtil.v("Called ImageLoaderUtil.requestImage(final String url, final int id, final String imageType)");

		// With no loader, neither callback is invoked, so the caller gets no failure notice.
		if (imageLoader != null) {
			// Built once and shared by both outcomes, so the callback can match the result to the
			// request through the imageId and imageType pair.
			final ImageContext imgContext = new ImageContext(imageId, imageType, url);
			imageLoader.loadImage(url, new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri, View view) {

				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					LoggingUtil.d("Image failed to download with reason: " + failReason.getType().name());
					// An explicit callback takes precedence; otherwise the SDK-wide image
					// callbacks receive the result.
					if (imageLoadCallbacks != null){
						imageLoadCallbacks.imageLoadFailed(imgContext, ErrorCodes.ImageLoadFailedError);
					} else {
						SpilSdk.getInstance(context).getImageLoadCallbacks().imageLoadFailed(imgContext, ErrorCodes.ImageLoadFailedError);
					}
				}

				@Override
				public void onLoadingComplete(String imageUri, View view,Bitmap bitmap) {
					// The reported path comes from the disk cache and can be null if the file was
					// not cached.
					String localImagePath = getImageLocalPath(url);
					if (imageLoadCallbacks != null){
						imageLoadCallbacks.imageLoadSuccess(localImagePath, imgContext);
					} else {
						SpilSdk.getInstance(context).getImageLoadCallbacks().imageLoadSuccess(localImagePath, imgContext);
					}
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {

				}
			});
		} else {
			LoggingUtil.e("Error retrieving image!");
		}
	}
}
