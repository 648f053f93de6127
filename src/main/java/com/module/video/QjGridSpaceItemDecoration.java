/*
 * Item decoration for a grid RecyclerView that spreads horizontal spacing across columns and adds
 * row spacing above every row after the first. The column is the adapter position modulo the span
 * count, so each item is assumed to fill exactly one column.
 */
package com.module.video;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    //间隔大小，以像素计
    private int mRowSpacing;   //行间距
    private int mColumnSpacing; //列间距

    //列数
    private int mSpanCount;

    /**
     * spanCount must be above 0, since it is used as a divisor and a modulus; both spacings are in
     * pixels.
     */
    public QjGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;

    }

    /*
     网格分割线：列间距按列号在左右两侧分摊，第一行以外的 item 顶部加行间距
    */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // itemView view在RecyclerView中的位置
        int column = position % mSpanCount; // item column

        // With 3 columns and 30px, column 0 gets 0 left and 20 right, column 1 gets 10 and 10,
        // column 2 gets 20 and 0. Each gap between neighbours totals 30, and the outer edges get
        // none.
        outRect.left = column * mColumnSpacing / mSpanCount;
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + column + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.left + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.right);

        // Positions 0 to spanCount-1 form the first row and get no top spacing from this method.
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing; //item top
        }
    }

}
