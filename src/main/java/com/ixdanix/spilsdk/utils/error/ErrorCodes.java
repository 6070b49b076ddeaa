package com.ixdanix.spilsdk.utils.error;

/**
 * Errors that the SDK reports to the game, each with an id and a message.
 */
public enum ErrorCodes {

	/**
	 * The id, the name and the message all go to Unity, so renaming or renumbering changes what
	 * the game receives.
	 */
	ImageLoadFailedError(1, "Failed to load the image");

	private int id;
	private String message;

	ErrorCodes(int id, String message) {
		this.id = id;
		this.message = message;
	}

	public int getId() {
		return id;
	}

	/**
	 * name() is the constant's name as declared, e.g. "ImageLoadFailedError".
	 */
	public String getName() {
		return name();
	}

	public String getMessage() {
		return message;
	}
}
