package com.ixdanix.spilsdk.utils.permissions.dialog.internal;

/**
 * The button of a dialog that was pressed.
 */
public enum DialogAction {
	/**
	 * The only action, since these dialogs have a single button.
	 */
	POSITIVE
}
