/*
 * Bottom navigation tab with an icon, a title and a red dot, which switches between a static image
 * and a Lottie animation as its checked state changes. The constructor inflates the tab layout and
 * builds two LottieAnimHelper instances on the same LottieAnimationView, so they share one view
 * and the code stops one before starting the other. setTabInfo or setTabInfoWithAnim store the
 * icon and the asset paths, and setChecked applies them. Checking pauses the normal animation and
 * replays the selected one. Unchecking stops the selected one, then updateNormalIcon shows either
 * the static image or the normal animation.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.LottieAnimHelper;
import unnamed.Logger2;
import unnamed.PathUtils;
import unnamed.StringDecoder;

/**
 * Description:主页底部tab
 */
public class QjBottomTab extends QjBaseMainTabItem {
    public final ImageView iconImage;
    public final LottieAnimationView lottieIcon;
    public final TextView titleText;
    public final ImageView redDot;

    //选中索引动画
    public String selectedAnimPath;

    //默认状态动画
    public String normalAnimPath;

    //默认索引图
    public Drawable defaultIcon;
    /**
     * Colors are opaque ARGB ints, and the title picks them up only on the next setChecked call.
     */
    public int textDefaultColor = 0xff666666;
    public int textCheckedColor = 0xff2eb7f3;

    /**
     * The three-argument constructor, which every constructor reaches, replaces both nulls with
     * helpers around the same lottieIcon.
     */
    public LottieAnimHelper selectedAnimator = null;
    public LottieAnimHelper normalAnimator = null;

    public QjBottomTab(Context context) {
        this(context, null);
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void hideRedDot() {
        if (redDot != null && redDot.getVisibility() == View.VISIBLE) {
            redDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRedDot() {
        if (redDot == null) {
            return;
        }
        redDot.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {

    }

    @Override
    public void setChecked(boolean checked) {

        // The normal animation is paused first because it plays on the same view the selected
        // animation is about to use.
        if (checked) {
            stopNormalAnim();
            // With no selected animation path, the static image stays and is put into its selected
            // state; with a path, the image is hidden so only the Lottie view shows.
            if (TextUtils.isEmpty(selectedAnimPath)) {
                iconImage.setSelected(true);
            } else {
                iconImage.setVisibility(GONE);
            }
            lottieIcon.setVisibility(VISIBLE);

            titleText.setTextColor(textCheckedColor);
            titleText.setTypeface(Typeface.DEFAULT_BOLD);

            // Splits the path into the file to play and the folder Lottie loads image assets from;
            // the folder is set before play so referenced images resolve from it.
            String animFilePath = PathUtils.toFilePath(selectedAnimPath);
            String folderPath = PathUtils.toDirPath(selectedAnimPath);
            lottieIcon.setImageAssetsFolder(folderPath);

            if (selectedAnimator != null) {
                // Clears the stopped flag that the unchecked branch sets, then resets so the
                // animation starts from its beginning.
                selectedAnimator.stopped = false;
                selectedAnimator.reset();
                selectedAnimator.play(getContext(), null, animFilePath, false);
            }

        } else {
            // The image leaves its selected state only when there is no normal animation;
            // defaultIcon is set either way but is visible only if updateNormalIcon keeps the
            // image shown.
            if (TextUtils.isEmpty(normalAnimPath)) {
                iconImage.setSelected(false);
            }
            iconImage.setImageDrawable(defaultIcon);

            titleText.setTextColor(textDefaultColor);
            titleText.setTypeface(Typeface.DEFAULT);

            if (selectedAnimator != null) {

                // Stopping, flagging and resetting the selected helper before updateNormalIcon
                // keeps it from running on the shared view while the normal animation starts.
                selectedAnimator.stop();
                Logger2.e(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        selectedAnimator + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                selectedAnimator.stopped = true;
                selectedAnimator.reset();
            }

            updateNormalIcon();
        }
    }

    /**
     * Stores the icon and selected animation path; the title is changed only when non-empty, and
     * setChecked must run afterwards for the icon to appear.
     */
    public void setTabInfo(@DrawableRes int icon, String animSelectedPath, String title) {
        defaultIcon = ContextCompat.getDrawable(getContext(), icon);
        this.selectedAnimPath = animSelectedPath;

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    /**
     * Also stores the normal-state animation path and always overwrites the title, even with empty
     * text.
     */
    public void setTabInfoWithAnim(@DrawableRes int icon, String animSelectedPath, String animNormalPath, String title) {
        defaultIcon = ContextCompat.getDrawable(getContext(), icon);
        this.selectedAnimPath = animSelectedPath;
        this.normalAnimPath = animNormalPath;

        titleText.setText(title);
    }

    @Override
    public String getTitle() {
        return titleText.getText().toString();
    }

    /**
     * Pauses rather than resets, leaving the normal animation where it was; updateNormalIcon
     * resets it before replaying, and nothing happens when no normal path is set.
     */
    public final void stopNormalAnim() {
        if (TextUtils.isEmpty(normalAnimPath)) {
            return;
        }

        if (normalAnimator != null) {
            normalAnimator.pause();
        }
    }

    /**
     * With no normal animation the tab falls back to the static image; otherwise it hides the
     * image and restarts the normal animation from its start on the shared view.
     */
    public final void updateNormalIcon() {
        if (TextUtils.isEmpty(normalAnimPath)) {
            iconImage.setVisibility(VISIBLE);
            lottieIcon.setVisibility(GONE);
            return;
        }

        iconImage.setVisibility(GONE);
        String animFilePath = PathUtils.toFilePath(normalAnimPath);
        String folderPath = PathUtils.toDirPath(normalAnimPath);
        lottieIcon.setImageAssetsFolder(folderPath);

        if (normalAnimator != null) {
            normalAnimator.reset();
            normalAnimator.play(getContext(), null, animFilePath, true);
        }
    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    /**
     * 设置索引文字 选中颜色
     *
     * @param textCheckedColor 选中颜色
     */
    public void setTextCheckedColor(@ColorInt int textCheckedColor) {
        this.textCheckedColor = textCheckedColor;
    }

    /**
     * 设置索引文字 默认颜色
     *
     * @param textDefaultColor 默认颜色
     */

    public void setTextDefaultColor(@ColorInt int textDefaultColor) {
        this.textDefaultColor = textDefaultColor;
    }

    public QjBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view, so the ids looked up below must exist in it, or the
     * fields are null and later calls throw.
     */
    public QjBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.qj_view_bottom_tab, this, true);
        iconImage = (ImageView) findViewById(R.id.icon_tab_img);
        lottieIcon = (LottieAnimationView) findViewById(R.id.icon_tab_lottie);
        titleText = (TextView) findViewById(R.id.tv_title);
        redDot = findViewById(R.id.icon_red_dot);

        // Both helpers get the same view, which is why setChecked stops one before starting the
        // other.
        selectedAnimator = new LottieAnimHelper(lottieIcon);
        normalAnimator = new LottieAnimHelper(lottieIcon);

        // The red dot starts hidden until showRedDot is called.
        redDot.setVisibility(GONE);
    }

    public void setIconPadding() {
        // setPadding takes pixels, so this gap shrinks visually on denser screens.
        lottieIcon.setPadding(1, 0, 1, 4);
    }
}
