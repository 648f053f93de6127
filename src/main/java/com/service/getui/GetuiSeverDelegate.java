package com.service.getui;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * The push (Getui) service: its client id, start-up and city tags. Implemented by the push component's @Route provider.
 */
public interface GetuiSeverDelegate extends IProvider {

    /** the push client id ("" before the push SDK has registered) */
    String getCid();

    void initGetui(Context context);

    /** a push tag made of a prefix and an area code */
    String formatTag(String prefix, String areaCode);

    void setTag(List<String> tags, String sn);
}
