package com.component.getui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.getui.GetuiSeverDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The push component's service (GetuiSeverDelegate) as the app reaches it through ServiceLocator: the work is
 * GetuiManager's (the Getui push SDK, a stand-in here that registers no client id).
 */
@Route(path = "/getui/getuiServer")
public class GetuiSeverDelegateImpl implements GetuiSeverDelegate {

    @Override
    public void init(Context context) {
    }

    @Override
    public String getCid() {
        return GetuiManager.INSTANCE.getCid();
    }

    @Override
    public void initGetui(Context context) {
        if (context != null) {
            GetuiManager.INSTANCE.init(context.getApplicationContext());
        }
    }

    @Override
    public String formatTag(String prefix, String areaCode) {
        return GetuiManager.INSTANCE.formatTag(prefix, areaCode);
    }

    @Override
    public void setTag(List<String> tags, String sn) {
        GetuiManager.INSTANCE.setTag(tags == null ? null : new ArrayList<>(tags), sn);
    }
}
