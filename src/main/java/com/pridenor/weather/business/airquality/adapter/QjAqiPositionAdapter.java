/*
 * Shows a list of air-quality stations in a RecyclerView. onCreateViewHolder inflates a row whose
 * views ButterKnife binds into AqiPositionHolder fields. onBindViewHolder then hands each
 * QjAqiPositionBean and its position to bindData, which fills the station, distance, AQI grade and
 * AQI number and highlights the first row.
 */
package com.pridenor.weather.business.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.changan.sky.R;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.ArrayList;
import java.util.List;

public class QjAqiPositionAdapter extends RecyclerView.Adapter<QjAqiPositionAdapter.AqiPositionHolder> {

    public QjAqiPositionAdapter(List<QjAqiPositionBean> mList) {
        // The field initializer runs before this body, so the passed list replaces the empty
        // ArrayList; a null argument leaves mList null, which getItemCount reports as 0 items.
        this.mList = mList;
    }

    private List<QjAqiPositionBean> mList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull QjAqiPositionAdapter.AqiPositionHolder holder, int position) {
        holder.bindData(mList.get(position), position);

    }

    @NonNull
    @Override
    public QjAqiPositionAdapter.AqiPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_item_air_quatlity_aqiposition, parent, false);
        return new QjAqiPositionAdapter.AqiPositionHolder(rootView);
    }

    public static class AqiPositionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        public TextView tvNumber;

        @BindView(R.id.tv_address)
        public TextView tvAddress;

        @BindView(R.id.tv_distance)
        public TextView tvDistance;

        @BindView(R.id.tv_grade)
        public QjRadiusTextView tvGrade;

        public AqiPositionHolder(@NonNull View itemView) {//为控件设置数据绑定
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(QjAqiPositionBean bean, int postion) {
            if(postion==0){
                itemView.setBackgroundResource(R.drawable.qj_bg_air_quality_select_horizontal);
            }else{
                // Clearing the background matters because holders are recycled: a row first bound
                // at position 0 would otherwise keep its highlight at other positions.
                itemView.setBackgroundResource(0);
            }
            tvAddress.setText(bean.getStation());
            tvAddress.setSelected(true);
            tvDistance.setText(bean.getDistance());
            tvGrade.setAirQualityGrade(bean.getAqi());
            // The int cast drops any fraction, so an AQI of 57.8 shows as 57.
            tvNumber.setText(String.valueOf((int) bean.getAqi()));
        }
    }

}
