/*
 * Runs the home screen: one weather page per followed city in a horizontal ViewPager2, plus the
 * shared title bar, status-tip strip and animated weather background above them.
 * mAttentionCityList (sorted city entities) and mFragmentList (one QjWeatherFragment per city) are
 * kept index-aligned, so every add, delete or re-sort must change both lists and then notify
 * mWeatherAdapter, which wraps mFragmentList itself. City and location data arrive from three
 * ViewModels observed in initObserver, from the location controller callbacks, from EventBus
 * subscribers and from TaskManager messages. Pages report back through mOnChildScrollLisener.
 * initData must run its steps in order, because later steps use the tips manager, adapter and
 * ViewModels that earlier steps create; two TimerHelpers periodically reload ad and remote config.
 */
package com.pridenor.weather.main.vpfragment;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.event.BreakDefaultCityEvent;
import com.comm.common_res.entity.event.HomeGoToModuleEvent;
import com.comm.common_res.entity.event.TsExitEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.TsSettingsAnimEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.databinding.QjFragmentHomeBinding;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.adapter.QjWeatherAdapter;
import com.pridenor.weather.main.event.QjWeatherEvent;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.pridenor.weather.main.vpfragment.vm.QjAttentionCityModel;
import com.pridenor.weather.main.vpfragment.vm.QjHomeModel;
import com.pridenor.weather.main.vpfragment.vm.QjLocationModel;
import com.pridenor.weather.tips.QjTipsEntity;
import com.pridenor.weather.tips.QjTipsManager;
import com.pridenor.weather.tips.QjTipsStatus;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.WeatherUtils;
import unnamed.OnChildScrollListener;
import unnamed.WeatherRealTimeCache;
import unnamed.ToastUtil;
import unnamed.UserLocationStore;
import unnamed.SettingTabRouter;
import unnamed.LocationCallbackHelper;
import unnamed.TimeChecker;
import unnamed.GsonHelper;
import unnamed.DialogQueue;
import unnamed.LeftDrawerListener;
import unnamed.DensityUtil;
import unnamed.EventDispatcher;
import unnamed.ServiceLocator;
import unnamed.LocationController;
import unnamed.StatusBarUtil;
import unnamed.ConfigCallback;
import unnamed.AdManager4;
import unnamed.PrefsHelper;
import unnamed.LocationStore;
import unnamed.DialogCallbackHelper;
import unnamed.ConfigManager2;
import unnamed.WeatherDaysCache;
import unnamed.AppConfig;
import unnamed.DialogCallback;
import unnamed.StringDecoder;
import unnamed.AppNavigator;
import unnamed.ClickGuard;
import unnamed.WeatherManager;
import unnamed.PermissionDialogManager;
import unnamed.WeatherAnimManager;
import unnamed.ServerConfig;
import unnamed.TimerHelper;
import unnamed.ListUtils;
import unnamed.DensityUtils2;
import unnamed.StatusBarHelper;
import unnamed.LogUtil;
import unnamed.HomeDay45AdManager;
import unnamed.AdInitCallback;
import unnamed.AppHolder;
import unnamed.CityDatabase;
import unnamed.FileUtils;
import unnamed.TextUtils2;
import unnamed.CacheStore;
import unnamed.AppComponent;
import unnamed.WeatherMmkvCache;
import unnamed.AdDialogLoader;
import unnamed.NetworkUtil;
import unnamed.AppConstants2;
import unnamed.HomeDialogHelper;
import unnamed.ServiceFacade;
import unnamed.BasePresenter2;
import unnamed.NotificationHelper2;
import unnamed.TaskManager;
import unnamed.AdCountdownDialog;
import unnamed.AdConfig2;
import unnamed.MessageListener;
import unnamed.RealTimeWeatherHelper;
import unnamed.LocationUtils2;

/**
 * des:主页
 */
