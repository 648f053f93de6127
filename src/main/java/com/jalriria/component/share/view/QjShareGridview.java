package com.jalriria.component.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The share dialog's grid of platforms: a GridView that is as tall as all its rows (it sits in a scrolling dialog,
 * so it does not scroll itself).
 */
public class QjShareGridview extends GridView {
    public QjShareGridview(Context context) {
        super(context);
    }

    public QjShareGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QjShareGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
