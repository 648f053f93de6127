/*
 * Runs a voice broadcast screen with day, month and optional word pages, whose text a TtsPlayer
 * reads aloud. requestVoiceData rebuilds the shared data list, and its callbacks fill the three
 * text lists that playback reads. The ViewPager2 position can grow past the data size and is
 * mapped back to a data index by modulo. Selecting a page plays its text. TTS callbacks post
 * change events and swap static icons for Lottie animations. Each finished playback can show a
 * countdown and a rewarded ad before paging forward, so playback chains from page to page, while
 * jumpType, resume and autoPlay decide when arriving data starts playback by itself.
 */
package com.module.voicenew.fragment;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.module.voicenew.adapter.QjVoiceAdapter;
import com.module.voicenew.bean.QjVoiceContrastItemBean;
import com.module.voicenew.bean.QjVoiceMonthItemBean;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.module.voicenew.bean.QjVoiceWordItemBean;
import com.module.voicenew.databinding.QjFragmentVoiceBinding;
import com.module.voicenew.event.QjChangeContrastViewEvent;
import com.module.voicenew.event.QjChangeMonthViewEvent;
import com.module.voicenew.event.QjChangeWordViewEvent;
import com.module.voicenew.mvvm.QjVoiceModel;
import com.service.user.QjUserService;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.EmptyStateHelper;
import unnamed.ToastUtil;
import unnamed.TtsPlayer;
import unnamed.AdManager;
import unnamed.DateUtils4;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DensityUtil;
import unnamed.RouteManager;
import unnamed.ServiceLocator;
import unnamed.ClickThrottle;
import unnamed.AdServiceManager2;
import unnamed.AnimationEndListener;
import unnamed.VoiceWordStore;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PlaybackCallback;
import unnamed.AdDisplayHelper;
import unnamed.DelayedExecutor;
import unnamed.StringDecoder;
import unnamed.VoiceDownloadListener;
import unnamed.AdCallback5;
import unnamed.LoadMoreListener;
import unnamed.LottieAnimHelper;
import unnamed.Logger2;
import unnamed.ImageLoader3;
import unnamed.AdInitCallback;
import unnamed.PreferenceStore2;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.AppConfig3;
import unnamed.StatusRetryListener;
import unnamed.NetworkUtils4;
import unnamed.ScreenUtils2;
import unnamed.NextCallback;
import unnamed.CountdownTimer;
import unnamed.DownloadHelper;

/**
 * Registered as the pull-to-refresh listener in initSmartRefreshView and as the status view's
 * retry listener in initStatusView, so pulling down and both retry buttons all end in
 * requestVoiceData.
 */
public class QjVoiceFragment extends AppBaseFragment<BasePresenter2> implements LoadMoreListener, StatusRetryListener {
    /**
     * Static, so the timestamp is shared by every instance; only isFastDoubleClick reads and
     * writes it.
     */
    private static long lastClickTime;    public QjFragmentVoiceBinding binding;
    /**
     * Becomes true only through the arguments that getInstance writes; otherwise it stays false.
     * It decides the bottom spacing, the back button, and whether the first page selection may
     * start playback.
     */
    private boolean fromActivity = false;////是否为主页切换，false为底部导航切换
    /**
     * Holds the pages in the order day, month, then the optional word page. requestVoiceData
     * clears and refills it, and the same list object is handed to adapter.setData.
     */
    private List<CommItemBean> data = new ArrayList<>();

    private QjVoiceAdapter adapter;
    /**
     * Text lists passed to tTsManager.play for play types 80, 81 and 83. They are filled by the
     * async callbacks in assembleDayAndTomorrowInfo, assembleDay15Info and the word observer, so
     * they can be empty when play is first called.
     */
    private List<String> voiceDayContent = new ArrayList<>();
    private List<String> voiceMonthContent = new ArrayList<>();
    private List<String> voiceWordContent = new ArrayList<>();
    private List<String> voiceWordImages = new ArrayList<>();
    private QjVoiceModel model;

    /**
     * Index into data for the shown page, always currentPosition % data.size() once a selection
     * has been handled.
     */
    private int selectedPage = 0;
    /**
     * Lets onPageSelected swallow the pager's first selection unless fromActivity and autoPlay are
     * both true.
     */
    private boolean isFirst = true;
    /**
     * 80, 81 and 83 ask for auto-play of day, month or word content once that content arrives; 0
     * and 82 allow the play hint animation. It is set to -1 once an auto-play is consumed, so
     * later data loads do not replay.
     */
    private int jumpType;
    private String wordUrl;
    private TtsPlayer tTsManager;

    private int currentPosition;//客观的位置，理论可以无限大

