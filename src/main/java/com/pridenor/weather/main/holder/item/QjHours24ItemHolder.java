/*
 * Renders the 24-hour weather card in the home list. bindData hides the card when there are fewer
 * than three hourly entries. Otherwise it shows the card, attaches a fresh QjHourThreeAdapter and
 * lets initData feed it up to three entries. The "more" row either opens the 24-hour detail screen
 * directly or first shows a countdown ad dialog, depending on the isUnmock flag that setButton
 * reads from AdCountdownDialog.shouldShowAd(). Closing the ad opens the detail and posts
 * QjHour24VideoFinishEvent on the default EventBus. Each holder registered in its constructor
 * receives that event in onVideoFinish and switches to direct mode.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.adapter.QjHourThreeAdapter;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent;
import com.pridenor.weather.main.event.QjShow24HourEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdCountdownDialog;
import unnamed.AppNavigator;
import unnamed.HomeCallback;
import unnamed.SettingsStore;
import unnamed.StringDecoder;
import unnamed.TextCodec;

//24小时天气
public class QjHours24ItemHolder extends CommItemHolder<QjHours72ItemBean> {

    /**
     * Optional callback for the voice row; it may be null, so the click handler checks it before
     * use.
     */
    private final HomeCallback mFragmentCallback;
    @BindView(R.id.root_24hour)
    public RelativeLayout rootView;
    @BindView(R.id.tv_24hour_voice_rlyt)
    public View voiceRlyt;
    @BindView(R.id.tv_24hour_voice)
    public TextView voiceView;
    @BindView(R.id.tv_24hours_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_24hour_more_rlyt)
    public View moreRlyt;

    @BindView(R.id.tv_24hours_more)
    public TextView more;

    @BindView(R.id.tv_24hours_more_tips)
    public ImageView moreTips;
    /**
     * A true value makes the "more" row open the detail directly, and false routes through
     * toLoadAd. setButton writes it on each bind and onVideoFinish sets it to true.
     */
    public boolean isUnmock;

    /**
     * Replaced on every bindData; initData writes into it, so it must be created before initData
     * runs.
     */
    private QjHourThreeAdapter adapter;

    public QjHours24ItemHolder(View itemView, Fragment fragment, HomeCallback homeCallback) {
        super(itemView, fragment);
        mFragmentCallback = homeCallback;
        ButterKnife.bind(this, itemView);
        // Registration lets onVideoFinish receive QjHour24VideoFinishEvent, including events
        // posted by other holders.
        EventBus.getDefault().register(this);
    }

    // shows up to three hours, starting at the first matching entry (or the first entry)
    private void initData(QjHours72ItemBean hours72ItemBean) {
        List<QjHourBean> qjHourBeans = new ArrayList<>();
        // -1 marks "no entry matched" until the loop finds one.
        int firstIndex = -1;
        for (int i = 0; i < hours72ItemBean.hour24Data.size(); i++) {
            QjHours72Bean.HoursEntity hoursEntity = hours72ItemBean.hour24Data.get(i);
            // The first entry whose time equals the decoded constant becomes the start; later
            // matches are ignored.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hoursEntity.time)) {
                firstIndex = i;
                break;
            }
        }
        // Without a match the window starts at the first entry.
        if (firstIndex >= hours72ItemBean.hour24Data.size() || firstIndex < 0) {
            firstIndex = 0;
        }
        // The window is clipped at the list end. For example, with 24 entries and a match at index
        // 22, compareEnd is 25, so subList(22, 24) yields two entries; with no match it is
        // subList(0, 3).
        int compareEnd = firstIndex + 3;
        List<QjHours72Bean.HoursEntity> realList;
        if (compareEnd > hours72ItemBean.hour24Data.size()) {
            realList = hours72ItemBean.hour24Data.subList(firstIndex, hours72ItemBean.hour24Data.size());
        } else {
            realList = hours72ItemBean.hour24Data.subList(firstIndex, compareEnd);
        }
        // Each entity is wrapped in a new QjHourBean because the adapter takes QjHourBean items.
        for (QjHours72Bean.HoursEntity hoursEntity : realList) {
            QjHourBean hourBean = new QjHourBean();
            hourBean.setHoursEntity(hoursEntity);
            qjHourBeans.add(hourBean);
        }
        adapter.setData(qjHourBeans);
    }

    private void gotoDetail24Hour() {
        // Both keys come from the shared SettingsStore at click time and are passed as chip ID and
        // area name.
        String chipID = SettingsStore.getSharedInstance().getPrimaryKey();
        String areaName = SettingsStore.getSharedInstance().getSecondaryKey();
        AppNavigator.openHour24Detail(getContext(), chipID, areaName, TextCodec.getDefaultTag());
    }

    @Override
    public void bindData(QjHours72ItemBean qjHours72ItemBean, List<Object> payloads) {
        super.bindData(qjHours72ItemBean, payloads);
        // The size check alone rejects empty lists too; any list under three entries hides the
        // card.
        if (qjHours72ItemBean == null || qjHours72ItemBean.hour24Data == null || qjHours72ItemBean.hour24Data.isEmpty() || qjHours72ItemBean.hour24Data.size() < 3) {
            // The card is collapsed to zero height and also set to GONE, so the list row takes no
            // space.
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        // The show statistic is reported only when the card is actually displayed.
        QjStatisticHelper.hour24Show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        // A new adapter, tied to this holder's lifecycle, is built on every bind, so rows from a
        // previous bind are not reused.
        adapter = new QjHourThreeAdapter(getLifecycle());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        initData(qjHours72ItemBean);
        // The voice row hands the primary key and a null second argument to the fragment callback,
        // then reports a click statistic.
        voiceRlyt.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mFragmentCallback != null) {
                mFragmentCallback.onHour24Click(SettingsStore.getSharedInstance().getPrimaryKey(), null);
            }
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        // The ad decision is re-read on every bind rather than kept from an earlier one.
        setButton();
    }

    private void setButton() {
        isUnmock = AdCountdownDialog.shouldShowAd();
        setButtonView(isUnmock);
        moreRlyt.setOnClickListener(view -> {
            Tracker.onClick(view);
            // The listener reads the field when the click happens, so a later onVideoFinish
            // changes the behaviour without attaching a new listener.
            if (isUnmock) {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                gotoDetail24Hour();
            } else {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                toLoadAd();
            }
        });
    }

    /**
     * Only the icon and label change; the parameter shadows the field and does not update it.
     */
    private void setButtonView(boolean isUnmock) {
        if (isUnmock) {
            moreTips.setImageResource(R.mipmap.xt_icon_home_goto_more);
            more.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            moreTips.setImageResource(R.mipmap.xt_icon_home_goto_video);
            more.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void toLoadAd() {
        // The dialog is shown on the fragment's activity. Most callbacks are forwarded unchanged
        // to AdListenerDefaults, and the exposed, clicked and success callbacks do nothing.
        AdCountdownDialog.getInstance().show(mFragment.getActivity(), new AdListener2() {
            @Override
            public void onAdVideoComplete(OsAdCommModel osAdModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adModel) {
                AdListenerDefaults.onImageLoadEnd(this, adModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adModel, String name, String triggerPage, String dp2) {
                AdListenerDefaults.onStartActivity(this, adModel, name, triggerPage, dp2);
            }

            @Override
            public void onAdNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdNext(this, adModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adModel);
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel adModel) {
                // Closing the ad opens the detail and puts this button into direct mode. The event
                // then updates isUnmock here and in every other registered holder.
                gotoDetail24Hour();
                setButtonView(true);
                EventBus.getDefault().post(new QjHour24VideoFinishEvent());
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {
            }

            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
            }

            @Override
            public void onAdError(OsAdCommModel adModel, int i, String message) {
                // The detail still opens on an ad error. A QjShow24HourEvent follows 1000 ms later
                // on the main thread, and the button stays in ad mode.
                gotoDetail24Hour();
                QjMainApp.runOnMainThreadDelayed(() -> postShow24HourEvent(), 1000);
            }

            private static void postShow24HourEvent() {
                EventBus.getDefault().post(new QjShow24HourEvent());
            }
        });
    }

    /**
     * Runs on the main thread because it touches views.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent event) {
        isUnmock = true;
        setButtonView(true);
    }

    /**
     * Collapses or restores a list row through its RecyclerView.LayoutParams, so the view's params
     * must be of that type or null. A height of 0 hides the row and WRAP_CONTENT shows it. Width
     * is always MATCH_PARENT and margins are zeroed. The params object is applied and returned.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view, boolean visible) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        if (visible) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = 0;
        }
        layoutParams.setMargins(0, 0, 0, 0);
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

}
