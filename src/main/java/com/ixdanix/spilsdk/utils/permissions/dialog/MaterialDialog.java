package com.ixdanix.spilsdk.utils.permissions.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.ixdanix.spilsdk.utils.permissions.dialog.internal.DialogAction;

/**
 * A plain Android dialog whose button reports to a SingleButtonCallback.
 */
public class MaterialDialog extends Dialog {

	/**
	 * Called with the dialog and the pressed button, both non-null by annotation; POSITIVE is the
	 * only action.
	 */
	public interface SingleButtonCallback {
		void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
	}

	public MaterialDialog(Context context) {
		super(context);
	}
}
