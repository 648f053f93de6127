/*
 * Installs a circular indeterminate drawable on a standard ProgressBar, built from the
 * CircularProgressBar styled attributes. The constructor reads colour, stroke width, arrow scale,
 * speed, a colour-array resource and the sweep-angle limits, then recycles the TypedArray. It
 * passes these values to a CircularProgressDrawable.Builder and sets the result as the
 * indeterminate drawable. In the layout editor it skips attribute reading and uses a default
 * builder instead.
 */
package com.pridenor.main.modules.widget.circularprogressbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.changan.sky.R;

public class QjCircularProgressBar extends ProgressBar {


	public QjCircularProgressBar(Context context, AttributeSet attrs) {
		// Passes R.attr.cpbStyle as the default style attribute, so a theme can supply values the
		// XML omits.
		this(context, attrs, R.attr.cpbStyle);
	}

	public QjCircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// The layout preview takes this branch and returns early, so none of the attribute reads
		// below run there.
		if (isInEditMode()) {
			Drawable indeterminateDrawable = new CircularProgressDrawable.Builder(context, true).build();
			setIndeterminateDrawable(indeterminateDrawable);
			return;
		}

		Resources res = context.getResources();
		// The reads below use plain indices into this styleable array, so reordering its
		// attributes changes which value each read returns.
		TypedArray a = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.CircularProgressBar, defStyle, 0);

		final int color = a.getColor(1, res.getColor(R.color.cpb_default_color));
		final float defaultStrokeWidth = res.getDimension(R.dimen.dp_3);
		float strokeWidth;
		try {
			// A missing attribute yields dp_3, and a thrown exception falls back to the same
			// value.
			strokeWidth = a.getDimension(6, res.getDimension(R.dimen.dp_3));
		}catch (Exception e){
			strokeWidth = defaultStrokeWidth;
			e.printStackTrace();
		}

		final float arrowScale = a.getFloat(7, 1.0f);
		final float sweepSpeed = a.getFloat(5, 1.0f);
		final int colorsId = a.getResourceId(2, 0);
		final int minSweepAngle = a.getInteger(4, 30);
		final int maxSweepAngle = a.getInteger(3, 360);

		// Recycle only after every read; reading from the array afterwards is not allowed.
		a.recycle();

		int[] colors = null;
		// A zero resource id means no colour array was given, so colors stays null.
		if (colorsId != 0) {
			colors = res.getIntArray(colorsId);
		}

		CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(context)
				.setArrowScale(arrowScale)
				.setSpeed(sweepSpeed)
				.setStrokeWidth(strokeWidth)
				.setMinSweepAngle(minSweepAngle)
				.setMaxSweepAngle(maxSweepAngle);

		// A non-empty colour array wins over the single colour; an empty array falls back to
		// color.
		if (colors != null && colors.length > 0) {
			builder.setColors(colors);
		} else {
			builder.setColor(color);
		}

		Drawable indeterminateDrawable = builder.build();
		setIndeterminateDrawable(indeterminateDrawable);
	}
}
