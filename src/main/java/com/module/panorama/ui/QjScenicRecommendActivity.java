/*
 * Shows a screen with a pull-out panel holding a two-column grid of recommended places and a
 * search-result list, with a banner ad above the grid and ads mixed into the grid. Setup in
 * initView sizes the ad slot, wires panel and click handlers, then builds both lists; building the
 * lists starts the banner request and the first page fetch. Whenever the banner shows, fails or
 * closes, refreshHeight recomputes the panel and list heights from whether the ad and search bar
 * are visible. Each resume, and each ad-update event while resumed, reloads the banner and
 * restarts paging at page 1.
 */
package com.module.panorama.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.adapter.QjScenicRecommendAdapter;
import com.module.panorama.adapter.QjSearchResultAdapter;
import com.module.panorama.databinding.QjActivityScenicRecommendBinding;
import com.module.panorama.widget.scrolllayout.ScrollLayout;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdCallback;
import unnamed.AdDialogController2;
import unnamed.AdInitCallback;
import unnamed.AdListenerDefaults;
import unnamed.AdManager;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DensityUtil;
import unnamed.KeyboardUtils;
import unnamed.OsAdListener;
import unnamed.PoiCallback;
import unnamed.PoiFetcher;
import unnamed.ServiceLocator;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.ViewExtensions;

/**
 * 风景推荐页面
 */
@Route(path = "/panorama/ScenicRecommendActivity")
public class QjScenicRecommendActivity extends BaseBusinessActivity<QjActivityScenicRecommendBinding> {

    /**
     * Grid adapter; each page of fetched places is merged into it with ad rows inserted.
     */
    public QjScenicRecommendAdapter scenicRecommendAdapter;

    public QjSearchResultAdapter searchResultAdapter;

    //广告高度
    public int adHeight = 0;
    /**
     * True between onResume and onPause; updateAd ignores events while false.
     */
    public boolean isResume;
    /**
     * Grid columns; ad rows span all of them, so with interval 3 an ad follows every 6 places.
     */
    public int spanCount = 2;
    public int interval = 3;
    /**
     * Number of the last page requested; loadData increments it before each fetch, so resetting it
     * to 0 makes the next fetch page 1.
     */
    public int page = 0;
    public int pageSize = 20;

