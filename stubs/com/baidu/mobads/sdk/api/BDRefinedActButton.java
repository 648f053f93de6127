package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for Baidu mobads' BDRefinedActButton: the call-to-action button of a feed ad (shows nothing
 * without an ad, and no ad is filled in this build). */
public class BDRefinedActButton extends TextView {
    private NativeResponse adData;

    public BDRefinedActButton(Context context) {
        super(context);
    }

    public BDRefinedActButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdData(NativeResponse adData) {
        this.adData = adData;
    }
}
