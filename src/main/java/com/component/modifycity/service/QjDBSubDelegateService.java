/*
 * Routes city management's reads and writes of followed cities to QjGreenDaoManager and
 * QjAttentionCityHelper through one lazily created instance. Queries pass on what the store
 * returns, except that a null full list becomes an empty one. Changing the default city goes
 * through updateDefaultCity. It clears the old city's mark and sets the new one's, writing each
 * with updateCity. It then records the default flag in the cache and the helper and reports the
 * tag.
 */
package com.component.modifycity.service;

import com.component.databasecity.db.QjAttentionCityHelper;
import com.component.databasecity.db.QjGreenDaoManager;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * City management's access to the followed-city store (databasecity's greenDAO tables).
 */
public class QjDBSubDelegateService {

    private static volatile QjDBSubDelegateService sInstance;

    private QjDBSubDelegateService() {
    }

    public static QjDBSubDelegateService getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads that both saw null from each building an
        // instance.
        if (sInstance == null) {
            synchronized (QjDBSubDelegateService.class) {
                if (sInstance == null) {
                    sInstance = new QjDBSubDelegateService();
                }
            }
        }
        return sInstance;
    }

    /** All followed cities (never null). */
    public List<AttentionCityEntity> queryAllAttentionCitys() {
        List<AttentionCityEntity> cities = QjGreenDaoManager.getInstance().selectAllAttentionCity();
        return cities == null ? new ArrayList<>() : cities;
    }

    public long queryAttentionCityCounts() {
        return QjGreenDaoManager.getInstance().queryHasAttentionedCitys();
    }

    public boolean insertCity(AttentionCityEntity attentionCityEntity) {
        // A null city is refused here with false rather than passed on to the helper.
        if (attentionCityEntity == null) {
            return false;
        }
        return QjAttentionCityHelper.protectInsertAttentionCity(attentionCityEntity);
    }

    public boolean deleteCity(AttentionCityEntity attentionCityEntity) {
        return QjGreenDaoManager.getInstance().deleteAttentionCity(attentionCityEntity);
    }

    public void updateCity(AttentionCityEntity attentionCityEntity) {
        QjGreenDaoManager.getInstance().updateAttentionCity(attentionCityEntity);
    }

    public AttentionCityEntity getDefaultedCity() {
        return QjGreenDaoManager.getInstance().selectDefaultAttentionCity();
    }

    public AttentionCityEntity getLocationedCity() {
        return QjGreenDaoManager.getInstance().selectLocationedAttentionCity();
    }

    /** Remembers that the user chose the default city himself. */
    public void saveManualSetDefaultCityFlag(boolean flag) {
        QjCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(flag);
    }

    /** Moves the default mark from lastDefaultCity to newDefaultCity. */
    public void updateDefaultCity(AttentionCityEntity lastDefaultCity, AttentionCityEntity newDefaultCity) {
        if (newDefaultCity == null) {
            return;
        }
        // The identity check keeps a re-selected default from being cleared first; choosing the
        // current default again writes that entity only once, with the mark 1.
        if (lastDefaultCity != null && lastDefaultCity != newDefaultCity) {
            lastDefaultCity.setIsDefault(0);
            updateCity(lastDefaultCity);
        }
        newDefaultCity.setIsDefault(1);
        updateCity(newDefaultCity);
        QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
        QjAttentionCityHelper.setHasDefaultAttentionCity(true);
        QjAttentionCityHelper.reportDefaultCityTag();
    }
}
