/*
 * Presenter for the news video screens, doing two separate jobs against a VideoView.
 * loadHotWeatherFirstAd requests one ad through OsAdManager. A loaded ad goes to the view as a
 * QjInfoStreamAd built from the caller's type and position, and a closed ad is reported as another
 * QjInfoStreamAd built from type and source. requestVideoUrl takes a raw response from the
 * VideoModel, reads a status field and, on a match, AES-decrypts an embedded field and picks a
 * value from the first element of the decoded JSON array. The callback always receives the
 * requested id, plus that value or an empty string. onDestroy releases the injected fields after
 * the base cleanup.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.jess.arms.mvp.BasePresenter;
import com.module.weathernews.bean.QjInfoStreamAd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.OsAdManager;
import unnamed.ActivityStack;
import unnamed.AesCipher;
import unnamed.AdListener2;
import unnamed.StringDecoder;
import unnamed.UrlCallback;
import unnamed.Logger2;
import unnamed.VideoModel;
import unnamed.VideoView;

public class QjNewsVideoPresenter extends BasePresenter<VideoModel, VideoView> {
    /**
     * Passed to the ErrorHandleSubscriber when requestVideoUrl subscribes, so it is read at call
     * time; onDestroy sets it to null.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStack mAppManager;
    public Application mApplication;

    public QjNewsVideoPresenter(VideoModel model, VideoView rootView) {
        super(model, rootView);
    }

    /**
     * The listener captures type and pos, which both the success and close callbacks reuse; source
     * is used only when the ad is closed.
     */
    public void loadHotWeatherFirstAd(Activity activity, int type, String pos, String source) {
        OsAdRequestParams requestParams = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(pos);

        // Click and error callbacks only log; they never notify the view.
        OsAdManager.getInstance().requestAd(requestParams, new AdListener2(){
            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
                Logger2.log(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int i, String s) {
                Logger2.log(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
                // Exposure only logs, and only when the model is null; a non-null exposure does
                // nothing.
                if (osAdCommModel == null) {
                    Logger2.log(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                // A null model on success is dropped silently, so the view receives no ad and no
                // failure signal.
                if (osAdCommModel == null) {
                    return;
                }
                View adView = osAdCommModel.getAdView();
                if (mRootView != null) {
                    // The ad view is wrapped together with the caller's type, and the position
                    // string is stored as the item's id.
                    QjInfoStreamAd qjInfoStreamAd = new QjInfoStreamAd(type, adView);
                    qjInfoStreamAd.setId(pos);
                    mRootView.insertHotWeatherFirstAd(qjInfoStreamAd);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                Logger2.log(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // The close notice is a new item built from type, a constant and source, not from
                // the ad view; a null model sends nothing.
                if (osAdCommModel != null) {
                    QjInfoStreamAd qjInfoStreamAd = new QjInfoStreamAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                    if (mRootView != null) {
                        mRootView.closeAd(qjInfoStreamAd);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Runs getVideoUrl on an IO thread and parses the result on the main thread. callBack may be
     * null, and every path checks it before use.
     */
    public void requestVideoUrl(String id, UrlCallback callBack) {
        mModel.getVideoUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body into memory in one go before the JSON
                            // parse.
                            String result = responseBody.string();
                            JSONObject jsonObject = new JSONObject(result);
                            String status = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // vid starts empty, so a status that does not match still calls back,
                            // with id and "".
                            String vid = "";
                            if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                String info_biz = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The decrypted text must be a JSON array. getJSONObject(0) throws
                                // on an empty array, and the catch below handles that.
                                AesCipher aesCipher = new AesCipher("");
                                String info_old = aesCipher.decrypt(info_biz);
                                JSONArray jsonArray = new JSONArray(info_old);
                                JSONObject object1 = jsonArray.getJSONObject(0);
                                vid = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            if (callBack != null) {
                                callBack.onUrlResult(id, vid);
                            }
                        } catch (Exception e) {
                            // Any failure in reading, decrypting or parsing lands here, and the
                            // caller receives id with "".
                            e.printStackTrace();
                            if (callBack != null) {
                                callBack.onUrlResult(id, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (callBack != null) {
                            callBack.onUrlResult(id, "");
                        }
                    }
                });
    }
}
