/*
 * Backs a RecyclerView with a list of CommItemBean, choosing a holder type from each bean's view
 * type. Ad types, the "yyw" types, type 66 (today's video) and type 68 (45-day video) each get
 * their own layout, and any other type gets a bare TextView holder. All binding happens in the
 * payload overload of onBindViewHolder, which passes the bean to the holder's bindData. The two
 * video holders are kept in fields when created so callers can reach them. The fragment and
 * statistic callbacks are read only at holder creation, so they must be set before the list is
 * first laid out.
 */
package com.pridenor.weather.business.voice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.holder.CommItemYywHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pridenor.weather.main.holder.item.QjVideo45DayItemHolder;
import com.pridenor.weather.main.holder.item.QjVideoTodayItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeCallback;
import unnamed.Logger2;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;

public class QjVoiceFragmentAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private List<? extends CommItemBean> mList = new ArrayList<>();
    private final Activity mContext;
    public Fragment mFragment;
    public Lifecycle mLifecycle;
    private HomeCallback mCallback;
    private StatisticCallback mStatisticCallback;
    private QjVideo45DayItemHolder mVideo45DayHolder;
    private QjVideoTodayItemHolder mVideoTodayHolder;

    /**
     * The fragment must be non-null because its Lifecycle is read here once and reused for every
     * ad holder.
     */
    public QjVoiceFragmentAdapter(@NonNull Activity context, Fragment fragment, List<? extends CommItemBean> list) {
        this.mContext = context;
        mFragment = fragment;
        mList = list;
        mLifecycle = fragment.getLifecycle();
    }

    @Override
    public int getItemCount() {
        return null == mList || mList.size() <= 0 ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position gives 0. With an empty list or a null bean, the position itself is
        // returned as the type. For example, a null bean at position 3 reaches onCreateViewHolder
        // as type 3.
        int viewType = position;
        if (position >= 0) {
            if (mList == null || mList.size() <= 0) {
                return viewType;
            }
            CommItemBean itemBean = mList.get(position);
            if (itemBean == null) return position;
            viewType = itemBean.getViewType();
            return viewType;
        } else {
            return 0;
        }
    }

    /**
     * Matches with equals through List.indexOf and returns -1 when the bean is not in the list.
     */
    public int getPosition(CommItemBean itemBean) {
        return mList.indexOf(itemBean);
    }

    /**
     * This holds the most recently created 45-day holder, or null if none has been created yet.
     */
    public QjVideo45DayItemHolder getVideo45DayHolder() {
        return mVideo45DayHolder;
    }

    public QjVideoTodayItemHolder getVideoTodayHolder() {
        return mVideoTodayHolder;
    }

    /**
     * Intentionally empty; the payload overload below does all the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder;
        if (viewType == CommItemADBean.TYPE_AD_FIRST
                || viewType == CommItemADBean.TYPE_AD_SECOND
                || viewType == CommItemADBean.TYPE_AD_THIRD) {
            // The view is inflated with a null parent, so layout parameters declared on the
            // layout's root are not applied.
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            holder = new CommItemAdHolder(adView, mLifecycle);
        } else if (viewType == CommItemADBean.TYPE_YYW_FIRST
                || viewType == CommItemADBean.TYPE_YYW_SECOND
                || viewType == CommItemADBean.TYPE_YYW_THIRD
                || viewType == CommItemADBean.TYPE_YYW_FOURTH
                || viewType == CommItemADBean.TYPE_YYW_FIFTH) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_yyw, parent, false);
            // The statistic callback is captured now, so a later setStatisticCallback does not
            // reach holders that already exist.
            holder = new CommItemYywHolder(view, mFragment.getLifecycle(), mStatisticCallback);
        } else if (viewType == 66) {
            // today's video item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_video_today, parent, false);
            // Each creation overwrites the stored holder, so the getter returns only the latest
            // one. mCallback is read here, at creation time.
            mVideoTodayHolder = new QjVideoTodayItemHolder(view, mFragment);
            mVideoTodayHolder.setFragmentCallback(mCallback);
            holder = mVideoTodayHolder;
        } else if (viewType == 68) {
            // 45-day video item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_video_45day, parent, false);
            mVideo45DayHolder = new QjVideo45DayItemHolder(view, mFragment);
            mVideo45DayHolder.setFragmentCallback(mCallback);
            holder = mVideo45DayHolder;
        } else {
            // Unknown view types get an empty TextView holder, whose bindData still receives the
            // bean.
            holder = new CommItemHolder(new TextView(parent.getContext()));
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The superclass delegates to the empty two-argument overload, so nothing is bound before
        // bindData runs.
        super.onBindViewHolder(holder, position, payloads);
        Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

    public void replace(List<CommItemBean> list) {
        // The caller's list is stored by reference, and notifyDataSetChanged rebinds every row
        // against it.
        mList = list;
        notifyDataSetChanged();
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return null;
    }

    /**
     * This only affects video holders created after the call.
     */
    public void setFragmentCallback(HomeCallback callback) {
        mCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        mStatisticCallback = callback;
    }

    /**
     * Returns the first index whose bean has the given view type, or -1 when the list is null,
     * empty or has no match. For example, types [10, 66, 66] with viewType 66 give 1.
     */
    public int getPosition(int viewType) {
        if (mList == null || mList.isEmpty()) {
            return -1;
        }
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getViewType() == viewType) {
                return i;
            }
        }
        return -1;
    }
}