    /**
     * Registers for bus events here, so onDestroy must unregister.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtils.setTransparentStatusBar(this);
        //按比例设置广告容器高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.adContainer.getLayoutParams();
        // Keeps a 346:98 width-to-height ratio on the screen width minus 29dp; e.g. 1080px at
        // density 3 gives (1080-87)*98/346 = 281.
        adHeight = ((DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 29.0F)) * 98) / 346;
        layoutParams.height = adHeight;
        // Integer maths runs left to right: -281/90 truncates to -3, times 8 gives a bottom margin
        // of -24px.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, -adHeight / 90 * 8);
        binding.adContainer.setLayoutParams(layoutParams);

        //弹窗广告
        AdDialogController2.getInstance().showAdIfEnabled(this);

        // Tracks panel movement to drop the keyboard and to turn and relabel the expand hint.
        binding.scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            // Latches once the panel has finished opening, so the keyboard is hidden only on the
            // first non-zero progress after that.
            boolean wasOpened;

            @Override
            public void onScrollFinished(ScrollLayout.Status status) {
                if (status == ScrollLayout.Status.OPENED) {
                    wasOpened = true;
                }
            }

            @Override
            public void onScrollProgressChanged(float percent) {
                if (wasOpened && percent != 0.0f) {
                    wasOpened = false;
                    KeyboardUtils.hideKeyboard(QjScenicRecommendActivity.this);
                    binding.etSearchContent.clearFocus();
                }
                // Progress 0 turns the arrow 180 degrees and progress 1 turns it back to 0.
                binding.ivLookMore.setRotation(180.0f - 180.0f * percent);
                // Only an exact progress of 1 shows the look-more label; every other value shows
                // pick-up.
                if (percent == 1.0f) {
                    binding.tvLookMore.setText(R.string.panorama_look_more);
                } else {
                    binding.tvLookMore.setText(R.string.panorama_pick_up);
                }
            }

            @Override
            public void onChildScroll(int currentOffset) {
            }
        });

        binding.vFinish.setOnClickListener(v -> {
            Tracker.onClick(v);
            // A click that counts as too fast after the last one is dropped before any statistic
            // or exit.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            back();
        });

        binding.rlSearchClear.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.etSearchContent.getText().clear();
            clearSearchData();
        });

        // Opens the panel unless it is already open, in which case it closes it, logging a click
        // either way.
        binding.hintExtend.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (binding.scrollDownLayout.getCurrentStatus() != ScrollLayout.Status.OPENED) {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.scrollDownLayout.scrollToOpen();
            } else {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.scrollDownLayout.scrollToClose();
            }
        });
        // The search bar starts hidden, so the first refreshHeight leaves out its height.
        binding.rlSearchParent.setVisibility(View.GONE);
        setRecyclerView();
    }

    /**
     * Exits only if the dialog reports confirm; cancel keeps the screen open.
     */
    private void back() {
        AdDialogController2.getInstance().showAdWithCallback(this, new AdCallback() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Must run after layout, since it reads the panel's measured height; loadYyw posts it for that
     * reason.
     */
    private void refreshHeight() {
        int totalHeight = binding.scrollDownLayout.getHeight();
        boolean isShowAdContainer = binding.adContainer.getVisibility() == View.VISIBLE;
        boolean isShowSearchBar = binding.rlSearchParent.getVisibility() == View.VISIBLE;
        // Shadows the field with the ad's visible share; 281*90/98 gives 258, or 0 when the ad
        // container is not visible.
        int adHeight = (isShowAdContainer ? this.adHeight * 90 / 98 : 0);
        //少露一点
        int miniOffset = getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_minOffset);
        int searchBarHeight = (isShowSearchBar ? getResources().getDimensionPixelOffset(R.dimen.dp_54) : 0);

        // The lists get whatever is left of the panel after the ad, the small offset, the search
        // bar when shown and the extend strip.
        int recyclerViewHeight = totalHeight - adHeight - miniOffset - searchBarHeight - getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_extend_height);
        ViewExtensions.setViewHeight(binding.contentScrollLayout, totalHeight);
        ViewExtensions.setViewHeight(binding.rlScrollContent, totalHeight - adHeight);
        ViewExtensions.setViewHeight(binding.rlRecyclerViewParent, recyclerViewHeight);
        ViewExtensions.setViewHeight(binding.rvScenicRecommend, recyclerViewHeight);
        ViewExtensions.setViewHeight(binding.rvSearchResult, recyclerViewHeight);
        // Max offset is dp_205, minus dp_54 when the search bar is hidden, plus two dp_96 + dp_8
        // pairs, plus the reduced ad height when visible, minus the status bar height.
        binding.scrollDownLayout.setMaxOffset(getResources().getDimensionPixelOffset(R.dimen.dp_205) - (isShowSearchBar ? 0 : getResources().getDimensionPixelOffset(R.dimen.dp_54)) +
                getResources().getDimensionPixelOffset(R.dimen.dp_96) + getResources().getDimensionPixelOffset(R.dimen.dp_8)
                + getResources().getDimensionPixelOffset(R.dimen.dp_96) + getResources().getDimensionPixelOffset(R.dimen.dp_8) +
                (isShowAdContainer ? adHeight : 0) - binding.scrollDownLayout.getStateBarHeight());
        //按新高度重新定位到当前状态
        ScrollLayout.Status currentStatus = binding.scrollDownLayout.getCurrentStatus();
        // Re-applies the current state so the panel snaps to the new offsets; any other state is
        // left as is.
        if (currentStatus == ScrollLayout.Status.OPENED) {
            binding.scrollDownLayout.setToOpen();
        } else if (currentStatus == ScrollLayout.Status.CLOSED) {
            binding.scrollDownLayout.setToClosed();
        }
    }


    private void setRecyclerView() {
        //初始化搜索数据
        RecyclerView mRvSearchResult = binding.rvSearchResult;
        // Results list is set up before the grid so the empty view is in place before any search
        // data arrives.
        RecyclerViewUtilKt.setupVerticalLinear(mRvSearchResult, false, true, true);
        searchResultAdapter = new QjSearchResultAdapter();
        View emptyView = View.inflate(this, R.layout.qj_item_search_result_empty, null);
        searchResultAdapter.setEmptyView(emptyView);
        mRvSearchResult.setAdapter(searchResultAdapter);

        //初始化景点推荐数据
        RecyclerView recyclerView = binding.rvScenicRecommend;
        RecyclerViewUtilKt.setupGridLayout(recyclerView, spanCount, 1, false, true, true);
        scenicRecommendAdapter = new QjScenicRecommendAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Place rows take one column; every ad row takes the full span.
        scenicRecommendAdapter.setSpanSizeLookup((gridLayoutManager, position) -> scenicRecommendAdapter.getData().get(position).getItemType() == QjBaiduPoiPojo.ItemType.COMMON ? 1 : spanCount);
        // Scrolling to the grid's end calls loadData for the next page.
        scenicRecommendAdapter.setOnLoadMoreListener(this::loadData, recyclerView);
        recyclerView.setAdapter(scenicRecommendAdapter);
        //加载数据
        loadYyw();
        loadData();
    }


