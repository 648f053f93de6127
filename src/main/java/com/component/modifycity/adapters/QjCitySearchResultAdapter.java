/*
 * Shows city search results as a list with two row kinds, plain areas and scenic spots, and
 * highlights the search keyword in each name. setData stores the keyword and the rows together, so
 * each rebind highlights against the latest keyword. Tapping a row first asks the map search
 * service for area codes from the row's coordinates. dealClick then either switches to a city
 * already followed or saves the result as a new one. It posts an EventBus event and usually closes
 * the add-city activity.
 */
package com.component.modifycity.adapters;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppContextHolder;
import unnamed.DensityUtil;
import unnamed.FontSizeConfig;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjCitySearchResultAdapter extends BaseAdapter<SearchCityResponseEntity> {
    public static final int SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0;//普通地区类型
    public static final int SEARCH_RESULT_SCENE_ITEM_TYPE = 1;//景区类型
    private final QjAddCityActivity addCityActivity;
    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String searchText;
    /**
     * Looked up once per adapter. It may come back null, in which case gaoDeDealClick turns every
     * row tap into a no-op.
     */
    private final QjGaoDeSearchService gaoDeSearchService = ServiceLocator.getInstance().getService(QjGaoDeSearchService.class);

    public QjCitySearchResultAdapter(List<SearchCityResponseEntity> cityList, QjAddCityActivity addCityActivity) {
        // 关联集合数据，不并做任何操作
        super(cityList);
        this.addCityActivity = addCityActivity;
    }

    /**
     * 清空搜索数据
     */
    public void clearData() {
        // The keyword and the rows are reset together, so a later bind cannot highlight with a
        // stale keyword.
        searchText = "";
        mInfos.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseHolder<SearchCityResponseEntity> getHolder(@NonNull View v, int viewType) {
        // getHolder and getLayoutId branch on the same constant, so a scene row always gets the
        // scene layout and the scene holder. Any other view type falls back to the area pair.
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            //景区布局
            return new SceneViewHolder(v);
        } else {
            return new AreaViewHolder(v);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            //景区布局
            return R.layout.qj_search_result_list_scene_item;
        } else {
            return R.layout.qj_search_result_list_area_item;
        }
    }

    //根据名称字符串 进行关键字高亮处理
    private SpannableString getAreaSceneName(String name) {
        SpannableString spannableString = new SpannableString(name);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(addCityActivity,
                R.color.app_theme_blue_color));
        // Matching is case-sensitive and colors only the first match. Example: the name "West Lake
        // Park" with keyword "Lake" gives index 5, so characters 5 up to 9 turn theme blue. A
        // keyword that is not found gives -1, and the name is returned unstyled.
        int index = name.indexOf(searchText);
        if (index >= 0) {
            spannableString.setSpan(colorSpan, index,
                    searchText.length() + index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public int getItemViewType(int position) {
        //0表示普通个地区数据，1表示景区
        SearchCityResponseEntity entity = mInfos.get(position);
        // A city type of 5 is rendered with the scene layout; a null entry or any other type
        // renders as a plain area row.
        if (entity != null && 5 == entity.getCityType()) {
            return SEARCH_RESULT_SCENE_ITEM_TYPE;
        } else {
            return SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE;
        }
    }

    public void setData(String searchText, List<SearchCityResponseEntity> data) {
        // The keyword is stored before notifyDataSetChanged, so the rebinds it triggers highlight
        // with it.
        this.searchText = searchText;
        // Rows are replaced, not appended. data must be non-null, since addAll is called on it.
        mInfos.clear();
        mInfos.addAll(data);
        notifyDataSetChanged();
    }

    //景区item holder
    public class SceneViewHolder extends BaseHolder<SearchCityResponseEntity> {
        @BindView(R.id.tv_scene_name)
        public FontSizeTextView sceneName;
        @BindView(R.id.tv_scenic_location)
        public FontSizeTextView scenicLocation;
        @BindView(R.id.ll_search_result_scene_root)
        public RelativeLayout searchResultSceneRoot;
        @BindView(R.id.ll_scenic_tags_layout)
        public LinearLayout scenicTagsLayout;
        /**
         * Tag padding is converted once per holder from 4 dp horizontally and 1 dp vertically
         * through DensityUtil.
         */
        private final int leftRightPadding = DensityUtil.DensityConverter(AppContextHolder.getInstance()
                .getContext(), 4.0F);
        private final int topBottomPadding = DensityUtil.DensityConverter(AppContextHolder.getInstance()
                .getContext(), 1.0F);

        public SceneViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull SearchCityResponseEntity searchCityResponseEntity, int position) {
            // Runs on every bind, including for recycled holders, so every visible part is reset.
            // The location is hidden when extra2 is empty, and the click listener is recreated to
            // capture this row's entity.
            sceneName.setText(getAreaSceneName(searchCityResponseEntity.getShowName()));
            //详细地址
            if (TextUtils.isEmpty(searchCityResponseEntity.getExtra2())) {
                scenicLocation.setVisibility(View.GONE);
            } else {
                scenicLocation.setVisibility(View.VISIBLE);
                scenicLocation.setText(searchCityResponseEntity.getExtra2());
            }
            searchResultSceneRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    gaoDeDealClick(searchCityResponseEntity);
                }
            });

            //景架属性
            scenicTagsLayout.removeAllViews();
            // The tags were cleared just before this block, so a recycled holder never keeps a
            // previous row's tag, even when this row returns early or fails below.
            try {
                //景区属性为空的不展示布局
                if (TextUtils.isEmpty(searchCityResponseEntity.getExtra1())) {
                    // Returning here skips only the tag; the name, location and click handling are
                    // already set.
                    return;
                }
                //动态布局
                TextView scenicTypeRootFrameLayout = new TextView(addCityActivity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                scenicTypeRootFrameLayout.setLayoutParams(layoutParams);
                scenicTypeRootFrameLayout.setText(searchCityResponseEntity.getExtra1());
                scenicTypeRootFrameLayout.setTextColor(addCityActivity.getResources().getColor(R.color.white));
                // Big-font mode raises the tag text from 10 to 12 dp.
                if (FontSizeConfig.Companion.getInstance().isBigFont()) {
                    scenicTypeRootFrameLayout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                } else {
                    scenicTypeRootFrameLayout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                }
                scenicTypeRootFrameLayout.setGravity(Gravity.CENTER);
                scenicTypeRootFrameLayout.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                scenicTypeRootFrameLayout.setBackgroundResource(R.drawable.qj_scene_rect_solid_ffff9017_border_corner_8);
                scenicTagsLayout.addView(scenicTypeRootFrameLayout);
            } catch (Resources.NotFoundException e) {
                // Any failure while building the tag is only logged, and the row is shown without
                // a tag.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class AreaViewHolder extends BaseHolder<SearchCityResponseEntity> {
        @BindView(R.id.tv_area_info)
        public FontSizeTextView areaInfo;
        @BindView(R.id.ll_city)
        public RelativeLayout llCity;

        public AreaViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull SearchCityResponseEntity searchCityResponseEntity, int position) {
            areaInfo.setText(getAreaSceneName(searchCityResponseEntity.getShowName()));
            // As in the scene holder, the listener captures this bind's entity, so a recycled row
            // acts on its current result.
            llCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    gaoDeDealClick(searchCityResponseEntity);
                }
            });
        }
    }

    //高德
    private void gaoDeDealClick(SearchCityResponseEntity searchCityResponseEntity) {

        // Without the search service a tap does nothing: there is no lookup, nothing is saved and
        // the activity stays open.
        if (gaoDeSearchService == null) {
            return;
        }
        //先去高德拿areaCode
        gaoDeSearchService.requestAreaCode(searchCityResponseEntity.getLongitude(),
                searchCityResponseEntity.getLatitude(),
                response -> {
                    // The lookup answers through this callback. A null response or an empty
                    // areaCode drops the tap silently. Otherwise the codes are written into the
                    // row's own entity before dealClick runs, and dealClick matches followed
                    // cities by that areaCode.
                    if (response == null || TextUtils.isEmpty(response.areaCode)) {
                        return;
                    }
                    searchCityResponseEntity.setAreaCode(response.areaCode);
                    searchCityResponseEntity.setParentAreaCode(response.parentAreaCode);
                    dealClick(searchCityResponseEntity);
                });
    }

    /**
     * 已存在列表里的城市切换为当前城市 不存在的入库并发送添加成功消息
     */
    private void dealClick(@NonNull SearchCityResponseEntity searchCityResponseEntity) {

        // The saved cities are scanned for one whose areaCode equals the result's; entries that
        // are null or have no areaCode are skipped. A match posts a switch event and saves
        // nothing. With no match, a separate count query caps the list. At 9 or more saved cities,
        // a centered toast built from the prefix string, "9" and the suffix string is shown and
        // nothing is saved, but the activity still finishes below.
        List<AttentionCityEntity> allAttentionCitys = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        boolean isSame = false;
        //判断该城市是否在城市列表
        if (allAttentionCitys != null && !allAttentionCitys.isEmpty()) {
            for (AttentionCityEntity attentionCityEntity : allAttentionCitys) {
                if (attentionCityEntity == null || TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
                    continue;
                }
                if (attentionCityEntity.getAreaCode().equals(searchCityResponseEntity.getAreaCode())) {
                    isSame = true;
                    // The entity sent in the switch event is built from the search result, not
                    // taken from the matching database row.
                    AttentionCityEntity userAttentionCity = QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(searchCityResponseEntity);
                    //发送消息告知首页切换城市
                    EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(userAttentionCity));
                    // The loop stops at the first match, so one switch event is posted even if
                    // several saved cities share the areaCode.
                    break;
                }
            }
        }
        //不在列表 添加新城市 发送添加成功后的消息 同步手表
        if (!isSame) {
            //判断是否超过最大数量还是添加新的
            //最大数量只能存九个城市
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
                // 已满城市列表提示
                ToastUtil.showCentered(addCityActivity.getActivity().getResources().getString(R.string.xt_add_city_max_hint_prefix) + "9" + addCityActivity.getActivity().getResources().getString(R.string.xt_add_city_max_hint_suffix));
            } else {
                //先判断网络
                if (!TsNetworkUtils.isNetworkAvailable(addCityActivity.getActivity())) {
                    // When offline, the toast is shown and the method returns before the final
                    // finish call. This is the only path in dealClick that leaves the search
                    // screen open.
                    ToastUtil.showCentered(addCityActivity.getActivity().getResources().getString(R.string.xt_toast_string_tips_no_net));
                    return;
                }
                // 不在列表
                AttentionCityEntity userAttentionCity = QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(searchCityResponseEntity);
                // The same built entity is inserted and then, after the watch sync call, sent in
                // the add event.
                QjDBSubDelegateService.getInstance().insertCity(userAttentionCity);
                //同步手表
                QjEdSubDelegateService.getInstance().notificationHWWatch();
                //发送添加成功消息
                EventBus.getDefault().post(new QjAddAttentionDistrictEvent(userAttentionCity));
            }
        }

        //结束当前位置界面
        if (addCityActivity != null) {
            // Reached after a switch, an add or the full-list toast, and closes the add-city
            // screen.
            addCityActivity.finish();
        }
    }
}
