/*
 * Lays items out in pages placed side by side, each page a grid of rows by columns filled row by
 * row, and scrolls only horizontally. onLayoutChildren works out every item's frame once in
 * content coordinates and keeps it in allItemFrames by adapter position; scrolling only moves
 * offsetX within 0 to totalWidth, and recycleAndFillItems then attaches just the items whose
 * frames meet the visible area. Before the first layout totalWidth is 0, so scrolling moves
 * nothing.
 */
package com.pridenor.weather.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向分页的 LayoutManager：每页 rows 行 columns 列，按页横向排列
 */
public class QjHorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private final int onePageSize;

    private int totalWidth = 0;
    private int offsetX = 0;
    private int pageSize = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int itemWidthUsed = 0;
    private int itemHeightUsed = 0;

    private final SparseArray<Rect> allItemFrames = new SparseArray<>();

    public QjHorizontalPageLayoutManager(int rows, int columns) {
        // Rows and columns are at least 1, so onePageSize is never 0 in the divisions below.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.onePageSize = this.rows * this.columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int newX = offsetX + dx;
        int result = dx;
        // Clamps to 0..totalWidth and returns only the part used; e.g. totalWidth 2160, offsetX
        // 2000, dx 300 gives result 160.
        if (newX > totalWidth) {
            result = totalWidth - offsetX;
        } else if (newX < 0) {
            result = -offsetX;
        }
        offsetX += result;
        offsetChildrenHorizontal(-result);
        // Children were all scrapped above, so the refill lays out every visible item afresh at
        // its shifted frame.
        recycleAndFillItems(recycler, state);
        return result;
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // Example: usable width 1000 and 4 columns give itemWidth 250 and itemWidthUsed 750, so
        // measureChildWithMargins leaves each child one 250-pixel cell.
        itemWidth = getUsableWidth() / columns;
        itemHeight = getUsableHeight() / rows;
        itemWidthUsed = (columns - 1) * itemWidth;
        itemHeightUsed = (rows - 1) * itemHeight;

        int count = getItemCount();
        // Page count rounded up: 10 items with 8 per page give 1 + 1 = 2 pages.
        pageSize = count / onePageSize + (count % onePageSize == 0 ? 0 : 1);
        // Each page is one full view width, so the farthest scroll is (pages - 1) widths; offsetX
        // is pulled back when items have shrunk.
        totalWidth = Math.max(0, (pageSize - 1) * getWidth());
        if (offsetX > totalWidth) {
            offsetX = totalWidth;
        }
        detachAndScrapAttachedViews(recycler);

        for (int index = 0; index < count; index++) {
            int page = index / onePageSize;
            int inPage = index % onePageSize;
            int row = inPage / columns;
            int column = inPage % columns;
            // Each item is bound and measured only to record its frame, then recycled; the visible
            // ones are attached by recycleAndFillItems.
            View view = recycler.getViewForPosition(index);
            addView(view);
            measureChildWithMargins(view, itemWidthUsed, itemHeightUsed);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            Rect rect = allItemFrames.get(index);
            if (rect == null) {
                rect = new Rect();
            }
            // Example with 4 columns, 8 per page, cell 250 and view width 1080: index 9 is page 1,
            // row 0, column 1, so x = paddingLeft + 1080 + 250.
            int x = getPaddingLeft() + page * getWidth() + column * itemWidth;
            int y = getPaddingTop() + row * itemHeight;
            rect.set(x, y, x + width, y + height);
            allItemFrames.put(index, rect);
            removeAndRecycleView(view, recycler);
        }
        recycleAndFillItems(recycler, state);
    }

    private void recycleAndFillItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        // Visible area in content coordinates: the padded view rectangle moved right by offsetX.
        Rect displayRect = new Rect(getPaddingLeft() + offsetX, getPaddingTop(),
                getWidth() - getPaddingRight() + offsetX, getHeight() - getPaddingBottom());
        Rect childRect = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            childRect.set(getDecoratedLeft(child), getDecoratedTop(child), getDecoratedRight(child), getDecoratedBottom(child));
            if (!Rect.intersects(displayRect, childRect)) {
                removeAndRecycleView(child, recycler);
            }
        }
        // Adds each item whose stored frame meets the visible area and places it in view
        // coordinates by subtracting offsetX; positions with no frame yet are skipped.
        for (int i = 0; i < getItemCount(); i++) {
            Rect frame = allItemFrames.get(i);
            if (frame != null && Rect.intersects(displayRect, frame)) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, itemWidthUsed, itemHeightUsed);
                layoutDecorated(view, frame.left - offsetX, frame.top, frame.right - offsetX, frame.bottom);
            }
        }
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    /**
     * Number of pages from the last layout pass; 0 before the first.
     */
    public int getPageSize() {
        return pageSize;
    }
}
