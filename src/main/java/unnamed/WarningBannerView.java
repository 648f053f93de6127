/*
 * Builds a banner that rotates a city's weather warnings in a ViewFlipper, with one inflated item
 * per warning showing its icon and title. A count badge appears while the city's warnings are
 * unread, and the read flag is persisted per city code through MmkvStore. Tapping an item marks
 * the city read and opens the detail screen at that item's index. The constructor only inflates
 * the layout; setData must be called to fill and refresh it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;
import com.pridenor.weather.databinding.QjLayoutItemTopWarningBinding;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;

// 顶部播报预警控件
public class WarningBannerView {
    public View mRootView;
    public ViewFlipper mVfFlipper;
    public final String TAG = this.getClass().getSimpleName();
    public ArrayList<QjWarnWeatherPushEntity> mWarnEntities;
    public TextView tvWarningTips;
    public Context mContext;
    public RelativeLayout mRootLayout;
    public String mCityCode; //区code
    public boolean mIsRead; //是否已读

    public WarningBannerView(Context context) {
        inflateView(context);
    }

    public View getRootView() {
        return mRootView;
    }

    public final void inflateView(Context context) {
        // Inflated without a parent, so the root has no layout params until a caller adds it to a
        // container.
        mRootView = (View) LayoutInflater.from(context).inflate(R.layout.qj_view_warning, null, false);
        bindViews(mRootView);
    }

    public final void bindViews(View view) {
        tvWarningTips = (TextView) view.findViewById(R.id.voice_item_warningtips);
        mVfFlipper = (ViewFlipper) view.findViewById(R.id.voice_item_viewflipper);
        mRootLayout = (RelativeLayout) view.findViewById(R.id.voice_item_rootview);
    }

    /**
     * Flipping is started only with two or more children, because a single warning has nothing to
     * rotate to.
     */
    public void updateFlipper() {
        if (mVfFlipper != null) {
            int childCount = mVfFlipper.getChildCount();
            if (childCount > 1) {
                mVfFlipper.startFlipping();
            } else {
                mVfFlipper.stopFlipping();
            }
        }
    }

    public void setData(Context context, ArrayList<QjWarnWeatherPushEntity> entities, String cityCode, boolean isRead) {
        // The context is kept for item inflation and for launching the detail screen, so setData
        // must run before any click.
        this.mContext = context;
        this.mWarnEntities = entities;
        this.mCityCode = cityCode;
        this.mIsRead = isRead;
        refreshViews();
    }

    public final void refreshViews() {
        // A null list leaves the current items in place, whereas an empty list clears them and
        // hides the badge.
        if (mWarnEntities == null) {
            return;
        }
        try {
            tvWarningTips.setVisibility(View.VISIBLE);
            mVfFlipper.removeAllViews();
            int size = mWarnEntities.size();
            for (int i = 0; i < size; i++) {
                QjWarnWeatherPushEntity pushEntity = mWarnEntities.get(i);
                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pushEntity.getIconSlicesUrl());
                QjLayoutItemTopWarningBinding itemTopWarningBinding = QjLayoutItemTopWarningBinding.inflate(LayoutInflater.from(mContext), null, false);
                // Loads through the application context, so image requests are not tied to the
                // lifecycle of mContext. A failed load shows the default warning icon.
                com.bumptech.glide.Glide.with(QjMainApp.getContext())
                        .load(pushEntity.getIconSlicesUrl())
                        .error(R.mipmap.qj_warning_default)
                        .into(itemTopWarningBinding.imageIconWarning);
                itemTopWarningBinding.textWarningContent.setText(pushEntity.getTitle());
                // The index is copied because the click lambda can capture only an effectively
                // final variable.
                int finalI = i;
                itemTopWarningBinding.getRoot().setOnClickListener(view -> onItemClick(finalI, view));
                mVfFlipper.addView(itemTopWarningBinding.getRoot());
            }

            // Passing isRead false resets the stored flag to unread. Passing true leaves whatever
            // value is already stored.
            if (!mIsRead) {
                MmkvStore.writeBoolean(mCityCode, false);
            }

            if (!MmkvStore.readBoolean(mCityCode)) {
                int childCount = mVfFlipper.getChildCount();
                // The badge shows the count only when the city is unread and has more than one
                // item. Three unread warnings show "3", while a single warning shows no badge.
                if (childCount > 1) {
                    tvWarningTips.setVisibility(View.VISIBLE);
                    tvWarningTips.setText(String.valueOf(childCount));
                } else {
                    tvWarningTips.setVisibility(View.INVISIBLE);
                }
            } else {
                tvWarningTips.setVisibility(View.INVISIBLE);
            }
            updateFlipper();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onItemClick(int finalI, View view) {
        // The click is recorded before the double-click guard, so suppressed taps are tracked too.
        Tracker.onClick(view);
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        if (tvWarningTips != null) {
            tvWarningTips.setVisibility(View.INVISIBLE);
        }
        // Persisting true keeps the badge hidden on later refreshes until setData is called again
        // with isRead false.
        MmkvStore.writeBoolean(mCityCode, true);
        QjAlertWarnDetailActivity.launch(mContext, finalI, mWarnEntities, mCityCode);

    }

}