    /**
     * Latest seek-bar progress. It is applied to the system volume only in onStopTrackingTouch, so
     * dragging does not change the volume until release.
     */
    private int currentFloat = 0;
    private int maxVolume = 0;
    public CountdownTimer mTimerHelper;
    /**
     * Stays true until the first successful speech response, which is when the control bar becomes
     * visible.
     */
    private boolean isFirstRequest = true;
    /**
     * Set only after a rewarded video finishes through next(), so a failed ad leaves the video
     * offered again at the next completion. initCurrentData clears it.
     */
    private boolean hasShowVideoAd = false;
    /**
     * Passed to tTsManager in initData. playType says which category is speaking: 80 day, 81
     * month, 83 word.
     */
    public PlaybackCallback playCallback = new PlaybackCallback() {
        private void playNextPage() {
            // Moving one raw position forward triggers onPageSelected, which binds and plays the
            // following category, so playback continues page after page.
            binding.viewpager.setCurrentItem(currentPosition + 1);
        }

        @Override
        public void onPlayProgress(int position, int playType) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
            switch (playType) {
                case 80:
                    if (position == 0) {
                        setContrastAnimVisible(true);
                        setMonthAnimVisible(false);
                        setWordAnimVisible(false);
                    }
                    changeContrastView(position);
                    break;
                case 81:
                    if (position == 0) {
                        setContrastAnimVisible(false);
                        setMonthAnimVisible(true);
                        setWordAnimVisible(false);
                    }
                    changeMonthView(position);
                    break;
                case 83:
                    if (position == 0) {
                        setContrastAnimVisible(false);
                        setMonthAnimVisible(false);
                        setWordAnimVisible(true);
                    }
                    changeWordView(position);
                    break;
            }
        }

