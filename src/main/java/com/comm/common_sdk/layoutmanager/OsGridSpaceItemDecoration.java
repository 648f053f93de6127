/*
 * Spaces the items of a grid RecyclerView. Each item's horizontal offsets come from its column,
 * taken as its adapter position modulo the span count, and items below the first row get a top
 * gap. The span count and spacings are fixed at construction and read on every layout pass.
 */
package com.comm.common_sdk.layoutmanager;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class OsGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private int mSpanCount, mRowSpacing, mColumnSpacing;

    public OsGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        final int childPosition = parent.getChildAdapterPosition(view);
        // spanCount must be nonzero, or this modulo throws ArithmeticException.
        int column = childPosition % mSpanCount;
        // Split the column spacing so that every column gets the same total horizontal offset
        outRect.left = column * mColumnSpacing / mSpanCount;
        // With span 3 and spacing 30, column 0 gets 0/20, column 1 gets 10/10 and column 2 gets
        // 20/0, so adjacent items are 30 apart.
        outRect.right = mColumnSpacing - ((column + 1) * mColumnSpacing / mSpanCount);
        Log.e(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + childPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + column + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.left + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.right);

        // Positions below spanCount form the first row, so nothing is added above the grid.
        if (childPosition >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
