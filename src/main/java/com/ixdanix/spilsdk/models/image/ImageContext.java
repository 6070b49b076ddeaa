package com.ixdanix.spilsdk.models.image;

/**
 * Identifies an image request, so that its callback can be matched to the request.
 */
public class ImageContext {

	/**
	 * There are no getters: Gson reads these fields by name, so renaming one changes the keys that
	 * Unity receives.
	 */
	private int id;
	private String imageType;
	private String imageUrl;

	public ImageContext(int id, String imageType, String imageUrl) {
		this.id = id;
		this.imageType = imageType;
		this.imageUrl = imageUrl;
	}
}
