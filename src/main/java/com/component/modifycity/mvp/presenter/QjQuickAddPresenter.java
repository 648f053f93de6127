/*
 * Builds the quick-add city list and saves a picked city as an attended city. getRecommendArea
 * loads the user's attended cities and the recommended areas in parallel on IO threads, joins them
 * with zip, marks recommended entries the user already attends by area code, and hands grouped
 * beans to the view on the main thread. A volatile flag stops a second load from starting while
 * one is in flight. requestSaveAttentionCity either switches to an already attended city or
 * inserts a new one, capped at nine, and posts EventBus events so other screens can react.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.changan.sky.R;
import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.entitys.QjAreaEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntity;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ToastUtil;
import unnamed.ActivityStack;
import unnamed.ImageLoader;
import unnamed.StringDecoder;
import unnamed.Logger2;
import unnamed.AppConfig3;

public class QjQuickAddPresenter extends BasePresenter<QjQuickAddContract.Model, QjQuickAddContract.View> {
    /**
     * These four fields are cleared in onDestroy; requestSaveAttentionCity reads mApplication for
     * its limit message, so that path needs it set.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public ActivityStack mAppManager;
    private final Gson gson = new Gson();
    /**
     * Set in getRecommendArea and cleared in the subscriber callbacks, which run on the main
     * thread; volatile keeps the flag visible to any thread that calls getRecommendArea.
     */
    private volatile boolean requestIng = false;

    public QjQuickAddPresenter(QjQuickAddContract.Model model, QjQuickAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Turns recommended groups into view beans and sets hasAttentioned in place on child areas
     * whose code is a key of existMap. Null datas gives an empty list, and null groups or groups
     * with a null child list are skipped with no bean. Each kept group becomes a type-0 bean with
     * its tag, tag URL and child list. When isO3daEnabled is true, only the first kept group is
     * used and a type-1 bean with empty tag and null list is appended; for example, two usable
     * groups give [group0, type-1] with the flag on and [group0, group1] with it off.
     */
    private List<QjQuickAddCityBean> getHotCitySceneDataNew(List<QjRecommendAreaResponseEntityNew> datas, @NonNull Map<String, AttentionCityEntity> existMap) {
        List<QjQuickAddCityBean> sceneData = new ArrayList<>();
        if (datas == null)
            return sceneData;
        for (int i = 0; i < datas.size(); i++) {
            QjRecommendAreaResponseEntityNew itemData = datas.get(i);
            if (itemData == null) continue;
            List<QjAreaEntity> childList = itemData.getRecommendCityList();
            if (childList == null) continue;
            for (int childIndex = 0; childIndex < childList.size(); childIndex++) {
                QjAreaEntity childbean = childList.get(childIndex);
                if (childbean != null && !TextUtils.isEmpty(childbean.getAreaCode())) {
                    // Areas with an empty code never match, and a non-matching area keeps its
                    // current flag rather than being reset to false.
                    if (existMap.get(childbean.getAreaCode()) != null) {
                        childbean.setHasAttentioned(true);
                    }
                }
            }
            sceneData.add(new QjQuickAddCityBean(itemData.getTag(), itemData.getTagUrl(), childList, 0));
            if (AppConfig3.isO3daEnabled()) {
                break;
            }
        }
        if (AppConfig3.isO3daEnabled()) {
            sceneData.add(new QjQuickAddCityBean("", "", null, 1));
        }
        return sceneData;
    }

    @Nullable
    private QjRecommendAreaResponseEntity parseCacheData() {
        QjRecommendAreaResponseEntity recommendArea = null;
        try {
            String dataStr = "";
            if (!TextUtils.isEmpty(dataStr))
                recommendArea = gson.fromJson(dataStr, QjRecommendAreaResponseEntity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return recommendArea;
    }

    private void saveRecommendAreaToCache(@NonNull QjRecommendAreaResponseEntity recommendArea) {
        try {
            String dataStr = gson.toJson(recommendArea);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void getHotCitySceneData() {
        Log.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjRecommendAreaResponseEntity response = new Gson().fromJson(s, QjRecommendAreaResponseEntity.class);
    }

    public void getRecommendArea(final Context context, @Nullable final QjRefreshCallback refreshCallback) {
        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A call made while a load is running is dropped, and its refreshCallback is never
        // completed.
        if (requestIng) {
            Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        requestIng = true;
        mRootView.showLoading();
        // zip waits for one item from each source and combines them; an error from either source
        // fails the whole load and goes to onError.
        Observable.zip(mModel.getLocalHasAttentionedCitys().subscribeOn(Schedulers.io()), mModel.getRecommendArea().subscribeOn(Schedulers.io()), new BiFunction<List<AttentionCityEntity>, BaseResponse<List<QjRecommendAreaResponseEntityNew>>, List<QjQuickAddCityBean>>() {
            @Override
            public List<QjQuickAddCityBean> apply(List<AttentionCityEntity> attentionCityEntities, BaseResponse<List<QjRecommendAreaResponseEntityNew>> listBaseResponse) throws Exception {
                // Keyed by area code, so a later entity with the same code replaces an earlier
                // one; null entities and blank codes are left out.
                Map<String, AttentionCityEntity> existedAttentionCityMap = new HashMap<String, AttentionCityEntity>();
                if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
                    for (AttentionCityEntity attentionCityEntity : attentionCityEntities) {
                        if (attentionCityEntity == null) continue;
                        if (TextUtils.isEmpty(attentionCityEntity.getAreaCode())) continue;
                        existedAttentionCityMap.put(attentionCityEntity.getAreaCode(), attentionCityEntity);
                    }
                }
                // A null data list in the response yields an empty scene list rather than an
                // error.
                return getHotCitySceneDataNew(listBaseResponse.getData(), existedAttentionCityMap);
            }
        }).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<List<QjQuickAddCityBean>>(mErrorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onNext(List<QjQuickAddCityBean> sceneData) {
                // The view may already be released, so it is checked before use; the flag and
                // callback are still handled.
                if (mRootView != null) {
                    mRootView.showHotCityScene(sceneData);
                    mRootView.hideLoading();
                }
                // Clearing the flag lets the next refresh run; refreshCallback is completed only
                // on this success path.
                requestIng = false;
                if (refreshCallback != null) {
                    refreshCallback.complete();
                }
            }

            @Override
            public void onError(Throwable t) {
                // The flag is cleared first so a later refresh is not blocked; refreshCallback is
                // not completed on failure.
                requestIng = false;
                if (context != null) {
                    ToastUtil.showWithGravity(context.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint), Gravity.CENTER);
                }
                if (mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.onError();
                }
                Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The entity is built from entityItem by QjWeatherCityHelper in both branches, so the events
     * carry a fresh object rather than entityItem itself.
     */
    public void requestSaveAttentionCity(@NonNull QjAreaEntity entityItem, QjAddCityActivity context) {
        if (entityItem == null) {
            return;
        }
        // An already attended city only triggers a switch event; nothing is written to the
        // database.
        if (entityItem.isHasAttentioned()) {
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(entityItem)));
        } else {
            // At nine or more stored cities the add is refused with a message, and the method
            // returns without finishing the activity.
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
                ToastUtil.showCentered(mApplication.getResources().getString(R.string.xt_add_city_max_hint_prefix) + "9" + mApplication.getResources().getString(R.string.xt_add_city_max_hint_suffix));
                return;
            }
            AttentionCityEntity attentionCityModel = QjWeatherCityHelper.getUserAttentionCityEntity(entityItem);
            // The city is inserted before the watch notice, the add event and the desk push, which
            // all use the same entity.
            QjDBSubDelegateService.getInstance().insertCity(attentionCityModel);
            QjEdSubDelegateService.getInstance().notificationHWWatch();
            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(attentionCityModel));
            QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(attentionCityModel);

        }
        // The activity closes after both the switch and the add paths, but not when the city limit
        // stopped the add.
        if (context != null) {
            context.finish();
        }
    }
}