    /**
     * The page counter is raised before the request, so the callback's page is the one that was
     * fetched.
     */
    private void loadData() {
        page++;
        PoiFetcher.launchFetch(new PoiCallback() {
            @Override
            public void onPoiLoaded(@NonNull List<QjBaiduPoiPojo> list) {
                // Size is checked before ads are added; a full page keeps paging on, a short one
                // ends it.
                if (list.size() >= pageSize) {
                    scenicRecommendAdapter.loadMoreComplete();
                } else {
                    scenicRecommendAdapter.loadMoreEnd();
                }
                // Count of places on earlier pages, so ad slots keep falling on global multiples
                // of 6.
                int total = (page - 1) * pageSize;
                // Ads already placed on earlier pages; page 2 gives 20/6 = 3, so its ads continue
                // the type cycle from the 4th.
                int minNum = pageSize * (page - 1) / (spanCount * interval);
                //每隔 spanCount * interval 个条目插入一个广告，倒序插入以保证下标有效
                ArrayList<QjBaiduPoiPojo.AdPojo> recycleAdBeans = new ArrayList<>();
                // Page 1 with 20 places puts ads before list indexes 6, 12 and 18; page 2 (total
                // 20) puts them at global 24, 30, 36, which are i = 4, 10 and 16.
                for (int i = 0; i < list.size(); i++) {
                    int index = total + i;
                    if (index % (spanCount * interval) == 0 && index != 0) {
                        recycleAdBeans.add(new QjBaiduPoiPojo.AdPojo(getNeedInsertItemType(minNum + recycleAdBeans.size() + 1), getNeedInsertAdPosition(page, recycleAdBeans.size() + 1), i));
                    }
                }
                // Inserting from the highest index down keeps the lower saved indexes pointing at
                // the right place rows.
                CollectionsKt.reverse(recycleAdBeans);
                for (QjBaiduPoiPojo.AdPojo recycleAdBean : recycleAdBeans) {
                    list.add(recycleAdBean.getIndex(), new QjBaiduPoiPojo().setAd(recycleAdBean));
                }
                // Page 1 replaces all grid data, which is how a reload after resetting page to 0
                // clears old rows.
                if (page == 1) {
                    scenicRecommendAdapter.setNewData(list);
                } else {
                    scenicRecommendAdapter.addData(list);
                }
            }

            @Override
            public void fail() {
            }
        }, 0, page, pageSize);
    }

    /**
     * Page 1 gives its first, second and later ads their own position tags; every ad on later
     * pages shares one tag.
     */
    private String getNeedInsertAdPosition(int currentPageNum, int positionIndex) {
        if (currentPageNum == 1) {
            if (positionIndex == 1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (positionIndex == 2) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The running ad number cycles the types: 1 and 4 give AD1, 2 and 5 give AD2, 3 and 6 give
     * AD3.
     */
    private QjBaiduPoiPojo.ItemType getNeedInsertItemType(int minNum) {
        if (minNum % 3 == 1) {
            return QjBaiduPoiPojo.ItemType.AD1;
        } else if (minNum % 3 == 2) {
            return QjBaiduPoiPojo.ItemType.AD2;
        } else {
            return QjBaiduPoiPojo.ItemType.AD3;
        }
    }


    /**
     * The height refresh is posted up front so the layout is fitted even before the ad service
     * answers.
     */
    private void loadYyw() {
        binding.scrollDownLayout.post(this::refreshHeight);
        OsAdLibService osAdLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(this);
        osAdRequestParams.setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        osAdLibService.M1(osAdRequestParams, new OsAdListener() {
            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdModel) {

            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdModel, int errorCode, @Nullable String msg) {
                // The container is hidden before the refresh so the ad height drops out of the
                // sizes.
                binding.adContainer.setVisibility(View.GONE);
                binding.scrollDownLayout.post(this::onErrorLayout);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdModel) {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdModel) {
                // Closing hides the container and refreshes heights at once rather than posting.
                binding.adContainer.setVisibility(View.GONE);
                refreshHeight();
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdModel) {
                // The ad view is swapped in only when both model and view are present; the height
                // refresh is posted either way.
                if (osAdModel != null && osAdModel.getAdView() != null) {
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(osAdModel.getAdView());
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
                binding.scrollDownLayout.post(this::onSuccessLayout);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdModel) {
                // These callbacks pass this listener on to the shared default handlers.
                AdListenerDefaults.onAdAnimShowNext(this, osAdModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdModel) {
                AdListenerDefaults.onAdNext(this, osAdModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdModel, String info1, String info2, String info3) {
                AdListenerDefaults.onStartActivity(this, osAdModel, info1, info2, info3);
            }

            // Both helpers are method references for post, so the refresh runs after the pending
            // layout pass.
            private void onErrorLayout() {
                refreshHeight();
            }

            private void onSuccessLayout() {
                refreshHeight();
            }
        });
    }

    /**
     * Back goes through the confirm dialog instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    private void clearSearchData() {
        // INVISIBLE rather than GONE keeps the results list's space in the layout.
        binding.rvSearchResult.setVisibility(View.INVISIBLE);
        binding.rvScenicRecommend.setVisibility(View.VISIBLE);
        searchResultAdapter.setNewData(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        // Ends the page-view timing, paired with the start in onResume.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.getInstance().getLastPageId());
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both config outcomes are ignored here.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        // The banner and page 1 are reloaded whether SDK init succeeds or fails, so every resume
        // refreshes the screen.
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
                loadYyw();
                page = 0;
                loadData();
            }

            @Override
            public void onFailed(int errorCode, @Nullable String msg) {
                loadYyw();
                page = 0;
                loadData();
            }
        });
    }

    /**
     * Runs on the main thread because it changes views and adapters; it only reloads while the
     * screen is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            loadYyw();
            page = 0;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus no longer delivers events here.
        EventBus.getDefault().unregister(this);
    }
}
