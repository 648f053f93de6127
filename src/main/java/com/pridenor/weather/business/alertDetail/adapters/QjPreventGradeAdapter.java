/*
 * Lists prevention grades for an alert, one row per QjPreventGradeBean, each showing an image, a
 * name and content text. The adapter reads the list it was given directly, so a caller that edits
 * that same list and calls notifyDataSetChanged changes the rows. The last position gets its own
 * view type, and the holder reads that type back to hide the divider under the final row.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.changan.sky.R;
import com.pridenor.weather.business.alertDetail.bean.QjPreventGradeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader2;

public class QjPreventGradeAdapter extends RecyclerView.Adapter<QjPreventGradeAdapter.PreventGradeHolder> {

    /**
     * The constructor replaces this initial list with the caller's list object, and later edits to
     * that object show up here after a notify call.
     */
    private List<QjPreventGradeBean> mList = new ArrayList<>();

    public QjPreventGradeAdapter(List<QjPreventGradeBean> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }


    // The last item uses view type 1 so its bottom divider can be hidden
    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 and 1 return 0 and position 2 returns 1.
        return position == (mList.size() - 1) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGradeHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public PreventGradeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same row layout; they differ only in whether bindData shows
        // the divider.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_alert_warn_prevent_grade, parent, false);
        return new PreventGradeHolder(view);
    }

    public static class PreventGradeHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.grade_im)
        public ImageView gradeIm;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.botton_line)
        public View bottonLine;

        public PreventGradeHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields above through the generated binding class; the returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(QjPreventGradeBean bean, int position) {
            // getItemViewType here is the type the adapter assigned to this holder, so only the
            // last row has type 1.
            if (1 == getItemViewType()) {
                // Both states are set explicitly, so the divider never depends on the layout
                // default.
                bottonLine.setVisibility(View.GONE);
            } else {
                bottonLine.setVisibility(View.VISIBLE);
            }

            // R.mipmap.unknow_alarm is the same resource the detail fragment passes to Glide as
            // its error image.
            ImageLoader2.loadImage(bean.getImageUrl(), gradeIm, R.mipmap.unknow_alarm);
            tvName.setText(bean.getGradeName());
            tvContent.setText(bean.getContent());
        }
    }
}
