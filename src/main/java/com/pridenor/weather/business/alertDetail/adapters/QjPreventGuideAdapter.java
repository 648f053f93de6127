/*
 * Lists prevention guide lines as numbered text rows, one row per string. The adapter keeps the
 * caller's list object, so the owner fills that list and calls notifyDataSetChanged to refresh the
 * rows. Each holder shows a number taken from its position, starting at one, next to the guide
 * text.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.changan.sky.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class QjPreventGuideAdapter extends RecyclerView.Adapter<QjPreventGuideAdapter.PreventGuideHolder> {

    /**
     * The constructor overwrites this with the caller's list; rows reflect whatever that shared
     * list holds.
     */
    private List<String> mList = new ArrayList<>();

    public QjPreventGuideAdapter(List<String> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull PreventGuideHolder holder, int position) {

        // The position is passed on only to build the row number.
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public PreventGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, since this adapter does not override the view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_alert_warn_prevent_guide, parent, false);

        return new PreventGuideHolder(view);
    }

    public static class PreventGuideHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_number)
        public TextView tvNumber;
        @BindView(R.id.tv_content)
        public TextView tvContent;

        public PreventGuideHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvNumber and tvContent through the generated binding class; the unbinder it
            // returns is not kept.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(String guide, final int position) {

            // The number is one-based: position 0 shows "1" followed by a decoded suffix, and
            // position 4 shows "5".
            tvNumber.setText((position + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvContent.setText(guide);

        }
    }
}