        @Override
        public void onPlayStart(int playType) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            switch (playType) {
                case 80:
                    changeContrastView(0);
                    break;
                case 81:
                    changeMonthView(0);
                    break;
                case 83:
                    changeWordView(0);
                    break;
            }
        }

        @Override
        public void onComplete(int playType) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ////重置状态
            switch (playType) {
                case 80:
                    changeContrastView(0);
                    setContrastAnimVisible(false);
                    break;
                case 81:
                    changeMonthView(0);
                    setMonthAnimVisible(false);
                    break;
                case 83:
                    changeWordView(0);
                    setWordAnimVisible(false);
                    break;
            }
            playNextVoice(() -> this.playNextPage());
        }

    };

    /**
     * Makes the volume statistic fire once per fragment instance, whether the change came from the
     * seek bar or the buttons.
     */
    private boolean hasVoiceUpload = false;

    /**
     * Counter for the word background rotation. The image shown is index modulo the image count.
     */
    public int index = 0;
    public boolean needChangeImage = false;
    public int CHANGE_BG_MESSAGE = 1000;
    /**
     * Rotates the word page background. Each CHANGE_BG_MESSAGE loads the next image and schedules
     * another one 5 * 1000 later, for as long as needChangeImage stays true.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Incremented before any check, so every delivered message advances the rotation, even
            // one that is then ignored.
            ++index;
            if (!needChangeImage)
                return;
            if (msg.what == CHANGE_BG_MESSAGE) {
                removeMessages(CHANGE_BG_MESSAGE);
                // needChangeImage is checked again after removeMessages; when it is false the
                // chain ends because nothing is rescheduled.
                if (!needChangeImage) {
                    return;
                }
                // With 3 images and index 4, pos is 4 % 3 = 1, so the second image is loaded.
                int pos = index % voiceWordImages.size();
                try {
                    ImageLoader3.load(mContext, binding.wordBg, voiceWordImages.get(pos), R.mipmap.qj_bg_voice_new);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Re-posting here keeps one pending message at a time, since any duplicates were
                // removed above.
                handler.sendEmptyMessageDelayed(CHANGE_BG_MESSAGE, 5 * 1000);
            }
        }
    };
    /**
     * 是否为自动播放
     */
    private boolean autoPlay = false;

    /**
     * 上滑提示动画SP存储key
     */
    public String SLIDE_UP_SHOW_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String SLIDE_UP_SHOW_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created together with volumeFilter in initSeekBar, registered in initData and unregistered
     * in onDestroy.
     */
    private VolumeReceiver mVolumeReceiver;
    private IntentFilter volumeFilter;
    /**
     * True between onResume and onPause. Data callbacks only auto-play while it is true, so
     * nothing starts speaking in the background.
     */
    public boolean resume = false;
    /**
     * Per-instance flag that limits the play hint to one showing per fragment, while
     * PLAY_ANIM_SHOW_TIMES caps the total across launches.
     */
    public boolean hasShowPlayAnim = false;//是否已经显示过播放提示图标
    public String PLAY_ANIM_SHOW_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getLayoutId() {
        // The layout comes from getBindView through view binding, so no resource id is supplied
        // here.
        return 0;
    }

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        // binding is assigned here, and every later method that touches views depends on this
        // running first.
        binding = QjFragmentVoiceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void setupView(@Nullable View view) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers for updateAd; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initIntent();
        binding.commonTitleLayout
                .setLayoutStyle(CommonTitleLayout.LayoutStyle.DEFAULT)
                .setBackgroundColorRes(R.color.transparent)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setTitleColorRes(R.color.white)
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        model = new ViewModelProvider(this).get(QjVoiceModel.class);
        tTsManager = new TtsPlayer(getActivity());
        // The TTS engine is initialized before any play call from the pager or the data callbacks.
        tTsManager.initTts();
        tTsManager.setCallback(playCallback);////语音播放过程的回调转移到tts的回调中来
        initViewPager();
        initObserver();
        initListener();
        //音量调节SeekBar
        initSeekBar();
        // Keeps the seek bar in step with volume changes made outside this screen.
        getActivity().registerReceiver(mVolumeReceiver, volumeFilter);
        ////默认情况下，隐藏控制条，这个界面最主要是那个处理函数,里面会根据是否有文字，显示隐藏对应的控制item
        binding.controlClyt.setVisibility(View.GONE);
        binding.contrastImg.setSelected(true);
        initSmartRefreshView();
        EmptyStateHelper.getInstance().setLoadingVisible(true, binding.voiceViewStatus);
        initStatusView();
        // bottomView reserves space for the main tab bar in the bottom navigation case and
        // collapses to height 0 when opened directly.
        ViewGroup.LayoutParams lp = binding.bottomView.getLayoutParams();
        ////根据是否是底部栏做处理
        if (fromActivity) {////主动跳转
            // A word jump without word data, or with the word option off, leaves this screen for
            // the word URL. The return skips the rest of the setup, including the bottom view
            // layout.
            if (jumpType == 83 && (!VoiceWordStore.getFlag() || !AppConfig3.isOptDvEnabled())) {
                ////跳过去并且没有数据的时候，直接跳转到单词页
                gotoWordPage();
                return;
            }
            // Only the directly opened case requests data here; in the bottom navigation case this
            // method makes no request.
            requestVoiceData();
            lp.height = 0;
            binding.commonTitleLayout.getNewLeftLayout().setVisibility(View.VISIBLE);
        } else {////底部跳转，底部view留出导航条的空间
            lp.height = (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
            binding.commonTitleLayout.getNewLeftLayout().setVisibility(View.GONE);////隐藏返回按钮
        }
        binding.bottomView.setLayoutParams(lp);
    }

    /**
     * 跳转到单词页面,结束自己
     */
    private void gotoWordPage() {
        // An empty URL just closes the screen without routing.
        if (!TextUtils.isEmpty(wordUrl)) {
            RouteManager.getInstance().openUrl(wordUrl);
        }
        getActivity().finish();
    }

    /**
     * 初始化智能下拉控件
     */
    private void initSmartRefreshView() {
        binding.voiceHeader.setTitleColor(R.color.app_theme_text_white_color_60);////下拉字体颜色
        binding.voiceHeader.setDotColor(R.color.app_theme_text_white_color_60);////下拉后刷新提示+图片颜色
        binding.voiceHeader.setIsNeedSuccessLogo(false);////贴正常刷新提示时不贴图
        binding.voiceSmartRefreshLayout.setEnableAutoLoadMore(false);////关闭自动加载更多
        binding.voiceSmartRefreshLayout.setDisableContentWhenRefresh(true);////刷新和加载不允许有动作
        binding.voiceSmartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化页面状态视图
     */
    private void initStatusView() {
        EmptyStateHelper.getInstance().setupStatusView(getActivity(), binding.voiceViewStatus, this);
    }

    /**
     * 初始化VP
     */
    private void initViewPager() {
        // The adapter receives the fragment's lifecycle. Its getPosition(viewType) is used
        // throughout to find where a category sits in data.
        adapter = new QjVoiceAdapter(getActivity(), getLifecycle());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            /**
             * 绑定页面
             */
            private void bindPage(CommItemBean data) {
                // View type 1 is day, 2 month and 3 word. Each branch marks its tab icon selected
                // and starts that category's speech, and only the word page shows and rotates the
                // background.
                if (data.getViewType() == 1) {
                    binding.wordBg.setVisibility(View.GONE);
                    needChangeImage = false;
                    binding.commonTitleLayout.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.contrastImg.setSelected(true);
                    binding.monthImg.setSelected(false);
                    binding.wordImg.setSelected(false);
                    playDayVoice();
                } else if (data.getViewType() == 2) {
                    binding.wordBg.setVisibility(View.GONE);
                    needChangeImage = false;
                    binding.commonTitleLayout.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    playMonthVoice();
                    binding.contrastImg.setSelected(false);
                    binding.monthImg.setSelected(true);
                    binding.wordImg.setSelected(false);
                } else if (data.getViewType() == 3) {
                    binding.wordBg.setVisibility(View.VISIBLE);
                    // -1 keeps the current rotation index, so swiping back to the word page
                    // continues the sequence instead of restarting it.
                    showWordBg(-1);
                    binding.commonTitleLayout.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    playWordVoice();
                    binding.contrastImg.setSelected(false);
                    binding.monthImg.setSelected(false);
                    binding.wordImg.setSelected(true);
                }
                // Whatever the page type, the hint bubble and animation are hidden and the button
                // shows the pause icon, because binding a page always starts playback.
                binding.playTipsImg.setVisibility(View.GONE);
                binding.playLottieAnim.setVisibility(View.GONE);
                binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
            }

            @Override
            public void onPageSelected(int position) {
                Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                //第一次选中页面时不触发播放，除非从页面跳转进来并自动播放
                if (isFirst && (!fromActivity || !autoPlay)) {
                    isFirst = false;
                    return;
                }
                // After this, every later selection is handled, including the first one when it
                // was allowed through.
                isFirst = false;
                ////左右滑动都算功能点击
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (currentPosition == position) {
                    ////同一位置不重复处理
                    return;
                }
                if (data == null || data.size() == 0) {
                    ////不处理滑动效果
                    return;
                }

                currentPosition = position;//记录ViewPager的实际位置

                // Example: with 3 pages, raw position 7 gives selectedPage 1, the month page.
                selectedPage = position % data.size();//数据中的真实下标

                CommItemBean data = QjVoiceFragment.this.data.get(selectedPage);
                // The page is bound after a delay of 20 rather than at once. The item is captured
                // before the post, so the delayed call uses the page selected now.
                DelayedExecutor.post(() -> bindPage(data), 20);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * 初始化数据监听
     */
    private void initObserver() {
        // Called when the word model publishes data after model.requestWord. An empty result hides
        // the word tab; a non-empty one stores the first entry's texts and images and adds or
        // refreshes the word page.
        model.getWordData().observe(this, list -> {
            if (list == null || list.size() == 0) {
                showControlWord(false);
                return;
            }
            // Only the first entry's descriptions and image URLs are kept for speech and
            // background, even when the list holds more.
            voiceWordContent = list.get(0).getContentDescList();
            voiceWordImages = list.get(0).getImgUrlList();
            // If the speech data has not arrived yet, only the text and images are stored;
            // requestVoiceData adds the word page later from VoiceWordStore.
            if (data == null || data.size() == 0) {
                return;
            }
            // Looking up the existing word page keeps the observer and requestVoiceData from
            // adding a second word page to data.
            int index = adapter.getPosition(3);
            if (index >= 0 && index < data.size()) {
                ((QjVoiceWordItemBean) data.get(index)).setData(list);
            } else {
                showControlWord(true);
                data.add(new QjVoiceWordItemBean(list));
            }
            adapter.setData(data);
            // Auto-plays the word page for a word jump once the page is resumed. jumpType becomes
            // -1 so later updates do not play it again, and autoPlay lets the pager's first
            // selection through.
            if (jumpType == 83 && resume) {
                autoPlay = true;
                jumpType = -1;
                scrollAndPlayWordVoice();
                binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
            }
        });
    }

    /**
     * 初始化语音控制相关的监听
     */
    private void initListener() {
        // Throttled and counted, then opens a page through QjUserService when that service can be
        // found.
        binding.commonTitleLayout.getTvRight1Layout().setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) {
                return;
            }
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjUserService userService = ServiceLocator.getInstance().get(QjUserService.class);
            if (userService != null) {
                userService.openPage(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());
            }
        });
        binding.controlPlay.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // 82 means nothing is playing, so the button plays the shown page. Any other type
            // stops the current speech.
            if (tTsManager.getPlayType() == 82) {
                ////当前无播放
                if (data == null || data.size() == 0) {
                    return;
                }
                ////确保播放或暂停的时候隐藏那个气泡和动画
                binding.playTipsImg.setVisibility(View.GONE);
                binding.playLottieAnim.setVisibility(View.GONE);
                binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
                // setCurrentItem finds the shown page already selected and returns false, so
                // scrollAndPlay* plays directly instead of scrolling.
                CommItemBean data = this.data.get(selectedPage);
                if (data.getViewType() == 1) {
                    scrollAndPlayDayVoice();
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (data.getViewType() == 2) {
                    scrollAndPlayMonthVoice();
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (data.getViewType() == 3) {
                    scrollAndPlayWordVoice();
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // true only makes stopVoice send the stop statistic; the reset itself is the same
                // either way.
                stopVoice(true);
            }
        });
        binding.contrastClyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) {
                return;
            }
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data == null || data.size() == 0) {
                return;
            }
            // A tap on the category already shown does nothing. Otherwise the pager scrolls there,
            // and onPageSelected starts playback.
            if (data.get(selectedPage).getViewType() != 1) {
                scrollAndPlayDayVoice();
            }
        });
        binding.monthClyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) {
                return;
            }
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data == null || data.size() == 0) {
                return;
            }
            if (data.get(selectedPage).getViewType() != 2) {
                scrollAndPlayMonthVoice();
            }
        });
        binding.wordClyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) {
                return;
            }
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data == null || data.size() == 0) {
                return;
            }
            if (data.get(selectedPage).getViewType() != 3) {
                scrollAndPlayWordVoice();
            }
        });
        // Any touch on the slide-up hint hides it, and returning true consumes the event.
        binding.rlytSlideup.setOnTouchListener((v, event) -> {
            binding.rlytSlideup.setVisibility(View.GONE);
            return true;
        });
    }

    private void initSeekBar() {
        try {
            // maxVolume must be read before setSeekBarProgress, which divides by it.
            maxVolume = ScreenUtils2.getMaxVolume(getContext());
            setSeekBarProgress(getContext());
            mVolumeReceiver = new VolumeReceiver();
            volumeFilter = new IntentFilter();
            volumeFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    currentFloat = i;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Tracker.onStopTrackingTouch(seekBar);
                    // Maps progress to the device volume scale with integer division; for example
                    // progress 50 with maxVolume 15 gives 750 / 100 = 7.
                    ScreenUtils2.setVolume(getContext(), currentFloat * maxVolume / 100);
                    if (!hasVoiceUpload) {
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hasVoiceUpload = true;
                    }
                }
            });
            binding.controlVolumeDown.setOnClickListener(view -> {
                Tracker.onClick(view);
                int i = ScreenUtils2.getVolume(getContext());
                // Steps the volume down by one. The seek bar is updated by VolumeReceiver, not
                // here.
                ScreenUtils2.setVolume(getContext(), i - 1);
                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }
            });
            binding.controlVolumeUp.setOnClickListener(view -> {
                Tracker.onClick(view);
                int i = ScreenUtils2.getVolume(getContext());
                ScreenUtils2.setVolume(getContext(), i + 1);
                if (!hasVoiceUpload) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeContrastView(int status) {
        // Page views learn about playback only through these bus events; the status passed is the
        // TTS position, or 0 to reset.
        EventBus.getDefault().post(new QjChangeContrastViewEvent(status));
    }

    private void changeMonthView(int status) {
        EventBus.getDefault().post(new QjChangeMonthViewEvent(status));
    }

    private void changeWordView(int status) {
        EventBus.getDefault().post(new QjChangeWordViewEvent(status));
    }

    /**
     * 播放当日语音内容
     */
    private void playDayVoice() {
        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The list reference is read at call time, so content filled in later by the download
        // callbacks is used on the next play.
        tTsManager.play(80, voiceDayContent);

    }

    /**
     * 播放月度语音内容
     */
    private void playMonthVoice() {
        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tTsManager.play(81, voiceMonthContent);

    }

    /**
     * 播放单词语音内容
     */
    private void playWordVoice() {
        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tTsManager.play(83, voiceWordContent);
    }

    /**
     * 判断是否需要加载激励视频
     */
    private boolean checkNeedLoadVideoAd() {////没看过，并且广告开关是开的，才需要加载广告
        // A video is offered only while none has been watched in this session and the ad slot
        // reports it is available.
        return !hasShowVideoAd &&
                AdServiceManager2.getInstance().isAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Runs mn right away when no ad is needed; otherwise it runs mn only after the countdown and
     * ad flow ends, whether the ad finished or failed.
     */
    private void playNextVoice(NextCallback mn) {
        if (!checkNeedLoadVideoAd()) {////不需要激励视频，直接播放下一个
            if (mn != null) {
                mn.next();
            }
            return;
        }
        showVideoTips(() -> {
            if (mn != null) {
                mn.next();
            }
        });
    }


    /**
     * 显示激励视频的时候的广告
     */
    private void showVideoTips(NextCallback mn) {
        ////先显示倒计时提示，倒计时结束后展示激励视频
        binding.rlytNextTips.setVisibility(View.VISIBLE);
        // A new CountdownTimer is created for each completion and stored in mTimerHelper.
        mTimerHelper = new CountdownTimer("");
        // Counts down from 3 in steps of 1 and then shows the ad.
        mTimerHelper.start(3, 1, new CountdownTimer.TickListener() {
            @Override
            public void onTick(long l) {
                Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
                // Shows l - 1, so the tick with 3 reads 2 and the last tick reads 0.
                binding.tvNextTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (l - 1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onComplete(String s) {////3秒到之后，开始显示广告
                Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.rlytNextTips.setVisibility(View.GONE);
                // Both outcomes call mn, so playback always moves on. Only next() records that the
                // video was watched.
                AdDisplayHelper.showAdWithCallback(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallback5() {
                    @Override
                    public void error() {
                        if (mn != null) {
                            mn.next();
                        }
                    }

                    @Override
                    public void next() {////跳页面看完回来，走这里
                        hasShowVideoAd = true;
                        if (mn != null) {
                            mn.next();
                        }
                    }
                });
            }
        });
    }


    /**
     * Only fragments built here get fromActivity set to true. The jump type decides which category
     * auto-plays, and wordJumpUrl is used by gotoWordPage.
     */
    public static QjVoiceFragment getInstance(int type, String wordJumpUrl) {
        QjVoiceFragment voiceFragment = new QjVoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), wordJumpUrl);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        voiceFragment.setArguments(bundle);
        return voiceFragment;
    }

    @Override
    public void initCurrentData(int jumpType, @Nullable String data) {
        // Stores the jump type before the network check, so a later retry still uses it.
        hasShowVideoAd = false;//每次重新初始化页面的时候，置空播放广告的状态
        this.jumpType = jumpType;
        if (!NetworkUtils4.isNetworkAvailable(getActivity())) {
            EmptyStateHelper.getInstance().setErrorVisible(true, binding.voiceViewStatus);
            return;
        }
        requestVoiceData();
        // Shows the play hint only after the first response has come in; before that,
        // requestVoiceData shows it on its first success.
        if (!isFirstRequest && (jumpType == 0 ||
                jumpType == 82)) {////0.默认，82手动，要显示播放提示
            showPlayAnim();
        } else {
            binding.playTipsImg.setVisibility(View.GONE);
            binding.playLottieAnim.setVisibility(View.GONE);
        }
    }

    private void initIntent() {
        // Without arguments, jumpType stays 0, wordUrl null and fromActivity false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpType = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            wordUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fromActivity = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clickErrorRetry() {
        // Without a network this shows a toast and keeps the error state; otherwise it requests
        // the data again.
        if (!NetworkUtils4.isNetworkAvailable(getActivity())) {
            ToastUtil.showCentered(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
            return;
        }
        requestVoiceData();
    }

    @Override
    public void clickEmptyRetry() {
        if (!NetworkUtils4.isNetworkAvailable(getActivity())) {
            ToastUtil.showCentered(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
            return;
        }
        requestVoiceData();
    }


    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 访问接口，获取数据，显示界面，只有不为空的时候，才显示
     */
    private void requestVoiceData() {
        // Word data is only fetched when the option is on; the result arrives through the observer
        // set in initObserver.
        if (AppConfig3.isOptDvEnabled()) {
            model.requestWord();
        } else {
            VoiceWordStore.setWordsJson("");////没开，清除单词笔记缓存，保证各处使用一致
        }
        // Loads day and month speech data together. Both must be present, or the refresh ends as
        // failed and the current pages stay as they were.
        RouteManager.getInstance().loadSpeechData(getActivity(), (osSpeechDayEntity, osSpeechMonthEntity) -> {
            if (osSpeechDayEntity == null || osSpeechMonthEntity == null) {
                finish(false);
                return;
            }
            // Only the first success reveals the controls. The play hint is shown here only in the
            // bottom navigation case with jumpType 0 or 82.
            if (isFirstRequest) {
                binding.controlClyt.setVisibility(View.VISIBLE);
                if (!fromActivity && (jumpType == 0 || jumpType == 82)) {
                    showPlayAnim();
                }
            }
            isFirstRequest = false;
            // data is rebuilt on every success, so day is always index 0, month 1 and word 2 when
            // present.
            data.clear();
            data.add(new QjVoiceContrastItemBean(osSpeechDayEntity));
            data.add(new QjVoiceMonthItemBean(osSpeechMonthEntity));
            // Reads the word cache directly; the cache is cleared above when the word option is
            // off, which leaves only two pages.
            List<QjVoiceWordEntity> wordList = VoiceWordStore.getWords();
            if (wordList == null || wordList.size() == 0) {
                //处理空数据
                showControlWord(false);
                adapter.setData(data);
            } else {
                //设置布局
                showControlWord(true);
                //处理有数据
                data.add(new QjVoiceWordItemBean(wordList));
                adapter.setData(data);
                // Same word auto-play rule as in the observer, for the case where the cache
                // already had words.
                if (jumpType == 83 && resume) {
                    autoPlay = true;
                    jumpType = -1;
                    scrollAndPlayWordVoice();
                    binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
                }
            }
            // These calls download the spoken texts asynchronously and may auto-play day or month
            // content when it arrives.
            assembleDayAndTomorrowInfo(osSpeechDayEntity.getDayModel());
            assembleDay15Info(osSpeechMonthEntity.getSpeechMonth());
            // Runs after the pages are set, so the hint shows only if speech is already playing.
            showSlideUpAnim();////最后按当前播放状态决定是否显示上滑动画
            finish(true);
        });
    }

    /**
     * 结束刷新并隐藏加载状态
     */
    private void finish(boolean netSuccess) {
        // Ends the pull-to-refresh with the given result and hides the loading state in either
        // case.
        binding.voiceSmartRefreshLayout.finishRefresh(netSuccess);
        EmptyStateHelper.getInstance().setLoadingVisible(false, binding.voiceViewStatus);
    }

    private void showControlWord(boolean needShow) {
        try {
            // The cast throws if the parent does not use margin layout params; the catch leaves
            // the layout unchanged.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.controlVolumeDown.getLayoutParams();
            if (needShow) {
                //单词笔记item
                binding.wordClyt.setVisibility(View.VISIBLE);
                // 188 dp leaves room for the third tab; without the word tab the margin shrinks to
                // 125 dp.
                lp.leftMargin = DensityUtil.dpToPx(getActivity(), 188);
            } else {
                //没有单词笔记item
                binding.wordClyt.setVisibility(View.GONE);
                lp.leftMargin = DensityUtil.dpToPx(getActivity(), 125);
            }
            binding.controlVolumeDown.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shuts down TTS, unregisters the volume receiver and leaves the event bus, undoing what
        // initData set up.
        tTsManager.shutdownTts();
        getActivity().unregisterReceiver(mVolumeReceiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStatisticResume(String currentPageId, String s) {
        QjMainTabItem item = QjMainTabItem.VOICE_TAB;
        // Writes the page id into the shared VOICE_TAB enum constant before reporting the tab
        // click.
        item.pageId = currentPageId;
        QjStatisticHelper.tabClick(item);
    }

    /**
     * 时长统计页面暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        // Clearing resume blocks auto-play from late callbacks, and clearing needChangeImage ends
        // the background rotation at its next message.
        resume = false;
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        needChangeImage = false;
        // Stops speech without the stop statistic, since the user did not press stop.
        stopVoice();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Speech is stopped first because the refresh rebuilds data and the pages.
        stopVoice();////正在听着语音呢，下拉刷新一下，先停掉
        requestVoiceData();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume = true;
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no pages yet, this returns and skips the config request and the ad SDK init below.
        if (data == null || data.size() == 0) {
            return;
        }
        // Back on the word page, the background rotation restarts from image 0.
        if (data.get(selectedPage).getViewType() == 3) {
            showWordBg(0);
        }
        ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigFailed(int i) {
            }

            @Override
            public void onConfigSuccess() {
            }
        });
        // Data is requested again whether the ad SDK init succeeds or fails.
        AdManager.getInstance().initSdk(mContext, "", new AdInitCallback() {
            @Override
            public void onFailed(int i, @Nullable String s) {
                requestVoiceData();//初始化广告失败，也请求一遍数据
            }

            @Override
            public void onSuccess() {
                requestVoiceData();
            }
        });
    }

    /**
     * 收到更新广告事件时重新请求数据
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Ignored while paused; the next onResume requests data anyway.
        if (resume) {
            requestVoiceData();
        }
    }

    /**
     * Plays without an end listener.
     */
    private void showAnim(LottieAnimationView animationView, String fileName, boolean loop) {
        showAnim(animationView, fileName, loop, null);
    }

    /**
     * Plays a Lottie asset with repeat count 0 and duration 8. The image folder and file name are
     * both built from fileName plus fixed suffixes, and listener, if given, runs when the
     * animation ends.
     */
    private void showAnim(LottieAnimationView animationView, String fileName, boolean loop, AnimationEndListener listener) {
        LottieAnimHelper lottieAnimHelper = new LottieAnimHelper(animationView);
        lottieAnimHelper.setRepeatCount(0);
        lottieAnimHelper.setDuration(8);
        lottieAnimHelper.setImageAssetFolder(fileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieAnimHelper.playAsset(mContext, null, fileName + StringDecoder.decode(new byte[]{}, new byte[]{}), loop);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void setContrastAnimVisible(boolean isVisible) {
        // Shows the animation in place of the static day icon while that category speaks; false
        // restores the icon.
        if (isVisible) {
            binding.contrastImg.setVisibility(View.GONE);
            binding.contrastLottieAnimation.setVisibility(View.VISIBLE);
            showAnim(binding.contrastLottieAnimation, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            binding.contrastImg.setVisibility(View.VISIBLE);
            binding.contrastLottieAnimation.setVisibility(View.GONE);
        }
    }

    private void setMonthAnimVisible(boolean isVisible) {
        if (isVisible) {
            binding.monthImg.setVisibility(View.GONE);
            binding.monthLottieAnimation.setVisibility(View.VISIBLE);
            showAnim(binding.monthLottieAnimation, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            binding.monthImg.setVisibility(View.VISIBLE);
            binding.monthLottieAnimation.setVisibility(View.GONE);
        }
    }

    private void setWordAnimVisible(boolean isVisible) {
        if (isVisible) {
            binding.wordImg.setVisibility(View.GONE);
            binding.wordLottieAnimation.setVisibility(View.VISIBLE);
            showAnim(binding.wordLottieAnimation, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            binding.wordImg.setVisibility(View.VISIBLE);
            binding.wordLottieAnimation.setVisibility(View.GONE);
        }
    }

    private void stopVoice() {
        stopVoice(false);
    }


    private void setSeekBarProgress(Context context) {
        int i = ScreenUtils2.getVolume(context);
        // Converts the device volume to a percentage with integer division; for example volume 7
        // with maxVolume 15 gives 700 / 15 = 46.
        binding.seekBar.setProgress(i * 100 / maxVolume);
    }


    /**
     * Returns true for a click less than 1000 after the last accepted one, without moving the
     * timestamp. For clicks at 0, 500 and 1200, the second is rejected and the third is accepted,
     * because 1200 - 0 is not under 1000.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Resets the page view and icon of whichever category is playing, then switches the button to
     * the play icon and resets the player.
     */
    private void stopVoice(boolean cancelVideoAd) {
        // Type 82 means nothing is playing, so there is nothing to reset.
        if (tTsManager.getPlayType() == 82) {////本身没有停不停一说
            return;
        }
        ////重置状态
        if (tTsManager.getPlayType() == 80) {
            changeContrastView(0);
            setContrastAnimVisible(false);
            // cancelVideoAd is true only for the play button stop, and only then is the stop
            // statistic sent.
            if (cancelVideoAd) {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (tTsManager.getPlayType() == 81) {
            changeMonthView(0);
            setMonthAnimVisible(false);
            if (cancelVideoAd) {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (tTsManager.getPlayType() == 83) {
            changeWordView(0);
            setWordAnimVisible(false);
            if (cancelVideoAd) {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_play);
        // Reset last, after the icons and views were restored from the play type, because the type
        // is read above.
        tTsManager.resetPlayback();
    }

    /**
     * 音量调节
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action in volumeFilter resyncs the seek bar.
            if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setSeekBarProgress(context);
            }
        }
    }

    /**
     * 组装今日和明日语音内容
     */
    private void assembleDayAndTomorrowInfo(OsSpeechDayModel response) {
        // The day text is the description of each downloaded entry, in list order.
        ServiceLocator.getInstance().get(OssServerDelegate.class).getDayData("", response, new VoiceDownloadListener() {
            @Override
            public void onSuccess(List<? extends OsUrlEntity> list) {
                Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty or null result keeps the previous day text.
                if (list == null || list.size() == 0) {
                    return;
                }
                voiceDayContent.clear();
                for (OsUrlEntity dayBgBean : list) {
                    voiceDayContent.add(dayBgBean.getDesc());
                }
                // A day jump auto-plays once the text is ready and the page is resumed, and
                // jumpType -1 stops it from repeating.
                if (jumpType == 80 && resume) {
                    autoPlay = true;
                    jumpType = -1;
                    scrollAndPlayDayVoice();
                    binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                DownloadHelper.onFailedDefault(this, errMsg);
            }
        });
    }

    /**
     * 组装15日回顾
     */
    private void assembleDay15Info(OsSpeechMonthModel response) {
        ServiceLocator.getInstance().get(OssServerDelegate.class).getMonthData("", response, new VoiceDownloadListener() {
            @Override
            public void onSuccess(@Nullable List<? extends OsUrlEntity> list) {
                Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Unlike the day callback, only null is skipped, so an empty list clears the month
                // text.
                if (list == null) {
                    return;
                }
                voiceMonthContent.clear();
                for (OsUrlEntity mOsUrlEntity : list) {
                    voiceMonthContent.add(mOsUrlEntity.getDesc());
                }
                if (jumpType == 81 && resume) {
                    autoPlay = true;
                    jumpType = -1;
                    scrollAndPlayMonthVoice();
                    binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                DownloadHelper.onFailedDefault(this, errMsg);
            }
        });
    }

    private void scrollAndPlayDayVoice() {
        // If the pager has to move, onPageSelected plays through bindPage; otherwise the day text
        // plays here directly.
        if (setCurrentItem(1)) return;
        playDayVoice();
    }

    private void scrollAndPlayMonthVoice() {
        if (setCurrentItem(2)) return;
        playMonthVoice();
    }

    private void scrollAndPlayWordVoice() {
        if (setCurrentItem(3)) return;
        playWordVoice();
    }

    //需要翻页时返回true，翻页后由页面回调播放
    private boolean setCurrentItem(int viewType) {
        // Returns true and scrolls only when the category exists and is not the selected page.
        // Example: currentPosition 7, selectedPage 1, word at index 2 gives raw position 8, and 8
        // % 3 = 2, so the pager moves forward by the index difference.
        int index = adapter.getPosition(viewType);
        if (index >= 0 && index < data.size() && index != selectedPage) {
            binding.viewpager.setCurrentItem(currentPosition + index - selectedPage);
            return true;
        }
        return false;
    }

    private void showWordBg(int position) {
        // 0 restarts the rotation at the first image, while -1 keeps the current index.
        if (position != -1) {
            index = position;
        }
        if (voiceWordImages != null && voiceWordImages.size() > 0) {
            try {
                ImageLoader3.load(mContext, binding.wordBg, voiceWordImages.get(index % voiceWordImages.size()), R.mipmap.qj_bg_voice_new);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rotation only runs with two or more images; any pending messages are cleared so only
            // one chain is active.
            if (voiceWordImages.size() > 1) {
                needChangeImage = true;
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(CHANGE_BG_MESSAGE, 5 * 1000);
            }
        }
    }

    ////播放提示动画最多展示5次，每次进入页面只展示一次
    private void showPlayAnim() {
        // PLAY_ANIM_SHOW_TIMES persists across launches, so after five showings the hint never
        // appears again.
        int times = PreferenceStore2.getInstance().getInt(PLAY_ANIM_SHOW_TIMES, 0);
        if (times >= 5 || hasShowPlayAnim) {
            binding.playTipsImg.setVisibility(View.GONE);
            binding.playLottieAnim.setVisibility(View.GONE);
            return;
        }
        // The count goes up when the hint is shown, not when it is dismissed.
        PreferenceStore2.getInstance().put(PLAY_ANIM_SHOW_TIMES, times + 1);
        hasShowPlayAnim = true;////记录已展示
        binding.playTipsImg.setVisibility(View.VISIBLE);
        binding.playLottieAnim.setVisibility(View.VISIBLE);
        showAnim(binding.playLottieAnim, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    ////只有当前状态触发过，才显示，显示完上滑提示，要记录
    private void showSlideUpAnim() {
        //如果现在播放的不是语音播放，不显示上滑动画
        if (tTsManager.getPlayType() != 80 &&
                tTsManager.getPlayType() != 81 &&
                tTsManager.getPlayType() != 83) {
            binding.rlytSlideup.setVisibility(View.GONE);
            return;
        }
        // The slide-up hint appears at most once per calendar day and three times in total,
        // tracked by the stored time and count.
        long showTime = PreferenceStore2.getInstance().getLong(SLIDE_UP_SHOW_TIME, 0);
        int showTimes = PreferenceStore2.getInstance().getInt(SLIDE_UP_SHOW_TIMES, 0);
        if (DateUtils4.isSameDay(showTime, System.currentTimeMillis()) || showTimes >= 3) {
            binding.rlytSlideup.setVisibility(View.GONE);
            return;
        }
        // Stores the showing before it appears, so an early exit still counts it.
        PreferenceStore2.getInstance().put(SLIDE_UP_SHOW_TIME, System.currentTimeMillis());
        PreferenceStore2.getInstance().putInt(SLIDE_UP_SHOW_TIMES, showTimes + 1);
        binding.rlytSlideup.setVisibility(View.VISIBLE);
        showAnim(binding.slideupLottieAnim, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The hint hides itself after a delay of 5000 unless a touch hid it first.
        DelayedExecutor.post(() -> {
            binding.rlytSlideup.setVisibility(View.GONE);
        }, 5000);
    }
}
