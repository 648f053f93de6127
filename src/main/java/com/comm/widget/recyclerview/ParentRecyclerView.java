package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of a screen whose last item holds an inner list (ChildRecyclerView): scrolling up moves
 * this list until its end, then the inner list; scrolling down moves the inner list back to its top, then
 * this list. The inner list in view is asked of the EnableListener.
 */
public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent3 {

    /** gives the inner list currently in view (or null) */
    public interface EnableListener {
        ChildRecyclerView getChildRecyclerView();
    }

    /** the same as EnableListener */
    public interface ChildProvider extends EnableListener {
    }

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private EnableListener enableListener;
    private StateChangeListener stateChangeListener;
    private ScrollStateListener scrollStateListener;
    private boolean childExpanded;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** a vertical linear layout manager */
    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /** Whether the item at this position is (at least partly) in view. */
    public boolean isVisibleItem(int position) {
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager linear = (LinearLayoutManager) manager;
        int first = linear.findFirstVisibleItemPosition();
        int last = linear.findLastVisibleItemPosition();
        return first != NO_POSITION && position >= first && position <= last;
    }

    public void setEnableListener(EnableListener listener) {
        this.enableListener = listener;
    }

    public void setChangeListener(StateChangeListener listener) {
        if (stateChangeListener != null) {
            removeOnScrollListener(stateChangeListener);
        }
        stateChangeListener = listener;
        if (listener != null) {
            addOnScrollListener(listener);
        }
    }

    public void setChangeListener(ScrollStateListener listener) {
        if (scrollStateListener != null) {
            removeOnScrollListener(scrollStateListener);
        }
        scrollStateListener = listener;
        if (listener != null) {
            addOnScrollListener(listener);
        }
    }

    /** scrolls the inner list and this list back to their tops */
    public void reset() {
        ChildRecyclerView child = currentChild();
        if (child != null) {
            child.scrollToPosition(0);
        }
        scrollToPosition(0);
        setChildExpanded(false);
    }

    private ChildRecyclerView currentChild() {
        return enableListener == null ? null : enableListener.getChildRecyclerView();
    }

    private boolean isAtEnd() {
        return !canScrollVertically(1);
    }

    private void setChildExpanded(boolean expanded) {
        if (childExpanded != expanded) {
            childExpanded = expanded;
            if (stateChangeListener != null) {
                stateChangeListener.dispatchExpand(expanded);
            }
        }
    }

    /* ---- nested scrolling parent: the inner list reports its scrolling here ---- */

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return target instanceof ChildRecyclerView && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0 && !isAtEnd()) {
            // finger up: this list moves first, until its end
            int before = computeVerticalScrollOffset();
            scrollBy(0, dy);
            consumed[1] = computeVerticalScrollOffset() - before;
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            // finger down with the inner list at its top: this list moves
            int before = computeVerticalScrollOffset();
            scrollBy(0, dy);
            consumed[1] = computeVerticalScrollOffset() - before;
        }
        setChildExpanded(isAtEnd() && target.canScrollVertically(-1));
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        if (dyUnconsumed != 0) {
            int before = computeVerticalScrollOffset();
            scrollBy(0, dyUnconsumed);
            consumed[1] += computeVerticalScrollOffset() - before;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        if (velocityY > 0 && !isAtEnd()) {
            fling(0, (int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    /* ---- this list's own scrolling: at its end, the rest goes to the inner list ---- */

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && isAtEnd()) {
            ChildRecyclerView child = currentChild();
            if (child != null && child.canScrollVertically(1)) {
                setChildExpanded(true);
            }
        }
    }
}
