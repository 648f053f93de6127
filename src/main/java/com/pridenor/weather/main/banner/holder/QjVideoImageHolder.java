/*
 * Holds the cover and play-icon image views of one video banner item, found once in the inflated
 * layout so binding does not search the view tree again.
 */
package com.pridenor.weather.main.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;

public class QjVideoImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageCover;
    public ImageView imagePlay;

    public QjVideoImageHolder(@NonNull View view) {
        super(view);
        this.imageCover = (ImageView) view.findViewById(R.id.image_cover);
        this.imagePlay = (ImageView) view.findViewById(R.id.image_play);
    }
}
