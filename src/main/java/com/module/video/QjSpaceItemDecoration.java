/*
 * Item decoration that puts a fixed pixel gap to the right of every item in a RecyclerView, the
 * last item included.
 */
package com.module.video;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    //间隔大小，以像素计
    private int mSpace = 0;

    public QjSpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the right edge is set; this method leaves the left, top and bottom offsets
        // untouched.
        outRect.right = mSpace;
    }
}
