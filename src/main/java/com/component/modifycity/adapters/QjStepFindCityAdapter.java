/*
 * Shows area names in a grid, where a tap hands the chosen area to a listener. getLayoutId and
 * getHolder give every row the same layout and holder. setData replaces the list contents and
 * redraws. Each holder sizes and styles its name by whether the area is already followed. Tapping
 * a name highlights it at once and passes the entity to the listener set on the adapter.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;

import java.util.List;

import unnamed.StringDecoder;

public class QjStepFindCityAdapter extends BaseAdapter<QjAreaInfoResponseEntity> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final Activity mActivity;
    /**
     * Read at click time, so it must be set before any row is tapped.
     */
    private QjAreaOnClickListener areaOnClickListener;

    public QjStepFindCityAdapter(List<QjAreaInfoResponseEntity> infos, Activity c) {
        super(infos);
        mActivity = c;
    }

    @Override
    @NonNull
    public BaseHolder<QjAreaInfoResponseEntity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.qj_grid_area_item;
    }

    public void setAreaOnClickListener(QjAreaOnClickListener areaOnClickListener) {
        this.areaOnClickListener = areaOnClickListener;
    }

    /**
     * The list is copied into mInfos in place rather than replaced, so the argument must be
     * non-null.
     */
    public void setData(List<QjAreaInfoResponseEntity> areaInfoResponseEntities) {
        mInfos.clear();
        mInfos.addAll(areaInfoResponseEntities);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseHolder<QjAreaInfoResponseEntity> {
        @BindView(R.id.tv_area_name)
        public TextView areaName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull final QjAreaInfoResponseEntity areaInfoResponseEntity, int position) {
            if (areaInfoResponseEntity == null) {
                return;
            }
            try {
                // Names longer than seven characters drop to 13dip. For example, an
                // eight-character name gets 13dip and a seven-character one gets 14dip.
                int nameLength = areaInfoResponseEntity.getAreaName().length();
                if (nameLength > 7) {
                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                } else {
                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }
                areaName.setText(areaInfoResponseEntity.getAreaName());

                // Followed areas get the blue bordered style; others get the dimmer text colour
                // and the unfollowed background.
                if (areaInfoResponseEntity.isHasAttentioned()) {
                    areaName.setBackgroundResource(R.drawable.qj_rect_solid_0f1e9dff_border_corner_4);
                    areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_blue_color));
                } else {
                    areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_text_color_70));
                    areaName.setBackgroundResource(R.drawable.qj_add_city_bg_unattention);
                }
                // The click applies the followed style without changing the entity's flag, so the
                // next rebind restores the style that matches isHasAttentioned.
                areaName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        ViewHolder.this.areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_blue_color));
                        ViewHolder.this.areaName.setBackgroundResource(R.drawable.qj_rect_solid_0f1e9dff_border_corner_4);
                        areaOnClickListener.onClickArea(areaInfoResponseEntity);
                    }
                });
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
