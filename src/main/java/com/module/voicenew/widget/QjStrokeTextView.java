/*
 * Draws the view's text twice. onDraw first strokes the current layout with outline settings on
 * the shared TextPaint, then lets normal TextView drawing fill the glyphs on top, so the outline
 * shows only around their edges. The paint is switched to those settings and put back within the
 * same call. The outline width is fixed once, in the constructor.
 */
package com.module.voicenew.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of the voice tab's "word" page: drawn with an outline (a stroke pass under the normal fill pass) so that
 * it reads on the animated background.
 */
public class QjStrokeTextView extends AppCompatTextView {
    /**
     * Outline color. Only the stroke pass uses it; the fill keeps the view's own text color.
     */
    private int strokeColor = Color.WHITE;
    private float strokeWidth;

    public QjStrokeTextView(Context context) {
        this(context, null);
    }

    public QjStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public QjStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2dp in pixels, e.g. density 3 gives 6px. The stroke is centred on the glyph edge, so
        // about half of it shows outside the fill.
        strokeWidth = 2f * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before the first layout pass getLayout() is null, so the outline is skipped and only the
        // fill is drawn.
        if (strokeWidth > 0 && layout != null) {
            TextPaint paint = getPaint();
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // Same offset TextView applies to its own text, so the outline lines up exactly under
            // the fill.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // super.onDraw draws with this same paint object; without restoring it, the fill pass
            // would also come out as a white outline.
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
