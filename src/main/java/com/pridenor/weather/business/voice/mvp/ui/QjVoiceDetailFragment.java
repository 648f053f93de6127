/*
 * Shows the voice broadcast detail page: a pull-to-refresh list of today and 45-day voice items, a
 * weather warning banner, a volume seek bar and a feedback dialog. onViewCreated builds two
 * activity-scoped view models, the adapter and the listeners; after that, onResume,
 * pull-to-refresh, the retry buttons and several bus events all call QjVoiceViewModel.requestData.
 * The response observer fills the adapter and, for fresh data with play type 80 or 81, asks the
 * view model to assemble audio, after an ad when a permission check passes. The view model then
 * posts URLs that playDayVoice or playMonthVoice hand to VoicePlayManager or VoicePlayManager2,
 * with listeners that drive item animations and play state. The volatile isResume flag, set in
 * onResume and cleared in onPause, gates playback, and onPause releases both players.
 */
package com.pridenor.weather.business.voice.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.event.VoiceGoToModuleEvent;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.adtipviews.TsAdExitTipView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.module.voicebroadcast.mvp.ui.activity.QjVoiceSettingActivity;
import com.module.voicebroadcast.widget.QjVideoGuidePopup;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.feedback.QjVideoFeedbackViewModel;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.pridenor.weather.business.voice.bean.QjResponseData;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.databinding.QjFragmentVoicePlayDetailBinding;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.holder.item.QjVideo45DayItemHolder;
import com.pridenor.weather.main.holder.item.QjVideoTodayItemHolder;
import com.service.user.event.QjLoginEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdListener2;
import unnamed.AdInitCallback;
import unnamed.AdListenerDefaults;
import unnamed.AdManager;
import unnamed.AdManager2;
import unnamed.AirQualityUtils;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.BaseDialog;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ContextResourcesKt;
import unnamed.EmptyStateHelper;
import unnamed.HomeCallback;
import unnamed.HomeCallbackDefaults;
import unnamed.IBaseView;
import unnamed.InsertAdManager;
import unnamed.LoadAdHelper;
import unnamed.LoadMoreListener;
import unnamed.LoginState;
import unnamed.Logger2;
import unnamed.NetworkUtils4;
import unnamed.RankingBridge;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SettingsStore;
import unnamed.SpeechPlayer;
import unnamed.StatisticCallback;
import unnamed.StatusBarHelper;
import unnamed.StatusRetryListener;
import unnamed.StringDecoder;
import unnamed.TaskManager;
import unnamed.ToastUtil;
import unnamed.ViewExtensions;
import unnamed.ViewVisibilityUtils;
import unnamed.VoicePlayListener;
import unnamed.VoicePlayManager;
import unnamed.VoicePlayManager2;
import unnamed.VolumeUtils;
import unnamed.WarningBannerView;
import unnamed.WeatherInfo;
import unnamed.WeatherManager;

/**
 * 天气语音播报详情二级页面
 */
public class QjVoiceDetailFragment extends AppBaseFragment<BasePresenter2> implements IBaseView, LoadMoreListener, StatusRetryListener {

    /**
     * Has an empty body: list content reaches the adapter through the getResponseData observer
     * registered in initObserver, not through this callback.
     */
    public void onResponseData(List<CommItemBean> list, boolean hasHeader, boolean hasAdapter) {

    }
    /**
     * View binding created in getBindView; every init method and listener below reads views
     * through it, so they may only run after the view exists.
     */
    private QjFragmentVoicePlayDetailBinding mBinding = null;
    /**
     * Read from the arguments by initIntent; true selects the standalone layout in onViewCreated
     * (request with jumpType and jumpSource, back button shown, bottom spacer one pixel tall).
     */
    private boolean fromActivity = false;
    /**
     * Defaults to -1 when the fragment has no arguments; otherwise it holds the type passed to
     * getInstance and is forwarded to requestData.
     */
    private int jumpType = -1;
    private String jumpSource = "";
    /**
     * Makes the volume statistic fire at most once per visible period: the seek bar and the two
     * volume buttons set it after reporting, and onResume clears it.
     */
    private boolean hasVoiceUpload = false;

