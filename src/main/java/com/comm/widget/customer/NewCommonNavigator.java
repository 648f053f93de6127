package com.comm.widget.customer;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** The app's tab strip navigator (news channels, fishing days): MagicIndicator's CommonNavigator. */
public class NewCommonNavigator extends CommonNavigator {
    public NewCommonNavigator(Context context) {
        super(context);
    }
}
