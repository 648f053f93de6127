/*
 * Hosts a private RecyclerView that shows an adapter's items as full-size pages. A
 * LinearLayoutManager lays the pages out, horizontally unless changed, a PagerSnapHelper settles
 * each drag or fling on one page, and ScrollEventAdapter turns RecyclerView scroll states and
 * offsets into page-scrolled, page-selected and scroll-state events. These are sent through
 * pageChangeEventDispatcher, which holds, in order of registration, an internal listener that
 * keeps currentItem in step, the externally registered callbacks, and the page-transformer
 * adapter. Page selection is raised by the scroll listener, setAdapter and setCurrentItem. With
 * user input disabled the inner list ignores touches, while programmatic paging still works.
 */
package com.pridenor.weather.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's own ViewPager2 (androidx ViewPager2 is final): a RecyclerView with a horizontal LinearLayoutManager and a
 * PagerSnapHelper, page callbacks dispatched through {@link MultiPageChangeListener}, page transforms through
 * {@link LinearPageTransformer}; user input can be switched off.
 */
public class CustomerViewPager2 extends ViewGroup {

    /**
     * Equal to RecyclerView's constants, so setOrientation hands them straight to the layout
     * manager.
     */
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;

    /**
     * Values returned by getScrollState and sent to onPageScrollStateChanged, mapped from
     * RecyclerView's states in ScrollEventAdapter.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * With this value the layout manager keeps its default extra layout space instead of laying
     * out neighbouring pages in advance.
     */
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    /** Callback interface for responding to changing state of the selected page. */
    public abstract static class OnPageChangeCallback {
        /**
         * positionOffset is the fraction of page position already scrolled out, and
         * positionOffsetPixels is the same distance in pixels.
         */
        public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** Applies a transformation to each attached page as the pager scrolls. */
    public interface PageTransformer {
        void transformPage(@NonNull View page, float position);
    }

    private final PagerRecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final MultiPageChangeListener externalCallbacks = new MultiPageChangeListener(3);
    private final LinearPageTransformer pageTransformerAdapter;
    private final MultiPageChangeListener pageChangeEventDispatcher = new MultiPageChangeListener(3);

    /**
     * The selected page, set by setCurrentItem, reset by setAdapter, and updated by the first
     * dispatcher listener on every page-selected event.
     */
    private int currentItem;
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * Read by PagerRecyclerView on every touch, so a change applies at once.
     */
    private boolean userInputEnabled = true;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;

    public CustomerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new PagerRecyclerView(context);
        recyclerView.setId(View.generateViewId());
        recyclerView.setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            // Adds the same space before and after the visible area so neighbouring pages are laid
            // out ahead of time. Example: width 1080, no padding and a limit of 2 give 2160 px on
            // each side, two pages before and two after.
            @Override
            protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
                if (offscreenPageLimit == OFFSCREEN_PAGE_LIMIT_DEFAULT) {
                    super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                    return;
                }
                int pageSize = getOrientation() == HORIZONTAL
                        ? recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                        : recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
                int offscreenSpace = pageSize * offscreenPageLimit;
                extraLayoutSpace[0] = offscreenSpace;
                extraLayoutSpace[1] = offscreenSpace;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Throws at attach time unless a page has MATCH_PARENT width and height, since the
                // paging math treats one child as one full page.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (lp.width != RecyclerView.LayoutParams.MATCH_PARENT
                        || lp.height != RecyclerView.LayoutParams.MATCH_PARENT) {
                    throw new IllegalStateException("Pages must fill the whole CustomerViewPager2 (use match_parent)");
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new ScrollEventAdapter());

