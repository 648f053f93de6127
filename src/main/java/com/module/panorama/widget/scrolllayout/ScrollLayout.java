/*
 * Moves the sheet by scrolling its own content. offset is how far down, in pixels, the content
 * sits; it is kept between minOffset and maxOffset and applied with scrollTo(0, -offset).
 * onInterceptTouchEvent records the down point and takes over the gesture once the finger passes
 * touchSlop. onTouchEvent then moves the content by the finger's travel from downOffset and snaps
 * it on release. Call setMinOffset before setMaxOffset, because the maximum is clamped to the
 * minimum current at that call.
 */
package com.module.panorama.widget.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The scenic page's pull-up sheet: its content slides between open (offset minOffset, all of it shown) and closed
 * (offset maxOffset, only its head shows); it starts closed. Dragging moves it; letting go settles it on the nearer end. The listener
 * hears the progress (0 open .. 1 closed), the state reached, and the content's offset.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    /**
     * Progress and child scroll fire on each moveTo, even when the clamped offset did not change.
     * onScrollFinished fires on every scrollToOpen or scrollToClose, even if the status stays the
     * same.
     */
    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private int minOffset = 0;
    private int maxOffset = 0;
    private int offset = 0;
    private Status currentStatus = Status.CLOSED;
    private OnScrollChangedListener listener;
    private final int touchSlop;
    private float downY;
    private int downOffset;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    /** The status bar's height, which the closed offset leaves out. */
    public int getStateBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        // With minOffset 200, setMaxOffset(100) stores 200 and leaves no range: the sheet cannot
        // be dragged and progress stays 0.
        this.maxOffset = Math.max(maxOffset, minOffset);
    }

    public void scrollToOpen() {
        moveTo(minOffset);
        finish(Status.OPENED);
    }

    public void scrollToClose() {
        moveTo(maxOffset);
        finish(Status.CLOSED);
    }

    public void setToOpen() {
        scrollToOpen();
    }

    public void setToClosed() {
        scrollToClose();
    }

    private void moveTo(int newOffset) {
        offset = Math.max(minOffset, Math.min(maxOffset, newOffset));
        // A negative scroll shifts the children down, so a larger offset shows less of the sheet.
        scrollTo(0, -offset);
        if (listener != null) {
            int range = maxOffset - minOffset;
            // Example: minOffset 100, maxOffset 900 and offset 500 give 400 / 800 = 0.5. An empty
            // or negative range reports 0 instead of dividing by it.
            listener.onScrollProgressChanged(range <= 0 ? 0f : (offset - minOffset) / (float) range);
            listener.onChildScroll(offset);
        }
    }

    private void finish(Status status) {
        currentStatus = status;
        if (listener != null) {
            listener.onScrollFinished(status);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true from here sends the children a cancel and routes the rest of the
                // gesture to onTouchEvent. With no range, the sheet never takes over.
                if (Math.abs(ev.getY() - downY) > touchSlop && maxOffset > minOffset) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // Example: downOffset 900 with the finger 300 px higher gives moveTo(600); moveTo
                // clamps anything past either end.
                moveTo(downOffset + (int) (ev.getY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With minOffset 100 and maxOffset 900, the cut is 400 past the minimum. Offset
                // 450 opens, and 500 or more closes; integer division drops an odd remainder.
                if (offset - minOffset < (maxOffset - minOffset) / 2) {
                    scrollToOpen();
                } else {
                    scrollToClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
