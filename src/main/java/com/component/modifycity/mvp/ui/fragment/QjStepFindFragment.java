/*
 * Drives a step-by-step area picker: a flow layout shows provinces, then cities, districts and
 * towns, and each tap asks the presenter for the children of the tapped area, whose reply arrives
 * in showAreaInfo. mCurrentSelectLevel records which level is on screen, and the province, city
 * and district lists are cached so the back button can redraw a parent level without a new
 * request. A tap on a leaf area, or on one at level four or deeper, asks the presenter to save it
 * as an attention city. A tap on an area already marked as attended posts a switch event and
 * closes the host activity. A header shows the located city and lets the user ask for a new
 * location.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.widget.flow.CommonFlowLayout;
import com.component.modifycity.di.component.DaggerQjStepFindComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * Implements the area click listener so that every flow item, and any other caller of onClickArea,
 * goes through the same save, switch or drill-down decision.
 */
public class QjStepFindFragment extends BaseFragment<QjStepFindPresenter> implements QjStepFindContract.View, QjAreaOnClickListener {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    @BindView(R.id.city_flow_layout)
    public CommonFlowLayout cityFlowLayout;
    @BindView(R.id.city_recycle_view)
    public RecyclerView cityRecycleView;
    @BindView(R.id.step_find_back)
    public TextView stepFindBack;
    @BindView(R.id.step_find_title_root)
    public LinearLayout stepFindTitleRoot;
    @BindView(R.id.tv_click_location)
    public TextView tvClickLocation;
    @BindView(R.id.tv_location_city_hint)
    public TextView tvLocationCityHint;
    @BindView(R.id.step_find_title)
    public TextView tvStepFindTitle;
    /**
     * Created in onViewCreated, so showLoading and hideLoading do nothing until the view exists.
     */
    private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;

    // 放省列表
    private final List<QjAreaInfoResponseEntity> provinceAreaInfoList = new ArrayList<>();
    // 放市列表
    private final List<QjAreaInfoResponseEntity> cityAreaInfoList = new ArrayList<>();
    // 放区县列表
    private final List<QjAreaInfoResponseEntity> districtAreaInfoList = new ArrayList<>();
    // 一级地区：省
    private final int firstLevel = 1;
    // 二级地区：市
    private final int secondLevel = 2;
    // 三级地区：区县
    private final int thirdLevel = 3;
    // 四级地区：街镇
    private final int fourthLevel = 4;

    // 当前选择的地区级别
    private int mCurrentSelectLevel = firstLevel;

    private QjAreaInfoResponseEntity currentAreaInfoResponseEntity;
    // 选中的省信息
    private QjAreaInfoResponseEntity selectProvinceAreaInfoResponseEntity;
    // 选中的市信息
    private QjAreaInfoResponseEntity selectCityAreaInfoResponseEntity;
    // 选中的区县信息
    private QjAreaInfoResponseEntity selectDistrictAreaInfoResponseEntity;
    /**
     * Attended cities keyed by area code, filled by localHasAttentionedCitys; a repeated code
     * keeps the last entity seen, and entries are only ever added, never removed.
     */
    private final Map<String, AttentionCityEntity> hasAttentionedCityMaps = new HashMap<>();

    public QjStepFindFragment() {
    }

    /**
     * The null check covers a call made after the fragment has been detached, when there is no
     * activity to finish.
     */
    private void finishCurrentActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Attaches an empty argument bundle, so the fragment starts with no preset area or level.
     */
    public static QjStepFindFragment newInstance() {
        QjStepFindFragment addCityFragment = new QjStepFindFragment();
        Bundle bundle = new Bundle();
        addCityFragment.setArguments(bundle);
        return addCityFragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this fragment as the contract view and injects
        // mPresenter; every later use of mPresenter relies on this injection having run.
        DaggerQjStepFindComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_step_find, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading dialog needs the host activity, so it is built here rather than at field
        // initialisation.
        xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(getActivity());
    }

