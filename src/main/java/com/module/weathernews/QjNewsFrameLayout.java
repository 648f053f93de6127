/*
 * Hosts a news screen: a tab strip of channels above a ViewPager2 of channel pages, plus a
 * loading/error/empty status view and a "more" button. Construction runs init and then initView.
 * initView inflates the layout, builds the pager adapter on the fragment or activity host, and
 * requests the channel list. A successful load stores the converted channels and calls
 * setupChannels. setupChannels fills the adapter, builds the tab navigator, and wires pager events
 * into the indicator. Tab title views save the selected tab name and index through PageTabStorage,
 * which the page-change and click statistics read back; the "more" button opens a popup that jumps
 * the pager to the chosen channel.
 */
package com.module.weathernews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.widget.customer.NewCommonNavigator;
import com.comm.widget.customer.NoScrollMagicIndicator;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.weathernews.adapter.QjNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.ToastUtil;
import unnamed.NewsScrollListener;
import unnamed.TabStatusCallback;
import unnamed.PageTabStorage;
import unnamed.NewsListener;
import unnamed.DpUtils;
import unnamed.OnSelectListener;
import unnamed.DelayedExecutor;
import unnamed.StringDecoder;
import unnamed.ClickGuard;
import unnamed.QjInfoConverter;
import unnamed.NewsNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import unnamed.Logger2;
import unnamed.NetworkUtils2;
import unnamed.ChannelCallback;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.StatusViewConfig;
import unnamed.PreferenceStore2;

/**
 * Implements NewsScrollListener so that the pages can report their scroll events back to this
 * view. initView registers it on the pager adapter with setOnNewsScrollListener(this).
 */
public class QjNewsFrameLayout extends FrameLayout implements NewsScrollListener {


    public static final String TAG = QjNewsFrameLayout.class.getSimpleName();
    /**
     * Host context for inflation and resources. The fragment constructor takes it from
     * getContext(), so that fragment must already be attached.
     */
    public final Context context;
    public String pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String currentTitle = "";
    public NoScrollMagicIndicator magicIndicator = null;
    public CustomerViewPager2 viewPager = null;
    public NewCommonNavigator commonNavigator;
    public NewsNavigatorAdapter navigatorAdapter;
    /**
     * Cached list of the visible page, updated by onPageSelected and
     * refreshCurrentChildRecyclerView. getCurrentChildRecyclerView does not read this field and
     * asks the adapter directly.
     */
    public ChildRecyclerView currentChildRecyclerView = null;
    public QjNewsPagerAdapter newsPagerAdapter;
    public NewsListener scrollCallback;
    public StatusView statusView;
    public View shadowView;
    public int mode;
    public int selectedIndex = 0;
    /**
     * Set through setTabTitleAndIndicator. onTabMoreClick compares it with a decoded string to
     * choose between an immediate popup check and a 300 ms delayed one.
     */
    public String pendingTabTitle = "";
    /**
     * Gates the channel popup opened from the "more" button. Hiding it also dismisses any popup
     * that is showing.
     */
    public boolean indicatorVisible;
    public boolean isHighlight = false;
    /**
     * Starts equal to the highlight flag. The first setCommonNavigatorIndicatorVisible call uses
     * it and then clears it, so the indicator refresh happens at most once.
     */
    public boolean needsIndicatorRefresh;
    public View tabLineView;
    public FrameLayout tabMoreLayout;
    public ImageView tabMoreIcon;

    /**
     * Null until the first successful load. It feeds the navigator count and titles, the popup
     * names, and findChannelIndex.
     */
    public List<QjChannelListBean.ChannelsBean> channels;

    public SelectPopup channelPopup = null;
    /**
     * Starts at 0, so the first setIndicatorHeight call always passes its 1000 ms check. The field
     * is written only on that method's early-return path.
     */
    public long lastClickTime;
    /**
     * Exactly one of fragment and activity is set, depending on the constructor used.
     * getNewsPagerAdapter picks the host by checking fragment for null.
     */
    public Fragment fragment;

    public FragmentActivity activity;

