package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The inner list (news, videos...) at the bottom of a ParentRecyclerView: it scrolls once the parent
 * has scrolled to its end, and hands scrolling back to the parent when it is at its own top.
 */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(@NonNull Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(true);
    }

    /** true when the list shows its first item at the top */
    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }
}
