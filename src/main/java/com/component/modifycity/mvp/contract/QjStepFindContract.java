package com.component.modifycity.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;

/** 逐级查找: province, then city, then district. */
public interface QjStepFindContract {

    interface View extends IView {
        void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityEntities);

        void showAreaInfo(int statusCode, List<QjAreaInfoResponseEntity> areaInfoList);

        void noChildrenCitys(QjAreaInfoResponseEntity areaInfoEntity, int addWhere);
    }

    interface Model extends IModel {
        List<AttentionCityEntity> getLocalHasAttentionedCitys();

        /** The children of an area: data is the encoded JSON list of QjAreaInfoResponseEntity. */
        Observable<BaseResponse<String>> getAreaInfo(String areaNo);
    }
}