    public QjNewsFrameLayout(@NonNull FragmentActivity context, String pageId, int mode, boolean highlight) {
        super(context, null);
        this.context = context;
        this.activity = context;
        init(pageId, mode, highlight);
    }

    public QjNewsFrameLayout(@NonNull Fragment context, String pageId, int mode, boolean highlight) {
        super(context.getContext(), null);
        this.context = context.getContext();
        this.fragment = context;
        init(pageId, mode, highlight);
    }

    /**
     * Returns null before initView has created the pager and adapter. Otherwise it returns the
     * adapter's list for the current pager item.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (viewPager != null && newsPagerAdapter != null) {
            int index = viewPager.getCurrentItem();
            return newsPagerAdapter.getChildRecyclerView(index);
        }
        return null;
    }

    /**
     * Returns a callback that other code can hold to show or hide the shadow view later.
     */
    public TabStatusCallback getCurrentTabStatus() {
        return (visible) -> {
            setTabViewVisible(visible);
        };
    }

    private void setTabViewVisible(boolean visible) {
        if (shadowView != null) {
            shadowView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Builds a new adapter on each call, hosted by the fragment when one was given and by the
     * activity otherwise. initView calls it once.
     */
    public QjNewsPagerAdapter getNewsPagerAdapter() {
        if (fragment != null) {
            return new QjNewsPagerAdapter(fragment);
        } else {
            return new QjNewsPagerAdapter(activity);
        }
    }

    public void setLastViewHolderIsNews(boolean isNews) {
        if (newsPagerAdapter != null) {
            newsPagerAdapter.lastViewHolderIsNews(isNews);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onScroll(int currentY, int maxY) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentY + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxY);
    }

    @Override
    public void onRefresh(boolean refreshing) {
    }

    /**
     * Only scroll-state changes are passed on to the external listener. onScroll just logs, and
     * onRefresh ignores its input.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (scrollCallback != null) {
            scrollCallback.onScrollStateChanged(newState);
        }
    }

    /**
     * The target page comes from findChannelIndex, and a result of -1 leaves the pager unchanged.
     * channelId is only passed on to the page's fragment 700 ms later, once the pager has moved.
     * If that fragment is not a QjVideoNewsFragment at that time, nothing else happens.
     */
    public void scrollToChannel(int mode, String channelId) {
        if (viewPager != null) {
            int index = findChannelIndex();
            if (index < 0) {
                return;
            }
            viewPager.setCurrentItem(index);
            DelayedExecutor.postDelayed(() -> {
                scrollFragmentToCurrentItem(index, channelId);
            }, 700);
        }
    }

    /**
     * Precondition: channels is non-null, because channels.size() below is read without a check.
     * The only caller is the load success path with a non-empty list. The steps run in order: save
     * the title, fill the adapter, build the navigator, bind pager events, then cache the current
     * list.
     */
    public final void setupChannels() {
        statusView.setVisibility(View.GONE);
        if (channels != null && channels.size() > 0) {
            String savedName = PageTabStorage.loadTabName();
            // The stored title is the previously saved tab name if one exists, else the first
            // channel's name. The saved tab index and name are then reset to channel 0.
            String title = TextUtils.isEmpty(savedName) ? channels.get(0).getChannel_name() : savedName;
            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            PageTabStorage.saveTabIndex(0);
            PageTabStorage.saveTabName(channels.get(0).getChannel_name());
        }
        newsPagerAdapter.replace(channels);
        // More than five channels shows the "more" button. For example, 6 channels make it visible
        // and 5 hide it.
        if (channels.size() > 5) {
            tabMoreLayout.setVisibility(VISIBLE);
        } else {
            tabMoreLayout.setVisibility(GONE);
        }
        // The navigator is built after the adapter replace, so its getCount and getTitleView read
        // the new channel list.
        initNavigator();
        bindPageChangeListener();
        refreshCurrentChildRecyclerView();
    }

    /**
     * Linear scan that returns the first channel whose id matches. It returns -1 when channels is
     * null or empty, or when no id matches.
     */
    public final int findChannelIndex() {
        int index = -1;
        if (channels != null && !channels.isEmpty()) {
            for (int i = 0; i < channels.size(); i++) {
                if (TextUtils.equals(channels.get(i).getChannelId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void scrollFragmentToCurrentItem(int index, String channelId) {
        Fragment fragment = newsPagerAdapter.getCurFragment(index);
        if (fragment instanceof QjVideoNewsFragment) {
            ((QjVideoNewsFragment) fragment).scrollToCurrentItem(channelId);
        }
    }

    /**
     * The indicator moves only through these forwarded pager events. Each call registers one more
     * callback on the pager.
     */
    public void bindPageChangeListener() {
        viewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int position) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrollStateChanged(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (newsPagerAdapter != null) {
                    // Refreshes the cached list for the newly selected page. The statistic below
                    // then reports the stored tab name and default tab.
                    currentChildRecyclerView = newsPagerAdapter.getChildRecyclerView(position);
                }
                String tabName = PageTabStorage.loadTabName();
                String tabDefault = PageTabStorage.loadTabDefault();
                QjStatisticHelper.infoSlide(QjPageId.getInstance().getPageId(), tabName, tabDefault);
                if (magicIndicator != null) {
                    magicIndicator.onPageSelected(position);
                }
            }
        });
    }

    public void setTabTitleAndIndicator(String channelId, boolean visible) {
        this.pendingTabTitle = channelId;
        setCommonNavigatorIndicatorVisible(visible);
    }

    /**
     * When the indicator is hidden, any open channel popup is dismissed so it does not stay on
     * screen without it.
     */
    public void setCommonNavigatorIndicatorVisible(boolean indicatorVisible) {
        this.indicatorVisible = indicatorVisible;
        // Runs only once after init with highlight true, and turns the tab indicator line off
        // through setIndicatorHeight(false).
        if (needsIndicatorRefresh) {
            setIndicatorHeight(false);
        }
        needsIndicatorRefresh = false;
        if (indicatorVisible) {
            if (tabLineView != null) {
                tabLineView.setVisibility(View.VISIBLE);
            }
        } else {
            if (tabLineView != null) {
                tabLineView.setVisibility(View.VISIBLE);
            }
            if (channelPopup != null && channelPopup.isShowing()) {
                channelPopup.dismiss();
            }
        }
    }


    /**
     * A call within 1000 ms of lastClickTime is dropped and pushes lastClickTime forward.
     * Otherwise the adapter's indicator flag is set and notifyDataSetChanged rebuilds the titles
     * and the indicator.
     */
    private void setIndicatorHeight(boolean isSelected) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            lastClickTime = System.currentTimeMillis();
            return;
        }
        if (commonNavigator != null && navigatorAdapter != null) {
            navigatorAdapter.setShowIndicator(isSelected);
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    public void setScrollCallback(NewsListener callback) {
        this.scrollCallback = callback;
    }

    /**
     * Each call creates a new navigator and adapter and attaches them to magicIndicator, replacing
     * any earlier ones.
     */
    public final void initNavigator() {
        commonNavigator = new NewCommonNavigator(getContext());
        // With adjust mode off, titles keep their natural width and the strip scrolls horizontally
        // instead of splitting the width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        navigatorAdapter = new NewsNavigatorAdapter(!isHighlight) {
            @Override
            public int getCount() {
                // A null channel list gives zero tabs, so the navigator can be built before any
                // load.
                return channels == null ? 0 : channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returns null when the indicator flag is off, which leaves the strip without an
                // underline. Otherwise it builds a fixed-size line: 13dp wide, 4dp tall, 2dp
                // corner radius, drawn 18dp from the bottom.
                if (isShowIndicator()) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(DpUtils.dp2px(context, 4.0));
                    indicator.setLineWidth(DpUtils.dp2px(context, 13.0));
                    indicator.setRoundRadius(DpUtils.dp2px(context, 2.0));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setYOffset(DpUtils.dp2px(context, 18.0));
                    indicator.setColors(QjNewsFrameLayout.this.context.getResources().getColor(R.color.color_2A81FF));
                    return indicator;
                }
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // index is always below getCount, so channels.get(index) stays in range.
                QjChannelListBean.ChannelsBean bean = channels.get(index);
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                View rootView = LayoutInflater.from(context)
                        .inflate(R.layout.qj_news_tab_two_titles, null);
                AppCompatTextView titleText = rootView.findViewById(R.id.custom_text);
                String name = bean.getChannel_name();
                // One specific channel name is shown with a replacement label while a stored
                // boolean flag, which defaults to true, is false. Every other channel shows its
                // own name.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name) && !PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    titleText.setText(name);
                }
                simplePagerTitleView.setContentView(rootView);
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselected tabs use 18sp normal text in the theme color. Selected tabs
                        // use 20sp bold text, blue when highlighted.
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        titleText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        titleText.setTextColor(QjNewsFrameLayout.this.context.getResources().getColor(R.color.app_theme_text_color));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent,
                                  boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int position, int totalCount) {
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        if (isHighlight) {
                            titleText.setTextColor(QjNewsFrameLayout.this.context.getResources().getColor(R.color.app_theme_blue_color));
                        } else {
                            titleText.setTextColor(QjNewsFrameLayout.this.context.getResources().getColor(R.color.app_theme_text_color));
                        }
                        // Copies one stored string into another preference key, then stores the
                        // selected channel's name when it is non-empty.
                        PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

                        if (!TextUtils.isEmpty(bean.getChannel_name())) {
                            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getChannel_name());
                        }
                        if (TextUtils.isEmpty(PageTabStorage.loadTabName())) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        // Saves the tab name and index that onPageSelected and the click statistic
                        // read later. Nothing is saved if the adapter returns an empty title for
                        // this position.
                        CharSequence title = newsPagerAdapter.getPageTitle(position);
                        if (!TextUtils.isEmpty(title)) {
                            PageTabStorage.saveTabName(title.toString());
                            PageTabStorage.saveTabIndex(position);
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // A tab click moves the pager. The pager callback then updates the indicator and
                // the cached list.
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        viewPager.setCurrentItem(index);
                        QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), PageTabStorage.loadTabName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                return simplePagerTitleView;
            }
        };
        // The adapter must be set on the navigator before the navigator is handed to
        // magicIndicator.
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        HorizontalScrollView horizontalScrollView = commonNavigator.getHorizontalScrollView();
        if (horizontalScrollView != null) {
            horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
        }
    }

