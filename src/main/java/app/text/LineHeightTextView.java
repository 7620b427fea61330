/*
 * Text view that applies a line height from theme styling, gated by a theme boolean that defaults
 * to true when unset. The constructor reads the view's attributes and, if they give no size, falls
 * back to the text appearance they reference; setTextAppearance repeats the lookup on later
 * appearance changes. Both paths share resolveDimensionPixelSize, which reads sizes directly or
 * through theme attribute references.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.parcel.writer.ParcelWriter;
import app.theme.ThemeUtils;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class LineHeightTextView extends AppCompatTextView {

	public LineHeightTextView(Context context, AttributeSet attrs) {

		super(ParcelWriter.wrapContext(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

		Context context_ = getContext();
		if (ThemeUtils.resolveBoolean(context_, R.attr.textAppearanceLineHeightEnabled, true)) {
			Resources.Theme theme = context_.getTheme();
			TypedArray typedArray = theme.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);

			final int lineHeight = resolveDimensionPixelSize(
					context_,
					typedArray,
					1,
					2
			);
			typedArray.recycle();

			// -1 is the sentinel from resolveDimensionPixelSize for no usable size at either
			// index.
			final boolean useFallback = lineHeight == -1;

			if (useFallback) {
				// No line height on the view itself: take it from its text appearance.

				TypedArray typedArray2 = theme.obtainStyledAttributes(
						attrs,
						com.google.android.material.R.styleable.MaterialTextView,
						android.R.attr.textViewStyle,
						0
				);

				// -1 is the default when no text appearance is set, in which case nothing is
				// applied.
				int textAppearanceId = typedArray2.getResourceId(0, -1);
				typedArray2.recycle();

				if (textAppearanceId != -1) {
					applyLineHeight(textAppearanceId, theme);
				}

			}

		}
	}

	public static int resolveDimensionPixelSize(
			Context context, TypedArray typedArray, int ...attrs) {

		int result = -1;

		// Tries indexes in order and stops at the first that yields a size of 0 or more; for
		// example with indexes 1 and 2, if 1 is unset and 2 gives 24 pixels, the result is 24, and
		// with no indexes it stays -1.
		for (int i = 0; i < attrs.length && result < 0; i++) {
			int attr = attrs[i];

			final TypedValue tmpValue = new TypedValue();
			// A value that points to a theme attribute is resolved against the current theme
			// before conversion to pixels.
			if ((typedArray.getValue(attr, tmpValue)) && (tmpValue.type == TypedValue.TYPE_ATTRIBUTE)) {
				TypedArray tmpArray = context.getTheme().obtainStyledAttributes(new int[] { tmpValue.data });
				result = tmpArray.getDimensionPixelSize(0, -1);
				tmpArray.recycle();
			} else {
				result = typedArray.getDimensionPixelSize(attr, -1);
			}
		}

		return result;
	}

	@Override
	public void setTextAppearance(Context context, int resId) {
		super.setTextAppearance(context, resId);

		if (ThemeUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
			applyLineHeight(resId, context.getTheme());
		}
	}

	public void applyLineHeight(int textAppearanceId, Resources.Theme theme) {
		TypedArray typedArray = theme.obtainStyledAttributes(textAppearanceId, com.google.android.material.R.styleable.MaterialTextAppearance);

		final int lineHeight = resolveDimensionPixelSize(
				getContext(),
				typedArray,
				1,
				2
		);
		typedArray.recycle();

		// A negative result leaves the existing line height untouched.
		if (lineHeight >= 0) {
			setLineHeight(lineHeight);
		}

	}
}
