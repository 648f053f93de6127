/*
 * Extends RecyclerView only to write a warning-level log entry each time a touch event passes
 * through dispatch, interception or handling. Every override then returns the superclass result,
 * so scrolling and touch behaviour stay those of the stock RecyclerView. The three constructors
 * forward straight to the matching RecyclerView constructors, which covers creation from code and
 * from XML layouts, with or without a default style.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjCustomRecyclerView extends RecyclerView {

    private float xLast, yLast;

    public QjCustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs first for each touch event that reaches this view, so the log fires even for events a
     * child ends up consuming.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returning the superclass value leaves RecyclerView's own decision about taking drags from
     * its children unchanged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        return super.onTouchEvent(event);
    }
}
