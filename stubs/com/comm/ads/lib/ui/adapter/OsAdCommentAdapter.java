/* Stand-in for the in-house ad library's comment list adapter (com.comm.ads.lib.ui.adapter): a RecyclerView adapter
   that shows each comment of the list it is given (setData) as one row of text. */
package com.comm.ads.lib.ui.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentItem;

public class OsAdCommentAdapter extends RecyclerView.Adapter<OsAdCommentAdapter.CommentHolder> {
    private final List<CommentItem> data = new ArrayList<>();

    public void setData(List<CommentItem> comments) {
        data.clear();
        if (comments != null) {
            data.addAll(comments);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        CommentItem item = data.get(position);
        ((TextView) holder.itemView).setText(item == null ? null : item.getContent());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        CommentHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
