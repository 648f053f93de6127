/*
 * Binds a list of living entries into a three-column grid in one feed card, with a text-chain ad
 * slot, a title and a read-more button. The constructor binds the annotated views, wires the
 * adapter and click handler and sizes the title. bindData then shows or hides the card based on
 * the bean's list and passes a copy of that list to the adapter. The isFastLoad flag, together
 * with the bean's refresh flag, decides when the ad loads again.
 */
package com.pridenor.weather.main.holder.item;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.main.adapter.QjLivingAdapter;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.item.QjLivingItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig3;
import unnamed.FontSizeConfig;
import unnamed.LivingIndexHolder;
import unnamed.LogUtil;
import unnamed.StringDecoder;
import unnamed.TextChainAdHelper;

/**
 * 生活条目对象
 */
public class QjLivingItemHolder extends CommItemHolder<QjLivingItemBean> {


    @BindView(R.id.button_read_more)
    public TextView mTextButtonReadMore;
    @BindView(R.id.living_item_rootview)
    public ViewGroup mRootView;

    @BindView(R.id.living_item_gridview)
    public RecyclerView mGridView;

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;


    /**
     * Created once in the constructor; each full bind replaces its contents instead of making a
     * new adapter.
     */
    private QjLivingAdapter mLivingAdapter = null;

    private final TextChainAdHelper textChainAdCommonHelper;
    /**
     * Starts true and is cleared on the first full bind with a non-empty list, so the ad loads
     * once per holder unless the bean asks for a refresh.
     */
    private boolean isFastLoad;

    /**
     * Read only in bindData, to choose between the two bottom-margin helpers.
     */
    private boolean isEveryDay;

    public QjLivingItemHolder(@NonNull View itemView, Lifecycle lifecycle , boolean isCurrentCity, boolean isEveryDay) {
        super(itemView);
        // Must run before any use of the annotated fields, since the binding class fills them;
        // until then mGridView and the text views are null.
        ButterKnife.bind(this, itemView);
        this.isEveryDay = isEveryDay;
        mLivingAdapter = new QjLivingAdapter(isCurrentCity, lifecycle);
        mGridView.setAdapter(mLivingAdapter);
        // Three columns, so six entries fill two rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
        mGridView.setLayoutManager(gridLayoutManager);

        mTextButtonReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.clickEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LivingIndexHolder.Companion.getInstance().refreshLivingIndex(mContext);
            }
        });

        textChainAdCommonHelper = new TextChainAdHelper();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        isFastLoad = true;
        // Only the big-font setting changes the title size; otherwise the layout's size is kept.
        if (FontSizeConfig.Companion.getInstance().isBigFont()) {
            tvModelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }


    public void loadTextChainAd() {
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.load(mContext, flTextlineAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Casts the root's layout params to RecyclerView.LayoutParams, so the root must sit directly
     * in a RecyclerView or the cast throws; left, top and right margins become zero.
     */
    public void setRecyclerViewMargin() {
        if (mRootView == null) {
            return;
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp));
        mRootView.setLayoutParams(layoutParams);
    }

    /**
     * Collapses the card to zero height with 8dp side margins before hiding it, so no gap is left;
     * returns early if the root has no layout params yet.
     */
    public void setViewGone() {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        int margin = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        layoutParams.setMargins(margin, 0, margin, 0);
        mRootView.setLayoutParams(layoutParams);
        mRootView.setVisibility(View.GONE);
    }


    @Override
    public void bindData(QjLivingItemBean beanData, List<Object> payloads) {
        super.bindData(beanData, payloads);
        if (beanData == null || itemView == null) {
            return;
        }
        QjStatisticHelper.livingShow("");
        LogUtil.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A non-empty payload list means a partial update, and then nothing here is redrawn.
        if ((payloads == null || payloads.isEmpty())) {
            List<QjLivingEntity> livingList = beanData.livingList;
            if (livingList != null && !livingList.isEmpty()) {
                mRootView.setVisibility(View.VISIBLE);
                //是否首次加载
                if (isFastLoad || beanData.refresh) {
                    isFastLoad = false;
                    loadTextChainAd();
                }
                if (mLivingAdapter != null) {
                    List<QjLivingEntity> tempList = beanData.livingList;
                    //至少4个item才显示
                    if (tempList.size() < 4) {
                        setViewGone(mRootView);
                        return;
                    }
                    mRootView.setLayoutParams(getNoSpaceLayoutParams(mRootView));
                    if (AppConfig3.isOptEEnabled() && isEveryDay) {
                        setNormalBottomMargin(mRootView);
                    } else {
                        mRootView.setVisibility(View.VISIBLE);
                        setTabBottomMargin(mRootView);
                    }
                    mLivingAdapter.setAdPosition(beanData.adPosition);
                    // The adapter gets its own copy, so later changes to the bean's list reach the
                    // grid only on the next bind.
                    ArrayList<QjLivingEntity> tempListNew = new ArrayList<>(tempList);
                    mLivingAdapter.replace(tempListNew);
                    mGridView.setFocusable(false);
                    // Cleared only after a full bind with four or more entries.
                    beanData.refresh = false;
                }
            } else {
                //没有数据
                setViewGone();
            }

        }
    }
}
