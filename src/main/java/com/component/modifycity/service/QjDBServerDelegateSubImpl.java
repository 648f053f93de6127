/*
 * Exposes the followed-city store's count and default city through the QjDBServerDelegateSub
 * service, registered for routing at /dbcitys/subService. Each query is forwarded to the
 * QjDBSubDelegateService singleton, and init does nothing, so the service needs no setup.
 */
package com.component.modifycity.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

/** The followed-city store's service: the answers of {@link QjDBSubDelegateService}. */
@Route(path = "/dbcitys/subService")
public class QjDBServerDelegateSubImpl implements QjDBServerDelegateSub {
    @Override
    public void init(Context context) {
    }

    @Override
    public long queryAttentionCityCounts() {
        return QjDBSubDelegateService.getInstance().queryAttentionCityCounts();
    }

    @Override
    public AttentionCityEntity queryDefaultedCity() {
        return QjDBSubDelegateService.getInstance().getDefaultedCity();
    }
}
