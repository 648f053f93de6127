/*
 * Gives the quick-add screen two data sources: the followed cities, read from the local database
 * through QjDBSubDelegateService, and the recommended areas, fetched through QjCityService. Both
 * come back as Observables, so the caller picks the threads and when work starts. onDestroy clears
 * the Gson and Application references held by the model.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import unnamed.DataRepository;
import unnamed.Logger2;
import unnamed.RetrofitHolder;
import unnamed.StringDecoder;

public class QjQuickAddModel extends BaseModel implements QjQuickAddContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Application mApplication;
    public Gson mGson;

    public QjQuickAddModel(DataRepository repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys() {
        // The database query runs inside subscribe. It therefore runs on whichever thread the
        // caller subscribes on, and again on every subscription. The list is emitted once per
        // subscription, and only while the emitter is not yet disposed.
        return Observable.create(new ObservableOnSubscribe<List<AttentionCityEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AttentionCityEntity>> e) throws Exception {
                if (!e.isDisposed()) {
                    List<AttentionCityEntity> cityEntities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
                    e.onNext(cityEntities);
                }
            }
        });
    }

    /**
     * 用来获取热门区域信息
     */
    @Override
    public Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea() {
        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // No QjRxHelper scheduler transformer is composed here, unlike the other network calls in
        // these models, so thread choice rests entirely with the subscriber.
        QjCityService cityService = RetrofitHolder.getInstance().getRetrofit().create(QjCityService.class);
        return cityService.getRecommendArea();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
