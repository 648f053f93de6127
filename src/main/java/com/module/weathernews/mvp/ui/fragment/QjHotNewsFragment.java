/*
 * Hosts a tabbed, swipeable set of news channel pages with pull-to-refresh and a "more tabs"
 * popup. initData calls initView, which sets up the pager adapter and status view, shows loading
 * and requests the channel list. On success, dealSuccessData binds the adapter and tab strip and
 * installs the page listeners. On an empty list or failure, the status view shows an empty or
 * error state whose retry buttons request the channels again. A pull-to-refresh is forwarded to
 * whichever page fragment is current. onResume and onPause report page statistics and tint the
 * header from the current weather.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.weathernews.adapter.QjHotNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.databinding.QjFragmentNewsHotLayoutBinding;
import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelCallback;
import unnamed.ClickGuard;
import unnamed.DensityUtil;
import unnamed.FragmentComponent;
import unnamed.HotNewsView;
import unnamed.LayoutAnimator;
import unnamed.Logger2;
import unnamed.NetworkUtils2;
import unnamed.NewsScrollListener;
import unnamed.PageTabStorage;
import unnamed.PopupSelectListener;
import unnamed.PreferenceStore2;
import unnamed.QjInfoConverter;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TabStatusListener;
import unnamed.ToastHelper2;
import unnamed.ToastUtil;
import unnamed.WeatherGradients;
import unnamed.WeatherInfo;
import unnamed.WeatherManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.Preconditions;
import unnamed.AppComponent;

public class QjHotNewsFragment extends AppBaseFragment<QjHotNewsPresenter> implements HotNewsView, NewsScrollListener {

    private SmartTabLayout2 mSmartTabLayout;
    private CustomerViewPager2 mViewPager;
    private View mShadowView;
    private FrameLayout relRootNews;
    private QjHotNewsPagerAdapter mNewsPagerAdapter;
    private StatusView noNetWork;
    private LinearLayout tabMoreRl;
    /**
     * Cached in initSetData and replaced on each page selection; getCurrentChildRecyclerView looks
     * the recycler up again instead of using this field.
     */
    private ChildRecyclerView mCurrentRecyclerView = null;
    /**
     * Starts empty in initView and is replaced wholesale by each successful channel load.
     */
    private List<QjChannelListBean.ChannelsBean> tabChannelList;
    private final String currentPageId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private QjFragmentNewsHotLayoutBinding itemBinding;
    private View topBgView;
    private View moreShapeView;
    private View emptyView;
    public String secretKey = "";
    public int requestCount = 0;
    /**
     * Captured from the weather area name in onResume and sent with the page-end statistic in
     * onPause.
     */
    private String mSourcePage = "";
    private SmartRefreshLayout smartRefreshLayout;

    private void dealSuccessData() {
        noNetWork.setVisibility(View.GONE);
        // The adapter is attached before replace, and the tab strip is bound only afterwards, so
        // the tabs are built from the loaded channels.
        mViewPager.setAdapter(mNewsPagerAdapter);
        mNewsPagerAdapter.replace(tabChannelList);
        mSmartTabLayout.setViewPager(mViewPager);
        mSmartTabLayout.setHorizontalFadingEdgeEnabled(true);
        // Converts the 20dp fade length to pixels for the current screen density.
        mSmartTabLayout.setFadingEdgeLength(DensityUtil.dpToPx(mContext, 20.0F));
        // The more-tabs button appears only above five channels: six channels show it, exactly
        // five hide it.
        if (tabChannelList != null && tabChannelList.size() > 5) {
            tabMoreRl.setVisibility(View.VISIBLE);
        } else {
            tabMoreRl.setVisibility(View.GONE);
        }
        // Runs on every successful load, including one triggered by a retry.
        initListener();
        initSetData();
    }

    private void initSetData() {
        // Re-applies the pager's current position and caches that page's recycler before the tab
        // listener is installed.
        int currentItem = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(currentItem);
        mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);
        mSmartTabLayout.setOnPageChangeListener(new CustomerViewPager2.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                View tabView = mSmartTabLayout.getTabView(pos);
                // Plays the highlight animation on the newly selected tab's background view.
                LayoutAnimator.playAnimation(tabView.findViewById(R.id.layout_bg_animation));

                CharSequence pageTitle = mNewsPagerAdapter.getPageTitle(pos);
                // The previously saved tab name is read before the new title is saved, so the
                // preference below ends up holding the tab being left. Going from tab A to tab B
                // stores A, then saves B. A fixed fallback name is used when nothing was saved
                // yet.
                String tabName = PageTabStorage.loadTabName();
                if (TextUtils.isEmpty(tabName)) {
                    tabName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tabName);
                // An empty title leaves the saved tab name and index unchanged.
                if (!TextUtils.isEmpty(pageTitle)) {
                    PageTabStorage.saveTabName(pageTitle.toString());
                    PageTabStorage.saveTabIndex(pos);
                }
            }

            @Override
            public void onPageScrollStateChanged(int positionOffset) {
            }
        });
    }

    private void initView() {
        tabChannelList = new ArrayList<>();
        // 初始化Viewpager
        mShadowView.setVisibility(View.GONE);
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The adapter reports scrolls back to this fragment and is tagged with this page's id.
        mNewsPagerAdapter = new QjHotNewsPagerAdapter(this);
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        mNewsPagerAdapter.setIsWeatherHotNes();
        mNewsPagerAdapter.setCurrentPageId(currentPageId);

        noNetWork.setStatusConfig(new StatusViewConfig.Builder()
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Drops taps that come too quickly after a previous one, so a retry does
                        // not start two channel requests.
                        if (ClickGuard.isDoubleClick()) {
                            return;
                        }
                        requestTabList();
                    }
                })
                .setEmptyRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (ClickGuard.isDoubleClick()) {
                            return;
                        }
                        requestTabList();
                    }
                })
                .build());
        // Shows loading first; the offline check right after can replace it with the error layout
        // before the channel request starts.
        noNetWork.showLoading();
        isNetworkAvailable();
        requestTabList();
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // Refreshes only the page on screen: base news pages through refreshData, video
                // pages through lazyFetchData. Any other fragment type gets nothing. The spinner
                // stops only when onRefresh(boolean) is called.
                int currentItem = mViewPager.getCurrentItem();
                Fragment curFragment = mNewsPagerAdapter.getCurFragment(currentItem);
                // 刷新当前页数据
                if (curFragment instanceof QjBaseNewsFragment) {
                    QjBaseNewsFragment newsListFragment = (QjBaseNewsFragment) curFragment;
                    newsListFragment.refreshData();
                } else if (curFragment instanceof QjVideoNewsFragment) {
                    QjVideoNewsFragment newsListFragment = (QjVideoNewsFragment) curFragment;
                    newsListFragment.lazyFetchData();
                }
            }
        });
    }

    private void initViewId() {
        // Must run after the binding is inflated in onCreateView, since initData and every later
        // method use these fields.
        mSmartTabLayout = itemBinding.weatherNewsTablayout;
        mViewPager = itemBinding.weatherNewsViewpager;
        mShadowView = itemBinding.viewShadow;
        noNetWork = itemBinding.commLoadingStatusview;
        relRootNews = itemBinding.relRootNews;
        topBgView = itemBinding.topBgView;
        tabMoreRl = itemBinding.tabMoreRl;
        moreShapeView = itemBinding.shapeView;
        emptyView = itemBinding.weatherNewsEmpty;
        smartRefreshLayout = itemBinding.fragmentHotnewsSmartlayout;
    }

    private void isNetworkAvailable() {
        // Despite its name, this returns nothing; it only raises the error layout when there is no
        // connection.
        if (!TsNetworkUtils.c()) {
            // 把错误布局顶上来
            noNetWork.showError();
            noNetWork.setVisibility(View.VISIBLE);
        }
    }

    public static QjHotNewsFragment newInstance() {
        QjHotNewsFragment fragment = new QjHotNewsFragment();
        return fragment;
    }

    /**
     * 请求频道列表
     */
    private void requestTabList() {
        // 请求频道列表
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            // When offline, this shows a toast and returns without any callback, so the status
            // view keeps whatever it showed before.
            ToastUtil.showCentered(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        QjInfoConverter.getInstance().loadChannels(new ChannelCallback() {
            @Override
            public void onSuccess(List<QjNewsTabChannelBean> list) {
                // Converts the raw channel beans into the list the adapter shows; a null or empty
                // result falls through to the empty state.
                tabChannelList = QjInfoConverter.getInstance().buildChannelList(mContext, list, false);
                if (tabChannelList != null && tabChannelList.size() != 0) {
                    dealSuccessData();
                } else {
                    noNetWork.showEmptyStatus(true);
                }
            }

            @Override
            public void onFailure() {
                // After a failed load, the network is checked again to choose between the offline
                // layout and the empty layout.
                if (!NetworkUtils2.isNetworkAvailable(getContext())) {
                    noNetWork.showErrorWithTopBar(true);
                } else {
                    noNetWork.showEmptyStatus(true);
                }
            }
        });
    }

    private void showTabDialog() {
        int currentItem = mViewPager.getCurrentItem();
        // The popup lists the channel names with the current page marked, and is anchored to the
        // more-tabs button.
        List<String> list = QjInfoConverter.getInstance().getTabNames(tabChannelList);
        SelectPopup selectPopup = new SelectPopup(mContext, list, currentItem, new PopupSelectListener() {
            @Override
            public void onTabSelected(String tabName, int position) {
                // A position of -1 means nothing was chosen, so the page stays where it is.
                if (position != -1) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(position);
                    }
                }

            }
        });
        selectPopup.setShowPopupWindow(tabMoreRl);
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void onScrolled(float dy) {

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onStatisticResume(String pageId, String sourcePage) {

    }

    public void killMyself() {
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Returns null until the pager and adapter both exist, which happens once onCreateView and
        // initView have run.
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int currentItem = mViewPager.getCurrentItem();
            ChildRecyclerView childRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);
            return childRecyclerView;
        }
        return null;
    }

    public TabStatusListener getCurrentTabStatus() {
        // Each call builds a new listener that shows the shadow only while the tab is selected; it
        // does nothing after the shadow view is gone.
        return new TabStatusListener() {
            @Override
            public void onTabStatusChange(boolean isSelected) {
                if (mShadowView != null) {
                    mShadowView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                }
            }
        };
    }

    @Override
    public void onScroll(int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_news_hot_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on onCreateView having already bound the views, because initView uses them right
        // away.
        initView();
        // 显示Tab设置
        tabMoreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showTabDialog();
            }
        });
    }

    public void initListener() {
        mViewPager.addOnPageChangeListener(new CustomerViewPager2.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mNewsPagerAdapter != null) {
                    // Keeps the cached recycler in step with the selected page, then reports a
                    // slide statistic using the stored tab name and default tab.
                    mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(position);
                }
                String tabName = PageTabStorage.loadTabName();
                String tabDefault = PageTabStorage.loadTabDefault();
                QjStatisticHelper.infoSlide(QjPageId.getInstance().getPageId(), tabName, tabDefault);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void setupFragmentComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        // Builds the injection component around the app component and this fragment, then injects
        // this fragment's dependencies.
        FragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupView(@Nullable View savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Rejects a null message before showing it.
        Preconditions.checkNotNull(message);
        ToastHelper2.showMessage(message);
    }

    public void launchActivity(@androidx.annotation.NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ToastHelper2.startActivity(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework attaches the returned root itself;
        // the result of super.onCreateView is not used.
        itemBinding = QjFragmentNewsHotLayoutBinding.inflate(inflater, container, false);
        initViewId();
        return itemBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference when the fragment is destroyed.
        itemBinding = null;
    }

    @Override
    public void updateNetwork(boolean available, boolean isWifi) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-view statistic and passes the source page captured in the last onResume.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), mSourcePage);
    }

    @Override
    public void onRefresh(boolean refresh) {
        if (smartRefreshLayout != null) {
            // Ends the pull-to-refresh animation, passing the success flag through.
            smartRefreshLayout.finishRefresh(refresh);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));


        // Records the current area name as the source page, then reports a page view for this page
        // id.
        mSourcePage = WeatherManager.Companion.getInstance().getAreaName();
        WeatherManager.Companion companionapply = WeatherManager.Companion;
        companionapply.getInstance().reportPageView(currentPageId);
        //设置背景
        WeatherInfo weatherInfo = companionapply.getInstance().getWeatherInfo();
        // The header uses a drawable chosen by sky condition and night flag, and the more-tabs
        // shape uses a gradient chosen by sky condition alone. Both are skipped when there is no
        // weather info or the view is not bound.
        if (weatherInfo != null && topBgView != null) {
            topBgView.setBackground(WeatherGradients.getSkyconDrawable(
                    weatherInfo.getSkycon(),
                    weatherInfo.isNight()
            ));
        }
        if (weatherInfo != null && moreShapeView != null) {
            moreShapeView.setBackground(WeatherGradients.getSkyconGradient(
                    weatherInfo.getSkycon()
            ));
        }
    }

}