        pageTransformerAdapter = new LinearPageTransformer(layoutManager);
        // Registered first, so currentItem follows every page-selected event, whichever source
        // raised it.
        pageChangeEventDispatcher.addListener(new OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (currentItem != position) {
                    currentItem = position;
                }
            }
        });
        pageChangeEventDispatcher.addListener(externalCallbacks);
        pageChangeEventDispatcher.addListener(pageTransformerAdapter);
        // attachViewToParent adds the child without requesting a layout, as this view is still
        // being constructed.
        attachViewToParent(recyclerView, 0, recyclerView.getLayoutParams());
    }

    /** Scroll listener that turns RecyclerView scrolling into page events. */
    private final class ScrollEventAdapter extends RecyclerView.OnScrollListener {
        /**
         * True from the start of a user drag until the next idle state; while set, onScrolled
         * selects the next page as soon as at least half of it has scrolled in.
         */
        private boolean dispatchSelected;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            int state;
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                state = SCROLL_STATE_DRAGGING;
                dispatchSelected = true;
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                state = SCROLL_STATE_SETTLING;
            } else {
                state = SCROLL_STATE_IDLE;
            }
            // On idle, the page the scroll rests on becomes selected if it differs, which covers
            // settling after a fling or a programmatic scroll.
            if (state == SCROLL_STATE_IDLE) {
                int position = snapPosition();
                if (position != RecyclerView.NO_POSITION && position != currentItem) {
                    pageChangeEventDispatcher.onPageSelected(position);
                }
                dispatchSelected = false;
            }
            // Reports a state only when it differs from the last one, so repeated idle notices
            // raise no event.
            if (state != scrollState) {
                scrollState = state;
                pageChangeEventDispatcher.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // Reports the first visible page and how far it has scrolled out. Example: width 1080,
            // no padding and page 2 with its left edge at -600 give offsetPx 600 and offset about
            // 0.556; during a drag page 3 is then selected, if it exists and is not already
            // current.
            int first = layoutManager.findFirstVisibleItemPosition();
            if (first == RecyclerView.NO_POSITION) {
                return;
            }
            View firstView = layoutManager.findViewByPosition(first);
            if (firstView == null) {
                return;
            }
            boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
            int size = horizontal ? firstView.getWidth() : firstView.getHeight();
            int start = horizontal ? firstView.getLeft() - rv.getPaddingLeft() : firstView.getTop() - rv.getPaddingTop();
            int offsetPx = -start;
            // A page with zero size reports offset 0 rather than dividing by zero.
            float offset = size == 0 ? 0f : (float) offsetPx / size;
            pageChangeEventDispatcher.onPageScrolled(first, offset, offsetPx);
            if (dispatchSelected) {
                int position = offset >= 0.5f ? first + 1 : first;
                // The item-count check keeps the page after the last one from being selected.
                if (position != currentItem && position < getItemCount()) {
                    pageChangeEventDispatcher.onPageSelected(position);
                }
            }
        }
    }

    /**
     * Picks the page the scroll rests on: the first visible one, or the next if at least half of
     * the first has scrolled out. Example: size 1080 and left -540 give 1080 >= 1080, so first +
     * 1. Returns first alone when its view is not found, and NO_POSITION when nothing is visible.
     */
    private int snapPosition() {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        View firstView = layoutManager.findViewByPosition(first);
        if (firstView == null) {
            return first;
        }
        boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        int size = horizontal ? firstView.getWidth() : firstView.getHeight();
        int start = horizontal ? firstView.getLeft() : firstView.getTop();
        return (size > 0 && -start * 2 >= size) ? first + 1 : first;
    }

    /**
     * 0 without an adapter, which makes setCurrentItem do nothing.
     */
    private int getItemCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureChild takes this view's padding out of the specs before measuring the list, and
        // the padding is added back below.
        measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = Math.max(recyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        int height = Math.max(recyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        // resolveSizeAndState fits each wanted size into its spec and carries the child's
        // too-small flag; the height flag is shifted into the height bits.
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, recyclerView.getMeasuredState()),
                resolveSizeAndState(height, heightMeasureSpec,
                        recyclerView.getMeasuredState() << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Fills the area inside the padding, in coordinates relative to this view.
        recyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    /**
     * Resets the selection to page 0 and announces it only when the new adapter has items; the
     * first listener then finds currentItem already 0.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        currentItem = 0;
        if (adapter != null && adapter.getItemCount() > 0) {
            pageChangeEventDispatcher.onPageSelected(0);
        }
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * Clamps item into range: with 5 items, 9 becomes 4 and -2 becomes 0. Nothing happens with no
     * items, or when item is already current and the pager is idle; during a scroll the same item
     * still gets a new scroll request. currentItem changes and page-selected fires before
     * scrolling starts. Jumps of more than 3 pages skip the animation, so 0 to 5 jumps at once
     * even with smoothScroll.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = getItemCount();
        if (count <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == currentItem && scrollState == SCROLL_STATE_IDLE) {
            return;
        }
        int previous = currentItem;
        currentItem = item;
        pageChangeEventDispatcher.onPageSelected(item);
        if (smoothScroll && Math.abs(item - previous) <= 3) {
            recyclerView.smoothScrollToPosition(item);
        } else {
            recyclerView.scrollToPosition(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getScrollState() {
        return scrollState;
    }

    /**
     * Changes only the layout manager's orientation; the extra-space and offset math reads it
     * again on each call.
     */
    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    public int getOrientation() {
        return layoutManager.getOrientation();
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    /**
     * Accepts OFFSCREEN_PAGE_LIMIT_DEFAULT or 1 and above, so 0 and anything below -1 throw.
     * requestLayout makes the layout manager compute its extra space again.
     */
    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        offscreenPageLimit = limit;
        recyclerView.requestLayout();
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    /**
     * externalCallbacks is itself registered on the dispatcher, so callbacks added here get every
     * page event.
     */
    public void registerOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        externalCallbacks.addListener(callback);
    }

    public void unregisterOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        externalCallbacks.removeListener(callback);
    }

    public void setPageTransformer(@Nullable PageTransformer transformer) {
        pageTransformerAdapter.setTransformer(transformer);
        requestTransform();
    }

    /**
     * Does nothing without a transformer; otherwise it passes the transformer adapter a
     * rest-position event (offset 0) for the current page, so the transformer can run without
     * waiting for a scroll.
     */
    public void requestTransform() {
        if (pageTransformerAdapter.getTransformer() == null) {
            return;
        }
        pageTransformerAdapter.onPageScrolled(currentItem, 0f, 0);
    }

    /**
     * Both checks defer to the inner list, so parent views see whether the pager can still move in
     * that direction.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return recyclerView.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return recyclerView.canScrollVertically(direction);
    }

    @NonNull
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private final class PagerRecyclerView extends RecyclerView {
        PagerRecyclerView(@NonNull Context context) {
            super(context);
        }

        /**
         * With input disabled, both methods return false and the && skips the super call, so the
         * list neither scrolls on drags nor intercepts touches from its pages.
         */
        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return userInputEnabled && super.onTouchEvent(e);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return userInputEnabled && super.onInterceptTouchEvent(e);
        }
    }
}