    /**
     * 获取本地已关注的城市信息
     *
     * @param mAttentionCityEntitys
     */
    @Override
    public void localHasAttentionedCitys(List<AttentionCityEntity> mAttentionCityEntitys) {
        // Null or empty input leaves the map unchanged, and entries without an area code are
        // skipped because the code is the only lookup key that showAreaInfo uses.
        if (mAttentionCityEntitys != null && !mAttentionCityEntitys.isEmpty()) {
            for (AttentionCityEntity attentionCityEntity : mAttentionCityEntitys) {
                if (attentionCityEntity != null && !TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
                    hasAttentionedCityMaps.put(attentionCityEntity.getAreaCode(), attentionCityEntity);
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Area data is parsed first, then the location header is filled, then attended cities are
        // requested; the marking they feed applies only to replies after the first, because the
        // first reply takes the province branch, which marks nothing.
        mPresenter.parseData(getActivity());
        showLocationCityHint();
        mPresenter.getLocalHasAttentionedCitys();
    }

    @Override
    public void showAreaInfo(int statusCode, List<QjAreaInfoResponseEntity> areaInfoList) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (areaInfoList != null && !areaInfoList.isEmpty()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + areaInfoList.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode);
            // An empty flow layout means nothing has been shown yet, so this list is stored and
            // shown as the province list whatever statusCode says.
            if (cityFlowLayout.getChildCount() == 0) {
                // 首次加载，保存省列表
                provinceAreaInfoList.clear();
                provinceAreaInfoList.addAll(areaInfoList);
                // 展示省信息
                setCityFlowData(provinceAreaInfoList);
            } else {
                // An item is flagged only when its code is attended and it is a leaf or has
                // cityType 4 or more; for example an attended city with cityType 2 that still has
                // children stays unflagged, so tapping it drills down instead of switching.
                for (QjAreaInfoResponseEntity areaInfoEntity : areaInfoList) {
                    if (areaInfoEntity != null && !TextUtils.isEmpty(areaInfoEntity.getAreaCode())) {
                        AttentionCityEntity attentionCityEntity = hasAttentionedCityMaps.get(areaInfoEntity.getAreaCode());
                        if (attentionCityEntity != null && (areaInfoEntity.isLastArea() || areaInfoEntity.getCityType() >= 4)) {
                            areaInfoEntity.setHasAttentioned(true);
                        }
                    }
                }
                // statusCode is read as the level of the tapped parent and the displayed level
                // moves one step down; for example statusCode 1 with the cities of a province
                // caches them, titles the bar with that province and sets mCurrentSelectLevel to
                // 2.
                switch (statusCode) {
                    case firstLevel:
                        // 展示所选省下的市
                        cityAreaInfoList.clear();
                        cityAreaInfoList.addAll(areaInfoList);
                        if (selectProvinceAreaInfoResponseEntity != null
                                && !TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName())
                                && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                            tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon), null, null, null);
                        }
                        this.mCurrentSelectLevel = secondLevel;
                        break;
                    case secondLevel:
                        // 展示所选市下的区县
                        districtAreaInfoList.clear();
                        districtAreaInfoList.addAll(areaInfoList);
                        if (selectCityAreaInfoResponseEntity != null
                                && !TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName())
                                && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                            tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon), null, null, null);
                        }
                        this.mCurrentSelectLevel = thirdLevel;
                        break;
                    // Town lists are not cached, so going back from level four redraws the cached
                    // district list.
                    case thirdLevel:
                        // 展示所选区县下的街镇
                        if (selectDistrictAreaInfoResponseEntity != null
                                && !TextUtils.isEmpty(selectDistrictAreaInfoResponseEntity.getAreaName())
                                && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectDistrictAreaInfoResponseEntity.getAreaName());
                            tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon), null, null, null);
                        }
                        this.mCurrentSelectLevel = fourthLevel;
                        break;
                    default:
                        break;
                }
                // Any non-first reply, including one whose statusCode matches no case, replaces
                // the items on screen.
                setCityFlowData(areaInfoList);
            }
        }
    }

    /**
     * 末级街道
     *
     * @param areaInfoEntity
     */
    @Override
    public void noChildrenCitys(@NonNull QjAreaInfoResponseEntity areaInfoEntity, int addWhere) {
        // An area the presenter reports as having no children is treated like a leaf tap and saved
        // as an attention city.
        requestSaveAttentionCity(areaInfoEntity);
    }

    /**
     * 点击了省市区县
     *
     * @param areaInfoResponseEntity
     */
    @Override
    public void onClickArea(QjAreaInfoResponseEntity areaInfoResponseEntity) {
        // Null clicks return before any click statistic is recorded.
        if (areaInfoResponseEntity == null)
            return;

        QjStatisticHelper.addcityClick(areaInfoResponseEntity.getAreaName(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A flagged area is switched to as the current attention city instead of being saved
        // again, and the picker activity is then closed.
        if (areaInfoResponseEntity.isHasAttentioned()) {
            //关注过后，再次点击直接进行选中切换当前定位城市
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)));
            finishCurrentActivity();
            return;
        }

        // Offline taps stop here with a centred toast, before either a save or a child request is
        // made.
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
            String string = mContext.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint);
            ToastUtil.showCentered(string);
            return;
        }
        currentAreaInfoResponseEntity = areaInfoResponseEntity;
        boolean lastArea = areaInfoResponseEntity.isLastArea();
        // A leaf, or an area with cityType 4 or more, is saved at once, since it has no level
        // below it to browse.
        if (lastArea || areaInfoResponseEntity.getCityType() >= fourthLevel) {
            // 已经是最末级了，点击直接保存
            requestSaveAttentionCity(areaInfoResponseEntity);
            return;
        }

        // Stores the tapped area as the selection for the level on screen; mCurrentSelectLevel
        // itself only advances when showAreaInfo handles the reply, so the titles there read these
        // fields.
        switch (mCurrentSelectLevel) {
            case firstLevel:
                // 之前是展示省，现在选中了
                selectProvinceAreaInfoResponseEntity = areaInfoResponseEntity;
                break;
            case secondLevel:
                // 之前是展示市，现在选中了
                selectCityAreaInfoResponseEntity = areaInfoResponseEntity;
                break;
            case thirdLevel:
                // 之前是展示区县，现在选中了，去请求街镇数据
                selectDistrictAreaInfoResponseEntity = areaInfoResponseEntity;
                break;
            default:
                break;
        }
        if (mPresenter != null) {
            // The level on screen goes with the request, matching the values that showAreaInfo
            // switches on.
            mPresenter.getAreaInfo(getActivity(), areaInfoResponseEntity, mCurrentSelectLevel);
        }
    }

    /**
     * 请求保存关注城市
     *
     * @param attentionCityEntity
     */
    private void requestSaveAttentionCity(QjAreaInfoResponseEntity attentionCityEntity) {
        // The host activity is cast to QjAddCityActivity, so this fragment must be hosted by that
        // activity or the cast throws.
        if (mPresenter != null) {
            mPresenter.requestSaveAttentionCity(attentionCityEntity,
                    (QjAddCityActivity) getActivity());
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only when hidden, and the matching check in hideLoading dismisses it
        // only when shown, so repeated calls change nothing.
        if (xtRequestDataLoadingDialog != null && !xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getArguments();
    }

    /**
     * Rebuilds the flow layout from scratch: every earlier item is removed, then one item is
     * inflated per entry in the given list.
     */
    private void setCityFlowData(List<QjAreaInfoResponseEntity> cityAreaInfoList) {
        if (cityAreaInfoList == null || mContext == null)
            return;
        cityFlowLayout.removeAllViews();
        for (int i = 0; i < cityAreaInfoList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.qj_item_add_city_flow_view, null, false);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(marginLayoutParams);
            TextView textView = view.findViewById(R.id.tv_name);
            // Entries are read by index so that the index can be stored as the click tag below.
            QjAreaInfoResponseEntity attentionCityEntity = cityAreaInfoList.get(i);
            String areaName = attentionCityEntity.getAreaName();
            textView.setText(areaName);
            // Entries with an empty name are inflated but not added; the index still counts them,
            // so tags on added items keep pointing at the right list entry.
            if (!TextUtils.isEmpty(areaName)) {
                cityFlowLayout.addView(view);
            }
            // Attended entries get the theme blue text and selected background, all others the
            // second-level text colour and plain background.
            if (attentionCityEntity.isHasAttentioned()) {
                textView.setTextColor(mContext.getResources().getColor(R.color.app_theme_blue_color));
                textView.setBackgroundResource(R.drawable.qj_add_city_item_bg_selected);
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_second_level));
                textView.setBackgroundResource(R.drawable.qj_add_city_bg_unattention);
            }
            // 记录位置，点击时取对应地区
            textView.setTag(i);
            // The handler looks up the list passed to this call, which hides the field of the same
            // name; for example after the back button draws provinceAreaInfoList, tag 3 selects
            // the fourth province.
            textView.setOnClickListener(v -> {
                Tracker.onClick(v);
                onClickArea(cityAreaInfoList.get((Integer) v.getTag()));
            });
        }
    }

    @OnClick({R.id.iv_step_find_back, R.id.tv_click_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_step_find_back:
                // Each back step redraws the cached parent list with its title, one level up; for
                // example from level 3 the cities cached when the province reply arrived are shown
                // under the province name, and the level becomes 2. At level 1 only the title bar
                // is hidden.
                switch (mCurrentSelectLevel) {
                    case firstLevel:
                        // 返回按钮中，当前选择等级为省，则隐藏标题栏
                        stepFindTitleRoot.setVisibility(View.GONE);
                        break;
                    case secondLevel:
                        // Back to provinces hides the title, because the top level has no parent
                        // area to name.
                        stepFindTitleRoot.setVisibility(View.GONE);
                        setCityFlowData(provinceAreaInfoList);
                        mCurrentSelectLevel = firstLevel;
                        break;
                    case thirdLevel:
                        if (selectProvinceAreaInfoResponseEntity != null
                                && !TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName())
                                && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                            tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon), null, null, null);
                        }
                        setCityFlowData(cityAreaInfoList);
                        mCurrentSelectLevel = secondLevel;
                        break;
                    case fourthLevel:
                        if (selectCityAreaInfoResponseEntity != null
                                && !TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName())
                                && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                            tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon), null, null, null);
                        }
                        setCityFlowData(districtAreaInfoList);
                        mCurrentSelectLevel = thirdLevel;
                        break;
                }
                break;
            case R.id.tv_click_location:
                // Asks for a new location by posting AddLocationEvent, then records the click
                // statistic.
                EventBus.getDefault().post(new AddLocationEvent());
                QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }

    private void showLocationCityHint() {
        // The located city comes from the city database service; this method calls getActivity
        // without a check, so it needs an attached fragment.
        AttentionCityEntity attentionCityEntity = QjDBSubDelegateService.getInstance().getLocationedCity();
        // With no located city, or one without a name, only the button text changes and the hint
        // keeps whatever it held before.
        if (attentionCityEntity == null || TextUtils.isEmpty(attentionCityEntity.getCityName())) {
            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_immediately_location));
        } else {
            if (!TextUtils.isEmpty(attentionCityEntity.getDetailAddress())) {
                // With a detail address, the city name and address are formatted into one hint;
                // otherwise the hint shows the city name alone.
                String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), attentionCityEntity.getCityName(), attentionCityEntity.getDetailAddress());
                tvLocationCityHint.setText(format);
            } else {
                tvLocationCityHint.setText(attentionCityEntity.getCityName());
            }
            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_click_again_location));
        }
    }

    /**
     * Delivered on the main thread, so the header views can be updated directly when a location
     * completes.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(QjLocationCompleteEvent locationCompleteEvent) {
        //定位完成，更新提示
        showLocationCityHint();
    }
}