public class QjHomeFragment extends AppBaseFragment<BasePresenter2> implements AnimCallback,
        MessageListener, View.OnClickListener {

    //首页binding
    private QjFragmentHomeBinding mBinding;

    //当前页面
    private int mCurrentPageIndex = 0;


    //推送存储的areaCode
    private String mPushAreaCode = "";
    /**
     * Last visibility passed to onNewsTitleVisible; comparing against it makes setIsNewsCollapsed
     * reach the current page only when the news state actually flips.
     */
    private boolean preVisible = false;

    /**
     * Page the user is looking at. It is set by onPageSelected, initCurrentFragment,
     * setLocationCity and onWeatherUpdated, and most refresh helpers (auto refresh, ads, voice,
     * realtime request) act only on this fragment and do nothing while it is null.
     */
    private QjWeatherFragment mCurrentFragment;

    //城市集合
    private List<AttentionCityEntity> mAttentionCityList = new ArrayList<>();
    //数据库按照顺序查询
    private List<AttentionCityEntity> mAttentionList = new LinkedList<>();

    //fragment集合
    private final List<QjWeatherFragment> mFragmentList = new ArrayList<>();


    /**
     * Filled at the start of initData; initWeatherAnim and initAdAndOperate read it, so they must
     * run after that assignment.
     */
    private WeakReference<FragmentActivity> mActivityWeak = null;


    /**
     * True between onPause and onResume. updateAllForAd returns immediately while it is set, and
     * both timer callbacks skip their reload when it is set and another tab is showing.
     */
    private boolean isPause = false;

    /**
     * Serializes realtime beans and the default city to JSON before they are written through
     * PrefsHelper for the notification.
     */
    private final Gson gson = new Gson();


    //定位权限开关
    private String mPermissionStatus = StringDecoder.decode(new byte[]{}, new byte[]{});

    //实况缓存
    private final String KEYS_REALTIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    //实况缓存
    private QjRealTimeWeatherBean mCurRealTime = null;

    /**
     * Created once by initViewPager over mFragmentList itself, so structural changes to that list
     * become visible only after notifyDataSetChanged. Several helpers treat a null adapter as
     * "pager not ready" and return.
     */
    private QjWeatherAdapter mWeatherAdapter = null;
    /**
     * Realtime weather used for the background. It comes from the selected page or from a child
     * through setTargetBean, and it is kept when a newly selected page has no realtime bean yet.
     * updateBackground does nothing while it is null.
     */
    private QjRealTimeWeatherBean mTargetBean = null;

    //定位接口
    private LocationController mLocationHelper = null;
    //状态管理类
    private QjTipsManager mTipsManager = null;
    //广告刷新计时
    private TimerHelper mTimeHelper = null;
    //配置刷新计时
    private TimerHelper mPureTimeHelper = null;


    /**
     * ViewModels created in initViewModel. initData calls initViewModel before initReceiver,
     * initLocation and initAttentionCity, which all dereference them, so that order must hold.
     */
    public QjAttentionCityModel mAttentionCityModel = null;

    public QjLocationModel mLocationModel = null;

    public QjHomeModel mHomeModel = null;

    //是否第一次刷新广告
    private boolean isFirstUpdateAd = true;
    //第一次请求配置接口
    private boolean isFirstRequestConfig = true;

    /**
     * Makes the attribution requests in checkConfigData go out at most once per fragment instance,
     * and only while AppHolder reports the app as not attributed.
     */
    public boolean firstAttributionStatistic = true;

    /**
     * 抽屉消息监听
     * 城市信息更新回调
     */
    private LeftDrawerListener mLeftDrawerListener = new LeftDrawerListener() {
        // Ignores a null entity or an empty area code, so deleteFragment is never asked to remove
        // a page it cannot match.
        @Override
        public void onCityDeleted(AttentionCityEntity attentionCityEntity) {
            //删除当前城市数据
            if (attentionCityEntity == null) {
                return;
            }
            String areaCode = attentionCityEntity.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            deleteFragment(areaCode);

        }

        // The drawer passes only an area code; setItemClickCity looks it up in mAttentionCityList
        // and pages to it.
        @Override
        public void onCitySelected(String areaCode) {
            //显示当前areaCode 的天气
            setItemClickCity(areaCode);
        }

        // Re-reads every city from the database and rebuilds order, dots and title through
        // notifyCity.
        @Override
        public void onCitiesChanged() {
            //同步城市列表
            notifyCity();
        }
    };


    /**
     * 计时监听器
     */
    private TimerHelper.TimerListener mTimerListener = new TimerHelper.TimerListener() {

        // Only the finish event matters for the ad timer, so ticks are ignored.
        @Override
        public void onTimeTick(long duration) {

        }

        // Ad refresh timer. It does nothing offline. It skips the reload only when the fragment is
        // paused and AppHolder reports another tab on top. Otherwise it reloads the ad config and
        // posts UpdateAdEvent whether loading failed or succeeded, so subscribers refresh their ad
        // slots either way.
        @Override
        public void onTimeFinish() {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                return;
            }
            // A failure inside the AppHolder check is printed and the reload then goes ahead,
            // rather than losing the refresh.
            try {
                // 前台 或者 其他Fragment上面不刷广告
                if (isPause && AppHolder.instance.isOtherTabShowing()) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdManager4.getInstance().loadAdConfig(mContext, "", new AdInitCallback() {
                @Override
                public void onFailed(int i, @Nullable String s) {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }

                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }
            });
        }
    };


    /**
     * 监听viewpager滑动状态
     */
    private final CustomerViewPager2.OnPageChangeCallback mOnPageChangeListener = new CustomerViewPager2.OnPageChangeCallback() {
        /*页面滚动监听*/
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public boolean isFirstSelect = true;

        @Override
        public void onPageScrolled(int i, float v, @Px int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        // Keeps the page index, current fragment, title, dots, realtime bean and background in
        // step with the page the pager settled on. It also restarts the page's timer and copies
        // that page's stored title and bottom alpha back to the shared title bar, because the bar
        // is shared across pages.
        @Override
        public void onPageSelected(int position) {
            /*更新数据-当前页指示器*/
            mCurrentPageIndex = position;
            // Before any city is loaded there is no fragment to select, so only the index is
            // recorded.
            if (ListUtils.isEmpty(mFragmentList)) {
                return;
            }
            // The first selection comes from the initial setCurrentItem rather than a swipe, so
            // only later selections count as a city slide in statistics.
            if (!isFirstSelect) {
                QjStatisticHelper.switchCitySlide();
            }
            isFirstSelect = false;
            /*更新数据-当前页面*/
            mCurrentFragment = mFragmentList.get(position);
            /*刷新界面*/
            //更新标题栏
            if (!ListUtils.isEmpty(mAttentionCityList) && position < mAttentionCityList.size()) {
                // The position < size check above protects this read in case the city list is
                // shorter than the fragment list.
                AttentionCityEntity attentionCityEntity = mAttentionCityList.get(position);
                if (attentionCityEntity != null) {
                    updateTitleUI(attentionCityEntity, position);
                    if (null != mCurrentFragment) {
                        if (null != mCurrentFragment.getCurrentRealTimeBean()) {
                            // The bean is replaced only when the new page already has realtime
                            // data, so the background keeps the last known weather until the page
                            // loads.
                            mTargetBean = mCurrentFragment.getCurrentRealTimeBean();
                        }
                        //默认城市数据
                        if (attentionCityEntity.isDefaultCity()) {
                            if (mTargetBean != null) {
                                // For the default city the bean is broadcast through TaskManager
                                // under a constant event name, which is how notification and
                                // widget updates receive the default city's weather.
                                TaskManager.getInstance().sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), mTargetBean);
                            }
                        }
                    }
                }
            }
            // Restarts the page timer and restores the title and bottom alpha saved by that page,
            // since the title bar is shared between pages.
            if (null != mCurrentFragment) {
                //启动定时器
                mCurrentFragment.startTimer();
                //设置当前标题栏的透明度
                mOnChildScrollLisener.updateTitleAlpha(mCurrentFragment.getAlpha());
                //设置滚动监听当前fragment
                mOnChildScrollLisener.updateBottomAlpha(mCurrentFragment.getBottomAlpha());
                //分页管理动画显隐
                if (mCurrentFragment.enableBgAnim()) {
                    updateBackground(2);
                } else {
                    updateBackground(1);
                }
            }
        }
    };

    /**
     * 监听定位成功后调用
     */
    private LocationController.LocationListener mAppLocationListener = new LocationController.LocationListener() {
        @Override
        public void onLocationSuccess(@Nullable OsLocationCityInfo cityinfo) {
            // Location results can arrive after the fragment has been detached; without an
            // activity, the binding and ViewModel work below is skipped.
            if (getActivity() == null) {
                return;
            }
            // Shows the title bar again, which news mode or bottom scrolling may have hidden.
            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
            mLocationModel.dealLocationSuccess(cityinfo);
            if (mFragmentList != null) {
                for (QjWeatherFragment qjWeatherFragment : mFragmentList) {
                    if (null == qjWeatherFragment) {
                        continue;
                    }
                    if (null == qjWeatherFragment.mMultiTypeAdapter) {
                        continue;
                    }
                    // Partial rebind with the LOCATION payload updates only the first item of
                    // every page rather than redrawing whole lists.
                    qjWeatherFragment.mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.PayloadType.LOCATION);
                }
            }
        }

        // Passing true makes selectCity open the settings screen only when no city is followed
        // yet.
        @Override
        public void onSelectCity() {
            //弹出列表数据
            selectCity(true);
        }

        @Override
        public void onPermissionStatus(@Nullable String permissionStatus) {
            // A status equal to the constant value counts as permission available and clears the
            // location tip; any other value, including null, shows it.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionStatus)) {
                updatePermissionUI(false, permissionStatus);
            } else {
                updatePermissionUI(true, permissionStatus);
            }
        }

        @Override
        public void onLocationCallback() {
            // The remaining callback behaviour is delegated to LocationCallbackHelper.
            LocationCallbackHelper.onLocationCallback(this);
        }
    };

    /**
     * Callback given to mWeatherAdapter so each weather page can report visibility, scrolling,
     * refresh state and weather changes back to this host.
     */
    private OnChildScrollListener mOnChildScrollLisener = new OnChildScrollListener() {
        // Makes the very first visibility of the first page skip the ad refresh below. Later
        // returns to the first page do refresh ads.
        public boolean isFirstCall = true;

        @Override
        public void onFragmentVisible(boolean isFirstFragment) {
            //更新时间,判断是否需要请求网络数据
            validateDate(isFirstFragment);
            //检测网络缓存
            checkNetCache(isFirstFragment);
            //检测GPS状态
            checkGPS();
            checkConfigData(isFirstFragment);
            // 第一次回调忽略
            if (isFirstFragment) {
                if (isFirstCall) {
                    isFirstCall = false;
                    return;
                }
                updateAllForAd();
            }
        }

        @Override
        public void updateLocationSuccess(AttentionCityEntity attentionCityEntity) {
            updateLocation(attentionCityEntity);
        }

        @Override
        public void scrollStateChanged(int state) {
            // Scroll state is posted to item ads and forwarded to mMainCallback when one is set.
            EventBus.getDefault().post(new CommItemAdEvent(state));
            if (null != mMainCallback) {
                mMainCallback.scrollStateChanged(state);
            }
            //间隔250ms
            if (state == 0) {
                QjMainApp.runOnMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //检查是否显示动画
                        WeatherAnimManager.getInstance().checkAnim();
                    }
                }, 250);
            }
        }

        @Override
        public void updateRefreshUI(int status) {
            QjHomeFragment.this.updateRefreshUI(status);
        }

        @Override
        public void onNewsTitleVisible(boolean isVisible) {
            // Any missing view makes the whole update a no-op.
            if (mBinding.homeWeatherNewsLlyt == null || mBinding.includeTitle.getRoot() == null || mBinding.homeWeatherViewpager == null)
                return;
            // In news mode the news bar replaces the title and horizontal swiping is disabled, so
            // scrolling the news list cannot page to another city. Leaving news mode only
            // re-enables swiping; showing the title and hiding the news bar are left to
            // updateBottomAlpha and gotoTop.
            if (isVisible) {
                mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                mBinding.homeWeatherViewpager.setUserInputEnabled(false);
            } else {
                mBinding.homeWeatherViewpager.setUserInputEnabled(true);
            }
            // Forwarded only on a change, so repeated calls with the same value do not collapse
            // the page again.
            if (preVisible != isVisible) {
                if (mCurrentFragment != null) {
                    mCurrentFragment.setIsNewsCollapsed(isVisible);
                }
            }
            preVisible = isVisible;
        }

        @Override
        public void updateTitleAlpha(float alpha) {
            // Passing 0 makes updateStatusBar choose light mode on every call, whatever alpha is.
            updateTitleStatus(alpha);
            updateStatusBar(0);
            if (mBinding.homeWeatherContainerAlp != null) {
                mBinding.homeWeatherContainerAlp.setAlpha(alpha);
            }
        }

        @Override
        public boolean isCurrentFragment(QjWeatherFragment fragment) {
            // Identity comparison: a page is current only if it is the very instance held in
            // mCurrentFragment.
            return fragment == mCurrentFragment;
        }

        @Override
        public int getFragmentIndex(QjWeatherFragment fragment) {
            // Returns 0 for a missing list or a fragment not in the list, so callers never get -1;
            // such a fragment cannot be told apart from page 0.
            if (null == mFragmentList) {
                return 0;
            }
            int position = mFragmentList.indexOf(fragment);
            return position == -1 ? 0 : position;
        }

        @Override
        public void onWeatherUpdated(boolean isUpdate, int status) {
            // Ignored until a page has been selected. The current fragment is then re-read from
            // the list at mCurrentPageIndex, in case the list changed since selection.
            if (null == mCurrentFragment) {
                return;
            }
            if (null != mFragmentList) {
                mCurrentFragment = mFragmentList.get(mCurrentPageIndex);
            }
            String areaCode = mCurrentFragment.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            // The background is refreshed only when the updated page is the city whose realtime
            // bean drives it; other pages just get the refresh-finished tip and background colour.
            if (mTargetBean != null && areaCode.equals(mTargetBean.areaCode)) {
                //页面进行刷新的时候,首页也要进行界面的刷新
                updateBackground(isUpdate, status);
            }
            // Status 1 swaps the loading tip for a finished tip that disappears after two seconds
            // (see updateRefreshUI).
            updateRefreshUI(1);
            mBinding.homeWeatherContainerAlp.setBackgroundColor(mCurrentFragment.getBackgroundResource());
        }

        @Override
        public void updateBottomAlpha(float alpha) {
            if (null != mBinding.includeTitle.getRoot()) {
                if (alpha > 0) {
                    mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                } else {
                    mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
                }
            }
            if (null != mBinding.homeWeatherNewsLlyt) {
                mBinding.homeWeatherNewsLlyt.setAlpha(alpha);
                if (alpha > 0) {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                } else {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void setTargetBean(QjRealTimeWeatherBean targetBean) {
            mTargetBean = targetBean;
        }

        @Override
        public void onConfigLoaded(boolean isFirstFragment) {
            if (isFirstFragment) {
                isFirstRequestConfig = false;
            }
        }

        @Override
        public void onRequestPermission() {
            //显示权限弹窗
            showPermissionDialog();
        }
    };

    /**
     * 添加城市
     *
     * @param attentionCityEntity
     */
    private void addCity(AttentionCityEntity attentionCityEntity) {
        // When cities exist, the new entity is matched by area code. A match only pages to the
        // existing city and redraws the dots; otherwise addFollowCity inserts it. With an empty
        // list the title is set from the district first, since no page exists yet to supply it.
        if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
            // -1 means no city with that area code is followed yet.
            int currenttIndex = -1;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity == null) continue;
                if (TextUtils2.isEmpty(entity.getAreaCode())) continue;
                if (entity.getAreaCode().equals(attentionCityEntity.getAreaCode())) {
                    currenttIndex = mAttentionCityList.indexOf(entity);
                    break;
                }
            }
            if (currenttIndex == -1) {
                addFollowCity(attentionCityEntity);
            } else {
                mBinding.homeWeatherViewpager.setCurrentItem(currenttIndex);
                updatePoint(mFragmentList.size(), currenttIndex);
            }
        } else {
            setTitleText(attentionCityEntity.getDistrict(), false, null);
            addFollowCity(attentionCityEntity);
        }
    }

    /**
     * 增加关注的城市
     *
     * @param attentionCityEntity
     */
    private void addFollowCity(AttentionCityEntity attentionCityEntity) {
        // The first city ever added becomes the default city. Later additions are skipped when an
        // equal entity is already listed.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            mAttentionCityList = new ArrayList<>();
            attentionCityEntity.setIsDefault(1);
            mAttentionCityList.add(attentionCityEntity);
        } else {
            if (!mAttentionCityList.contains(attentionCityEntity)) {
                mAttentionCityList.add(attentionCityEntity);
            }
        }
        // The list is sorted by AttentionCityEntity's own ordering, and the fragment is inserted
        // at the entity's sorted index so both lists stay aligned. For example, with cities [A,
        // C], adding B that sorts between them yields index 1, so its page goes in at 1 and C's
        // page moves to 2.
        Collections.sort(mAttentionCityList);
        if (!ListUtils.isEmpty(mAttentionCityList)) {
            int nextItemIndex = mAttentionCityList.indexOf(attentionCityEntity);
            if (nextItemIndex != -1) {
                try {
                    // Failures while building the page or moving the pager are printed and the
                    // rest of the insertion is skipped, but setPageLimit still runs afterwards.
                    QjWeatherFragment fragment = QjWeatherFragment.newInstance(attentionCityEntity);
                    mFragmentList.add(nextItemIndex, fragment);
                    if (null != mWeatherAdapter) {
                        mWeatherAdapter.notifyDataSetChanged();
                    }
                    // Viewpager 跳转
                    mBinding.homeWeatherViewpager.setCurrentItem(nextItemIndex, false);
                    // Swiping is re-enabled in case news mode had turned it off.
                    mBinding.homeWeatherViewpager.setUserInputEnabled(true);
                    if (null != mFragmentList && !mFragmentList.isEmpty() && nextItemIndex < mFragmentList.size()) {
                        updatePoint(mFragmentList.size(), nextItemIndex);
                    }
                    boolean isLocation = false;
                    // The location flag is read from the list entry at the sorted index, which
                    // after sorting is the entity that was added.
                    if (nextItemIndex < mAttentionCityList.size()) {
                        isLocation = mAttentionCityList.get(nextItemIndex).isPositionCity();
                    }
                    updateTitle(attentionCityEntity, isLocation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Raises the offscreen limit to the new city count so every page stays alive.
        setPageLimit();


    }

    /**
     * 检测数据
     *
     * @param isFirstFragment
     */
    private void checkConfigData(boolean isFirstFragment) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Resets the ad timer on every visibility. Config is re-requested only after the first
        // page has reported onConfigLoaded, so start-up does not request it twice.
        if (null != mTimeHelper) {
            mTimeHelper.reset();
            // isFirstRequestConfig is set in initAdAndOperate and cleared only by
            // onConfigLoaded(true) from the first page.
            if (!isFirstRequestConfig) {
                mHomeModel.requestAllConfig(getActivity(), false);
                ConfigManager2.getInstance().requestConfig(mContext, null);

                // Attribution is reported only while AppHolder says the app is not attributed, and
                // firstAttributionStatistic limits it to one report per fragment.
                if (!AppHolder.instance.isAttributed() && firstAttributionStatistic) {
                    AppConfig.source = StringDecoder.decode(new byte[]{}, new byte[]{});

                    QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    firstAttributionStatistic = false;
                }
            }
        }
    }


    /**
     * The GPS tip is shown while GPS is off and removed once it is on; the tips manager decides
     * which pending tip is displayed.
     */
    private void checkGPS() {
        if (null == mContext) {
            return;
        }
        boolean isOpen = LocationUtils2.isGpsOpen(mContext);
        QjTipsEntity tipsEntity = new QjTipsEntity();
        tipsEntity.show = isOpen;
        tipsEntity.level = QjTipsStatus.gps.getLevel();
        tipsEntity.status = QjTipsStatus.gps;
        if (isOpen) {
            dimissStatusTips(tipsEntity);
        } else {
            showStatusTips(tipsEntity);
        }
    }


    /**
     * 检测网络缓存
     */
    private void checkNetCache(boolean isShow) {
        // True removes both cached-data tips. False shows one of them: the network-cache tip when
        // a network exists, otherwise the no-network tip.
        QjTipsEntity statusShow = new QjTipsEntity();
        statusShow.show = isShow;
        statusShow.level = QjTipsStatus.network_cache.getLevel();
        statusShow.status = QjTipsStatus.network_cache;

        QjTipsEntity unStatusShow = new QjTipsEntity();
        unStatusShow.show = isShow;
        unStatusShow.level = QjTipsStatus.unnetwork_cache.getLevel();
        unStatusShow.status = QjTipsStatus.unnetwork_cache;
        if (isShow) {
            //有网络时移除离线模式提示
            dimissStatusTips(statusShow);
            dimissStatusTips(unStatusShow);
        } else {
            //先检查是不是有网络
            if (null != mContext && NetworkUtil.hasNetwork(mContext)) {
                LogUtil.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showStatusTips(statusShow);
            } else {
                LogUtil.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showStatusTips(unStatusShow);
            }
        }
    }

    /**
     * 检测界面Theme变化
     *
     * @param newConfig
     */
    private void checkUIMode(Configuration newConfig) {
        // Masks uiMode down to its night bits, which are UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED.
        if (null == newConfig) {
            return;
        }
        int nightModeFlags = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        CacheStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), nightModeFlags);
        // Saved realtime data is rewritten only when a realtime bean is held and the mode is
        // explicitly day or night, so an undefined mode leaves the cache alone.
        if (null != mCurRealTime && (nightModeFlags == Configuration.UI_MODE_NIGHT_YES || nightModeFlags == Configuration.UI_MODE_NIGHT_NO)) {
            // 清除缓存
            PrefsHelper.removeRealTime(mCurRealTime.areaCode);
            PrefsHelper.saveRealTime(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
            AttentionCityEntity cityEntity = CityDatabase.getInstance().getDefaultCity();
            if (cityEntity != null) {
                PrefsHelper.saveCityName(cityEntity.getCityName());
            }
        }
    }

    /**
     * 点击添加城市
     */
    private void clickAddCity() {
        // The cap is counted on mAttentionList; with 9 or more cities a toast showing the limit 9
        // appears and the picker is not opened.
        if (mAttentionList != null && mAttentionList.size() > 0) {
            if (mAttentionList.size() >= 9) {
                ToastUtil.show(mContext.getResources().getString(R.string.add_city_max_hint_prefix) + "9" + mContext.getResources().getString(R.string.add_city_max_hint_suffix));
                return;
            }
        }
        selectCity(false);
    }

    /**
     * 删除重复添加的城市
     *
     * @param newFragment
     */
    private void deleteChongfuAddFragment(QjWeatherFragment newFragment) {
        // Adds a page only when no existing page holds a city with the same area code, read from
        // each fragment's arguments under a constant key. A duplicate only pages to the existing
        // city. Either path that adds calls mWeatherAdapter, so the adapter must exist first
        // (setLocationCity calls initViewPager before this).
        if (null == mFragmentList) {
            return;
        }
        if (!mFragmentList.isEmpty()) {
            AttentionCityEntity newCityEntity = newFragment.getArguments().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int position = -1;
            for (QjWeatherFragment qjWeatherFragment : mFragmentList) {
                AttentionCityEntity cityEntity = qjWeatherFragment.getArguments().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A page whose argument entity is missing is never treated as a match.
                if (cityEntity != null && newCityEntity != null && cityEntity.getAreaCode().equals(newCityEntity.getAreaCode())) {
                    position = mFragmentList.indexOf(qjWeatherFragment);
                    break;
                }
            }
            //需要在已有城市做新增
            if (position == -1) {
                mFragmentList.add(newFragment);
                mWeatherAdapter.notifyDataSetChanged();
            } else {
                //跟集合中已有的城市重复
                mBinding.homeWeatherViewpager.setCurrentItem(position);
            }
        } else {
            mFragmentList.add(newFragment);
            mWeatherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除完成后判断是否需要切换界面
     */
    private void deleteCompleteSwitchToFirst() {
        //判断是否要切换fragment的位置
        LogUtil.log(BaseFragment.TAG, BaseFragment.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // After a deletion the first page is forced to refresh and selected, and the offscreen
        // limit, dots and title are rebuilt for index 0. An empty fragment list stops here.
        if (mFragmentList.size() <= 0) {
            return;
        }
        QjWeatherFragment fragment = mFragmentList.get(0);
        if (null != fragment) {
            fragment.forceUpdate();
        }
        mBinding.homeWeatherViewpager.setCurrentItem(0);
        setPageLimit();

        if (null != mFragmentList) {
            updatePoint(mFragmentList.size(), 0);
        }
        if (null != mAttentionCityList && mAttentionCityList.size() > 0) {
            AttentionCityEntity attentionCityEntity = mAttentionCityList.get(0);
            updateTitleUI(attentionCityEntity, 0);
        }
    }


    /**
     * 删除指示点
     *
     * @param position
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int position) {
        // Deleting index 1 clears every dot and re-applies the icon for the city now at index 0;
        // any other index within range removes that single dot. updatePoint in
        // deleteCompleteSwitchToFirst redraws the full row right afterwards.
        int count = mBinding.includeTitle.weatherMainPointLlyt.getChildCount();
        if (position == 1) {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
            AttentionCityEntity entity = mAttentionCityList.get(0);
            if (null != entity) {
                updateLocationIcon(0, entity.isPositionCity());
            }
        } else if (position < count) {
            View view = mBinding.includeTitle.weatherMainPointLlyt.getChildAt(position);
            mBinding.includeTitle.weatherMainPointLlyt.removeView(view);
        }
    }


    /**
     * 移除状态更新UI
     *
     * @param tipsEntity
     */
    private void dimissStatusTips(QjTipsEntity tipsEntity) {
        // The tip view is hidden only when the tip was really removed and no other tip is still
        // queued, so dismissing one tip does not hide another.
        if (null == mTipsManager) {
            return;
        }
        boolean result = mTipsManager.removeTips(tipsEntity);
        if (result) {
            if (!mTipsManager.hanNextTips()) {
                mTipsManager.dismissTips(mBinding.includeTitle.weatherMainStatus);
            }
        }
    }


    /**
     * 忽略指定线程的超时异常,其余异常交给原有处理器
     */
    private void fixBug() {
        // Replaces the process-wide default uncaught-exception handler. A TimeoutException on the
        // thread with the constant name is dropped; every other exception goes to the previous
        // handler, if there was one. Each call wraps whatever handler is current at that moment.
        Thread.UncaughtExceptionHandler originalExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (!t.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || !(e instanceof TimeoutException)) {
                    if (null != originalExceptionHandler) {
                        originalExceptionHandler.uncaughtException(t, e);
                    }
                }
            }
        });
    }

    /**
     * 获取显示的城市名称
     *
     * @param attentionCityEntity
     * @return
     */
    private String getCityName(AttentionCityEntity attentionCityEntity) {
        // Prefers the district and falls back to the city name; a null entity gives an empty
        // string.
        String cityName = "";
        if (null == attentionCityEntity) {
            return cityName;
        }
        if (!TextUtils.isEmpty(attentionCityEntity.getDistrict())) {
            cityName = attentionCityEntity.getDistrict();
        } else {
            cityName = attentionCityEntity.getCityName();
        }
        return cityName;
    }

    /**
     * 初始化广告
     */
    private void initAdAndOperate() {
        //业务配置刷新
        mHomeModel.requestAllConfig(getActivity(), true);
        isFirstRequestConfig = true;
        // Operation dialogs are requested only while the weakly held activity is still reachable.
        Activity activity = mActivityWeak.get();
        if (null != activity) {
            DialogQueue.getInstance().requestOperateDialogs(getActivity());
        }
    }

    /**
     * With no bean, the notification is only refreshed. Otherwise the stored realtime JSON for
     * that area is replaced, the default city's name and JSON are saved, and the notification is
     * updated and refreshed.
     */
    private void initAndShowNotfiy(QjRealTimeWeatherBean entity) {
        if (null == entity) {
            NotificationHelper2.getInstance().refresh();
            return;
        }
        //初始化通知
        if (NotificationHelper2.getInstance().needInit()) {
            // The notification is set up lazily, the first time there is data to show.
            NotificationHelper2.getInstance().init(getActivity());
        }
        PrefsHelper.removeRealTime(entity.areaCode);
        PrefsHelper.saveRealTime(entity.areaCode, gson.toJson(entity));
        AttentionCityEntity cityEntity = CityDatabase.getInstance().getDefaultCity();
        if (cityEntity != null) {
            PrefsHelper.saveCityName(cityEntity.getCityName());
            PrefsHelper.saveCityJson(gson.toJson(cityEntity));
        }
        NotificationHelper2.getInstance().update(entity);
        NotificationHelper2.getInstance().refresh();
    }

    /**
     * 初始化关注城市数据
     */
    private void initAttentionCity() {
        // This local list hides the field of the same name; the field is filled by initFragments.
        List<AttentionCityEntity> mAttentionCityList = mAttentionCityModel.queryAttentionCity();
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            // When config says to pick a city first, the settings screen opens and the queued
            // start-up dialogs 3 and 4 are shown, with no location request.
            if (AdConfig2.isSelectCityFirst()) {
                selectCity(false);
                //就不走定位了
                DialogQueue.getInstance().showDialogs(3, 4);
            } else {
                //初始化定位
                mLocationModel.checkLocation(this, false, false);
            }
        } else {
            LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAttentionCityList);
            LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAttentionCityList.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Pages are built from the stored cities, then location is checked, told whether one
            // of them is already the position city.
            initFragments(mAttentionCityList);
            boolean isFirstLoccation = false;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (null == entity) {
                    continue;
                }
                if (entity.isPositionCity()) {
                    isFirstLoccation = true;
                }
            }
            // Starts a refresh of the followed cities; its result arrives through
            // getRefreshAttentionCity in initObserver.
            mAttentionCityModel.refreshAttentionCitys();
            mLocationModel.checkLocation(this, true, isFirstLoccation);
        }
    }

    /**
     * 初始化核心UI
     */
    private void initCoreView() {
        //设置提示语View
        mTipsManager.setTipsTextView(mBinding.includeTitle.weatherMainStatus);
        //更新GPS定位
        checkGPS();
    }

    /**
     * An index outside the list leaves mCurrentFragment unchanged.
     */
    private void initCurrentFragment(int index) {
        if (null != mFragmentList && mFragmentList.size() > index) {
            mCurrentFragment = mFragmentList.get(index);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initFragments(List<AttentionCityEntity> attentionCityEntities) {
        // Duplicates, by AttentionCityEntity equality, are dropped so that each city gets one
        // page.
        mAttentionCityList = new ArrayList<>();
        /*添加本地关注城市-去重*/
        for (AttentionCityEntity attentionCityEntity : attentionCityEntities) {
            if (!mAttentionCityList.contains(attentionCityEntity)) {
                mAttentionCityList.add(attentionCityEntity);
            }
        }
        /*fragment集合-绑定数据*/
        int jumpIndex = 0;
        for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
            QjWeatherFragment fragment = QjWeatherFragment.newInstance(attentionCityEntity);
            mFragmentList.add(fragment);//添加进集合
            // A city matching the pushed area code becomes the start page; otherwise page 0 is
            // shown.
            if (TextUtils.equals(mPushAreaCode, attentionCityEntity.getAreaCode())) {
                jumpIndex = attentionCityEntities.indexOf(attentionCityEntity);//获取当前跳转的页面索引
            }
        }

        // The current fragment is set directly, because a jump to index 0 while the pager is
        // already on 0 may not fire onPageSelected.
        initCurrentFragment(jumpIndex);
        // 跳转
        mBinding.homeWeatherViewpager.setCurrentItem(jumpIndex, false);

        /*更新数据-缓存页设置*/
        setOffscreenPageLimit();//根据添加的数量，设置预加载
        /*更新界面*/
        if (!ListUtils.isEmpty(mAttentionCityList)) {
            updateTitleUI(mAttentionCityList.get(jumpIndex), jumpIndex);
        }
    }

    /**
     * 初始化响应监听
     */
    private void initListener() {
        /*初始菜单*/
        SettingTabRouter.Companion.getInstance().bindLeftDrawerListener(mLeftDrawerListener);
        /*进入新闻模板*/
        mBinding.homeWeatherNewsLlyt.setOnClickListener(null);
        /*返回键文本*/
        mBinding.homeWeatherNewsBack.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        /*退出新闻模板*/
        mBinding.homeWeatherNewsBack.setOnClickListener(v -> {
            // The back control on the news bar records a click statistic and leaves news mode
            // through gotoTop.
            Tracker.onClick(v);
            QjStatisticHelper.infoClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            gotoTop();
        });
        /*设置菜单栏点击事件*/
        mBinding.includeTitle.weatherMainMine.setOnClickListener(this);
        // The remaining title-bar controls all go to onClick, which switches on the view id.
        mBinding.includeTitle.weatherMainCity.setOnClickListener(this);
        mBinding.includeTitle.weatherMainNewstitleTop.setOnClickListener(this);
        mBinding.includeTitle.weatherMainShare.setOnClickListener(this);
        mBinding.includeTitle.weatherMainStatus.setOnClickListener(this);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Location results reach mAppLocationListener.
        mLocationHelper = new LocationController(this, mAppLocationListener);
    }

    /**
     * 初始化首次启动的缓存配置
     */
    private void initMmkvConfig() {
        // On the first launch only, a flag is set and the current time is stored in ServerConfig;
        // later launches leave that time unchanged.
        if (!CacheStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            CacheStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            long currentTime = System.currentTimeMillis();
            ServerConfig.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
        }


        // The current time string is rewritten on every call.
        String timeStr = TimeChecker.getTimeString();
        CacheStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStr);
    }

    /**
     * 初始化观察者模式
     */
    private void initObserver() {
        //关注城市观察，获取关注城市集合
        mAttentionCityModel.getRefreshAttentionCity().observe(this, attentionCityEntities -> {
            // Only a non-empty result replaces mAttentionList and the drawer cities;
            // BreakDefaultCityEvent is posted for every result, empty ones included.
            if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
                mAttentionList = attentionCityEntities;
                LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntities.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The drawer is not touched once the activity is gone or destroyed.
                if (getActivity() != null) {
                    if (!(getActivity().isDestroyed())) {
                        SettingTabRouter.Companion.getInstance().updateLeftDrawerCities(attentionCityEntities);
                    }
                }

            }
            EventBus.getDefault().post(new BreakDefaultCityEvent());
        });

        //定位城市观察
        mLocationModel.getLocationData().observe(this, refresh -> {
            // A location request goes through the controller; the result returns to
            // mAppLocationListener.
            if (null != mLocationHelper) {
                mLocationHelper.requestLocation();
            }
        });
        //跳过定位城市观察
        mLocationModel.getSkipLocationData().observe(this, isExitLocation -> {
            // Skipping location with an existing location adds start-up dialog 5 to the queued
            // dialogs 3 and 4.
            if (isExitLocation) {
                DialogQueue.getInstance().showDialogs(3, 4, 5);
            } else {
                DialogQueue.getInstance().showDialogs(3, 4);
            }
        });
        //反馈城市弹出框观察者
        mLocationModel.getSelectData().observe(this, select -> selectCity(false));
        //更新权限状态数据---定位UI回调监听
        mLocationModel.getUiData().observe(this, permission -> mAppLocationListener.onPermissionStatus(permission));
        //获取天气数据观察者---定位天气数据回调监听
        mLocationModel.getWeatherData().observe(this, attentionCityEntity -> {
            // Location weather normally feeds updateLocation. A null result falls back to
            // refreshing the already stored location city or, with no city at all, opens the
            // settings screen to add one.
            if (null != attentionCityEntity) {
                // 更新数据
                updateLocation(attentionCityEntity);

                EventBus.getDefault().post(new BreakDefaultCityEvent());
            } else {
                LogUtil.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != mAttentionCityList && !mAttentionCityList.isEmpty()) {
                    //跳转当前已有的定位城市数据
                    updateLocationCity(mAttentionCityModel.getLocationCity(mAttentionCityList));
                } else {
                    //没有城市数据，就直接进入设置界面
                    startAddCityActivity(false);
                }
            }
        });

        //监听配置
        mHomeModel.getConfigData().observe(this, updateConfig -> {
            //刷新广告
            updateAllForAd();
        });
        //监听网络变化
        mHomeModel.getChangeNetworkData().observe(this, changeNetworkBean -> {
            // The flag says whether a network is available and isInitNetStatus whether this is the
            // initial report; a null bean is ignored.
            if (null != changeNetworkBean) {
                changeNetwork(changeNetworkBean.getFlag(), changeNetworkBean.isInitNetStatus());
            }
        });
    }

    /**
     * 配置刷新计时器
     */
    private void initPureTimer() {
        // Config refresh timer, using the interval from AdConfig2, with the same offline and
        // paused-under-another-tab guards as the ad timer.
        int duration = AdConfig2.getConfigRefreshInterval();
        mPureTimeHelper = new TimerHelper(duration);
        mPureTimeHelper.setListener(new TimerHelper.TimerListener() {
            @Override
            public void onTimeTick(long duration) {
            }

            @Override
            public void onTimeFinish() {
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                try {
                    // 前台 或者 其他Fragment上面不刷新
                    if (isPause && AppHolder.instance.isOtherTabShowing()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // UpdateConfigEvent is posted on success and on failure, so subscribers re-read
                // config either way.
                ConfigManager2.getInstance().requestConfig(mContext, new ConfigCallback() {
                    @Override
                    public void onConfigFailed(int i) {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }

                    @Override
                    public void onConfigSuccess() {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }

                });
            }
        });
        // Starts right away; receiveItemEvent cancels it when the app goes to the background and
        // starts it again on return.
        mPureTimeHelper.start();
    }

    /**
     * 初始化广播
     */
    private void initReceiver() {
        // Paired with unRegisterReceiver in onDestroy.
        mHomeModel.registerReceiver(mContext);
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        // Scoped to this fragment, so the models live as long as it does and are shared by all its
        // observers.
        mAttentionCityModel = new ViewModelProvider(this).get(QjAttentionCityModel.class);
        mLocationModel = new ViewModelProvider(this).get(QjLocationModel.class);
        mHomeModel = new ViewModelProvider(this).get(QjHomeModel.class);
    }

    /**
     * 初始化ViewPager2
     */
    private void initViewPager() {
        // Safe to call repeatedly. setLocationCity calls it again so the adapter exists before the
        // first location city is added.
        if (null != mWeatherAdapter) {
            return;
        }
        // The adapter holds the same list object, which is why edits to mFragmentList need
        // notifyDataSetChanged.
        mWeatherAdapter = new QjWeatherAdapter(this, mFragmentList);
        mWeatherAdapter.setOnChildScrollLisener(mOnChildScrollLisener);
        /*设置适配器*/
        mBinding.homeWeatherViewpager.setAdapter(mWeatherAdapter);
        /*监听*/
        mBinding.homeWeatherViewpager.registerOnPageChangeCallback(mOnPageChangeListener);
        /*跳转第1页*/
        mBinding.homeWeatherViewpager.setCurrentItem(0, false);
    }

    /**
     * 初始化 Bg
     */
    private void initWeatherAnim() {
        // The animation view, when the manager creates one, goes under the pages. Animation stays
        // off until a page enables it through updateBackground, and a flag is saved in CacheStore.
        WeatherAnimManager.getInstance().init();
        WeatherAnimManager.getInstance().setCallback(this);
        View animView = WeatherAnimManager.getInstance().createView(mActivityWeak.get());
        if (animView != null) {
            mBinding.homeWeatherContainer.addView(animView);
        }
        //默认
        WeatherAnimManager.getInstance().setAnimEnabled(false);
        CacheStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 判断新闻界面是否展示
     *
     * @return
     */
    private boolean isShowNews() {
        // News mode counts as active whenever the news bar is visible.
        if (mBinding.homeWeatherNewsLlyt == null) {
            return false;
        }
        return mBinding.homeWeatherNewsLlyt.getVisibility() == View.VISIBLE;
    }

    private void nextOptionAction(Intent intent) {
        // The extra is read as JSON into a map, and its id selects the action. The pager first
        // moves to the location city, or to the default city when no location city is stored. One
        // id plays the weather voice after 200 ms; two others write the raw JSON payload to a file
        // under a constant name.
        String value = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(value)) {
            return;
        }
        WeakHashMap<String, String> mapData = GsonHelper.getInstance().fromJson(value, WeakHashMap.class);
        String id = mapData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(id)) {
            return;
        }
        AttentionCityEntity itemData = CityDatabase.getInstance().getLocationCity();

        if (itemData == null) {
            itemData = CityDatabase.getInstance().getDefaultCity();
        }

        if (itemData != null) {
            setCurrentCityForPush(itemData.getAreaCode());
        }

        if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The 200 ms delay lets the page switch from setCurrentCityForPush settle before the
            // voice starts.
            QjMainApp.runOnMainThreadDelayed(() -> startPlayCurrentVoice(), 200);
        } else if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            FileUtils.INSTANCE.writeFile(getContext(), value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            FileUtils.INSTANCE.writeFile(getContext(), value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    /**
     * 切换到首页tab
     */
    private void requestSwitchToHomeTab() {
        // Adding or switching a city from elsewhere first brings the home tab forward.
        AppHolder.instance.switchToHomeTab();
    }

    /**
     * 选择城市
     *
     * @param isLocationFailed 是否定位失败
     */
    private void selectCity(boolean isLocationFailed) {
        //当前城市列表>0  就不进入选择城市的流程
        if (isLocationFailed && null != mAttentionCityList && !mAttentionCityList.isEmpty()) {
            return;
        }
        startAddCityActivity(false);
    }

    /**
     * 城市跳转
     *
     * @param areaCode
     */
    private void setCurrentCity(String areaCode) {
        // The code is kept even when empty; initFragments later compares against it to choose the
        // start page.
        mPushAreaCode = areaCode;
        if (TextUtils.isEmpty(mPushAreaCode)) {
            return;
        }
        if (null != mAttentionCityList && !mAttentionCityList.isEmpty()) {
            int position = -1;
            for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
                if (null == attentionCityEntity) {
                    continue;
                }
                if (mPushAreaCode.equals(attentionCityEntity.getAreaCode())) {
                    position = mAttentionCityList.indexOf(attentionCityEntity);
                    break;
                }
            }
            // An area code that matches no city leaves the pager, title and dots as they are.
            if (position >= 0 && position < mAttentionCityList.size()) {
                mBinding.homeWeatherViewpager.setCurrentItem(position, false);
                boolean isLocationCity = mAttentionCityList.get(position).getIsPosition() == 1;
                updateTitle(mAttentionCityList.get(position), isLocationCity);
                updatePoint(mAttentionCityList.size(), position);
            }
        }

    }


    /**
     * 推送过来的天气code
     *
     * @param areaCode
     */
    private void setCurrentCityForPush(String areaCode) {
        // Push entry: page to the city, leave news mode and make sure the title bar is visible.
        setCurrentCity(areaCode);
        gotoTop();
        updateTitleByPush();
    }


    /**
     * 设置选中的城市
     *
     * @param selectAreacode
     */
    private void setItemClickCity(String selectAreacode) {
        // Nothing happens while no city is loaded. Exceptions during lookup or paging are printed
        // and swallowed.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        try {
            int nextItemIndex = 0;
            for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
                if (selectAreacode.equals(attentionCityEntity.getAreaCode())) {
                    nextItemIndex = mAttentionCityList.indexOf(attentionCityEntity);
                    break;
                }
            }
            if (nextItemIndex != -1 && nextItemIndex < mAttentionCityList.size()) {
                // AppHolder is told about the selection before the pager moves.
                AppHolder.instance.onCitySelected();
                mBinding.homeWeatherViewpager.setCurrentItem(nextItemIndex);
                updatePoint(mAttentionCityList.size(), nextItemIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位成功后 设置当前的定位城市
     *
     * @param locationEntity
     */
    private void setLocationCity(AttentionCityEntity locationEntity) {
        // Places the newly located city into the list. With no cities it becomes the only page.
        // When the same area is already the position city, it is updated in place. Otherwise it
        // replaces the matching or old location entry and takes over the default flag where
        // needed, and every page is rebuilt. A null entity is ignored.
        if (null == locationEntity) {
            return;
        }
        initViewPager();
        String detailDistrict = locationEntity.getDetailAddress();
        String areaCode = locationEntity.getAreaCode();
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            mAttentionCityList = new ArrayList<>();
            mAttentionCityList.add(locationEntity);

            //1、new  fragment
            QjWeatherFragment fragment = QjWeatherFragment.newInstance(locationEntity);
            // Goes through the duplicate check so a page for the same area is not added twice.
            deleteChongfuAddFragment(fragment);

            mBinding.homeWeatherViewpager.setCurrentItem(0);
            //设置定位icon
            updateTitle(locationEntity, true);
            updateLocationIcon(0, true);

            initCurrentFragment(0);
            return;
        }

        // One pass finds the entry with the located area code, which also receives the reset flag,
        // and the last entry flagged as position city.
        AttentionCityEntity prevItemCityGone = null;
        AttentionCityEntity prevLocationCityGone = null;
        for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
            if (areaCode.equals(attentionCityEntity.getAreaCode())) {
                attentionCityEntity.setReset(locationEntity.isReset());
                prevItemCityGone = attentionCityEntity;
            }
            if (attentionCityEntity.isPositionCity()) {
                prevLocationCityGone = attentionCityEntity;
            }
        }

        if (null != prevItemCityGone) {
            // 判断当前城市是否为定位城市
            if (prevItemCityGone.isPositionCity()) {
                prevItemCityGone.setDistrict(locationEntity.getDistrict());
                prevItemCityGone.setDetailAddress(detailDistrict);
                prevItemCityGone.setIsPosition(1);
                //需要重置或当前页就是该城市时,切回第一页
                QjWeatherFragment currentFragment = mCurrentFragment;
                if (prevItemCityGone.isReset() || (null != currentFragment && areaCode.equals(currentFragment.getAreaCode()))) {
                    prevItemCityGone.setReset(false);
                    mBinding.homeWeatherViewpager.setCurrentItem(0);
                    if (null != mFragmentList) {
                        updatePoint(mFragmentList.size(), 0);
                    }
                    updateLocationIcon(0, true);
                    LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + locationEntity);
                    updateTitle(locationEntity, true);
                }
                updateLocationCity(prevItemCityGone);
                return;
            }

            // 移除选择的城市
            mAttentionCityList.remove(prevItemCityGone);

            // 获取添加时间 和 新增标记
            locationEntity.setAttentionTime(prevItemCityGone.getAttentionTime());
            // The replacing entity keeps the removed entry's attention time and manual-insert
            // marker (1), so sorting and the delete rule below treat it like that entry.
            if (1 == prevItemCityGone.getInsertFrom()) {
                locationEntity.setInsertFrom(1);
            }

            // 将默认城市属性给到新的定位城市上
            if (prevItemCityGone.isDefaultCity()) {
                // The default flag moves from the replaced entry to the located city.
                prevItemCityGone.setIsDefault(0);
                locationEntity.setIsDefault(1);
            }

            // 处理旧定位城市
            if (null != prevLocationCityGone) {
                // The old location city loses its flag. When it had been inserted automatically
                // (insertFrom 0) it is also removed; if it was not in the list and the replaced
                // entry was default, the default flag goes to the located city.
                prevLocationCityGone.setIsPosition(0);
                // 如果上一个定位城市是自动插入则删除
                if (prevLocationCityGone.getInsertFrom() == 0
                        && !mAttentionCityList.remove(prevLocationCityGone)
                        && prevItemCityGone.isDefaultCity()) {
                    prevItemCityGone.setIsDefault(0);
                    locationEntity.setIsDefault(1);
                }
            }
        } else {
            // The located area is new. An old location city loses its flag and is removed when
            // auto-inserted, passing on its default flag. When the user added it, it keeps its
            // place and gives up default status only if it got it by defaultCityFrom 0.
            if (null != prevLocationCityGone) {
                // 旧的定位城市需要置为非定位城市
                prevLocationCityGone.setIsPosition(0);
                // 如果上一个定位城市是自动插入则删除否则置为非定位城市
                if (prevLocationCityGone.getInsertFrom() == 0) {
                    mAttentionCityList.remove(prevLocationCityGone);
                    // 将默认城市属性给到新的定位城市上
                    if (prevLocationCityGone.isDefaultCity()) {
                        prevLocationCityGone.setIsDefault(0);
                        locationEntity.setIsDefault(1);
                    }
                } else {
                    //当前定位城市为默认城市,就把默认去除
                    if (0 == prevLocationCityGone.getDefaultCityFrom() && prevLocationCityGone.isDefaultCity()) {
                        prevLocationCityGone.setIsDefault(0);
                        locationEntity.setIsDefault(1);
                    }
                }
            }
        }

        //移除所有默认城市属性
        if (locationEntity.isDefaultCity()) {
            // When the located city is default, all other entries drop the flag, so exactly one
            // default remains.
            for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
                if (null == attentionCityEntity) {
                    continue;
                }
                attentionCityEntity.setIsDefault(0);
            }
        }
        // 将定位城市置入列表
        mAttentionCityList.add(locationEntity);
        // Inserting a city can shift every index, so the whole fragment list is rebuilt in the new
        // sorted order and the pager goes back to page 0 instead of inserting one page.
        Collections.sort(mAttentionCityList);
        // 更新所有Fragment
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        mFragmentList.clear();
        for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
            QjWeatherFragment fragment = QjWeatherFragment.newInstance(attentionCityEntity);
            mFragmentList.add(fragment);
        }
        mWeatherAdapter.notifyDataSetChanged();
        mBinding.homeWeatherViewpager.setCurrentItem(0);
        updatePoint(mFragmentList.size(), 0);
        updateLocationIcon(0, true);
        updateTitle(locationEntity, true);
        setOffscreenPageLimit();
    }

    /**
     * 设置位置icon
     *
     * @param isLocationCity
     */
    private void setLocationIcon(boolean isLocationCity) {
        if (isLocationCity) {
            mBinding.includeTitle.locationIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeTitle.locationIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置viewPagerLimit
     */
    private void setOffscreenPageLimit() {
        // The limit equals the city count, so all pages stay in memory. With 4 cities the limit is
        // 4. An empty list leaves the limit unchanged.
        if (null == mBinding.homeWeatherViewpager) {
            return;
        }
        if (ListUtils.isEmpty(mAttentionCityList)) {
            return;
        }
        mBinding.homeWeatherViewpager.setOffscreenPageLimit(mAttentionCityList.size());
    }

    /**
     * 设置pageLimit
     */
    private void setPageLimit() {
        // Same rule as setOffscreenPageLimit: the limit follows the city count and an empty list
        // leaves it unchanged.
        if (null == mBinding.homeWeatherViewpager) {
            return;
        }
        if (ListUtils.isEmpty(mAttentionCityList)) {
            return;
        }
        mBinding.homeWeatherViewpager.setOffscreenPageLimit(mAttentionCityList.size());
    }

    /**
     * 设置标题
     *
     * @param cityName
     * @param isLocation
     */
    private void setTitleText(String cityName, boolean isLocation, AnimatorSet set) {
        // An empty name keeps the previous title. Only cityName is used here; the location flag
        // and animator are not read.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        mBinding.includeTitle.weatherMainNewstitleTop.setVisibility(View.VISIBLE);
        mBinding.includeTitle.weatherMainNewstitleTop.setText(cityName);
    }

    /**
     * 显示权限弹窗
     */
    private void showPermissionDialog() {
        // The dialog is told the last permission status seen in updatePermissionUI.
        if (null != mLocationModel) {
            mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true, false);
        }
    }

    /**
     * 显示状态提示
     *
     * @param tipsEntity
     */
    private void showStatusTips(QjTipsEntity tipsEntity) {
        // A tip is queued before being shown, so dimissStatusTips can later remove it and show the
        // next one.
        if (null == mTipsManager) {
            return;
        }
        mTipsManager.addTips(tipsEntity);
        mTipsManager.showTips(tipsEntity);
    }

    /**
     * 平滑滚动到指定位置
     *
     * @param moduleId
     */
    private void smoothScrollItemHolder(int moduleId) {
        // Scrolls only to a valid adapter position, after 300 ms so the list has laid out.
        // mCurrentFragment and its adapter must be set when this runs.
        int position = mCurrentFragment.mMultiTypeAdapter.getPosition(moduleId);
        if (position >= 0 && position < mCurrentFragment.mMultiTypeAdapter.getItemCount()) {
            QjMainApp.runOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    mCurrentFragment.getRecyclerView().smoothScrollToPosition(position);
                }
            }, 300);
        }
    }

    /**
     * 启动添加城市Activity
     *
     * @param showLocation 当定位失败时
     */
    private void startAddCityActivity(boolean showLocation) {
        // Every caller ends in the settings screen; the argument does not change the destination.
        SettingTabRouter.Companion.getInstance().navigateToSetting();
    }

    /**
     * 播放语音播报
     */
    private void startPlayCurrentVoice() {
        if (null != mCurrentFragment) {
            mCurrentFragment.startPlayVoice(null);
        }
    }


    private void systemTimeRequestBean() {
        // Returning from time settings makes the current page refresh itself, but only once the
        // pager is set up.
        if (null == mWeatherAdapter) {
            return;
        }
        if (null != mCurrentFragment) {
            mCurrentFragment.autoRefresh();
        }
    }

    private void updateAllAd() {
        // Only the visible page refreshes its ad items.
        if (null == mWeatherAdapter) {
            return;
        }
        QjWeatherFragment currentFragment = mCurrentFragment;
        if (null == currentFragment) {
            return;
        }
        currentFragment.updateVisibleItem();
    }

    private void updateAllForAd() {
        // While paused nothing is refreshed. The first refresh runs one second later and every
        // later one runs at once.
        if (isPause) return;
        if (isFirstUpdateAd) {
            // 第一次刷新广告时延迟1秒
            QjMainApp.runOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    updateAllAd();
                }
            }, 1000);
            isFirstUpdateAd = false;
        } else {
            updateAllAd();
        }
    }

    /**
     * 更新Background
     */
    private void updateBackground(boolean isCache, int animStatus) {
        // Nothing happens without a target bean. The background uses its area code, sky condition
        // and night flag, and the title background colour follows the current page.
        if (mTargetBean == null) return;

        UpdateBgEntity entity = new UpdateBgEntity();
        entity.isCache = isCache;
        entity.animStatus = animStatus;
        entity.areaCode = mTargetBean.areaCode;
        entity.skycon = mTargetBean.skycon;
        entity.isNight = mTargetBean.isNight;

        LogUtil.e(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseFragment.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCache + StringDecoder.decode(new byte[]{}, new byte[]{}) + animStatus);

        WeatherAnimManager.getInstance().updateBackground(entity);
        if (null != mCurrentFragment) {
            mBinding.homeWeatherContainerAlp.setBackgroundColor(mCurrentFragment.getBackgroundResource());
        }
    }

    /**
     * Shorthand for a non-cache update with the given animation status.
     */
    private void updateBackground(int animStatus) {
        updateBackground(false, animStatus);
    }

    /**
     * 更新定位信息
     *
     * @param attentionCityEntity
     */
    private void updateLocation(AttentionCityEntity attentionCityEntity) {
        // Stores the located district in both location stores, rebuilds mAttentionList with the
        // located city in front of any same-area entry, asks for fresh city info, places the city
        // into the pager, clears the permission tip when permission is held, and queues the
        // location dialog.
        LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntity);
        if (attentionCityEntity == null) {
            return;
        }
        //定位区县
        UserLocationStore.setAreaCode(attentionCityEntity.getAreaCode());
        // Both stores receive the same fields; LocationStore's area code is overwritten again by
        // updateTitle whenever the title changes.
        UserLocationStore.setDistrict(attentionCityEntity.getDistrict());
        UserLocationStore.setDetailAddress(attentionCityEntity.getDetailAddress());
        UserLocationStore.setCity(attentionCityEntity.getCity());

        //定位区县地区码
        LocationStore.getInstance().setAreaCode(attentionCityEntity.getAreaCode());
        LocationStore.getInstance().setDistrict(attentionCityEntity.getDistrict());
        LocationStore.getInstance().setDetailAddress(attentionCityEntity.getDetailAddress());

        //定位城市与获取到的城市数据集合比较，如果有相同的城市，就定位城市优先级高
        List<AttentionCityEntity> newlist = new LinkedList<>();
        // Works on a copy, so mAttentionList is replaced rather than modified while observers may
        // still hold it.
        if (mAttentionList != null && !mAttentionList.isEmpty()) {
            newlist.addAll(mAttentionList);
            String dingweiCode = attentionCityEntity.getAreaCode();
            for (AttentionCityEntity cityEntity : newlist) {
                if (cityEntity == null) {
                    continue;
                }
                if (dingweiCode.equals(cityEntity.getAreaCode())) {
                    //删除
                    newlist.remove(cityEntity);
                    // Breaking right after the removal is required: continuing the for-each over
                    // the modified LinkedList would throw ConcurrentModificationException.
                    break;
                }
            }
        } else {
            LogUtil.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //旧的城市集合-比较结束
        if (attentionCityEntity.isDefaultCity()) {
            //移除所有默认城市
            for (AttentionCityEntity cityEntity : newlist) {
                if (null == cityEntity) {
                    continue;
                }
                cityEntity.setIsDefault(0);
            }
        }
        // The located entity goes in first, then sorting fixes the final order; when it is
        // default, all others were cleared above.
        newlist.add(0, attentionCityEntity);
        Collections.sort(newlist);
        mAttentionList = newlist;
        LogUtil.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // With no stored cities a fresh location check starts; otherwise updated info for the
        // stored cities is requested and arrives through the refresh observer.
        List<AttentionCityEntity> attentionCityEntities = mAttentionCityModel.queryAttentionCity();
        if (attentionCityEntities == null || attentionCityEntities.isEmpty()) {
            mLocationModel.checkLocation(this, false, false);
            //初始化定位
        } else { //请求关注城市集合
            mAttentionCityModel.requestAttentionCityInfo(attentionCityEntities);
        }


        //更新位置表头定位的数据
        SettingTabRouter.Companion.getInstance().onLocationSuccess();
        //设置定位城市
        setLocationCity(attentionCityEntity);
        // Holding the permission means the location tip is removed, using a constant status value.
        if (null != mLocationHelper && mLocationHelper.hasPermission(this)) {
            updatePermissionUI(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //首页弹窗逻辑
        DialogQueue.getInstance().checkLocationDialog(attentionCityEntity.getDistrict(), attentionCityEntity.getDetailAddress(), new DialogCallback() {
            @Override
            public void onFirstClick(String value) {
                // Each of the three dialog actions closes the dialog the same way; the list
                // callbacks are delegated to DialogCallbackHelper.
                HomeDialogHelper.onDialogClosed();
            }

            @Override
            public void onSecondClick(String value) {
                HomeDialogHelper.onDialogClosed();
            }

            @Override
            public void clickCancel() {
                HomeDialogHelper.onDialogClosed();
            }

            @Override
            public void onListResult(List list) {
                DialogCallbackHelper.onListResult(this, list);
            }

            @Override
            public void onDialogDismiss() {
                DialogCallbackHelper.onDialogDismiss(this);
            }

            @Override
            public void onListFailure(List list) {
                DialogCallbackHelper.onListFailure(this, list);
            }
        });
    }

    /**
     * 更新横向位置
     *
     * @param cityEntity
     */
    private void updateLocationCity(AttentionCityEntity cityEntity) {
        // Refreshes the page of the given city, or the current page when the city or list is
        // missing. Nothing happens before the adapter exists.
        if (null == mWeatherAdapter) {
            return;
        }
        QjWeatherFragment fragment;
        if (null != mAttentionCityList && null != cityEntity) {
            int position = mAttentionCityList.indexOf(cityEntity);
            fragment = mFragmentList.get(position);
        } else {
            fragment = mCurrentFragment;
        }
        if (null != fragment) {
            fragment.locationRefresh();
        }
    }

    /**
     * 更新定位按钮
     *
     * @param currentPos     当前位置
     * @param isLocationCity 是否新增了定位城市
     */
    private void updateLocationIcon(int currentPos, boolean isLocationCity) {
        if (null == mFragmentList) {
            return;
        }
        if (!mFragmentList.isEmpty() && currentPos == 0) {
            if (isLocationCity) {
                Drawable drawable = BaseApplication.getContext().getResources().getDrawable(R.drawable.qj_title_location_selector);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            }
        }
    }

    /**
     * 更新首页通知栏
     *
     * @param data
     */
    private void updateMainViewNotification(QjRealTimeWeatherBean data) {
        // Broadcasts the bean through TaskManager under a constant event name, then marks it as a
        // location city.
        if (null == data) {
            return;
        }
        TaskManager.getInstance().sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        //通知栏
        data.setIsLoactionCity(true);
    }


    /**
     * 更新网络
     *
     * @param isNetVisible 是否有网络
     */
    private void updateNetUI(boolean isNetVisible) {
        // No network shows the no-network tip; a network removes it.
        QjTipsEntity tipsEntity = new QjTipsEntity();
        tipsEntity.show = isNetVisible;
        tipsEntity.level = QjTipsStatus.unnetwork_cache.getLevel();
        tipsEntity.status = QjTipsStatus.unnetwork_cache;
        if (isNetVisible) {
            //有网络展示
            dimissStatusTips(tipsEntity);
        } else {
            //无网络展示
            showStatusTips(tipsEntity);
        }
    }

    /**
     * 通知
     *
     * @param result
     */
    private void updateNotify(QjRealTimeWeatherBean result) {
        // The notification switch defaults to on when never set.
        boolean isOpen = CacheStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!isOpen) {
            return;
        }
        initAndShowNotfiy(result);
    }

    /**
     * 更新定位权限
     *
     * @param isPermission 定位权限
     * @param status       定位开关
     */
    private void updatePermissionUI(boolean isPermission, String status) {
        // The status is kept for later permission dialogs. true shows the location tip and false
        // removes it.
        this.mPermissionStatus = status;
        QjTipsEntity tipsEntity = new QjTipsEntity();
        tipsEntity.show = isPermission;
        tipsEntity.level = QjTipsStatus.location.getLevel();
        tipsEntity.status = QjTipsStatus.location;
        if (isPermission) {
            showStatusTips(tipsEntity);
        } else {
            dimissStatusTips(tipsEntity);
        }
    }

    /**
     * 更新indicator
     */
    private void updatePoint(int count, int position) {
        // The dot row is rebuilt from scratch each time. For count 3 and position 1 it holds three
        // 10 dp dots with the middle one selected. A count of 0 or 1 leaves no dots, since one
        // page needs no indicator.
        if (null == mBinding.includeTitle.weatherMainPointLlyt) {
            return;
        }
        if (count <= 1) {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
            return;
        }
        mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils2.dp2px(mContext, 10F), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT;
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            if (i == position) {
                imageView.setImageResource(R.drawable.qj_indicator_sel_selector);
            } else {
                imageView.setImageResource(R.drawable.qj_indicator_nor_selector);
            }
            mBinding.includeTitle.weatherMainPointLlyt.addView(imageView);
        }
    }

    /**
     * Status 2 shows the loading tip. Status 1 removes it, shows the finished tip and removes that
     * two seconds later. Any other status changes nothing.
     */
    private void updateRefreshUI(int status) {
        QjTipsEntity refresh = new QjTipsEntity();
        refresh.level = QjTipsStatus.refresh_loading.getLevel();
        refresh.status = QjTipsStatus.refresh_loading;
        if (2 == status) {
            refresh.show = true;
            showStatusTips(refresh);
        } else if (1 == status) {
            refresh.show = false;
            dimissStatusTips(refresh);

            QjTipsEntity finish = new QjTipsEntity();
            finish.show = true;
            finish.level = QjTipsStatus.refresh_finish.getLevel();
            finish.status = QjTipsStatus.refresh_finish;
            showStatusTips(finish);

            QjMainApp.runOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    QjTipsEntity finish1 = new QjTipsEntity();
                    finish1.show = false;
                    finish1.level = QjTipsStatus.refresh_finish.getLevel();
                    finish1.status = QjTipsStatus.refresh_finish;
                    dimissStatusTips(finish1);
                }
            }, 2 * 1000);
        }
    }

    /**
     * Alpha 0.5 or more gives dark status-bar content and anything less gives light content; for
     * example 0.7 gives dark and 0.2 gives light.
     */
    private void updateStatusBar(float alpha) {
        if (alpha >= 0.5) {
            StatusBarHelper.setDarkMode(getActivity());
        } else {
            StatusBarHelper.setLightMode(getActivity());
        }
    }

    /**
     * 更新标题
     *
     * @param attentionCityEntity
     * @param isLoation
     */
    private void updateTitle(AttentionCityEntity attentionCityEntity, boolean isLoation) {

        // With a detail address the title is district, space, address, so district "D" and address
        // "S" give "D S"; without one it is just the city name.
        String title = "";
        if (!TextUtils.isEmpty(attentionCityEntity.getDetailAddress())) {
            title = attentionCityEntity.getDistrict() + " " + attentionCityEntity.getDetailAddress();
        } else {
            title = attentionCityEntity.getCityName();
        }
        // The shared LocationStore is updated only for entities with an area code, and its title
        // only when the title is non-empty.
        if (!TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
            LocationStore.getInstance().setAreaCode(attentionCityEntity.getAreaCode());
            //上级areacode
            LocationStore.getInstance().setParentAreaCode(attentionCityEntity.getParentAreaCode());
            LocationStore.getInstance().setPositionCity(attentionCityEntity.isPositionCity());
        }
        if (!TextUtils.isEmpty(title)) {
            LocationStore.getInstance().setTitle(title);
        }

        setTitleText(title, isLoation, new AnimatorSet());

        if (!TextUtils.isEmpty(title)) {
            title.length();
        }
        setLocationIcon(isLoation);
    }

    /**
     * title状态修改
     *
     * @param alpha
     */
    private void updateTitleStatus(float alpha) {
        // Only the placeholder fades with alpha. Every title control is unselected and the title
        // root is forced fully opaque.
        if (null != mBinding.homeWeatherPlaceholderFlyt) {
            mBinding.homeWeatherPlaceholderFlyt.setAlpha(alpha);
        }
        mBinding.includeTitle.weatherMainNewstitleTop.setSelected(false);
        mBinding.includeTitle.locationIcon.setSelected(false);
        mBinding.includeTitle.weatherMainMine.setSelected(false);
        mBinding.includeTitle.weatherMainStatus.setSelected(false);
        mBinding.includeTitle.weatherMainPointLlyt.setSelected(false);
        mBinding.includeTitle.getRoot().setAlpha(1f);
    }

    /**
     * 更新标题Title
     *
     * @param attentionCityEntity 关注城市实体类
     */
    private void updateTitleUI(AttentionCityEntity attentionCityEntity, int i) {
        // Applies the title, location icon and dots for index i. Nothing is done without an entity
        // or while no page exists.
        if (null == attentionCityEntity) {
            return;
        }
        //没有数据的的情况下,不操作标题
        if (null == mFragmentList || mFragmentList.isEmpty()) {
            return;
        }
        int listSize = mFragmentList.size();
        // 如果有数据的情况下，我们看一下当前Item是定位还是非定位
        boolean isLocationCity = attentionCityEntity.isPositionCity();
        updateTitle(attentionCityEntity, isLocationCity);
        updateLocationIcon(i, isLocationCity);
        updatePoint(listSize, i);

    }

    /**
     * 判断时间有效性
     *
     * @param isFirstFragment
     */
    private void validateDate(boolean isFirstFragment) {
        // Checked only for the first page and only after a check time has been recorded. A gap
        // over one hour either way shows the time tip: 90 minutes shows it, 30 minutes removes it.
        // Math.abs also catches a clock set backwards.
        long lastCheckTime = AppConstants2.lastCheckTime;
        if (isFirstFragment && lastCheckTime != 0L) {
            long currentTime = System.currentTimeMillis();
            long timeLag = currentTime - lastCheckTime;
            long maxTimeLag = 60 * 60 * 1000;
            boolean isVisible = Math.abs(timeLag) > maxTimeLag;
            QjTipsEntity tipsEntity = new QjTipsEntity();
            tipsEntity.show = isVisible;
            tipsEntity.level = QjTipsStatus.time_invalidate.getLevel();
            tipsEntity.status = QjTipsStatus.time_invalidate;
            if (isVisible) {
                showStatusTips(tipsEntity);
            } else {
                dimissStatusTips(tipsEntity);
            }
        }
    }

    /**
     * 网络状态变化
     *
     * @param netVisible
     * @param isInitNet
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean netVisible, boolean isInitNet) {
        //显示离线模式
        updateNetUI(netVisible);
        //全部fragment更新
        if (null == mFragmentList || mFragmentList.isEmpty()) {
            //没有mFragmentList集合,不执行后续代码
            return;
        }
        //刷新Fragment数据
        try {
            // While news is shown the pages are not updated; only the network tip changes.
            if (mBinding.homeWeatherNewsLlyt.getVisibility() == View.VISIBLE) {
                return;
            }
            for (QjWeatherFragment fragment : mFragmentList) {
                if (null == fragment) {
                    return;
                }
                // Pages receive whether this is a change after the initial report, plus the
                // network state.
                fragment.updateNetwork(!isInitNet, netVisible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击默认城市
     */
    public void clickDefaultCity() {
        // The default city is read from the database, so it is found even if the drawer list is
        // stale; the current page also scrolls back to its top.
        AttentionCityEntity cityEntity = CityDatabase.getInstance().getDefaultCity();
        if (cityEntity != null) {
            String areacode = cityEntity.getAreaCode();
            if (!TextUtils.isEmpty(areacode)) {
                setItemClickCity(areacode);
            }
        }
        //滑动到顶部
        gotoTop();
    }

    /**
     * 删除城市
     *
     * @param areaCode
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteFragment(String areaCode) {
        // Removes the city, its cached weather and its page, reassigns the default flag when
        // needed, and resets the pager to page 0.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        //获取删除后的索引
        int deleteIndex = 0;
        for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
            if (areaCode.equals(attentionCityEntity.getAreaCode())) {
                deleteIndex = mAttentionCityList.indexOf(attentionCityEntity);
                break;
            }
        }
        //从数据集合移除
        AttentionCityEntity removeObj = mAttentionCityList.remove(deleteIndex);

        // The entity is removed from mAttentionList by object identity/equality as well, so the
        // add-city limit counts one less.
        if (mAttentionList != null) {
            mAttentionList.remove(removeObj);
        }
        LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + removeObj);
        if (null != removeObj) {
            // All cached weather for the removed area is cleared so it is not reused if the city
            // is added again.
            WeatherDaysCache.saveDaysData(removeObj.getAreaCode(), null);
            WeatherDaysCache.saveDaysJson(removeObj.getAreaCode(), "");
            WeatherRealTimeCache.saveRealTime(removeObj.getAreaCode(), null);
            WeatherMmkvCache.saveData(removeObj.getAreaCode(), null);
            // A deleted default city hands the default flag to whichever city is now first.
            if (removeObj.isDefaultCity()) {
                if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
                    AttentionCityEntity defaultCity = mAttentionCityList.get(0);
                    defaultCity.setIsDefault(1);
                }
            }

        }

        //删除对应fragment
        if (!TextUtils2.isEmptyList(mFragmentList) && deleteIndex < mFragmentList.size()) {
            // The page at the same index is removed, which keeps both lists aligned.
            mFragmentList.remove(deleteIndex);
        }
        if (null != mWeatherAdapter) {
            mWeatherAdapter.notifyDataSetChanged();
        }
        //删除对应的指示点
        deletePointView(deleteIndex);
        //判断是否要切换fragment的位置
        deleteCompleteSwitchToFirst();
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The view comes from view binding, which is why getLayoutId returns 0.
        mBinding = QjFragmentHomeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public Activity getParentActivity() {
        // Assumes mContext is the hosting Activity; the cast fails otherwise.
        return (Activity) mContext;
    }

    public void gotoTop() {
        // Leaves news mode. It is ignored before the view exists or on a fast repeated click, and
        // it re-enables swiping, asks for animStatus 2 and resets the current page.
        if (null == mBinding) {
            return;
        }
        if (ClickGuard.isFastClick()) return;
        updateBackground(2);
        if (mBinding.homeWeatherViewpager != null) mBinding.homeWeatherViewpager.setUserInputEnabled(true);
        if (null != mCurrentFragment) {
            mCurrentFragment.reset();
        }

    }

    public void hotStartRefresh() {
        // Hot-start path: request fresh city info (or a location check when none are stored), show
        // the hot-start dialog, refresh ad config when that service is registered, and refresh the
        // current page.
        if (mAttentionCityModel == null) {
            return;
        }
        List<AttentionCityEntity> attentionCityEntities = mAttentionCityModel.queryAttentionCity();
        if (attentionCityEntities == null || attentionCityEntities.isEmpty()) {
            mLocationModel.checkLocation(this, false, false);
            //初始化定位
        } else { //请求关注城市集合
            mAttentionCityModel.requestAttentionCityInfo(attentionCityEntities);
        }

        showHotDialog();
        OsAdConfigService adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        if (adConfigService != null) {
            adConfigService.refreshAdConfig();
        }

        if (mCurrentFragment != null) {
            mCurrentFragment.autoRefresh();
        }
    }

    /**
     * Start-up order matters here: the weak activity and tips manager come before the timers and
     * views that use them, the adapter before the city pages, and the ViewModels before the
     * receiver, location and city loading that call into them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //弱引用
        mActivityWeak = new WeakReference<>(getActivity());
        ServiceFacade.INSTANCE.attachFragment(this);
        // 初始化 状态管理器
        mTipsManager = new QjTipsManager();
        // Ad refresh interval from AdConfig2; the timer starts at once and receiveItemEvent
        // cancels and restarts it with app background changes.
        int duration = AdConfig2.getAdRefreshInterval();
        mTimeHelper = new TimerHelper(duration);
        mTimeHelper.setListener(mTimerListener);
        // 启动广告刷新的计时器
        mTimeHelper.start();
        //配置刷新计时器
        initPureTimer();
        //初始化沉浸式状态栏
        initStatusBar();
        //初始化动画管理
        initWeatherAnim();
        //设置ViewPager的适配器
        initViewPager();
        //绑定数据
        initCoreView();
        //初始化viewmodel
        initViewModel();
        //初始化广播
        initReceiver();
        //初始化定位
        initLocation();
        //初始化关注城市
        initAttentionCity();
        //初始化配置弹窗
        initAdAndOperate();
        //初始化监听事件
        initListener();
        //初始化注册观察数据
        initObserver();
        //拉取点赞数据
        requestZanInfo();
    }

    /**
     * 处理启动页面的Intent
     *
     * @param intent
     */
    public void initIntent(Intent intent) {
        // Reads the activity's own launch intent rather than the argument. Only a matching
        // entrance value triggers the hot-start refresh and push action; every other launch just
        // logs.
        if (getParentActivity() == null) {
            return;
        }
        Intent activityIntent = getParentActivity().getIntent();
        if (activityIntent == null) {
            return;
        }
        Bundle bundle = activityIntent.getExtras();
        if (bundle == null) {
            return;
        }
        String entrance = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(entrance)) {
            LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            hotStartRefresh();
            nextOptionAction(activityIntent);
            if (intent != null) {
                intent.getExtras();
            }
        } else {
            LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    public void initStatusBar() {
        // Height is the status bar plus 44 dp. A 72 px status bar on a density-3 screen gives 72 +
        // 132 = 204 px.
        ViewGroup.LayoutParams placeholderParams = mBinding.homeWeatherPlaceholderFlyt.getLayoutParams();
        placeholderParams.height = StatusBarUtil.getStatusBarHeight(getActivity()) + DensityUtil.dp2px(getActivity(), 44f);
        mBinding.homeWeatherPlaceholderFlyt.setLayoutParams(placeholderParams);
    }

    /**
     * 监听此方法来处理抽屉列表事件
     * 如果城市被删除，更新列表数据
     */

    public void notifyCity() {
        // Reloads all cities from the database and re-sorts both lists in place, relying on the
        // two orderings matching so index i stays the same city. Every default-city page then
        // pushes its realtime data, or cached data, to the notification path, and the pager
        // returns to page 0.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        if (null == mWeatherAdapter) {
            return;
        }
        List<AttentionCityEntity> cityEntities = CityDatabase.getInstance().queryAllCities();
        /*设置横向列表数据*/
        if (cityEntities == null || cityEntities.isEmpty()) {
            return;
        }
        Collections.sort(cityEntities);
        mAttentionCityList.clear();
        mAttentionCityList.addAll(cityEntities);

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        Collections.sort(mFragmentList);
        mWeatherAdapter.notifyDataSetChanged();
        int mFragmentListSize = mFragmentList.size();
        for (int i = 0; i < mFragmentListSize; i++) {
            QjWeatherFragment qjWeatherFragment = mFragmentList.get(i);
            if (qjWeatherFragment.isDefaultCity()) {
                QjRealTimeWeatherBean realtime = qjWeatherFragment.getCurrentRealTimeBean();
                if (null == realtime) {
                    try {
                        // Cached realtime for the default page is read from the city at the same
                        // index; any lookup failure is printed and null goes on to
                        // updateMainViewNotification, which ignores it.
                        AttentionCityEntity cityEntity = mAttentionCityList.get(i);
                        if (cityEntity != null) {
                            realtime = RealTimeWeatherHelper.getCachedRealTime(
                                    mContext,
                                    cityEntity.getAreaCode(),
                                    getCityName(cityEntity)
                            );
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                updateMainViewNotification(realtime);
            }
        }
        // Viewpager 跳转
        mBinding.homeWeatherViewpager.setCurrentItem(
                0,
                false
        );

        // 进行城市切换
        AttentionCityEntity city = mAttentionCityList.get(0);
        updatePoint(mFragmentList.size(), 0);
        if (city != null) {
            updateLocationIcon(0, city.isPositionCity());
            updateTitle(city, city.isPositionCity());
        }

    }

    /**
     * 监听返回键
     *
     * @param callback 回调
     */
    public void onBackDownFromActivity(BackCallback callback) {
        // Back first leaves news mode; only otherwise does the caller's callback run.
        if (isShowNews()) {
            gotoTop();
        } else if (callback != null) {
            callback.onBack();
        }
    }

    @Override
    public void onClick(View v) {
        // The click statistic is recorded before the fast-click guard, so discarded repeat taps
        // are still tracked; any exception in handling is swallowed.
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) return;
        try {
            int id = v.getId();
            // Opens the route built from a constant path and records a home-click statistic.
            if (id == R.id.weather_main_mine) {
                ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
                QjStatisticHelper.homeClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (id == R.id.weather_main_share) {
                QjStatisticHelper.homeClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Requests share permission; nothing further happens when it is granted.
                PermissionDialogManager.getInstance().requestSharePermission(getActivity(), new PermissionDialogManager.Callback() {
                    @Override
                    public void onPermissionGranted() {
                    }
                });
            } else if (id == R.id.weather_main_newstitle_top) {
                //切换到天气搜索tab
                EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SEARCH_WEATHER_TAB));
            } else if (id == R.id.weather_main_status) {
                // The status tip opens whatever fixes the problem it currently shows: the
                // permission dialog, GPS settings, a network settings intent with a constant
                // action, or time settings.
                if (mBinding.includeTitle.weatherMainStatus.isLocationStatus()) {
                    mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true, false);
                } else if (mBinding.includeTitle.weatherMainStatus.isGPSStatus()) {
                    AppNavigator.openGpsSettings(mContext);
                } else if (mBinding.includeTitle.weatherMainStatus.isNetStatus()) {
                    mContext.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else if (mBinding.includeTitle.weatherMainStatus.isTimeStatus()) {
                    AppNavigator.openTimeSettings(mContext);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Theme changes re-save the realtime cache so the notification is redrawn with the new
        // mode.
        super.onConfigurationChanged(newConfig);
        checkUIMode(newConfig);
    }

    @Override
    public void onDestroy() {
        // Releases the dialog queue, TaskManager registration, location dialogs, ad timer,
        // receiver and animation manager.
        super.onDestroy();
        DialogQueue.getInstance().release();
        TaskManager.getInstance().unregister(this);
        if (mLocationHelper != null) {
            mLocationHelper.dismissDialogs();
        }
        if (null != mTimeHelper) {
            mTimeHelper.cancel();
        }
        mHomeModel.unRegisterReceiver(mContext);
        WeatherAnimManager.getInstance().release();
    }

    @Override
    public void onMessage(@Nullable String eventName, @Nullable Object eventData) {
        // Two event names are handled: realtime data for the notification (a non-bean payload
        // counts as none), and a request for fresh realtime data that is dropped while offline.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
            if (eventData instanceof QjRealTimeWeatherBean) {
                updateNotification((QjRealTimeWeatherBean) eventData);
            } else {
                updateNotification(null);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                return;
            }
            LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestRealTimeBean();
        }
    }

    @Override
    public void onPause() {
        // Marks the fragment paused, clears the statistic source and pauses the animation.
        super.onPause();
        isPause = true;
        AppConfig.source = "";
        WeatherAnimManager.getInstance().onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 监听切换后回调处理(eg. 权限)
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        参数
     */
    public void onResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {
        // requestCode 1356 means a permission screen and 1248 means time settings; both act only
        // on resultCode 0, which is Activity.RESULT_CANCELED, by requesting location or refreshing
        // the current page.
        LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode);
        if (requestCode == 1356 && resultCode == 0) {
            //权限返回   开启定位
            if (null != mLocationHelper) {
                mLocationHelper.requestLocation();
            }
        } else if (requestCode == 1248 && resultCode == 0) {
            //时间跳转-系统时间返回
            systemTimeRequestBean();
        }
    }

    @Override
    public void onStatisticResume(String pageId, String pageTitle) {

        // The enum constant is shared, so the page id and title written here stay on HOME_TAB for
        // every later user.
        QjMainTabItem homeTab = QjMainTabItem.HOME_TAB;
        homeTab.pageId = pageId;
        homeTab.elementContent = pageTitle;
        QjStatisticHelper.tabClick(homeTab);
    }

    @Override
    public void onResume() {
        // Clears the pause flag so ad refreshes resume and restarts the animation and page
        // statistics.
        super.onResume();
        isPause = false;
        WeatherAnimManager.getInstance().onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));

        WeatherManager.Companion.getInstance().updatePageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Called by onBackDownFromActivity when back is not consumed by news mode.
     */
    public interface BackCallback {
        void onBack();
    }

    public void preLoadVideo() {

        // Preloads the countdown ad only when it is not loaded yet, and the 45-day ad only when
        // its manager says it should show.
        if (!AdCountdownDialog.isLoaded()) {
            OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
            osAdRequestParams.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdManager4.getInstance().preload(osAdRequestParams);
        }
        if (HomeDay45AdManager.INSTANCE.shouldShowAd()) {
            OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
            osAdRequestParams.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdManager4.getInstance().preload(osAdRequestParams);
        }
    }

    /**
     * eventbus 关注城市添加回调
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull QjAddAttentionDistrictEvent event) {
        // Brings the home tab forward, then replaces mAttentionList with a copy where any
        // same-area entry gives way to a slim entity (district as city name, area code, position
        // flag) and re-sorts. It then asks for fresh city info and adds or selects the page
        // through addCity.
        LogUtil.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestSwitchToHomeTab();
        AttentionCityEntity entity = event.getAttentionCityEntity();
        if (entity == null) return;
        List<AttentionCityEntity> newCityList = new LinkedList<>();
        //如果存在此城市，则先删除
        if (mAttentionList != null && !mAttentionList.isEmpty()) {
            newCityList.addAll(mAttentionList);
            String areaCode = entity.getAreaCode();
            int index = -1;
            int size = newCityList.size();
            for (int i = 0; i < size; i++) {
                AttentionCityEntity cityEntity = newCityList.get(i);
                if (cityEntity == null) {
                    continue;
                }
                // String.valueOf turns a null stored area code into "null" instead of throwing.
                if (areaCode.equals(String.valueOf(cityEntity.getAreaCode()))) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                newCityList.remove(index);
            }
        }
        AttentionCityEntity attentionCityEntity = new AttentionCityEntity();
        attentionCityEntity.setCityName(entity.getDistrict());
        attentionCityEntity.setAreaCode(entity.getAreaCode());
        attentionCityEntity.setIsPosition(entity.getIsPosition());
        newCityList.add(attentionCityEntity);
        Collections.sort(newCityList);
        mAttentionList = newCityList;
        List<AttentionCityEntity> newCityList1 = mAttentionCityModel.queryAttentionCity();
        if (newCityList1 == null || newCityList1.isEmpty()) {
            mLocationModel.checkLocation(this, false, false);
            //初始化定位
        } else { //请求关注城市集合
            mAttentionCityModel.requestAttentionCityInfo(newCityList1);
        }
        // The original event entity, not the slim copy, is what goes into the pager.
        addCity(entity);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveExitEvent(TsExitEvent event) {
        // Finishes the host activity unless it is already finishing; failures are printed.
        try {
            if (!getParentActivity().isFinishing()) {
                getParentActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(BackgroundEvent event) {
        // Going to the background cancels both refresh timers and coming back restarts them, so no
        // reloads run in the background.
        if (event.isBackground()) {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.cancel();
            }
            if (mTimeHelper != null) {
                mTimeHelper.cancel();
            }
        } else {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.start();
            }
            if (mTimeHelper != null) {
                mTimeHelper.start();
            }
        }
    }

    /**
     * Marks a location as received, lets the location model process it and then switches to the
     * home tab; nothing happens before mLocationModel exists.
     */
    public void receiveLocationEvent(OsLocationCityInfo locationCityEntity) {
        if (mLocationModel != null) {
            CacheStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            mLocationModel.dealLocationSuccess(locationCityEntity);
            // 更新定位成功, 切换到首页
            EventDispatcher.getInstance().post2(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSettingsAnimEvent(TsSettingsAnimEvent event) {
        // A settings change saves a flag, keeps the current target bean as mCurRealTime for later
        // cache rewrites, and redraws the background with animStatus 2.
        if (event != null) {
            CacheStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (mTargetBean != null) {
                mCurRealTime = mTargetBean;
            }
            updateBackground(2);
        }
    }

    /**
     * eventbus 关注城市切换回调
     *
     * @param event
     */

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSwichDistrictEvent(@NonNull QjSwichAttentionDistrictEvent event) {
        // Brings the home tab forward before switching; the entity overload adds the city when it
        // is not followed yet.
        TextUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestSwitchToHomeTab();
        if (event == null) return;
        TextUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setCurrentCity(event.getAttentionCityEntity());
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(QjWeatherEvent event) {
        // New weather data reaches only the current page, and only once the pager and a current
        // fragment exist.
        if (null == mWeatherAdapter) {
            return;
        }
        QjWeatherFragment currentFragment = mCurrentFragment;
        if (null == currentFragment) {
            return;
        }

        currentFragment.updateWeatherData();
    }

    /**
     * 请求实况数据
     */
    public void requestRealTimeBean() {
        // Only the current page is asked for realtime data, and only after the pager is set up.
        if (null == mWeatherAdapter) {
            return;
        }
        if (null != mCurrentFragment) {
            mCurrentFragment.requestRealTimeData();
        }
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
        // Registers with TaskManager for onMessage, handles the launch intent, attaches the dialog
        // queue, records launch data, installs the exception handler, preloads ads and applies the
        // current night mode to the cache.
        NotificationHelper2.getInstance().init(mContext);
        TaskManager.getInstance().register(this);
        initIntent(null);
        DialogQueue.getInstance().attach(getActivity());
        initMmkvConfig();
        this.fixBug();
        //预加载广告
        preLoadVideo();
        //检查当前手机是否开启暗黑模式
        this.checkUIMode(getResources().getConfiguration());
    }

    public void showHotDialog() {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseFragment.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The hot-start dialog is skipped while an ad dialog is on screen.
        if (AdDialogLoader.adShowing) {
            return;
        }
        DialogQueue.getInstance().showHotStartDialog(getActivity());
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(HomeGoToModuleEvent event) {
        // Only logs; no scrolling happens for this event.
        LogUtil.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 通知栏数据更新
     */
    public void updateNotification(QjRealTimeWeatherBean dbWeatherBean) {

        // Resets the realtime request count, then updates or cancels the notification depending on
        // the user switch. With no bean, the default city's held realtime is reused when its area
        // matches; otherwise fresh data is requested under KEYS_REALTIME.
        LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + dbWeatherBean);
        mHomeModel.resetRealTimeCount();
        //检查用户开启通知栏
        boolean isOpen = CacheStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // With notifications off the notification is cancelled and a false value is written to a
        // constant key.
        if (!isOpen) {
            NotificationHelper2.getInstance().cancel();
            CacheStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            return;
        }

        if (dbWeatherBean == null) {
            AttentionCityEntity entity = CityDatabase.getInstance().getDefaultCity();
            if (entity != null) {
                String areaCode = entity.getAreaCode();
                if (!TextUtils.isEmpty(areaCode)) {
                    // Held data is reused only when it belongs to the default city's area.
                    if (null != mCurRealTime && areaCode.equals(mCurRealTime.areaCode)) {
                        // 清除缓存
                        PrefsHelper.removeRealTime(mCurRealTime.areaCode);
                        PrefsHelper.saveRealTime(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
                        AttentionCityEntity cityEntity = CityDatabase.getInstance().getDefaultCity();
                        if (cityEntity != null) {
                            PrefsHelper.saveCityName(cityEntity.getCityName());
                        }
                        updateNotify(mCurRealTime);
                        return;
                    }
                    mHomeModel.requestRealTimeData(getActivity(), entity, KEYS_REALTIME);
                    return;
                }
            }
            return;
        }
        //清除缓存
        PrefsHelper.removeRealTime(dbWeatherBean.areaCode);
        // The stored realtime JSON for the area is replaced, the default city name saved, and the
        // notification updated when enabled.
        PrefsHelper.saveRealTime(dbWeatherBean.areaCode, gson.toJson(dbWeatherBean));
        AttentionCityEntity cityEntity = CityDatabase.getInstance().getDefaultCity();
        if (cityEntity != null) {
            PrefsHelper.saveCityName(cityEntity.getCityName());
        }
        updateNotify(dbWeatherBean);
    }

    @Override
    public void updateTitleBarColor(@Nullable String code, boolean isNight) {
        // The icon type derived from the lower-cased weather code and night flag is stored on the
        // page at the current index.
        int iconType = WeatherUtils.getIconType(WeatherUtils.getLowerCaseCode(code), isNight);
        mFragmentList.get(mCurrentPageIndex).currentTitleColor = iconType;
    }

    public void updateTitleByPush() {
        // Push entry forces the title bar visible in case news mode or scrolling hid it.
        if (null != mBinding.includeTitle) {
            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void setCurrentCity(AttentionCityEntity cityEntity) {
        // A followed city is paged to without animation, with title and dots updated. A city that
        // is not followed, or any city while the list is empty, is inserted through addFollowCity.
        if (cityEntity == null) {
            return;
        }
        String areacode = cityEntity.getAreaCode();
        if (TextUtils.isEmpty(areacode)) {
            return;
        }
        if (!ListUtils.isEmpty(mAttentionCityList)) {
            int position = -1;
            for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
                if (attentionCityEntity != null) {
                    if (areacode.equals(attentionCityEntity.getAreaCode())) {
                        position = mAttentionCityList.indexOf(attentionCityEntity);
                        break;
                    }
                }
            }
            if (position >= 0 && position < mAttentionCityList.size()) {
                mBinding.homeWeatherViewpager.setCurrentItem(position, false);
                boolean isLocationCity = mAttentionCityList.get(position).getIsPosition() == 1;

                updateTitle(mAttentionCityList.get(position), isLocationCity);
                updatePoint(mAttentionCityList.size(), position);
            } else {
                addFollowCity(cityEntity);
            }
        } else {
            addFollowCity(cityEntity);
        }
    }

    /**
     * Called at the end of initData; it performs no work.
     */
    private void requestZanInfo() {

    }
}
