/*
 * A plain RelativeLayout that serves as the slot ad views are added to at runtime. It adds no
 * behaviour, and its constructors pass through for creation from code or XML.
 */
package com.pridenor.weather.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 广告容器：广告视图由代码 addView 进来
 */
public class AdRelativeLayoutContainer extends RelativeLayout {

    public AdRelativeLayoutContainer(Context context) {
        super(context);
    }

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
