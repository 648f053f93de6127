/*
 * Shows the 24-hour forecast row of a 15-day detail list and can cover it with a tap-to-watch mask
 * until an ad is watched or an unlock event arrives. bindData fills the hour view either in full
 * or per UpdateType payload, ties a text-chain ad to the fragment lifecycle, then calls
 * setAdMask() to decide whether the mask covers the hours. Tapping the mask opens an
 * AdCountdownDialog, and its close or error removes the mask; a close also posts
 * QjHour24VideoFinishEvent to every registered holder. The holder registers with EventBus in its
 * constructor and acts as the hour view's statistic callback.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.changan.sky.R;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent;
import com.pridenor.weather.main.event.QjShow24HourEvent;
import com.pridenor.weather.main.view.QjHour24ItemView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.EventRateLimiter;
import unnamed.AdCountdownDialog;
import unnamed.LifecycleAdController;
import unnamed.Logger2;
import unnamed.SettingsStore;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.VoicePlayManager3;

public class QjDetail15Hour24ItemHolder extends CommItemHolder<QjDetail15Hour24ItemBean> implements StatisticCallback {
    @BindView(R.id.days_15_detail_hour24_root)
    public LinearLayout rootView;
    @BindView(R.id.days_15_detail_hour24view)
    public QjHour24ItemView detailItemView;
    @BindView(R.id.tv_fifteen_voice)
    public TextView voiceView;
    @BindView(R.id.adContainer)
    public AdRelativeLayoutContainer mAdContainer;
    @BindView(R.id.days_15_detail_hour24_ad_mask)
    public View adMask;
    /**
     * Hour list from the last bind; setAdMask(false) rebinds the hour view from it, so the mask
     * can be lifted without a new bean.
     */
    private List<QjHours72Bean.HoursEntity> data;
    private final Fragment mFragment;
    /**
     * Attached to the fragment lifecycle on every bind and fed CommItemAdEvent from the event bus.
     */
    private final LifecycleAdController mTextChainAdHelper = new LifecycleAdController();

    /**
     * True when the last setAdMask() call let the hours show without the mask.
     */
    public boolean isUnmock=false;
    /**
     * Set by QjShow24HourEvent so that the next mask decision leaves the hours visible.
     */
    public boolean show24Hour = false;

    public QjDetail15Hour24ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mFragment = fragment;
        // Registration lets onShow24Hour, onVideoFinish and receiveItemEvent receive posted
        // events.
        EventBus.getDefault().register(this);
        // The holder passes itself as the hour view's callback, which is why it implements
        // StatisticCallback.
        detailItemView.setHour24Callback(this);
    }


    private void setAdMask(){


        // The mask is lifted when the dialog reports that an ad should show or when an unlock is
        // pending; for example, shouldShowAd() false and show24Hour false give isUnmock false, so
        // setAdMask(true) covers the hours.
        isUnmock=AdCountdownDialog.shouldShowAd()||show24Hour;
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+show24Hour);
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+isUnmock);
        // the 24-hour unlock from QjShow24HourEvent only holds for a short moment
        QjMainApp.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // The reset runs one second after this call, not after the event, so a flag set by
                // an event stays true until some later bind schedules it off.
                show24Hour = false;
            }
        },1000L);


        // Inverted because setAdMask(boolean) takes whether to show the mask, not whether to show
        // the hours.
        setAdMask(!isUnmock);

    }

    @Override
    public void bindData(QjDetail15Hour24ItemBean bean, List payloads) {
        super.bindData(bean, payloads);
        // A missing bean hides the whole row and skips statistics, ad binding and the mask
        // decision.
        if (bean == null || itemView == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        String pageId = QjPageId.Companion.getInstance().getPageId();
        // A decoded default stands in when no page id is set.
        QjStatisticHelper.hour24Show(TextUtils.isEmpty(pageId) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pageId);
        mTextChainAdHelper.bindView(mAdContainer, mFragment.getLifecycle());
        if (payloads != null) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads.size());
        } else {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        data = bean.hourEntity;
        detailItemView.setVideoMode(bean.isVideoItem);
        // With no payloads, the holder does a full bind: a null or empty hour list hides the row,
        // otherwise the hours are shown and bound.
        if (payloads == null || payloads.isEmpty()) {
            if (bean.hourEntity == null || bean.hourEntity.isEmpty()) {
                setViewGone(rootView);
            } else {
                setViewVisible(rootView);
                rootView.setVisibility(View.VISIBLE);
                detailItemView.setVisibility(View.VISIBLE);
                detailItemView.bindData(bean.hourEntity);
            }
        } else {
            // Partial bind: each payload must be an UpdateType; null entries are skipped, and only
            // HOURS_24 acts, rebinding the hours and loading the text-chain ad without the
            // empty-list check of the full path.
            for (int i = 0, length = payloads.size(); i < length; i++) {
                QjWeatherDetailTypeAdapter.UpdateType type = (QjWeatherDetailTypeAdapter.UpdateType) payloads.get(i);
                if (type == null) {
                    continue;
                }
                switch (type) {
                    case HOURS_24:
                        setViewVisible(rootView);
                        rootView.setVisibility(View.VISIBLE);
                        detailItemView.setVisibility(View.VISIBLE);
                        detailItemView.bindData(bean.hourEntity);

                        mTextChainAdHelper.loadAd(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        break;
                }
            }
        }

        /** 播放语音 */
        voiceView.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Passes SettingsStore's primary key to the shared voice player; this listener is
            // replaced on every bind.
            VoicePlayManager3.Companion.getInstance().speak(SettingsStore.getSharedInstance().getPrimaryKey(), "");
        });
        // Runs last so that the mask decision overrides the visibility set above; with the mask
        // on, the hour view stays hidden even after a full bind.
        setAdMask();
    }

    /**
     * With b true, the mask covers the hours and a tap opens the ad dialog; with b false, the mask
     * is hidden, the hour view is shown and it is rebound from data.
     */
    private void setAdMask(boolean b){
        if (!b){
            adMask.setVisibility(View.GONE);
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.bindData(data);
        }else {
            detailItemView.setVisibility(View.GONE);
            adMask.setVisibility(View.VISIBLE);
            adMask.setOnClickListener(v -> {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                toLoadAd();
            });
        }
    }

    private void toLoadAd() {
        // Captured because inside the anonymous listener, this refers to the listener, not to the
        // holder.
        final QjDetail15Hour24ItemHolder holder = this;
        AdCountdownDialog.getInstance().show(mFragment.getActivity(), new AdListener2() {
            @Override
            public void onAdExposed(OsAdCommModel<?> req) {

            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> req) {
            }

            @Override
            public void onAdError(OsAdCommModel<?> req, int code, String errMsg) {
                // A failed ad still lifts the mask, so the hours are not left covered.
                holder.setAdMask(false);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> req) {
                holder.setAdMask(false);
                // Each holder registered on the bus gets this event in onVideoFinish, so one
                // watched ad unmasks every such row, this one included.
                EventBus.getDefault().post(new QjHour24VideoFinishEvent());
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> req) {
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel req) {
                AdListenerDefaults.onAdAnimShowNext(this, req);
            }

            @Override
            public void onAdNext(OsAdCommModel req) {
                AdListenerDefaults.onAdNext(this, req);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel req) {
                AdListenerDefaults.onAdVideoComplete(this, req);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel req) {
                AdListenerDefaults.onImageLoadEnd(this, req);
            }

            @Override
            public void onStartActivity(OsAdCommModel req, String url, String title, String extra) {
                AdListenerDefaults.onStartActivity(this, req, url, title, extra);
            }
        });
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onShow24Hour(QjShow24HourEvent event){
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The hours are shown at once, and the flag then keeps the next setAdMask() call from
        // putting the mask back.
        setAdMask(false);
        show24Hour =true;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent event){
        setAdMask(false);
    }


    /**
     * Reports the page id, the hour view's time description and its last visible position as text.
     */
    public void clickStatistic(int $reserve) {
        if (detailItemView != null) {
            QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(),
                    detailItemView.getTimeDesc(),
                    detailItemView.getLastVisibleItemPosition() + "");
        }
    }

    @Override
    public void slidStatistic() {
        if (detailItemView != null) {
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // Counts slides under a decoded key and reports the key and the count through
            // hour24Slide when the limiter calls back.
            EventRateLimiter.incrementCount(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new EventRateLimiter.CountListener() {
                @Override
                public void onCounted(String rateLimiterKey, String count) {
                    QjStatisticHelper.hour24Slide(rateLimiterKey, count + "", "");
                }
            });
        }
    }

    @Override
    public void showStatistic() {

    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent eventBus) {
        // Forwards list-wide ad events to the text-chain ad controller.
        mTextChainAdHelper.onItemAdEvent(eventBus);
    }
}
