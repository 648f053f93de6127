/*
 * Paints a TextView's background with one GradientDrawable that it owns and reuses. Each setter
 * stores its value and calls updateBackground, which rebuilds the rectangle's corner radius, fill
 * and stroke from the fields and sets it on the view again. Text colour is read and written
 * straight on the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆角背景代理：用 GradientDrawable 给 TextView 画圆角、描边和背景色，并管理文字颜色
 */
public class RadiusViewDelegate {

    private final TextView view;
    private final Context context;
    private final GradientDrawable background = new GradientDrawable();

    private int backgroundColor = 0x00000000;
    private int strokeColor = 0x00000000;
    private int strokeWidth = 0;
    private float cornerRadius = 0f;
    /**
     * When true and the view has a height, the radius is half that height, which gives pill-shaped
     * ends, and cornerRadius is ignored.
     */
    private boolean radiusHalfHeight = true;
    private boolean widthHeightEqual = false;

    public RadiusViewDelegate(TextView view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        // The view usually has no height yet here, so the first drawable uses cornerRadius, which
        // is 0 unless set.
        updateBackground();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public void setRadiusHalfHeight(boolean radiusHalfHeight) {
        this.radiusHalfHeight = radiusHalfHeight;
        updateBackground();
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    public void setWidthHeightEqual(boolean widthHeightEqual) {
        this.widthHeightEqual = widthHeightEqual;
        // Only asks for a new layout; the background is not rebuilt.
        view.requestLayout();
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        updateBackground();
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        updateBackground();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        updateBackground();
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        updateBackground();
    }

    /**
     * Short form of {@link #setBackgroundColor(int)}.
     */
    public void f(int color) {
        setBackgroundColor(color);
    }

    /** The fill colour under the name the home's three-day list uses. */
    public void setFillColor(int color) {
        setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        view.setTextColor(color);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return view.getCurrentTextColor();
    }

    public void updateBackground() {
        float radius = cornerRadius;
        // For example, a view 48 px tall gives a radius of 24. At height 0, before layout, the
        // stored cornerRadius is kept instead.
        if (radiusHalfHeight && view.getHeight() > 0) {
            radius = view.getHeight() / 2f;
        }
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(radius);
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        // The same drawable is set again after each change, so its new radius, colour and stroke
        // are applied to the view.
        view.setBackground(background);
    }
}