    /**
     * Builds the fragment with three arguments: the jump type, the jump source and a boolean set
     * to true. initIntent reads them back in onViewCreated under the matching keys, which is how a
     * fragment created here ends up on the fromActivity path.
     */
    public static QjVoiceDetailFragment getInstance(int jumpType, String jumpSource) {
        QjVoiceDetailFragment voiceFragment = new QjVoiceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), jumpType);
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), jumpSource);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        voiceFragment.setArguments(bundle);
        return voiceFragment;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the layout comes from getBindView, which inflates the view binding
        // instead of a layout id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Refreshed in onResume with the area name reported by WeatherManager.
     */
    public String mSourcePage = "";

    @Override
    public void setData(@Nullable Object data) {

    }

    public void launchActivity(Intent intent) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public View getBindView(final LayoutInflater inflater, @Nullable final ViewGroup container) {
        // The binding is inflated without a parent, and its layoutRoot is what the base fragment
        // shows.
        mBinding = QjFragmentVoicePlayDetailBinding.inflate(inflater);
        return mBinding.layoutRoot;
    }


    private QjVoiceViewModel mVoiceViewModel;
    private QjVideoFeedbackViewModel mVideoFeedbackViewModel;


    /**
     * Starts empty and is passed to the adapter constructor; each response replaces this reference
     * with the response list, which is then given to mVoiceAdapter.replace.
     */
    private List<CommItemBean> mList = new ArrayList<CommItemBean>();
    private QjVoiceFragmentAdapter mVoiceAdapter;

    /**
     * Built once in onViewCreated with the activity and an ad position; requestVideoAd sends it on
     * each request.
     */
    private OsAdRequestParams mAdParams;

    /**
     * Copied from each response and passed to the warning banner in initWarningView, so it has to
     * be set before initWarning runs, as the observer does.
     */
    public boolean invalidate;
    /**
     * Re-read from SettingsStore in onCreate, onViewCreated, initData, onResume and
     * initCurrentData, so play and warning requests use the primary area current at that moment.
     */
    private String mAreaCode;

    /**
     * 监听音量改变
     */
    public class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the single action that initSeekBar adds to VolumeFilter is acted on; any other
            // action leaves the seek bar alone.
            if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 当音量发生变化时触发操作
                setSeekBarProgress(context);
            }
        }
    }

    private VolumeChangeReceiver mVolumeReceiver;
    private IntentFilter VolumeFilter;
    /**
     * Filled in initSeekBar and used as the divisor in setSeekBarProgress and as the factor when
     * the seek bar sets the volume.
     */
    private int MaxVolume; // 手机最大音量
    /**
     * Last seek bar progress, 0 to 100, stored on every change and turned into a volume step only
     * when the drag stops.
     */
    private int currentFloat;
    private Context mContext;
    private CheckBox noVoiceCheck;
    private CheckBox contentErrorCheck;
    private EditText contentText;
    /**
     * Created fresh on each feedback click; commitFeedback dismisses it after a successful submit,
     * and the cancel button dismisses it.
     */
    public BaseDialog dialog;

    /**
     * 天气视频引导弹窗
     */
    private QjVideoGuidePopup videoGuidePopup;
    /**
     * Created in onCreate with the activity; the popup close path, login success, the end of a
     * video ad and voice completion each pass it a key to execute.
     */
    private TaskManager mTaskManager;

    /**
     * 播放今日语音监听类
     */
    private final VoicePlayListener dayPlayListener = new VoicePlayListener() {
        @Override
        public void onStopped() {
            if (mVoiceViewModel != null) {
                // Stopping counts as not playing, so the day item shows its idle state.
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
        }

        /**
         * 播放完成
         */
        @Override
        public void onCompletion(MediaPlayer mp, String audioUrl, boolean next) {
            // The holder is null when the today item is not bound, so the animation reset is
            // skipped and only the status is cleared.
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder holder = mVoiceAdapter.getVideoTodayHolder();
                if (holder != null) {
                    holder.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
            // Only a completion that reports next, with the guide popup created in onCreate, moves
            // on to the ad, popup or task decision in onVoiceComplete.
            if (next && videoGuidePopup != null) {
                // 播放完成的时候，要判断当前是否有 Video Ad
                onVoiceComplete();
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp, String audioUrl) {

        }

        @Override
        public void onPlayStart(MediaPlayer mp, String audioUrl, String text) {
            // Passes the URL now playing so the holder can start its play animation.
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder holder = mVoiceAdapter.getVideoTodayHolder();
                if (holder != null) {
                    holder.changeAnim(audioUrl);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, true);
            }
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            // A playback error is shown as not playing, the same as a stop.
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
        }
    };

    /**
     * 播放45天语音监听类
     */
    private final VoicePlayListener monthPlayListener = new VoicePlayListener() {
        @Override
        public void onStopped() {

            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
        }

        /**
         * 播放完成
         */
        @Override
        public void onCompletion(MediaPlayer mp, String audioUrl, boolean next) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder holder = mVoiceAdapter.getVideo45DayHolder();
                if (holder != null) {
                    holder.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
            if (next && videoGuidePopup != null) {
                // 播放完成的时候，要判断当前是否有 Video Ad
                onVoiceComplete();
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp, String audioUrl) {

        }

        @Override
        public void onPlayStart(MediaPlayer mp, String audioUrl, String text) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder holder = mVoiceAdapter.getVideo45DayHolder();
                if (holder != null) {
                    holder.changeAnim(audioUrl);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, true);
            }
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
        }
    };

    /**
     * Scrolls the list 100 ms later on the main thread: type 80 goes to adapter position 0 and
     * type 81 to position 1, any other type does nothing. For example initCurrentData(81) scrolls
     * to position 1.
     */
    private void autoSmooth(int type) {
        if (type == 80) {
            QjMainApp.runOnMainThreadDelayed(() -> mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(0), 100);

        } else if (type == 81) {
            QjMainApp.runOnMainThreadDelayed(() -> mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(1), 100);
        }
    }

    /**
     * Joins the two checked options and the trimmed free text into one string. If nothing is
     * checked and the text is blank, a toast is shown and the dialog stays open; otherwise the
     * dialog closes and the text goes to the feedback view model.
     */
    private void commitFeedback() {
        StringBuffer input = new StringBuffer();
        if (noVoiceCheck.isChecked()) {
            input.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (contentErrorCheck.isChecked()) {
            input.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Whitespace-only input is dropped, so text of "   " adds nothing, while " abc " adds
        // "abc".
        String str = contentText.getText().toString();
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str.trim())) {
            input.append(str.trim());
        }
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            dialog.dismiss();
            mVideoFeedbackViewModel.submitFeedBack(getActivity(), input.toString());
        }

    }

    /**
     * Ends the pull-to-refresh with the given success flag and hides the loading state; the
     * observer passes false for a null response and true after handling data.
     */
    private void finish(boolean smartFinish) {
        mBinding.voiceFrgtSmartRefreshLayout.finishRefresh(smartFinish);
        EmptyStateHelper.getInstance().setLoadingVisible(false, mBinding.voiceFrgtViewStatus);
    }

    /**
     * 初始化mFragmentCallback
     */
    private final HomeCallback mFragmentCallback = new HomeCallback() {

        @Override
        public void onClickTabForMore() {
        }

        @Override
        public void onNotify() {
            HomeCallbackDefaults.onNotify(this);
        }

        @Override
        public void onChildClick(View view, int index) {

            // Clicking a child of the today or 45-day item clears that item's play status and
            // releases only the matching player, leaving the other one alone.
            if (mVoiceViewModel != null) {
                if (QjVoiceViewModel.TYPE_DAY == index) {
                    mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
                    VoicePlayManager.INSTANCE.release();
                } else if (QjVoiceViewModel.TYPE_MONTH == index) {
                    mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
                    VoicePlayManager2.INSTANCE.release();
                }
            }
        }

        @Override
        public void onPlayClick(View view, int index) {
            // Play requests are ignored while the page is paused. Without the checked permission
            // the play check runs at once; with it an ad loads first and the play check runs when
            // the ad closes or fails, while success alone does nothing.
            if (mVoiceViewModel != null && isResume) {
                if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                    mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, index, null);
                } else {
                    //权限已授权
                    LoadAdHelper.obtain().loadAdByType(getActivity(), index, new LoadAdHelper.AdCallback() {
                        @Override
                        public void close() {
                            mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, index, null);
                        }

                        @Override
                        public void success() {
                        }

                        @Override
                        public void error() {
                            mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, index, null);
                        }
                    });
                }

            }

        }

        @Override
        public void onScrollStateChanged(int newState) {
            HomeCallbackDefaults.onScrollStateChanged(this, newState);
        }

        @Override
        public void onStatistic(String eventPage, String eventZone) {
            HomeCallbackDefaults.onStatistic(this, eventPage, eventZone);
        }

        @Override
        public void onPopupShow(View parent, BasePopupWindow basePopupWindow) {
            HomeCallbackDefaults.onPopupShow(this, parent, basePopupWindow);
        }

        @Override
        public void onVideoSelected(QjWeatherVideoBean selectedVideoBean, boolean isRefresh) {
            HomeCallbackDefaults.onVideoSelected(this, selectedVideoBean, isRefresh);
        }
    };

    /**
     * 本页面mStatisticCallback-初始化
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String scenePage) {
            QjYywStatisticHelper.yywShow(scenePage);
        }

        @Override
        public void onClick(String scenePage, String contentId) {
            QjYywStatisticHelper.yywClick(scenePage, contentId);
        }
    };

    /**
     * Runs from onViewCreated; initRecyclerView must run here, before initObserver, because the
     * response observer calls mVoiceAdapter.replace.
     */
    private void initData() {
        mAreaCode = SettingsStore.getSharedInstance().getPrimaryKey();
        setStatusBar();
        initRecyclerView();
        initSmartRefreshView();
    }

    /**
     * 初始化插屏广告
     */
    private void initInsertAd() {
        // Loads an interstitial ad for this page; initCurrentData calls it only for indices other
        // than 80 and 81.
        InsertAdManager.getInstance().loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());
    }

    /**
     * Leaves jumpType, jumpSource and fromActivity at their defaults when there are no arguments.
     * A missing string argument makes jumpSource null rather than empty.
     */
    private void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpType = bundle.getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            jumpSource = bundle.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            fromActivity = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化监听类
     */

    private void initListener() {
        // The back button finishes the hosting activity and is shown only when fromActivity is
        // true; ClickThrottle drops rapid repeat taps.
        mBinding.homeWeatherNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickThrottle.isFastClick()) return;
                getActivity().finish();
            }
        });
        // Each tap builds a new dialog and rebinds the two checkboxes and the text field, so
        // commitFeedback always reads the views of the dialog on screen.
        mBinding.bottomFeedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) return;
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            dialog = new BaseDialog(getActivity(), R.layout.qj_dialog_voice_feedback);
            View contentView = dialog.getDialogView();
            noVoiceCheck = contentView.findViewById(R.id.check_no_voice);
            contentErrorCheck = contentView.findViewById(R.id.check_content_error);
            contentText = contentView.findViewById(R.id.content_text);
            // The commit button is throttled too, so a double tap cannot submit the same feedback
            // twice.
            dialog.setOnClickListener(R.id.commit_button, v1 -> {
                if (ClickThrottle.isFastClick()) return;
                commitFeedback();
            });
            dialog.setOnClickListener(R.id.cancel_button, v12 -> dialog.dismiss());
            // Touching outside does not close the dialog; only cancel or a successful commit
            // closes it.
            dialog.setTouchOutside(false);
            dialog.show();
        });
        mBinding.ivVoicePlaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickThrottle.isFastClick()) return;
                startActivity(new Intent(getActivity(), QjVoiceSettingActivity.class));
            }
        });
    }

    /**
     * 初始化Observer消息
     * 消息:播报语音内容
     * 消息:播放今日语音 -> playDayVoice
     * 消息:播放45天语音 -> playMonthVoice
     */
    private void initObserver() {
        // All three observers use the activity as lifecycle owner, so they follow the activity and
        // not this fragment's view.
        mVoiceViewModel.getResponseData().observe(getActivity(), new Observer<QjResponseData>() {
            @Override
            public void onChanged(QjResponseData responseData) {

                // A null response only ends the refresh with failure and hides loading; the list
                // and banner are left as they were.
                if (null == responseData) {
                    finish(false);
                    return;
                }
                invalidate = responseData.getInvalidate();
                ArrayList<QjWarnWeatherPushEntity> warnList = responseData.getWarnList();
                initWarning(warnList);
                mList = responseData.getList();
                mVoiceAdapter.replace(mList);
                int playType = responseData.getPlayType();

                boolean isDayPlay = false;
                boolean isMonthPlay = false;

                // Cached data never starts playback; fresh data plays the day voice for play type
                // 80 and the 45-day voice for 81, and any other type only refreshes the list.
                if (!responseData.isCacheData()) {
                    if (playType == 80) {
                        isDayPlay = true;
                    } else if (playType == 81) {
                        isMonthPlay = true;
                    }
                }

                Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + responseData.isCacheData());

                if (isDayPlay) {
                    // Same permission rule as onPlayClick, but the ad is chosen by the response's
                    // source, and the audio is built with assembleDayInfo from the view model's
                    // today item.
                    if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                        mVoiceViewModel.assembleDayInfo(getActivity(), mVoiceViewModel.getTodayItemBean(), mAreaCode, isDayPlay, false, null);
                    } else {
                        //权限已授权
                        final boolean dayPlay = isDayPlay;
                        LoadAdHelper.obtain().loadAdBySource(getActivity(), responseData.getSource(), new LoadAdHelper.AdCallback() {
                            @Override
                            public void close() {
                                mVoiceViewModel.assembleDayInfo(getActivity(), mVoiceViewModel.getTodayItemBean(), mAreaCode, dayPlay, false, null);
                            }

                            @Override
                            public void success() {
                            }

                            @Override
                            public void error() {
                                mVoiceViewModel.assembleDayInfo(getActivity(), mVoiceViewModel.getTodayItemBean(), mAreaCode, dayPlay, false, null);

                            }
                        });
                    }

                }
                if (isMonthPlay) {
                    // Mirrors the day branch for the 45-day item, using assembleMonthInfo and the
                    // month item bean.
                    if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                        mVoiceViewModel.assembleMonthInfo(getActivity(), mVoiceViewModel.getMonthItemBean(), mAreaCode, isMonthPlay, false, null);

                    } else {
                        //权限已授权
                        final boolean monthPlay = isMonthPlay;
                        LoadAdHelper.obtain().loadAdBySource(getActivity(), responseData.getSource(), new LoadAdHelper.AdCallback() {
                            @Override
                            public void close() {
                                mVoiceViewModel.assembleMonthInfo(getActivity(), mVoiceViewModel.getMonthItemBean(), mAreaCode, monthPlay, false, null);

                            }

                            @Override
                            public void success() {
                            }

                            @Override
                            public void error() {
                                mVoiceViewModel.assembleMonthInfo(getActivity(), mVoiceViewModel.getMonthItemBean(), mAreaCode, monthPlay, false, null);

                            }
                        });
                    }
                }
                // Runs before any ad callback fires, so the refresh ends as soon as the list is
                // replaced, not when playback starts.
                finish(true);
            }
        });
        // The view model posts URLs here; playDayVoice and playMonthVoice drop them unless the
        // page is resumed.
        mVoiceViewModel.getVoiceDayPlay().observe(getActivity(), o -> playDayVoice(o));
        mVoiceViewModel.getVoiceMonthPlay().observe(getActivity(), o -> playMonthVoice(o));
    }


    // ----------------------------初始化RecyclerView - 以下----------------------------
    private void initRecyclerView() {
        //recyclerView竖向滑动
        mBinding.voiceFrgtRecyclerview.initLayoutManager(getContext());

        //设置adapter
        mVoiceAdapter = new QjVoiceFragmentAdapter(getActivity(), this, mList);

        //设置Adapter的回调监听类
        mVoiceAdapter.setFragmentCallback(mFragmentCallback);

        // Lets the adapter report slot show and click statistics through mStatisticCallback.
        mVoiceAdapter.setStatisticCallback(mStatisticCallback);

        // Tells the parent list which nested child list is current, so the two can share
        // scrolling.
        mBinding.voiceFrgtRecyclerview.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mVoiceAdapter.getCurrentChildRecyclerView();
            }
        });
        mBinding.voiceFrgtRecyclerview.setAdapter(mVoiceAdapter);
        mBinding.voiceFrgtRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // mMainCallback is not set anywhere on this page; when it is non-null it receives
                // each scroll state change.
                if (null != mMainCallback) {
                    mMainCallback.scrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 设置SeekBar初始值 + 监听音量的改变
     */

    private void initSeekBar() {
        // Everything here runs inside one try block, so a failure while reading or setting the
        // volume leaves the later seek bar and button listeners unattached.
        try {
            // 获取手机最大音量
            MaxVolume = VolumeUtils.getMaxMusicVolume(getContext());
            /**
             * 进入页面后seekBar的圆点滑动到当前手机音量对应的位置，即 当前音量*100/手机最大音量
             */
            setSeekBarProgress(getContext());

            mVolumeReceiver = new VolumeChangeReceiver();
            VolumeFilter = new IntentFilter();
            // The receiver is created here but registered only in onResume, so this method must
            // run before the first onResume.
            VolumeFilter.addAction(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // 音量，获取当前音量并与进度条进度关联
            mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only stores the value; the volume is not changed until the drag ends.
                    currentFloat = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Tracker.onStopTrackingTouch(seekBar);
                    /**
                     * 滑动后seekBar的位置确认后，
                     * 手机音量调整为:进度的position*(最大音量/100)
                     */
                    VolumeUtils.setMusicVolume(getContext(), (currentFloat * MaxVolume) / 100);
                    if (!hasVoiceUpload) {
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hasVoiceUpload = true;
                    }
                }
            });

            /**
             * 点击音量变小符号
             */
            mBinding.bottomVolumeDown.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Steps the volume down by one from the current system value; the receiver then
                // moves the seek bar to match.
                int currentVolume = VolumeUtils.getMusicVolume(getContext());
                VolumeUtils.setMusicVolume(getContext(), currentVolume - 1);
                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    hasVoiceUpload = true;
                }
            });
            /**
             * 点击音量增大符号
             */
            mBinding.bottomVolumeUp.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Steps the volume up by one; the limit at the maximum is left to VolumeUtils.
                int currentVolume = VolumeUtils.getMusicVolume(getContext());
                VolumeUtils.setMusicVolume(getContext(), currentVolume + 1);
                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    hasVoiceUpload = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 SmartRefreshView
     */
    private void initSmartRefreshView() {
        // 刷新视图属性设置
        mBinding.voiceFrgtHeader.setTitleColor(R.color.app_theme_text_white_color_60);
        mBinding.voiceFrgtHeader.setDotColor(R.color.app_theme_text_white_color_60);
        mBinding.voiceFrgtHeader.setIsNeedSuccessLogo(false);
        mBinding.voiceFrgtSmartRefreshLayout.setEnableAutoLoadMore(false);
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        mBinding.voiceFrgtSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // 刷新监听
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化状态视图
     */
    private void initStatusView() {
        // Lets this fragment receive the status view's retry clicks through clickErrorRetry and
        // clickEmptyRetry.
        EmptyStateHelper.getInstance().setupStatusView(getActivity(), mBinding.voiceFrgtViewStatus, this);
    }

    /**
     * Replaces the task slot content with one view from RankingBridge, sized from the dp_107 and
     * dp_90 dimensions with a dp_6 left margin.
     */
    private void initTaskYyw() {
        mBinding.voiceTaskFlyt.removeAllViews();
        View view = RankingBridge.createView(getContext(), this);
        mBinding.voiceTaskFlyt.addView(view);
        ViewExtensions.setSize(view, ContextResourcesKt.getDimenPixelOffsetById(getContext(), R.dimen.dp_107), ContextResourcesKt.getDimenPixelOffsetById(getContext(), R.dimen.dp_90));
        ViewExtensions.setMargins2(view, ContextResourcesKt.getDimenPixelOffsetById(getContext(), R.dimen.dp_6), 0, 0, 0);
    }

    // ----------------------------初始化RecyclerView - 以上----------------------------
    // ----------------------------初始化weatherNotice - 以下----------------------------
    private ConstraintLayout mWarningClyt = null;
    private WarningBannerView mWarningHelper = null;

    /**
     * Builds a new banner view on every response and clears the old one. A null or empty list
     * hides the container; otherwise data is set at once if it is already visible, or after
     * showThen has made it visible.
     */
    private void initWarning(ArrayList<QjWarnWeatherPushEntity> list) {

        mWarningClyt = mBinding.warningClyt;
        mWarningHelper = new WarningBannerView(getActivity());
        mWarningClyt.removeAllViews();
        mWarningClyt.addView(mWarningHelper.getRootView());
        if (list == null || list.isEmpty()) {
            ViewVisibilityUtils.hide(mWarningClyt);
            return;
        }
        if (mWarningClyt.getVisibility() == View.VISIBLE) {
            initWarningView(list);
        } else {
            ViewVisibilityUtils.showThen(mWarningClyt, () -> initWarningView(list));
        }
    }

    private void initWarningView(ArrayList<QjWarnWeatherPushEntity> list) {
        // Sets visibility directly as well, so the container is shown on both paths of
        // initWarning.
        mWarningClyt.setVisibility(View.VISIBLE);
        mWarningHelper.setData(getContext(), list, mAreaCode, invalidate);
    }

    // ----------------------------初始化weatherNotice - 以上----------------------------
    // ----------------------------事件登记和注销 - 以下----------------------------
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册了观察者
        EventBus.getDefault().register(this);
        mAreaCode = SettingsStore.getSharedInstance().getPrimaryKey();
        mContext = getContext();
        // Created here, before the popup whose close callback uses it.
        mTaskManager = new TaskManager(getActivity());
        // The guide popup gets two callbacks: one requests the video ad through requestVideoAd,
        // the other executes a task and records a page close statistic.
        videoGuidePopup = new QjVideoGuidePopup(mContext,
                () -> requestVideoAd(),
                () -> {
                    if (mTaskManager != null) {
                        mTaskManager.execute(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }

                    //添加视频流引导弹窗-页面关闭统计
                    QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册
        EventBus.getDefault().unregister(this);
    }

    // ----------------------------订阅Event - 以下----------------------------

    /**
     * 手机bus中收到有订阅到voice发来的滚动到另一个模块的消息
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(VoiceGoToModuleEvent event) {
        // Only logs the event; the page does not scroll in response to it.
        Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

    }

    /**
     * 手机bus中收到登录消息
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        // Clears LoginState.loggedIn on every login event, before the check below.
        LoginState.loggedIn = false;
        // Only a successful event from the one expected source goes on to run the task; any other
        // event stops after the flag is cleared.
        if (!event.flag || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            return;
        }
        //登录成功
        if (mTaskManager != null) {
            mTaskManager.execute(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 收到无广告事件时重新加载当前数据
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        // Reloads with index 0, which is neither 80 nor 81, so there is no auto scroll but the
        // interstitial ad is loaded.
        initCurrentData(0, null);
    }

    /**
     * 广告更新时，若页面可见则重新请求数据
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Skipped while paused; the next onResume requests data anyway.
        if (isResume) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    // ----------------------------订阅Event - 以上----------------------------
    @Override
    public void setupView(@Nullable View view) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The area code is read before initData, which reads it again.
        super.onViewCreated(view, savedInstanceState);
        mAreaCode = SettingsStore.getSharedInstance().getPrimaryKey();

        // 1.实例化VoiceViewModel
        mVoiceViewModel = new ViewModelProvider(getActivity()).get(QjVoiceViewModel.class);
        // 1.1.反馈ViewModel
        mVideoFeedbackViewModel = new ViewModelProvider(getActivity()).get(QjVideoFeedbackViewModel.class);
        // 2.初始化小组件
        initData();
        // 3.初始化监听类
        initListener();
        // 4.初始化mVoiceViewModel的事件监听
        initObserver();
        // 5.音量设置
        initSeekBar();
        // 6.状态布局
        initStatusView();
        // 6.1.显示刷新视图
        EmptyStateHelper.getInstance().setLoadingVisible(true, mBinding.voiceFrgtViewStatus);
        // 7.广告请求参数
        mAdParams = new OsAdRequestParams()
                .setActivity(getActivity())
                .setAdPosition(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        // 8.初始化外部传参
        initIntent();
        // The standalone page makes the bottom spacer one pixel tall and sets the weather
        // background; when embedded, the spacer is as tall as the main tab bar and the back button
        // is hidden.
        ViewGroup.LayoutParams params = mBinding.bottomView.getLayoutParams();
        if (fromActivity) {
            mVoiceViewModel.requestData(getActivity(), jumpType, jumpSource);
            mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
            params.height = 1;
            mBinding.homeWeatherNewBack.setVisibility(View.VISIBLE);
        } else {
            params.height = (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
            mBinding.homeWeatherNewBack.setVisibility(View.GONE);
        }
        mBinding.bottomView.setLayoutParams(params);
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets the first volume change in this visit report its statistic again.
        hasVoiceUpload = false;
        isResume = true;

        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        mAreaCode = SettingsStore.getSharedInstance().getPrimaryKey();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSourcePage = WeatherManager.Companion.getInstance().getAreaName();
        WeatherManager.Companion.getInstance().reportPageView(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Registered on every resume with the receiver and filter built in initSeekBar.
        getActivity().registerReceiver(mVolumeReceiver, VolumeFilter);

        // Both config callbacks are empty; the result does not change this page.
        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Data is requested on both success and failure of the ad SDK init, so every resume
        // reloads the list whether or not ads are available.
        AdManager.getInstance().initSdk(mContext, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
                mVoiceViewModel.requestData(getActivity());
            }

            @Override
            public void onFailed(int i, @Nullable String s) {
                mVoiceViewModel.requestData(getActivity());
            }
        });
    }

    @Override
    public void onStatisticResume(String pageId, String elementContent) {
        super.onStatisticResume(pageId, elementContent);
        // Stores the page id and element content on the shared voice tab item before sending the
        // tab click statistic.
        QjMainTabItem.VOICE_TAB.pageId = pageId;
        QjMainTabItem.VOICE_TAB.elementContent = elementContent;
        QjStatisticHelper.tabClick(QjMainTabItem.VOICE_TAB);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag stops playDayVoice, playMonthVoice, onPlayClick and updateAd from
        // acting while the page is hidden.
        isResume = false;
        if (videoGuidePopup != null) {
            videoGuidePopup.onPause();
        }
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Releasing both players ends any broadcast when the page leaves the foreground.
        VoicePlayManager.INSTANCE.release();
        VoicePlayManager2.INSTANCE.release();
    }


    /**
     * Volatile, so a write made in the lifecycle methods is seen by reads in ad and player
     * callbacks.
     */
    private volatile boolean isResume = false;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stops both players before reloading, because the reloaded response may start new
        // playback; the observer's finish(true) then ends the refresh.
        VoicePlayManager.INSTANCE.release();
        VoicePlayManager2.INSTANCE.release();
        mVoiceViewModel.requestData(getActivity());
    }

    @Override
    public void clickErrorRetry() {
        // Without a network only a toast is shown; otherwise the same request as a refresh is
        // sent, but playback is not released first.
        if (!NetworkUtils4.isNetworkAvailable(getActivity())) {
            ToastUtil.showCentered(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.requestData(getActivity());
            }
        }
    }


    /**
     * 当语音播报播放结束后，根据广告状态加载广告、弹出引导弹窗或执行任务。
     */
    private void onVoiceComplete() {
        // The value read here is used by the popup branch; when the ad manager reports empty for
        // the key checked next, a plain ad load runs and its callbacks do nothing.
        boolean isAdEmpty = AdManager2.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AdManager2.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            LoadAdHelper.obtain().loadAd(getActivity(), new LoadAdHelper.AdCallback() {
                @Override
                public void close() {
                }

                @Override
                public void success() {
                }

                @Override
                public void error() {
                }
            });

        } else if (isAdEmpty) {
            if (videoGuidePopup != null) {
                //语音播完，弹出引导弹窗
                videoGuidePopup.setShowPopupWindow(isAdEmpty);
            }
        } else if (mTaskManager != null) {
            mTaskManager.execute(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * 天气视频请求广告
     */
    private void requestVideoAd() {
        AdManager2.getInstance().requestAd(mAdParams, new AdListener2() {
            // Makes the three terminal callbacks below run the task at most once per request,
            // whichever of close, error or click comes first.
            public boolean handled = false;

            @Override
            public void onAdSuccess(final OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdExposed(final OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdClose(final OsAdCommModel osAdCommModel) {
                if (handled) return;
                // With no task manager, handled stays false, so a later callback can still try.
                if (mTaskManager != null) {
                    handled = true;
                    mTaskManager.execute(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(final OsAdCommModel osAdCommModel, final int i, final String s) {
                if (handled) return;
                if (mTaskManager != null) {
                    handled = true;
                    mTaskManager.execute(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClicked(final OsAdCommModel osAdCommModel) {
                if (handled) return;
                if (mTaskManager != null) {
                    handled = true;
                    mTaskManager.execute(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
            }

        });
    }

    public void killMyself() {

    }

    /**
     * Ignored unless resumed. Sets SpeechPlayer.pending to true, stops the day player for this URL
     * and binds dayPlayListener to it.
     */
    private void playDayVoice(String url) {
        if (!isResume){
            return;
        }
        SpeechPlayer.pending = true;
        VoicePlayManager.INSTANCE.stop(url);
        VoicePlayManager.INSTANCE.setListener(url, dayPlayListener);
    }

    /**
     * Same as playDayVoice for the 45-day player and monthPlayListener, but sets
     * SpeechPlayer.pending to false.
     */
    private void playMonthVoice(String url) {
        if (!isResume){
            return;
        }
        SpeechPlayer.pending = false;
        VoicePlayManager2.INSTANCE.stop(url);
        VoicePlayManager2.INSTANCE.setListener(url, monthPlayListener);
    }

    /**
     * Maps the current volume to a 0 to 100 progress with integer division: volume 7 of a maximum
     * 15 gives 700 / 15 = 46. MaxVolume must already be set by initSeekBar.
     */
    private void setSeekBarProgress(Context context) {
        // 获取手机当前音量
        int currentVolume = VolumeUtils.getMusicVolume(context);
        // (当前音量 * （最大音量/100)) = 当前seekBar的位置
        mBinding.seekBar.setProgress((currentVolume * 100) / MaxVolume);
    }

    /**
     * 将状态栏占位视图的高度设为状态栏高度
     */
    private void setStatusBar() {
        // The placeholder's height becomes the device's status bar height, so content starts below
        // the status bar.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.weatherPlaceholderLeft.getLayoutParams();
        // 状态栏高度px
        int statusBarHeightPx = StatusBarHelper.getStatusBarHeight(getActivity());
        // 根据不同手机中的statusbarheight设置占位图的高度为statusbarheight
        layoutParams.height = statusBarHeightPx;
        mBinding.weatherPlaceholderLeft.setLayoutParams(layoutParams);
    }

    @Override
    public void initCurrentData(int cityIndex) {
        // Delegates with no source page.
        initCurrentData(cityIndex, null);
    }

    @Override
    public void initCurrentData(int cityIndex, @Nullable String sourcePage) {
        StatusBarHelper.adjustForStatusBar(getActivity());
        mAreaCode = SettingsStore.getSharedInstance().getPrimaryKey();
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAreaCode);
        // Without a network the error state is shown and no request is sent; with one, the list
        // scrolls for indices 80 and 81 and data is requested for the index.
        if (!NetworkUtils4.isNetworkAvailable(getActivity())) {
            EmptyStateHelper.getInstance().setErrorVisible(true, mBinding.voiceFrgtViewStatus);
        } else {
            autoSmooth(cityIndex);
            mVoiceViewModel.requestData(getActivity(), cityIndex, sourcePage);
        }
        // Runs whatever the network state: any index other than 80 or 81, for example 0, loads the
        // interstitial ad.
        if (80 != cityIndex && 81 != cityIndex) {
            initInsertAd();
        }
        mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
    }

    /**
     * Returns a color value, not a resource id: the weather color for the current sky condition
     * and day or night, or the fixed blue color when there is no weather info.
     */
    public int getBackgroundResource() {
        WeatherInfo weatherInfo = WeatherManager.Companion.getInstance().getWeatherInfo();
        if (weatherInfo != null) {
            return AirQualityUtils.getWeatherColor(getContext(), weatherInfo.getSkycon(), weatherInfo.isNight());
        }
        return ContextResourcesKt.getColorById(getContext(), R.color.color_2c8fff);
    }

    @Override
    public void clickEmptyRetry() {
        if (!NetworkUtils4.isNetworkAvailable(getActivity())) {
            ToastUtil.showCentered(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.requestData(getActivity());
            }
        }
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 使recyclerview滑动到某个模块
     *
     * @param index 模块下从上到下的索引
     */
    private void smoothScrollItemHolder(int index) {
        // Maps a module index to an adapter position; a result outside 0 to itemCount - 1, such as
        // -1 for a missing module, means no scroll.
        int adapterPosition = mVoiceAdapter.getPosition(index);
        if (adapterPosition >= 0 && adapterPosition < mVoiceAdapter.getItemCount()) {
            mBinding.voiceFrgtRecyclerview.getLayoutManager().smoothScrollToPosition(mBinding.voiceFrgtRecyclerview, new RecyclerView.State(), adapterPosition);
        }
    }

    @Override
    public void toKeyCodeBack(@Nullable AppBaseFragment.KeyBackCallback keyBackCallback) {
        // Back shows an exit tip ad: exit passes on to onBack, keep on passes on to onBackCancel,
        // and a null callback makes both do nothing.
        LoadAdHelper.obtain().loadExitTipAd(getActivity(),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                new TsAdExitTipView.ExitTipListener() {
                    @Override
                    public void onExit() {
                        if (keyBackCallback != null) {
                            keyBackCallback.onBack();
                        }
                    }

                    @Override
                    public void onKeepOn() {
                        if (keyBackCallback != null) {
                            keyBackCallback.onBackCancel();
                        }
                    }
                });
    }
}
