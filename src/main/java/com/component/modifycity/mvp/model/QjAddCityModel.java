/*
 * Supplies the add-city screen with its network city search. Each call builds a QjCityService
 * proxy from the shared Retrofit instance and returns the request as an Observable, so nothing is
 * sent until the caller subscribes.
 */
package com.component.modifycity.mvp.model;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.utils.QjRxHelper;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import unnamed.DataRepository;
import unnamed.Logger2;
import unnamed.RetrofitHolder;
import unnamed.StringDecoder;

public class QjAddCityModel extends BaseModel implements QjAddCityContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjAddCityModel(DataRepository repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The payload comes back as a String that QjAddCityPresenter decodes with CodecUtils before
     * parsing. QjRxHelper.rxSchedulerHelper is composed before the presenter adds its own
     * subscribeOn and observeOn.
     */
    @Override
    public Observable<BaseResponse<String>> requestSearchCity(@NonNull String cityName) {
        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return RetrofitHolder.getInstance().getRetrofit().create(QjCityService.class)
                .requestSearchCity(cityName)
                .compose(QjRxHelper.rxSchedulerHelper());
    }
}
