/*
 * Drives a step-by-step area picker. parseData loads the top-level list from an asset as level 1.
 * getAreaInfo fetches the children of a chosen area on an IO thread, decodes the payload with
 * CodecUtils, parses the JSON into area entities and hands them to the view with the level, or
 * reports that the area has no children. requestSaveAttentionCity either switches to an
 * already-followed area or stores a new followed city, posts an EventBus event and closes the
 * add-city activity. The view may be detached, so most view calls check mRootView for null first.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.changan.sky.R;
import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStack;
import unnamed.AssetReader;
import unnamed.CodecUtils;
import unnamed.ImageLoader;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjStepFindPresenter extends BasePresenter<QjStepFindContract.Model, QjStepFindContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber; onNext also treats null here as "presenter destroyed"
     * and drops the response.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStack mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    /**
     * One Gson instance is shared by both parsing paths, the server response and the asset list.
     */
    private final Gson gson = new Gson();

    public QjStepFindPresenter(QjStepFindContract.Model model, QjStepFindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns without showing loading when the entity is null or has an empty area code.
     * currentLevel is not used for the request; it is only passed back to the view with the
     * result.
     */
    public void getAreaInfo(Context context, @NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, int currentLevel) {
        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (areaInfoResponseEntity == null || TextUtils.isEmpty(areaInfoResponseEntity.getAreaCode())) {
            return;
        }

        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaInfoResponseEntity.getAreaName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaInfoResponseEntity.getAreaCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLevel);
        if (mRootView != null) {
            mRootView.showLoading();
        }

        // A failed request is retried once after a delay before onError runs. The work runs on the
        // IO scheduler and the results arrive on the main thread, where the view callbacks are
        // made.
        mModel.getAreaInfo(areaInfoResponseEntity.getAreaCode())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A late response after onDestroy or after the view detaches is ignored,
                        // and loading stays shown because there is no view to hide it.
                        if (mErrorHandler == null || mRootView == null) {
                            return;
                        }

                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }

                        // A null or unsuccessful response skips parsing and goes to the
                        // server-exception toast below.
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            try {
                                String encodeData = baseResponse.getData();
                                if (!TextUtils.isEmpty(encodeData)) {
                                    // The data field arrives encoded; once decoded it must be a
                                    // JSON array of area entities.
                                    String decodeData = (CodecUtils.decode(encodeData));
                                    List<QjAreaInfoResponseEntity> areaList = gson.fromJson(decodeData, new TypeToken<List<QjAreaInfoResponseEntity>>() {
                                    }.getType());

                                    if (areaList != null && !areaList.isEmpty() && mRootView != null) {
                                        //城市类型在 2~3 之间时，将当前区域的副本标记为最后一级并插入首位
                                        try {
                                            // Only cityType 2 or 3 qualifies, so 3 passes and 1 or
                                            // 4 do not. A clone is flagged, not the caller's
                                            // entity, and placing it at index 0 lists the chosen
                                            // area ahead of its children.
                                            if (areaInfoResponseEntity.getCityType() > 1 && areaInfoResponseEntity.getCityType() < 4) {
                                                QjAreaInfoResponseEntity qjAreaInfoResponseEntity = (QjAreaInfoResponseEntity) areaInfoResponseEntity.clone();
                                                if (qjAreaInfoResponseEntity != null && !TextUtils.isEmpty(qjAreaInfoResponseEntity.getAreaCode())) {
                                                    if (areaInfoResponseEntity == qjAreaInfoResponseEntity) {
                                                        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    } else {
                                                        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    }
                                                    qjAreaInfoResponseEntity.setLastArea(true);
                                                    areaList.add(0, qjAreaInfoResponseEntity);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaList.size());
                                        mRootView.showAreaInfo(currentLevel, areaList);
                                        // Returning here skips the no-children and toast fallbacks
                                        // below.
                                        return;
                                    }
                                }
                            } catch (Exception exception) {
                                Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + exception.getMessage());
                                exception.printStackTrace();
                            }

                            // Success but no usable list: at level 2 or deeper the view is told
                            // the area has no children; at level 1 the code falls through to the
                            // server-exception toast instead.
                            if (mRootView != null && currentLevel > 1) {
                                mRootView.noChildrenCitys(areaInfoResponseEntity, currentLevel);
                                return;
                            }
                        }

                        // Reached on a null or failed response, or on success with an empty list
                        // at level 1 or lower.
                        if (context != null) {
                            ToastUtil.showCentered(context.getResources().getString(R.string.xt_current_server_exception_please_try_again_later_hint));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler handles the error first; then loading is hidden and a
                        // network-error toast is shown.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }

                        if (context != null) {
                            ToastUtil.showCentered(context.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint));
                        }

                        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                    }
                });
    }

    /**
     * Synchronous call: the model is read on the calling thread, with no scheduler.
     */
    public void getLocalHasAttentionedCitys() {
        List<AttentionCityEntity> attentionCityEntities = mModel.getLocalHasAttentionedCitys();
        if (mRootView != null) {
            mRootView.localHasAttentionedCitys(attentionCityEntities);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing mErrorHandler makes any in-flight onNext return early through its null check.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Supplies the first step of the picker, always at level 1.
     */
    public void parseData(Context context) {
        Log.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        String content = AssetReader.read(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Empty content is only logged; parsing is still attempted.
        if (TextUtils.isEmpty(content)) {
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            List<QjAreaInfoResponseEntity> qjAreaInfoResponseEntityList = gson.fromJson(content, new TypeToken<List<QjAreaInfoResponseEntity>>() {
            }.getType());
            if (mRootView != null) {
                mRootView.showAreaInfo(1, qjAreaInfoResponseEntityList);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public void requestSaveAttentionCity(@NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, QjAddCityActivity qjAddCityActivity) {
        // An area that is already followed is not stored again; a switch event is posted with the
        // converted entity.
        if (areaInfoResponseEntity.isHasAttentioned()) {
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)));
        } else {
            // The limit is 9 stored cities. At 9 or more the toast is shown and the method returns
            // without closing the activity.
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
                // The message is built as prefix + 9 + suffix.
                ToastUtil.showCentered(mApplication.getResources().getString(R.string.xt_add_city_max_hint_prefix) + 9 + mApplication.getResources().getString(R.string.xt_add_city_max_hint_suffix));
                return;
            }

            AttentionCityEntity attentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity);
            // The insert comes before the notification and the add event in this sequence.
            QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity);
            QjEdSubDelegateService.getInstance().notificationHWWatch();
            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(attentionCityEntity));
        }

        // Both the switch path and the successful add path close the activity; a null activity is
        // allowed.
        if (qjAddCityActivity != null) {
            qjAddCityActivity.finish();
        }
    }

}
