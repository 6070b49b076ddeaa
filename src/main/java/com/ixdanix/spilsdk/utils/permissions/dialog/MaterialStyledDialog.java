/*
 * Builds a dialog in code, without layout files: a vertical column of a header image, a bold
 * title, a description and one button, from the values the Builder collects. Builder.show creates
 * and shows a new dialog on each call. The button runs the optional onPositive callback and then
 * dismisses the dialog, unless autoDismiss was turned off.
 */
package com.ixdanix.spilsdk.utils.permissions.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdanix.spilsdk.utils.permissions.dialog.internal.DialogAction;

/**
 * A dialog with a header image, a title, a description and one button, set up by its Builder.
 */
public class MaterialStyledDialog extends MaterialDialog {

	private MaterialStyledDialog(final Builder builder) {
		super(builder.context);
		// Removes the window's own title bar; Android requires this before setContentView, so it
		// has to come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout layout = new LinearLayout(builder.context);
		layout.setOrientation(LinearLayout.VERTICAL);

		ImageView header = new ImageView(builder.context);
		header.setImageResource(builder.headerDrawable);
		header.setScaleType(ImageView.ScaleType.CENTER_CROP);
		header.setAdjustViewBounds(true);
		layout.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		TextView title = new TextView(builder.context);
		title.setText(builder.title);
		title.setTextSize(20);
		title.setTypeface(Typeface.DEFAULT_BOLD);
		// Padding is in pixels, not density-independent units, so the gaps look smaller on denser
		// screens; the text size 20 is in scaled pixels.
		title.setPadding(32, 24, 32, 8);
		layout.addView(title);

		TextView description = new TextView(builder.context);
		description.setText(builder.description);
		description.setPadding(32, 8, 32, 16);
		layout.addView(description);

		Button positive = new Button(builder.context);
		positive.setText(builder.positiveText);
		positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (builder.onPositive != null) {
					// The callback gets the dialog itself, so it can read or dismiss it, and it
					// runs before the auto dismiss below, while the dialog still shows.
					builder.onPositive.onClick(MaterialStyledDialog.this, DialogAction.POSITIVE);
				}
				if (builder.autoDismiss) {
					dismiss();
				}
			}
		});
		layout.addView(positive);

		setContentView(layout);
		if (builder.withDialogAnimation) {
			// The window is touched only after setContentView, and its animation stays off unless
			// the Builder asked for it.
			getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
		}
	}

	public static class Builder {

		private Context context;
		private String title, description, positiveText;
		private int headerDrawable;
		/**
		 * Defaults: the button dismisses the dialog, there is no window animation, no callback,
		 * and the header id is 0.
		 */
		private boolean autoDismiss = true;
		private boolean withDialogAnimation;
		private SingleButtonCallback onPositive;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder setHeaderDrawable(int headerDrawable) {
			this.headerDrawable = headerDrawable;
			return this;
		}

		/**
		 * With true (the default) the button dismisses the dialog after its callback.
		 */
		public Builder autoDismiss(boolean autoDismiss) {
			this.autoDismiss = autoDismiss;
			return this;
		}

		public Builder withDialogAnimation(boolean withDialogAnimation) {
			this.withDialogAnimation = withDialogAnimation;
			return this;
		}

		public Builder setPositiveText(String positiveText) {
			this.positiveText = positiveText;
			return this;
		}

		public Builder onPositive(SingleButtonCallback onPositive) {
			this.onPositive = onPositive;
			return this;
		}

		public MaterialStyledDialog show() {
			// Each call builds a new dialog from the Builder's current values, so calling show
			// twice shows two dialogs.
			MaterialStyledDialog dialog = new MaterialStyledDialog(this);
			dialog.show();
			return dialog;
		}
	}
}
