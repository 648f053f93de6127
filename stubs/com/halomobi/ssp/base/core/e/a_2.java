package com.halomobi.ssp.base.core.e;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for halomobi SSP's ad container view (obfuscated core.e.a): a FrameLayout of the asked size that
 * the ad's creative would be put in. No ad is filled in this build, so it stays empty. It is the
 * handler's unnamed.AdView. */
public class a_2 extends FrameLayout implements unnamed.AdView {
    public a_2(Context context, int width, int height) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
