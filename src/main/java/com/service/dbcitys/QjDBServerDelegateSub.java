package com.service.dbcitys;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;

/** The followed-city store as a service (ARouter provider): how many cities are followed, and the default one. */
public interface QjDBServerDelegateSub extends IProvider {
    long queryAttentionCityCounts();

    /** The city marked default, or null when none is. */
    AttentionCityEntity queryDefaultedCity();
}
