package com.service.gaodesearch;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.content.Context;

/**
 * x
 */
public interface QjGaoDeSearchService extends IProvider {
    void initGeocodeSearch(Context context);

    void setGeocodeSearchLocationAsyn(double longitude, double latitude);
}
