/*
 * Makes a RecyclerView move one whole page at a time. A touch-down records the accumulated scroll
 * offset as the starting point, and the scroll listener keeps adding each dx and dy to that
 * offset. When the list is flung, or stops after a slow release, the fling listener picks the
 * target page from the starting page and the direction, and a ValueAnimator scrolls the remaining
 * distance over 300 ms. When the animation ends, the page listener receives the new page index and
 * the starting point moves to the reached offset. setUpRecyclerView must run before
 * updateLayoutManager, which reads the attached RecyclerView without a null check.
 */
package com.pridenor.weather.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 RecyclerView 按整页滚动：松手后滑过半页（或快速滑动）翻到下一页，否则回到本页；翻页结束回调页码
 */
public class QjPagingScrollHelper {

    /**
     * Called with the page index each time a paging animation ends.
     */
    public interface OnPagingScrollListener {
        void onPageChange(int index);
    }

    /**
     * NULL means the layout manager scrolls in neither direction, so both listeners then leave the
     * list alone.
     */
    private enum Orientation {
        HORIZONTAL, VERTICAL, NULL
    }

    private RecyclerView mRecyclerView;
    /**
     * The same listener instances are kept across RecyclerViews, so they can be removed from the
     * previous list in setUpRecyclerView.
     */
    private final PagingFlingListener mOnFlingListener = new PagingFlingListener();
    private final PagingScrollListener mOnScrollListener = new PagingScrollListener();
    /**
     * Total scroll distance since the last reset, summed from onScrolled; dividing it by the page
     * size gives the current page.
     */
    private int offsetY = 0;
    private int offsetX = 0;
    /**
     * Offsets at the last touch-down or at the end of the last page animation; the target page is
     * counted from here, not from where the finger lifted.
     */
    private int startY = 0;
    private int startX = 0;
    /**
     * Created on the first fling and reused after that; each later fling cancels it and restarts
     * it with new end points.
     */
    private ValueAnimator mAnimator;
    private Orientation mOrientation = Orientation.HORIZONTAL;
    private OnPagingScrollListener mOnPageChangeListener;

