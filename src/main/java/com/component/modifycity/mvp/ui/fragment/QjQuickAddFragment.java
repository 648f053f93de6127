/*
 * Shows a list of recommended cities under a header for the located city, and lets the user add a
 * city with one tap. The presenter fetches recommendations through getRecommendArea. Results
 * arrive in showHotCityScene, which builds the adapter and its click listener for the first
 * non-empty list and only swaps data afterwards. Tapping a city that is already followed posts a
 * switch event and closes the host activity; otherwise, if the network is up, the presenter saves
 * the city. The header is filled in initData and again on each location-complete event, and the
 * locate button posts an AddLocationEvent.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;
import com.component.modifycity.adapters.QjQuickAddAttentionCityAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.di.component.DaggerQjQuickAddComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjAreaEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.ClickThrottle;
import unnamed.EmptyStateHelper;
import unnamed.Logger2;
import unnamed.StatusRetryListener;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * Implements the contract's View so the injected presenter can push data, loading and error states
 * back here; mPresenter stays null until setupFragmentComponent has injected it, which is why
 * checkRecommendAreas and requestRefreshRecommendAreas test it first.
 */
public class QjQuickAddFragment extends BaseFragment<QjQuickAddPresenter> implements QjQuickAddContract.View {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    @BindView(R.id.city_recycle_view)
    public RecyclerView cityRecycleView;
    @BindView(R.id.tv_location_city_hint)
    public TextView tvLocationCityHint;
    @BindView(R.id.tv_click_location)
    public TextView tvClickLocation;
    @BindView(R.id.status_view)
    public StatusView mStatusView;
    private LinearLayoutManager layoutManager;
    /**
     * Created lazily in showHotCityScene and null until the first non-empty list arrives, so
     * initCityListener does nothing if it is called before that.
     */
    private QjQuickAddAttentionCityAdapter xtQuickAddAttentionCityAdapter;
    /**
     * Time in milliseconds of the last accepted list tap; taps within 1500 ms of it are ignored,
     * and the starting value of 0 lets the first tap through.
     */
    public long lastBackPress = 0;
    private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;
    /**
     * Set once a non-empty recommendation list has been shown, which makes checkRecommendAreas
     * skip its fetch; nothing here sets it back to false.
     */
    private volatile boolean hasRecommendAreas = false;

