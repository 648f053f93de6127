/*
 * Builds one full-size ImageView per QjImageInfoBean on demand, loads the bean's path into it and
 * forwards taps to the hosting QjPreviewImageActivity. Each page is removed from the container
 * when the ViewPager destroys it.
 */
package com.pridenor.main.modules.feedback.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.image.QjPreviewImageActivity;

import java.util.List;

import unnamed.ImageLoader2;

/** The image preview's pages: one picture each, whole; a tap shows or hides the page's bars. */
public class QjPreviewImagePagerAdapter extends PagerAdapter {
    private final QjPreviewImageActivity activity;
    private final List<QjImageInfoBean> images;

    public QjPreviewImagePagerAdapter(QjPreviewImageActivity activity, List<QjImageInfoBean> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // getCount returns 0 when images is null, so the ViewPager does not ask for a page in that
        // case.
        ImageLoader2.loadImage(images.get(position).path, imageView);
        imageView.setOnClickListener(v -> activity.showOrHide());
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the ImageView added in instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
}
