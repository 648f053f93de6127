/*
 * Lets the user search for a city to add, with recommended areas in an embedded fragment and live
 * search results in a list under the search box. initData reads the launch extras, sets up the
 * results list, swaps in QjAddCityFragment, wires the search box listeners and requests a banner
 * ad. Each text change or IME search action asks the presenter for matches, which come back
 * through setSearchCityDatas. Whether the search box holds text decides which of the ad container,
 * results layout and no-result hint are shown. The back key, toolbar home item and back button
 * first let fragments handle the press; when no city is followed yet, a second press within two
 * seconds exits the app.
 */
package com.component.modifycity.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.widget.empty.StatusView;
import com.component.modifycity.ad.QjCityRequestAdHelper;
import com.component.modifycity.adapters.QjCitySearchResultAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.di.component.DaggerQjAddCityComponent;
import com.component.modifycity.dialog.QjCityDialogHelper;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.mvp.presenter.QjAddCityPresenter;
import com.component.modifycity.mvp.ui.fragment.QjAddCityFragment;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjBackHandlerHelper;
import com.component.modifycity.utils.QjCityKeyboardUtils;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.EmptyStateHelper;
import unnamed.OnFinishListener;
import unnamed.ViewBinder;
import unnamed.StringDecoder;
import unnamed.StatusBarHelper;
import unnamed.Logger2;
import unnamed.AppComponent;
import unnamed.FontSizeConfig;
import unnamed.StatusBarUtils6;

/**
 * Routed by ARouter path; the presenter is injected through the Dagger component built in
 * setupActivityComponent, and this activity is also the contract view the presenter calls back.
 */
@Route(path = "/editModule/addCityActivity")
public class QjAddCityActivity extends BaseBusinessPresenterActivity<QjAddCityPresenter> implements QjAddCityContract.View, View.OnClickListener {
    @BindView(R.id.add_city_back)
    public TextView backIv;

    @BindView(R.id.et_search_city_content)
    public EditText etSearchCityContent;

    @BindView(R.id.iv_search_city_search_icon)
    public ImageView ivSearchCitySearchIcon;

    @BindView(R.id.fragment_container)
    public FrameLayout fragmentContainer;

    @BindView(R.id.frame_ad_container)
    public FrameLayout mAdContainer;

    @BindView(R.id.ll_no_search_city_hint)
    public LinearLayout noSearchCityHint;

    @BindView(R.id.weather_placeholder_llyt)
    public LinearLayout placeholderLlyt;

    @BindView(R.id.search_city_result_recycle)
    public RecyclerView searchResultRecycle;

    @BindView(R.id.add_city_status)
    public StatusView jkStatusView;

    @BindView(R.id.rl_search_city_result_layout)
    public RelativeLayout rlSearchCityResultLayout;

    @BindView(R.id.rl_search_city_clear)
    public RelativeLayout searchCityClear;

    @BindView(R.id.rl_search_city_result)
    public RelativeLayout searchCityResult;
    /**
     * Same list instance handed to the adapter in initSearchResultCities, so clearing it here
     * empties the adapter's backing data too.
     */
    private final List<SearchCityResponseEntity> searchResultList = new ArrayList();
    private QjCitySearchResultAdapter citySearchResultAdapter;

    /**
     * Time of the last back press that opened the add-city dialog; starting at 0 makes the first
     * press always fall into the dialog branch of checkExit.
     */
    private long checkExitTime;

    private QjAddCityFragment zxAddCityFragment;
    /**
     * Gates every place that makes the ad container visible again; while false the ad container is
     * only ever hidden.
     */
    private boolean openAddCityTopOperate;
    private final boolean isGrantLocation = false;
    /**
     * Read from the launch extras; when true, onResume opens the soft keyboard on the search box.
     */
    private boolean isShowSoftKeyBoard;
    private Dialog mDialog = null;
    private Context mContext;
    /**
     * Lets the search-click statistic fire once per initSearchListener call, on the first focus
     * change whether focus is gained or lost.
     */
    private boolean isFirstEntry = true;
    /**
     * Handed to the location service as the finish callback, so a completed location request can
     * close this screen.
     */
    private final OnFinishListener mAddListener = new OnFinishListener() {
        @Override
        public void finishActivity() {
            finish();
        }
    };

    private void checkExit() {
        // Two-press window of 2000 ms: press at t=10000 with checkExitTime 0 gives 10000 > 2000,
        // so the time is stored and the dialog shows; a press at t=11500 gives 1500, which is not
        // above 2000, so the app exits.
        if ((System.currentTimeMillis() - checkExitTime) > 2000) {
            checkExitTime = System.currentTimeMillis();
            mDialog = QjCityDialogHelper.showAddCityDialog(this);
        } else {
            QjEdSubDelegateService.getInstance().exitApp(this);
        }
    }

    private void clearSearchData() {
        if (searchResultList != null) {
            searchResultList.clear();
        }
        // Also clears the adapter, which holds the same list, so the visible rows disappear.
        citySearchResultAdapter.clearData();
    }

