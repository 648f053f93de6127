/*
 * Large center tab that shows either a static image or a Lottie animation. Its checked-state,
 * drawable, message and red dot overrides are empty. The title is only kept in a field for
 * getTitle and is never drawn. setTabAnim and setTabIcon each make one of the two views visible
 * and hide the other, so whichever ran last decides what is shown.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.LottieAnimHelper;
import unnamed.PathUtils;

/**
 * Description:居中大的tab
 */
public class QjCenterBottomTab extends QjBaseMainTabItem {


    /**
     * Created in the three-argument constructor around lottieIcon, so setTabAnim always finds it
     * after construction.
     */
    public LottieAnimHelper animator;

    public ImageView iconImage;
    public LottieAnimationView lottieIcon;
    public String title;


    public QjCenterBottomTab(Context context) {
        this(context, null);
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {

    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void hideRedDot() {

    }

    @Override
    public void showRedDot() {

    }


    @Override
    public String getTitle() {
        return this.title;
    }


    /**
     * Splits the path into the animation file and its image-asset folder and sets the folder
     * before playing. It then clears the stopped flag and resets so playback begins at the start,
     * passing true as the last argument like the normal-state animation in QjBottomTab.
     */
    public void setTabAnim(String animPath) {
        iconImage.setVisibility(GONE);
        lottieIcon.setVisibility(VISIBLE);

        String animFilePath = PathUtils.toFilePath(animPath);
        String folderPath = PathUtils.toDirPath(animPath);
        lottieIcon.setImageAssetsFolder(folderPath);

        if (animator != null) {
            animator.stopped = false;
            animator.reset();
            animator.play(getContext(), null, animFilePath, true);
        }
    }

    /**
     * Only visibility and the image change here; the animator itself is not called.
     */
    public void setTabIcon(int resId) {
        iconImage.setVisibility(VISIBLE);
        lottieIcon.setVisibility(GONE);
        iconImage.setImageResource(resId);

    }


    public QjCenterBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjCenterBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The content view is the inflated layout attached to this view, and both views are looked
        // up in it before the Lottie view is wrapped in the helper.
        View contentView = LayoutInflater.from(context).inflate(R.layout.qj_view_center_bottom_tab, this, true);
        iconImage = (ImageView) contentView.findViewById(R.id.icon_tab_img);
        lottieIcon = (LottieAnimationView) contentView.findViewById(R.id.icon_tab_lottie);

        animator = new LottieAnimHelper(lottieIcon);
    }
}
