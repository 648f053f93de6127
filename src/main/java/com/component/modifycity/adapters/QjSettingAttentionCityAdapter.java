/*
 * Lists the user's followed cities with their weather in a single-layout BaseQuickAdapter. convert
 * resets each recycled row, then fills in the default-city label, the name (or the location
 * address for the located city), and the weather. Weather is shown only when the item's weather
 * date matches the adapter's stored date. editState swaps the weather views for delete and edit
 * controls. updateItemData merges fresh weather into the row with the same area code and redraws
 * only that row. setDatas swaps the list, refreshes the stored date and redraws everything.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.changan.sky.R;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.ItemTypeDelegate;
import unnamed.TypefaceUtils;
import unnamed.StringDecoder;
import unnamed.WeatherUtils3;
import unnamed.Logger2;

public class QjSettingAttentionCityAdapter extends BaseQuickAdapter<AttentionCityEntity, BaseViewHolder> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The only view type this adapter ever returns, mapped to the weather item layout in the
     * constructor.
     */
    public static final int CITY_ITEM_TYPE = 1;
    private final Context context;
    /**
     * 1 means edit mode in convert; any other value means normal display.
     */
    private int editState = 0;
    /**
     * Captured when the adapter is built and only renewed by setCurrentDateYYYYMMDD or setDatas,
     * so a long-lived adapter keeps comparing against the day it last refreshed.
     */
    private String currentDateYYYYMMDD = DateUtils2.getTodayYYYYMMDD();
    /**
     * Both labels are read from resources once, so convert only assigns ready strings.
     */
    private final String setDefaultCity;
    private final String hasDefaultCity;

    public QjSettingAttentionCityAdapter(Context context, @Nullable List<AttentionCityEntity> datas) {
        super(datas);
        this.context = context;
        // Every item maps to CITY_ITEM_TYPE, so every row inflates the same layout registered on
        // the next line.
        setMultiTypeDelegate(new ItemTypeDelegate<AttentionCityEntity>() {
            @Override
            public int getItemType(AttentionCityEntity item) {
                return CITY_ITEM_TYPE;
            }
        });
        getMultiTypeDelegate().registerItemType(CITY_ITEM_TYPE, R.layout.qj_setting_attention_city_weather_item);
        setDefaultCity = context.getResources().getString(R.string.xt_set_default_city);
        hasDefaultCity = context.getResources().getString(R.string.xt_has_defaulted_city);
    }

    public String getCurrentDateYYYYMMDD() {
        return currentDateYYYYMMDD;
    }

    public int getEditState() {
        return editState;
    }

    /**
     * Rows are recycled, so clearing temperature, name and icon stops a previous city's values
     * from showing when the new item has no weather for today.
     */
    public void resetItemView(BaseViewHolder helper) {
        helper.setText(R.id.tv_attention_city_temperature, "")
                .setText(R.id.tv_attention_city_name, "")
                .setImageResource(R.id.iv_attention_weather_icon, 0);
    }

    public void setCurrentDateYYYYMMDD() {
        this.currentDateYYYYMMDD = DateUtils2.getTodayYYYYMMDD();
    }

    /**
     * The given list becomes the backing list itself. The date is renewed first so that rows
     * fetched today pass the date check in convert during the full redraw.
     */
    public void setDatas(List<AttentionCityEntity> mData) {
        this.mData = mData;
        setCurrentDateYYYYMMDD();
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; the caller must trigger a redraw for rows to switch between
     * edit and normal layouts.
     */
    public void setEditState(int editState) {
        this.editState = editState;
    }

    /**
     * 用新的天气数据更新对应城市的条目
     *
     * @param newCityEntity 新的城市天气数据
     */
    public void updateItemData(@NonNull AttentionCityEntity newCityEntity) {
        if (newCityEntity == null || mData == null) return;
        int updateIndex = -1;
        AttentionCityEntity c;
        AttentionCityEntity mAttentionCityEntity;
        // Stops at the first entry whose area code equals the new one; any later entry with the
        // same code is left unchanged.
        for (int i = 0; i < mData.size(); i++) {
            c = mData.get(i);
            if (c != null && newCityEntity.getAreaCode().equals(c.getAreaCode())) {
                mAttentionCityEntity = mData.get(i);
                mAttentionCityEntity.setSkyCondition(newCityEntity.getSkyCondition());
                updateIndex = i;
                break;
            }
        }

        // Only low, high and sky condition are copied, not the weather date, so the redrawn row
        // shows them only if that entry's date already equals currentDateYYYYMMDD.
        if (updateIndex >= 0) {
            if (mData.size() > updateIndex) {
                mAttentionCityEntity = mData.get(updateIndex);
                if (mAttentionCityEntity != null) {
                    mAttentionCityEntity.setLowestTemperature(newCityEntity.getLowestTemperature());
                    mAttentionCityEntity.setHighestTemperature(newCityEntity.getHighestTemperature());
                    mAttentionCityEntity.setSkyCondition(newCityEntity.getSkyCondition());
                }
            }
            // Rebinds just the matched position through convert; with no match nothing is redrawn.
            notifyItemChanged(updateIndex);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionCityEntity item) {
        System.currentTimeMillis();
        if (helper == null || item == null) {
            return;
        }

        // Clears text and icon before binding, because the weather block below may set nothing.
        resetItemView(helper);
        helper.addOnClickListener(R.id.tv_right_delete);
        helper.addOnClickListener(R.id.rl_city_item);
        RelativeLayout rl_city_item = helper.getView(R.id.rl_city_item);
        TextView tv_default_city_set = helper.getView(R.id.tv_default_city_set);
        // For the default city the label is dimmed to 0.4 alpha and made unclickable, and the row
        // gets a highlight only in edit mode. Other cities get a clickable label wired as a child
        // click.
        if (item.getIsDefault() == 1) {//默认城市
            tv_default_city_set.setText(hasDefaultCity);
            tv_default_city_set.setAlpha(0.4f);
            tv_default_city_set.setClickable(false);
            if (editState == 1)
                helper.setBackgroundRes(R.id.rl_city_item, R.drawable.qj_setting_attention_city_select_horizontal);
            else
                helper.setBackgroundRes(R.id.rl_city_item, 0);
        } else {
            tv_default_city_set.setText(setDefaultCity);
            tv_default_city_set.setAlpha(1f);
            tv_default_city_set.setClickable(true);
            helper.addOnClickListener(R.id.tv_default_city_set);//点击设置为默认城市
            helper.setBackgroundRes(R.id.rl_city_item, 0);
        }

        TextView tv_attention_detail_address = (TextView) helper.getView(R.id.tv_attention_detail_address);
        RelativeLayout rl_city_item_bg = helper.getView(R.id.rl_city_item);
        // For the located city, the detail address becomes the name with the district as the
        // secondary line. Without an address, the district becomes the name. Without a district,
        // the item's trimmed city name is used.
        if (item.getIsPosition() == 1) {//定位
            helper.setVisible(R.id.tv_attention_location, true);
            String myDistrict = QjEdSubDelegateService.getInstance().getLocationDistrict();
            if (!TextUtils.isEmpty(myDistrict)) {
                myDistrict = myDistrict.trim();
            }
            String locationDetailAddress = QjEdSubDelegateService.getInstance().getLocationDetailAddress();
            //显示区域 和 详细地址
            if (!TextUtils.isEmpty(myDistrict)) {
                if (!TextUtils.isEmpty(locationDetailAddress)) {
                    helper.setText(R.id.tv_attention_city_name, locationDetailAddress);
                    helper.setText(R.id.tv_attention_detail_address, myDistrict);
                    tv_attention_detail_address.setVisibility(View.VISIBLE);
                } else {
                    helper.setText(R.id.tv_attention_city_name, myDistrict);
                    tv_attention_detail_address.setVisibility(View.GONE);
                }
            } else {
                String cityName = item.getCityName();
                if (!TextUtils.isEmpty(cityName)) {
                    helper.setText(R.id.tv_attention_city_name, cityName.trim());
                }
                tv_attention_detail_address.setVisibility(View.GONE);
            }
        } else {
            helper.setText(R.id.tv_attention_city_name, item.getCityName());
            tv_attention_detail_address.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_attention_location, false);
        }

        // Runs after both branches, so the secondary address line stays hidden even where it was
        // just made visible.
        tv_attention_detail_address.setVisibility(View.GONE);//不展示地址
        // A missing weather date, or one that differs from the adapter's date, skips this block,
        // leaving the empty temperature and the zero icon from resetItemView.
        if (!TextUtils.isEmpty(item.getWeatherInfoYYYYMMDD()) && item.getWeatherInfoYYYYMMDD().equals(currentDateYYYYMMDD)) {
            // Temperature text is built only when both low and high are present; one missing
            // leaves the field empty.
            if (!TextUtils.isEmpty(item.getLowestTemperature()) && !TextUtils.isEmpty(item.getHighestTemperature())) {
                String mTemperature = item.getLowestTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getHighestTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{});
                TextView tv_attention_city_temperature = helper.getView(R.id.tv_attention_city_temperature);
                TypefaceUtils.applyTypeface(tv_attention_city_temperature, TypefaceUtils.FontStyle.RobotoRegular);
                //温度显示
                tv_attention_city_temperature.setText(mTemperature);
            }

            ImageView iv_weather_icon = helper.getView(R.id.iv_attention_weather_icon);
            //显示图片
            if (!TextUtils.isEmpty(item.getSkyCondition())) {
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getCityName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                item.getSkyCondition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.isNight());
                // The icon drawable depends on both the sky condition and isNight, so the same
                // condition can yield a day or a night image.
                Drawable weatherBgDrawable = WeatherUtils3.getWeatherBgDrawable(context, item.getSkyCondition(), item.isNight());
                iv_weather_icon.setVisibility(View.VISIBLE);
                // The context is cast to Activity here, so the adapter must be built with an
                // Activity context; image loading is skipped once that Activity is destroyed.
                if (context != null && !((Activity) context).isDestroyed())
                    Glide.with(context).load(weatherBgDrawable).into(iv_weather_icon);
            } else {
                iv_weather_icon.setVisibility(View.GONE);
            }
        }


        // In edit mode the weather views and row click give way to the delete icon and edit
        // container. Because this runs last, it overrides the icon visibility set above.
        if (editState == 1) {
            helper.setVisible(R.id.tv_attention_city_temperature, false)
                    .setVisible(R.id.iv_attention_weather_icon, false)
                    .setVisible(R.id.ll_edit_attention_city, true)
                    .setVisible(R.id.iv_attention_city_delete_icon, true)
                    .addOnClickListener(R.id.iv_attention_city_delete_icon);
            rl_city_item.setClickable(false);
        } else {
            helper.setVisible(R.id.tv_attention_city_temperature, true)
                    .setVisible(R.id.iv_attention_weather_icon, true)
                    .setVisible(R.id.ll_edit_attention_city, false);
            ImageView iv_attention_city_delete_icon = helper.getView(R.id.iv_attention_city_delete_icon);
            // The delete icon is null-checked before it is hidden.
            if (iv_attention_city_delete_icon != null)
                iv_attention_city_delete_icon.setVisibility(View.GONE);
            rl_city_item.setClickable(true);
        }
    }

}
