/*
 * Draws a column of text items centred on the selected one, with the neighbours above and below
 * and two divider lines framing the middle row. A vertical drag is turned into whole-item steps in
 * onTouchEvent, moving currentIndex through normalize, which either wraps (cyclic) or clamps to
 * the list. Releasing the finger reports the index to the listener. Item height, from the text
 * size and line spacing, drives measuring, drawing and dragging alike, so the setters that change
 * it request a new layout.
 */
package com.comm.widget.timepick.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items (the picker pages' year, month, day, hour and option columns): the selected item sits in
 * the middle between two divider lines, the neighbours above and below; a vertical drag turns the wheel by whole
 * items (cyclic when asked). CurvedMode says how the items are drawn away from the middle.
 */
public class WheelView extends View {

    /** How the items away from the middle are drawn: flat, or shrunk as on a curved wheel. */
    public enum CurvedMode {
        DEFAULT, FLAT, CURVED
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    /**
     * Stays within 0..size-1, or is 0 while the list is empty.
     */
    private int currentIndex;
    /**
     * Always odd after setItemsVisibleCount, so the middle item has as many rows above as below.
     */
    private int itemsVisible = 5;
    private boolean cyclic;
    private CurvedMode curvedMode = CurvedMode.DEFAULT;
    /**
     * ARGB colours: dark for the middle item, grey for the others.
     */
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float lineSpacingMultiplier = 1.6f;
    /**
     * The Y the current drag is measured from; it advances by each whole step taken.
     */
    private float downY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        dividerPaint.setColor(0xFFD5D5D5);
    }

    public void setItems(List<String> values) {
        items.clear();
        if (values != null) {
            items.addAll(values);
        }
        // Keeps the old selection if it still fits, otherwise the last item: index 30 with 28 new
        // items becomes 27.
        currentIndex = items.isEmpty() ? 0 : Math.min(currentIndex, items.size() - 1);
        // The measured width depends on the widest item, so a new list needs a new layout.
        requestLayout();
        invalidate();
    }

    public List<String> getItems() {
        return new ArrayList<>(items);
    }

    public void setCurrentItem(int index) {
        // Returns early because normalize needs at least one item.
        if (items.isEmpty()) {
            currentIndex = 0;
            return;
        }
        // With 12 items, index 13 becomes 1 on a cyclic wheel and 11 otherwise.
        currentIndex = normalize(index);
        invalidate();
    }

    public int getCurrentItem() {
        return currentIndex;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCurvedMode(CurvedMode mode) {
        this.curvedMode = mode == null ? CurvedMode.DEFAULT : mode;
        invalidate();
    }

    public CurvedMode getCurvedMode() {
        return curvedMode;
    }

    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            // An even count is raised by one, so 4 becomes 5 and the middle item stays centred;
            // zero or negative counts are ignored.
            itemsVisible = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    public void setTextSize(float sizeSp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Font spacing times the multiplier, for example 40px × 1.6 = 64px per row.
        return textPaint.getFontSpacing() * lineSpacingMultiplier;
    }

    private int normalize(int index) {
        int n = items.size();
        if (cyclic) {
            // Wraps negatives as well: with n = 12, index -1 gives ((-1 % 12) + 12) % 12 = 11.
            // Callers make sure the list is not empty, since n = 0 would divide by zero here.
            return ((index % n) + n) % n;
        }
        return Math.max(0, Math.min(n - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With rows of 64px and 5 visible items the content height is 320px, plus padding.
        int height = (int) Math.ceil(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        for (String item : items) {
            width = Math.max(width, (int) Math.ceil(textPaint.measureText(item)) + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The dividers sit half an item above and below the centre, framing the selected row, and
        // are drawn even when there are no items.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int half = itemsVisible / 2;
        float baseSize = textPaint.getTextSize();
        for (int offset = -half; offset <= half; offset++) {
            int index = currentIndex + offset;
            // A non-cyclic wheel leaves empty rows past either end; a cyclic one wraps them around
            // through normalize.
            if (!cyclic && (index < 0 || index >= items.size())) {
                continue;
            }
            index = normalize(index);
            textPaint.setColor(offset == 0 ? textColorCenter : textColorOut);
            // In CURVED mode each row away from the middle shrinks by 12%: offset 2 draws at 76%.
            // The 40% floor is reached at offset 5. DEFAULT and FLAT draw every row at full size.
            float scale = curvedMode == CurvedMode.CURVED ? 1f - 0.12f * Math.abs(offset) : 1f;
            textPaint.setTextSize(baseSize * Math.max(scale, 0.4f));
            // Ascent is negative, so subtracting half of descent + ascent puts the text's visual
            // centre on the row's centre line.
            float y = centerY + offset * h - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(items.get(index), centerX, y, textPaint);
        }
        // The paint is shared with measuring and itemHeight, so the base size is restored after
        // the scaled rows.
        textPaint.setTextSize(baseSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Claiming the down event makes the rest of the gesture come to this view.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Truncation toward zero gives whole rows only: dragging up 130px with 64px rows
                // gives 2 steps forward, and dragging down gives negative steps.
                int steps = (int) ((downY - event.getY()) / itemHeight());
                if (steps != 0) {
                    int next = normalize(currentIndex + steps);
                    // Only the used distance is taken off, so in the example the spare 2px carries
                    // into the next move; this also happens when clamping leaves the index
                    // unchanged.
                    downY -= steps * itemHeight();
                    if (next != currentIndex) {
                        currentIndex = next;
                        invalidate();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    // Fires on each release or cancel with the current index, even when the drag
                    // did not change it.
                    listener.onItemSelected(currentIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