    /**
     * The listener is notified first because it may change indicatorVisible. If the indicator is
     * already visible, the popup opens at once. If pendingTabTitle matches the decoded string,
     * visibility is checked again immediately. Otherwise the check runs after 300 ms, and the
     * popup opens only if the indicator became visible in that time.
     */
    private void onTabMoreClick(View v) {
        Tracker.onClick(v);
        if (scrollCallback != null) {
            scrollCallback.onClickTabForMore();
        }
        if (indicatorVisible) {
            showChannelPopup();
        } else {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pendingTabTitle)) {
                if (indicatorVisible) {
                    showChannelPopup();
                }
            } else {
                DelayedExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (indicatorVisible) {
                            showChannelPopup();
                        }
                    }
                }, 300);
            }
        }
    }

    /**
     * Requires a non-null viewPager. The popup lists channel names, preselects the current page,
     * and is anchored to the tab strip. A selection of -1 is ignored. Each call creates a new
     * popup and keeps it in channelPopup so it can be dismissed later.
     */
    public final void showChannelPopup() {
        int currentChannelIndex = viewPager.getCurrentItem();
        List<String> names = QjInfoConverter.getInstance().getChannelNames(channels);
        channelPopup = new SelectPopup(context, names, currentChannelIndex, new OnSelectListener() {
            @Override
            public void onSelect(String content, int selectedIndex) {
                if (selectedIndex != -1) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(selectedIndex);
                    }
                }
            }
        }, 0);
        channelPopup.setShowPopupWindow(magicIndicator);

    }

    /**
     * The fields must be set before initView, because initView passes pageId to the adapter and
     * the navigator reads isHighlight.
     */
    public void init(String pageId, int mode, boolean highlight) {
        this.pageId = pageId;
        this.mode = mode;
        this.isHighlight = highlight;
        needsIndicatorRefresh = highlight;
        initView();
    }

    /**
     * The layout is inflated without a parent and then added, so the layout_ attributes on its
     * root are not applied. The shadow starts hidden.
     */
    public final void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.qj_layout_item_news, null, false);
        addView(root);
        magicIndicator = (NoScrollMagicIndicator) root.findViewById(R.id.magic_indicator);
        viewPager = (CustomerViewPager2) root.findViewById(R.id.weather_news_viewpager);
        shadowView = (View) root.findViewById(R.id.view_shadow);
        statusView = (StatusView) root.findViewById(R.id.comm_loading_statusview);
        tabMoreLayout = root.findViewById(R.id.tab_more_rl);
        tabMoreIcon = root.findViewById(R.id.more_tb_iv);
        tabLineView = root.findViewById(R.id.weather_news_tab_line);
        shadowView.setVisibility(GONE);
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        newsPagerAdapter = getNewsPagerAdapter();

        newsPagerAdapter.setOnNewsScrollListener(this);
        newsPagerAdapter.setCurrentPageId(pageId);
        viewPager.setAdapter(newsPagerAdapter);
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
        magicIndicator.setFadingEdgeLength(20);
        statusView.setStatusConfig(new StatusViewConfig.Builder()
                .setOnErrorClickListener(v -> {
                    onLoadErrorClick(v);
                })
                .setOnEmptyClickListener(v -> {
                    onEmptyViewClick(v);
                }).build());
        // Loading is shown first, then replaced by the error state when offline. requestChannels
        // then shows a toast when offline, or starts the load.
        statusView.showLoading();
        checkNetworkAndShowLoading();
        requestChannels();
        tabMoreLayout.setOnClickListener(v -> {
            onTabMoreClick(v);
        });
    }

    /**
     * Only changes the UI when offline, switching the status view to its error state. When online,
     * the loading state stays until the request finishes.
     */
    public final void checkNetworkAndShowLoading() {

        boolean netWorkState = TsNetworkUtils.isNetworkConnected();
        if (!netWorkState) {
            statusView.showError();
            statusView.setVisibility(VISIBLE);
        }
    }

    /**
     * Error and empty clicks both retry the channel request, and the double-click guard drops
     * rapid repeat taps.
     */
    private void onLoadErrorClick(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        requestChannels();
    }

    private void onEmptyViewClick(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        requestChannels();
    }

    /**
     * When offline, only a toast is shown and the status view is left as it is. On success, a null
     * or empty converted list shows the empty state, and any other list goes to setupChannels. On
     * failure, the error state with a top bar is shown if offline, else the empty state.
     */
    public final void requestChannels() {
        NetworkUtils2 networkUtils = NetworkUtils2.companion;
        if (!networkUtils.hasActiveNetwork(getContext())) {
            ToastUtil.showCentered(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        QjInfoConverter.getInstance().loadChannels(new ChannelCallback() {
            @Override
            public void onSuccess(List<QjNewsTabChannelBean> tabChannelBeans) {
                channels = QjInfoConverter.getInstance().convertChannels(context, tabChannelBeans, isHighlight);
                if (channels == null || channels.size() == 0) {
                    statusView.showEmptyStatus(true);
                } else {
                    setupChannels();
                }
            }

            @Override
            public void onFailure() {
                NetworkUtils2 networkUtils = NetworkUtils2.companion;
                if (!networkUtils.hasActiveNetwork(getContext())) {
                    statusView.showErrorWithTopBar(true);
                } else {
                    statusView.showEmptyStatus(true);
                }
            }
        });
    }


    /**
     * Sets the pager to the item it is already on and caches that page's list, without waiting for
     * an onPageSelected event.
     */
    public final void refreshCurrentChildRecyclerView() {
        //初始的时候需要手动设置一下
        int currentItem = viewPager.getCurrentItem();
        viewPager.setCurrentItem(currentItem);
        currentChildRecyclerView = newsPagerAdapter.getChildRecyclerView(currentItem);
    }
}
