/*
 * Shows a swipeable preview of images and lets the user toggle each one in or out of the shared
 * selection in ImageSelector.selectedImages. init binds the views and registers with EventBus. It
 * can replace the shared selection with a list passed in the intent, then copies the selected
 * entries whose path differs from a decoded marker into list and gives list to the pager adapter.
 * The page listener keeps index, the title and the choose badge in step with the current page,
 * while onClick and refreshBottomInfo update the selection and the send button. An
 * ActivityCloseEvent on the bus finishes the activity, and onDestroy unregisters it.
 */
package com.pridenor.main.modules.image;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.changan.sky.R;
import com.pridenor.main.modules.feedback.adapter.QjPreviewImagePagerAdapter;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ActivityCloseEvent;
import unnamed.AppUtil;
import unnamed.CommonUtils;
import unnamed.ExitEvent;
import unnamed.ImageSelector;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjPreviewImageActivity extends QjBaseImageActivity {
    /**
     * Log tag used by the error handler in init.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_choose)
    public TextView tvChoose;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.bottom)
    public RelativeLayout bottom;
    @BindView(R.id.btn_send)
    public TextView btnSend;
    /**
     * Page position last reported by onPageSelected; it starts at 0, so the badge number in
     * onClick is right even before any page change is reported.
     */
    private int index = 0;
    /**
     * Read from the intent in init; it decides whether the send button posts an ExitEvent or only
     * closes the screen.
     */
    private boolean justlook;
    /**
     * Snapshot of the selection taken once in init; deselecting an image later does not remove its
     * page.
     */
    private ArrayList<QjImageInfoBean> list;
    /**
     * True while the toolbar and bottom bar are hidden; only showOrHide changes it.
     */
    private boolean isHide;

    /**
     * Any ActivityCloseEvent posted while this activity is registered closes it.
     */
    @Subscriber
    public void finishActivity(ActivityCloseEvent activityCloseEvent) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_activity_preview_image;
    }

    @Override
    public void init() {
        try {
            // Views must be bound before the listener, adapter and refreshBottomInfo below touch
            // vp, tvTitle and btnSend.
            ButterKnife.bind(context);
            // Registration is what lets finishActivity receive events; it is paired with the
            // unregister in onDestroy.
            EventBus.getDefault().register(this);
            justlook = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            ArrayList<QjImageInfoBean> selectedImage = (ArrayList<QjImageInfoBean>) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the intent carries no list, the existing shared selection is kept as it is.
            if (selectedImage != null) {
                ImageSelector.selectedImages = selectedImage;
            }

            list = new ArrayList<QjImageInfoBean>();
            // Entries whose path equals the decoded value are skipped; a null or empty selection
            // leaves list empty, so the pager has no pages.
            if (ImageSelector.selectedImages != null && !ImageSelector.selectedImages.isEmpty()) {
                for (QjImageInfoBean select : ImageSelector.selectedImages) {
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(select.path)) {
                        list.add(select);
                    }
                }
            }

            // The listener is attached before the adapter and setCurrentItem, so a page change
            // triggered by those calls already updates the title and badge.
            vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    QjPreviewImageActivity.this.index = i;
                    // Title is position+1, a decoded separator, then the page count; for example,
                    // position 2 of 5 pages gives "3", the separator, then "5".
                    tvTitle.setText((i + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size());

                    // The badge number is the page position plus one, not the image's place in the
                    // selection.
                    if (ImageSelector.contains(list.get(i))) {
                        tvChoose.setBackgroundResource(R.mipmap.qj_image_s);
                        tvChoose.setText((i + 1) + "");
                    } else {
                        tvChoose.setBackgroundResource(R.mipmap.qj_image_n);
                        tvChoose.setText("");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            vp.setAdapter(new QjPreviewImagePagerAdapter(this, list));
            refreshBottomInfo();

            // Start page from the intent, default 0; the title is set directly because selecting
            // the page the pager is already on does not fire onPageSelected.
            int item = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            tvTitle.setText((item + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size());
            vp.setCurrentItem(item);
        } catch (Exception e) {
            // Any exception during setup is logged and swallowed, leaving the screen in whatever
            // state it had reached.
            Logger2.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 刷新底部信息
     */
    public void refreshBottomInfo() {
        // The count comes from the shared selection, not from list. With zero, a fixed decoded
        // label is used; otherwise the label is a decoded prefix, the count, then a decoded
        // suffix, so 3 selected gives prefix + "3" + suffix.
        int listSize = ImageSelector.selectedImages.size();
        if (listSize == 0) {
            btnSend.setBackgroundResource(R.drawable.qj_btn_bg_blue);
            btnSend.setTextColor(Color.WHITE);
            btnSend.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            btnSend.setBackgroundResource(R.drawable.qj_btn_bg_blue);
            btnSend.setTextColor(Color.WHITE);
            btnSend.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + listSize + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

    }

    /**
     * 选择图片或确认发送
     */
    @OnClick({R.id.tv_choose, R.id.btn_send})
    public void onClick(View view) {
        // The choose view toggles the current page's image in the shared selection; nothing
        // happens when list is empty.
        if (view.getId() == R.id.tv_choose) {
            if (CommonUtils.isListEmpty(list)) {
                return;
            }
            // The image is picked by vp.getCurrentItem, while the badge text below uses index.
            QjImageInfoBean imageBean = list.get(vp.getCurrentItem());
            if (ImageSelector.contains(imageBean)) {
                ImageSelector.remove(imageBean);
                tvChoose.setBackgroundResource(R.mipmap.qj_image_n);
                tvChoose.setText("");
            } else {
                // Appends to the shared list; the contains check above keeps an image from being
                // added twice.
                ImageSelector.selectedImages.add(imageBean);
                tvChoose.setText((index + 1) + "");
                tvChoose.setBackgroundResource(R.mipmap.qj_image_s);
            }
            // Re-runs after every toggle so the send button's count matches the selection.
            refreshBottomInfo();
        } else if (view.getId() == R.id.btn_send) {
            // With justlook true, the whole shared selection is posted in an ExitEvent; otherwise
            // the screen closes through AppUtil.exitActivity.
            if (justlook) {
                EventBus.getDefault().post(new ExitEvent(ImageSelector.selectedImages));
            } else {
                AppUtil.exitActivity(this);
            }
        }
    }


    @Override
    public void setStatusBar() {

    }

    /**
     * Flips the toolbar and bottom bar together between VISIBLE and GONE; GONE frees their space
     * for the pager.
     */
    public void showOrHide() {
        if (isHide) {
            findViewById(R.id.tool_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.bottom).setVisibility(View.VISIBLE);
            isHide = false;
        } else {
            isHide = true;
            findViewById(R.id.tool_bar).setVisibility(View.GONE);
            findViewById(R.id.bottom).setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops ActivityCloseEvents from reaching an activity that is already
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
