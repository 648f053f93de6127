/*
 * Backs the step-by-step area lookup. It reads the followed cities synchronously from the local
 * database and requests details for one area number over the network, with
 * QjRxHelper.rxSchedulerHelper applied. onDestroy drops the Gson and Application references.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjRxHelper;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

import unnamed.DataRepository;
import unnamed.Logger2;
import unnamed.RetrofitHolder;
import unnamed.StringDecoder;

public class QjStepFindModel extends BaseModel implements QjStepFindContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Application mApplication;
    public Gson mGson;

    public QjStepFindModel(DataRepository repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The list is returned directly rather than wrapped in an Observable, so the database query
     * runs on the calling thread.
     */
    @Override
    public List<AttentionCityEntity> getLocalHasAttentionedCitys() {
        return QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
    }

    @Override
    public Observable<BaseResponse<String>> getAreaInfo(@NonNull String areaNo) {
        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A fresh service proxy is built from the shared Retrofit instance on every call. The area
        // data arrives as a String inside BaseResponse.
        QjCityService cityService = RetrofitHolder.getInstance().getRetrofit().create(QjCityService.class);
        return cityService.getAreaInfo(areaNo)
                .compose(QjRxHelper.rxSchedulerHelper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
