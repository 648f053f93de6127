package com.module.weathernews.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The feed's empty item (layout qj_item_news_empty): shown where a list has no news to show; binds nothing. */
public class QjNewsEmptyHolder extends RecyclerView.ViewHolder {
    public QjNewsEmptyHolder(@NonNull View itemView) {
        super(itemView);
    }
}