    public void setUpRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new IllegalArgumentException("recyclerView must not be null");
        }
        // Detaches from the previously set list so its scroll and fling events stop changing this
        // helper's offsets.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mOnScrollListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(mOnFlingListener);
        recyclerView.addOnScrollListener(mOnScrollListener);
        // Replaces any touch listener already set on the list. Returning false leaves every event
        // to the RecyclerView, so this only snapshots the starting offsets on ACTION_DOWN.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    startY = offsetY;
                    startX = offsetX;
                }
                return false;
            }
        });
        // The offsets are only ever summed from scroll events, so they match the list only if it
        // was at scroll position 0 when this reset ran.
        updateLayoutManager();
    }

    /**
     * A manager that can scroll both ways is treated as vertical, and with no layout manager the
     * previous orientation stays.
     */
    public void updateLayoutManager() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            if (layoutManager.canScrollVertically()) {
                mOrientation = Orientation.VERTICAL;
            } else if (layoutManager.canScrollHorizontally()) {
                mOrientation = Orientation.HORIZONTAL;
            } else {
                mOrientation = Orientation.NULL;
            }
        }
        // Stops a running page animation before the offsets are zeroed, so it cannot keep
        // scrolling toward a target measured from the old offsets.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        startX = 0;
        startY = 0;
        offsetX = 0;
        offsetY = 0;
    }

    public void setOnPageChangeListener(OnPagingScrollListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Integer division rounds a partly scrolled page down: a width of 1000 and offsetX 2999 give
     * page 2. Returns 0 before setup or while the list has no size.
     */
    public int getPageIndex() {
        if (mRecyclerView == null) {
            return 0;
        }
        if (mOrientation == Orientation.VERTICAL) {
            int h = mRecyclerView.getHeight();
            return h == 0 ? 0 : offsetY / h;
        }
        int w = mRecyclerView.getWidth();
        return w == 0 ? 0 : offsetX / w;
    }

    /**
     * Same division as getPageIndex, but on the starting offsets, so the target is always one page
     * away from where the gesture began.
     */
    private int getStartPageIndex() {
        if (mOrientation == Orientation.VERTICAL) {
            int h = mRecyclerView.getHeight();
            return h == 0 ? 0 : startY / h;
        }
        int w = mRecyclerView.getWidth();
        return w == 0 ? 0 : startX / w;
    }

    private class PagingFlingListener extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            // Returning false lets the RecyclerView run its own fling instead.
            if (mOrientation == Orientation.NULL || mRecyclerView == null) {
                return false;
            }
            int page = getStartPageIndex();
            int startPoint;
            int endPoint;
            if (mOrientation == Orientation.VERTICAL) {
                startPoint = offsetY;
                // Only the sign of the velocity matters: any nonzero value moves exactly one page,
                // and zero keeps the start page, which snaps back.
                if (velocityY < 0) {
                    page--;
                } else if (velocityY > 0) {
                    page++;
                }
                endPoint = page * mRecyclerView.getHeight();
            } else {
                startPoint = offsetX;
                if (velocityX < 0) {
                    page--;
                } else if (velocityX > 0) {
                    page++;
                }
                endPoint = page * mRecyclerView.getWidth();
            }
            // A backward fling on page 0 would give a target of minus one page; clamping keeps it
            // at 0.
            if (endPoint < 0) {
                endPoint = 0;
            }
            // The listeners are attached only once, when the animator is first built.
            if (mAnimator == null) {
                mAnimator = ValueAnimator.ofInt(startPoint, endPoint);
                mAnimator.setDuration(300);
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        // Scrolls by the gap between the animated value and the current offset.
                        // The resulting onScrolled call adds that gap to the offset, so the next
                        // frame measures from where the list actually is.
                        int nowPoint = (int) animation.getAnimatedValue();
                        if (mOrientation == Orientation.VERTICAL) {
                            mRecyclerView.scrollBy(0, nowPoint - offsetY);
                        } else {
                            mRecyclerView.scrollBy(nowPoint - offsetX, 0);
                        }
                    }
                });
                mAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (mOnPageChangeListener != null) {
                            mOnPageChangeListener.onPageChange(getPageIndex());
                        }
                        // Halts any scroll the RecyclerView still has running, then makes the
                        // reached offset the start point for the next gesture.
                        mRecyclerView.stopScroll();
                        startY = offsetY;
                        startX = offsetX;
                    }
                });
            } else {
                // cancel() also runs onAnimationEnd, so the listener gets the page reached so far
                // and the start offsets move before the animator restarts from the current
                // position.
                mAnimator.cancel();
                mAnimator.setIntValues(startPoint, endPoint);
            }
            mAnimator.start();
            // True tells the RecyclerView the fling is consumed, so it does not fling on its own.
            return true;
        }
    }

    private class PagingScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Covers releases too slow to fling. Moving more than half a page from the start sends
            // a velocity of ±1000 in that direction, otherwise 0. Example: width 1000, startX 2000
            // and offsetX 2600 give absX 600 > 500, so vX is 1000 and the target is page 3 at
            // 3000; offsetX 2300 gives vX 0 and a return to 2000.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mOrientation != Orientation.NULL) {
                int vX = 0;
                int vY = 0;
                if (mOrientation == Orientation.VERTICAL) {
                    int absY = Math.abs(offsetY - startY);
                    if (absY > recyclerView.getHeight() / 2) {
                        vY = offsetY - startY < 0 ? -1000 : 1000;
                    }
                } else {
                    int absX = Math.abs(offsetX - startX);
                    if (absX > recyclerView.getWidth() / 2) {
                        vX = offsetX - startX < 0 ? -1000 : 1000;
                    }
                }
                mOnFlingListener.onFling(vX, vY);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Positive values mean the content moved toward later items, so the offsets grow with
            // the page number.
            offsetY += dy;
            offsetX += dx;
        }
    }
}
