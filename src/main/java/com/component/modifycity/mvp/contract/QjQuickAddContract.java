/*
 * Connects the quick-add screen's presenter, view and model. The model yields the locally followed
 * cities and the recommended area groups. The view either shows the result as QjQuickAddCityBean
 * items or gets onError.
 */
package com.component.modifycity.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;

/** 快速添加: the hot cities and scenic spots. */
public interface QjQuickAddContract {

    interface View extends IView {
        void showHotCityScene(List<QjQuickAddCityBean> beanList);

        void onError();
    }

    interface Model extends IModel {
        Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys();

        Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea();
    }
}
