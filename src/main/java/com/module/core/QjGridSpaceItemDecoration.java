/*
 * Spaces the items of a RecyclerView grid with a fixed column count. Each item gets left and right
 * insets from its column and a top inset unless it sits in the first row, and its offsets are
 * logged at error level.
 */
package com.module.core;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    public QjGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        // 计算列索引
        int col = childAdapterPosition % mSpanCount;

        // 设置左右间距 - 均匀分布
        // 每列分配的间距
        // 均匀分布间距的算法公式: 左边距= 列索引 * 总间距/ 列数  右边距 = 总间距 -（列索引+ 1）* 总间距/ 列数
        outRect.left = col * mColumnSpacing / mSpanCount;
        // With spanCount 3 and mColumnSpacing 30, columns 0, 1 and 2 get left/right of 0/10, 10/10
        // and 20/0, so each item gives up 10 in total. Integer division truncates when the spacing
        // does not divide evenly.
        outRect.right = mColumnSpacing - (col + 1) * mColumnSpacing / mSpanCount;
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + childAdapterPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + col + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.left + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.right);

        // 除了第一行，其他行都设置行间距
        if (childAdapterPosition >= mSpanCount) {
            outRect.top = mRowSpacing; // 行间隔
        }
    }
}