    /**
     * getActivity() returns null once the fragment is detached, so the check keeps a late call
     * from throwing.
     */
    private void finishCurrentActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Must run after the adapter exists, so showHotCityScene calls it right after creating the
     * adapter; later data swaps keep the same adapter and listener.
     */
    private void initCityListener() {
        if (xtQuickAddAttentionCityAdapter != null) {
            xtQuickAddAttentionCityAdapter.setClickItemListener((QjAreaEntity cityBean, int pos) -> {
                if (cityBean != null) {
                    Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: a tap at 10,000 ms after one accepted at 9,000 ms gives 1,000 <
                    // 1500 and is dropped; a tap at 10,600 ms passes and becomes the new reference
                    // time.
                    if (currentTimeMillis - lastBackPress < 1500) {
                        Logger2.debug("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }

                    lastBackPress = currentTimeMillis;

                    // The first row (pos 0) and all other rows are reported to statistics through
                    // separate branches.
                    if (pos == 0) {
                        QjStatisticHelper.addcityClick(cityBean.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        QjStatisticHelper.addcityClick(cityBean.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // A city that is already followed is not saved again; the switch event carries
                    // the followed-city entity built from the tapped area, and the page closes.
                    if (cityBean.isHasAttentioned()) {
                        //处理建议添加的地址已经在关注列表的情况
                        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cityBean.toString());
                        EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(cityBean)));
                        finishCurrentActivity();
                    } else {
                        // Saving needs the network; without it only a centered toast is shown and
                        // the page stays open.
                        if (TsNetworkUtils.isNetworkAvailable(getContext())) {
                            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cityBean.toString());
                            // The cast requires the host to be QjAddCityActivity; any other host
                            // throws ClassCastException here.
                            mPresenter.requestSaveAttentionCity(cityBean, (QjAddCityActivity) getActivity());
                        } else {
                            ToastUtil.showCentered(mContext.getResources().getString(R.string.xt_toast_string_tips_no_net));
                        }
                    }
                }
            });
        }
    }

    @NonNull
    public static QjQuickAddFragment newInstance() {
        QjQuickAddFragment fragment = new QjQuickAddFragment();
        // The bundle is empty, and nothing in this class reads values back from it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no located city, or one without a name, only the button changes to the locate-now
     * prompt and the hint keeps its text; otherwise the hint shows the name, or name and detail
     * address through the format string, and the button offers to locate again. Views are
     * null-checked because an event can call this after unbinding.
     */
    private void showLocationCityHint() {
        try {
            //已定位城市
            AttentionCityEntity attentionCity = QjDBSubDelegateService.getInstance().getLocationedCity();
            if (attentionCity == null || TextUtils.isEmpty(attentionCity.getCityName())) {
                if (tvClickLocation != null) {
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_immediately_location));
                }
            } else {
                if (tvLocationCityHint != null) {
                    if (TextUtils.isEmpty(attentionCity.getDetailAddress())) {
                        tvLocationCityHint.setText(attentionCity.getCityName());
                    } else {
                        tvLocationCityHint.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), attentionCity.getCityName(), attentionCity.getDetailAddress()));
                    }
                }
                if (tvClickLocation != null) {
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_click_again_location));
                }
            }
        } catch (Resources.NotFoundException notFoundException) {
            // A missing string resource is only printed; the views keep their previous text.
            notFoundException.printStackTrace();
        } catch (Exception e) {
            // Any other failure, such as getActivity() returning null after detach, is also
            // printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * 检测推荐城市列表数据，需要在mPresenter已初始化的情况下使用
     */
    public void checkRecommendAreas() {
        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Fetches only when the presenter is injected and no list has been shown yet, so repeated
        // calls after a success do nothing; it passes no refresh callback, unlike
        // requestRefreshRecommendAreas.
        if (mPresenter != null && !hasRecommendAreas) {
            Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPresenter.getRecommendArea(getActivity(), null);
        }
    }

    @Override
    public void hideLoading() {
        // Dismissing only while the dialog is showing makes repeated hide calls harmless.
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The empty and error retry actions refetch in the same way; ClickThrottle drops rapid
        // repeat taps so that one failure does not start several requests.
        EmptyStateHelper.getInstance().setupStatusView(getContext(), mStatusView, new StatusRetryListener() {
            @Override
            public void clickEmptyRetry() {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                mPresenter.getRecommendArea(getActivity(), null);
            }

            @Override
            public void clickErrorRetry() {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                mPresenter.getRecommendArea(getActivity(), null);
            }
        });
        // The status view's loading state starts hidden, because loading is shown through the
        // dialog in showLoading.
        EmptyStateHelper.getInstance().setLoadingVisible(false, mStatusView);
        // The header is filled first, then the recommendation fetch starts if no list has been
        // shown yet.
        showLocationCityHint();
        checkRecommendAreas();
    }

    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.qj_fragment_quick_add, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getArguments();
        // Built once per fragment instance from the host activity and shared by showLoading,
        // hideLoading and onDestroyView.
        xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(getActivity());
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed along with the view so that its window does not outlive the
        // fragment's views.
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError() {
        // Switches the status view to its error state, whose retry action refetches through the
        // listener set in initData.
        EmptyStateHelper.getInstance().setErrorVisible(true, mStatusView);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app graph with this fragment as the contract View, then
        // injects its fields, including mPresenter.
        DaggerQjQuickAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showHotCityScene(List<QjQuickAddCityBean> beanList) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EmptyStateHelper.getInstance().showEmptyIfNoData(Collections.singletonList(beanList), mStatusView);

        // A null or empty list leaves the current adapter data and hasRecommendAreas unchanged, so
        // checkRecommendAreas will still fetch again.
        if (beanList == null || beanList.isEmpty()) {
            return;
        }
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + beanList.size());

        hasRecommendAreas = true;
        // Later results reuse the adapter and its listener; the first non-empty result creates the
        // adapter, a vertical layout manager and the click listener.
        if (xtQuickAddAttentionCityAdapter != null) {
            xtQuickAddAttentionCityAdapter.setNewData(beanList);
        } else {
            xtQuickAddAttentionCityAdapter = new QjQuickAddAttentionCityAdapter(getActivity(), beanList);
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            cityRecycleView.setLayoutManager(layoutManager);
            cityRecycleView.setAdapter(xtQuickAddAttentionCityAdapter);
            initCityListener();
        }
    }

    @Override
    public void showLoading() {
        if (xtRequestDataLoadingDialog != null && !xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.show();
        }
    }

    @OnClick(R.id.tv_click_location)
    public void onViewClicked(View view) {
        // Only the locate button is bound to this handler; it logs the click and posts an
        // AddLocationEvent, and when a location completes, receiveLocationCompleteEvent refreshes
        // the header.
        switch (view.getId()) {
            case R.id.tv_click_location: {
                QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventBus.getDefault().post(new AddLocationEvent());
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * MAIN mode is needed because showLocationCityHint updates TextViews.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(QjLocationCompleteEvent event) {
        showLocationCityHint();
    }

    /**
     * Refetches whatever the value of hasRecommendAreas and hands the caller's callback to the
     * presenter; it does nothing if the presenter is not yet injected.
     */
    public void requestRefreshRecommendAreas(@NonNull QjRefreshCallback refreshCallback) {
        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mPresenter != null) {
            mPresenter.getRecommendArea(getActivity(), refreshCallback);
        }
    }

}