    private boolean hasAttentionedCity() {
        // A count above zero means at least one followed city exists, which switches back handling
        // from the exit check to a normal close.
        return QjDBSubDelegateService.getInstance().queryAttentionCityCounts() > 0;
    }

    private void initSearchListener() {
        // Passing null still marks the view clickable, so taps on the no-result hint are consumed
        // instead of reaching views underneath.
        noSearchCityHint.setOnClickListener(null);

        isFirstEntry = true;
        etSearchCityContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tracker.onFocusChange(v, hasFocus);
                try {
                    EditText editText = (EditText)v;
                    if (editText != null) {
                        if (!hasFocus) {
                            // The hint was moved into the tag when focus was gained; losing focus
                            // puts it back, so the hint is hidden only while the user is typing.
                            Object tag = editText.getTag();
                            if (tag != null) {
                                editText.setHint(tag.toString());
                            }
                        } else {
                            CharSequence hint = editText.getHint();
                            if (hint != null) {
                                // Stores the hint before clearing it so the blur branch can
                                // restore the same text.
                                editText.setTag(hint.toString());
                                editText.setHint(null);
                            }
                        }

                        if (isFirstEntry) {
                            isFirstEntry = false;
                            // 打点用户点击搜索
                            QjStatisticHelper.addcityClick(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } catch (Exception e) {
                    // Failures in the focus handler are only logged, so a bad cast or statistic
                    // call never breaks focus handling.
                    Logger2.error(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    e.printStackTrace();
                }
            }
        });

        etSearchCityContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = etSearchCityContent.getText().toString().trim();
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + searchKey);
                    if (!TextUtils.isEmpty(searchKey)) {
                        // Text changes already request matches for each edit, so pressing search
                        // repeats the request for the current trimmed key; blank input is skipped
                        // here.
                        mPresenter.requestGaoDeSearchCity(searchKey);
                    }
                }
                // Returning false leaves the action unconsumed, so the IME's default handling
                // still runs.
                return false;
            }
        });
        etSearchCityContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String searchKey = s.toString().trim();
                    // Checks the raw length, so input of only spaces still takes this branch and
                    // sends the trimmed, empty key to the presenter.
                    if (s.length() > 0) {
                        searchCityClear.setVisibility(View.VISIBLE);

                        rlSearchCityResultLayout.setVisibility(View.VISIBLE);
                        searchCityResult.setVisibility(View.VISIBLE);

                        noSearchCityHint.setVisibility(View.GONE);
                        mPresenter.requestGaoDeSearchCity(searchKey);

                        // Results and the ad share the area under the box, so the ad is hidden
                        // whenever there is input.
                        mAdContainer.setVisibility(View.GONE);
                    } else {

                        if (openAddCityTopOperate) {
                            mAdContainer.setVisibility(View.VISIBLE);
                        }

                        searchCityClear.setVisibility(View.GONE);
                        // Empty input drops the old matches so they do not show again when the
                        // user starts typing.
                        clearSearchData();

                        searchCityResult.setVisibility(View.GONE);
                        rlSearchCityResultLayout.setVisibility(View.GONE);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initSearchResultCities() {

        searchResultRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        citySearchResultAdapter = new QjCitySearchResultAdapter(searchResultList, this);
        searchResultRecycle.setAdapter(citySearchResultAdapter);
    }

    /**
     * 判断当前是否有可用的网络：可用时隐藏异常视图并按需显示广告位，否则隐藏广告位
     */
    private void isNetworkAvailable() {
        // Only when TsNetworkUtils.c() returns true is the error view hidden and the ad allowed
        // back; otherwise the ad container is just hidden.
        if (TsNetworkUtils.c()) {
            EmptyStateHelper.getInstance().setErrorVisible(false, jkStatusView);

            // The ad returns only while the results layout is gone, which is the case when the
            // search box is empty.
            if (openAddCityTopOperate && rlSearchCityResultLayout.getVisibility() == View.GONE) {
                mAdContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mAdContainer.setVisibility(View.GONE);
        }
    }

    private void refreshData() {
        if (zxAddCityFragment != null) {
            zxAddCityFragment.requestRefreshRecommendAreas(new QjRefreshCallback() {
                @Override
                public void complete() {
                    EmptyStateHelper.getInstance().setErrorVisible(false, jkStatusView);
                    if (openAddCityTopOperate) {
                        mAdContainer.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void replaceFragment() {
        zxAddCityFragment = QjAddCityFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, zxAddCityFragment);
        // commitNowAllowingStateLoss exists from API 24 and attaches the fragment synchronously
        // before initData continues; older levels fall back to the queued commit.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    private void requestHomeTopBannerAd() {
        QjCityRequestAdHelper.getInstance().requestHomeTopBannerAd(this,
                mAdContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public View getBindingView(Bundle bundle) {
        // The view returned by ViewBinder.bind is what the base activity uses as this screen's
        // content.
        return ViewBinder.bind(this, bundle);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_select_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.app_theme_white_color), 0);
        StatusBarUtils6.setStatusBarMode(this, true, false);

        mContext = this;
        // Stays 0 when the intent has no extras, so the back button is hidden in that case.
        int flag = 0;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            isShowSoftKeyBoard = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        etSearchCityContent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean isBigFont = FontSizeConfig.companion.getInstance().isBigFont();

        // With large fonts the search box text is fixed at 16dip, independent of the system font
        // scale.
        if (isBigFont) {
            etSearchCityContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + flag);

        // A flag of 0 or below hides the back button, leaving only the system back key and the
        // toolbar home item; any positive flag shows it.
        if (flag <= 0) {
            backIv.setVisibility(View.GONE);
        } else {
            backIv.setVisibility(View.VISIBLE);
        }

        backIv.setOnClickListener(this);
        initSearchResultCities();
        // The fragment is in place before the listeners are wired.
        replaceFragment();

        initSearchListener();
        initLocation();

        requestHomeTopBannerAd();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 equals Activity.RESULT_CANCELED; for request 1356 with that result,
        // location starts again using mAddListener.
        if (requestCode == 1356) {
            if (resultCode == 0) {
                QjEdSubDelegateService.getInstance().startLocation(this, mAddListener);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        //拦截Fragment处理
        if (QjBackHandlerHelper.handleBackPress(this)) {
            //如果Fragment返回true，则自己不处理
            return;
        } else {
            //如果Fragment不处理，则自己处理
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // With no followed city yet, back goes through the two-press exit check; otherwise the
            // normal back behaviour closes the screen.
            if (!hasAttentionedCity()) {
                checkExit();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Same flow as onBackPressed, except the followed-city case closes the screen with
        // finish() directly.
        if (v.getId() == backIv.getId()) {
            QjStatisticHelper.backClick(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            //拦截Fragment处理
            if (QjBackHandlerHelper.handleBackPress(this)) {
                //如果Fragment返回true，则自己不处理
                return;
            } else {
                //如果Fragment不处理，则自己处理
                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (!hasAttentionedCity()) {
                    checkExit();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is torn down first, since its callback would call finish() on this destroyed
        // screen.
        QjEdSubDelegateService.getInstance().destroyLocation();
        if (mDialog != null) {
            // Dismissing the dialog opened by checkExit keeps its window from outliving the
            // activity.
            mDialog.dismiss();
            mDialog = null;
        }
        if (zxAddCityFragment != null) {
            zxAddCityFragment = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            //拦截Fragment处理
            if (QjBackHandlerHelper.handleBackPress(this)) {
                //如果Fragment返回true，则自己不处理
                return true;
            } else {
                //如果Fragment不处理，则自己处理
                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Returns true in both handled cases so the item is reported as consumed; after
                // finish() control falls through to the superclass call.
                if (!hasAttentionedCity()) {
                    checkExit();
                    return true;
                }
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Ends page tracking with the id that QjPageId reports as the last page.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.getInstance().getLastPageId());

        // Hides the keyboard whenever the screen leaves the foreground.
        QjCityKeyboardUtils.hideSoftInput(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Re-runs the error-view and ad visibility check each time the screen returns.
        isNetworkAvailable();

        if (isShowSoftKeyBoard) {
            // Reopens the keyboard on each resume because onPause always hides it.
            QjCityKeyboardUtils.showSoftInput(etSearchCityContent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects into this
        // activity, supplying mPresenter.
        DaggerQjAddCityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void initLocation() {
    }

    @OnClick(R.id.rl_search_city_clear)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_search_city_clear) {
            // Clearing the text already fires onTextChanged with empty input, which clears the
            // data and hides the results; the explicit clearSearchData call repeats that.
            etSearchCityContent.getText().clear();
            clearSearchData();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddLocationEvent(AddLocationEvent addLocationEvent) {
        // Delivered on the main thread by the event bus; each AddLocationEvent starts a location
        // request that can finish this screen through mAddListener.
        QjEdSubDelegateService.getInstance().startLocation(this, mAddListener);
    }

    @Override
    public void setSearchCityDatas(String searchKey, List<SearchCityResponseEntity> catalogList) {
        // A null or empty result hides the list and shows the no-result hint while the results
        // layout stays visible.
        if (catalogList == null || catalogList.size() == 0) {
            searchCityResult.setVisibility(View.GONE);
            noSearchCityHint.setVisibility(View.VISIBLE);
        } else {
            searchCityResult.setVisibility(View.VISIBLE);
            noSearchCityHint.setVisibility(View.GONE);
            citySearchResultAdapter.setData(searchKey, catalogList);
            // Scrolls back to the first row so a new query's top match is in view.
            searchResultRecycle.smoothScrollToPosition(0);
        }
    }

    /**
     * 设置状态栏（背景色、字体颜色）
     */
    @Override
    public void setStatusBar() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white), 0);
        // White background with dark status bar text; the full-screen flag comes from the base
        // activity's isUseFullScreenMode.
        StatusBarUtils6.setStatusBarMode(this, true, isUseFullScreenMode());
    }
}
