/*
 * Supplies the rows of the angling site screen through CommAdapter and chooses a holder by view
 * type. Type 1 gets a five-day forecast holder, type 3 a news holder, and any other type a generic
 * site holder on the five-day layout. The adapter keeps references to the latest five-day and news
 * holders it created, so ad visibility, the news title and a news request listener can be
 * forwarded to them later. These forwarding calls do nothing until the matching holder exists, and
 * a value passed earlier is not stored for later.
 */
package com.module.fishing.mvp.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.changan.sky.R;
import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteHolder;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteNewsHolder;
import com.module.fishing.mvp.adpater.holder.QjFiveDayDataHolder;

import java.util.List;

import unnamed.SingleNewsRequestListener;

public class QjAnglingSiteAdapter extends CommAdapter {
    private final FragmentActivity mContext;
    private QjAnglingSiteNewsHolder mNewHolder = null;
    private final FragmentManager fragmentManager;
    private QjFiveDayDataHolder fiveDayDataHolder;
    /**
     * Copies the given items into the inherited mList instead of keeping the passed list, so later
     * changes to that list reach the rows only through setData.
     */
    public QjAnglingSiteAdapter(FragmentActivity context, List<CommItemBean> data , FragmentManager fragmentManager , Lifecycle lifecycle) {
        super(lifecycle);
        mContext = context;
        mList.addAll(data);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Hides the ad area of the most recently created five-day holder. It does nothing before one
     * exists.
     */
    public void GoneAdView(){
        if (null != fiveDayDataHolder) {
            fiveDayDataHolder.setAdViewVis(View.GONE);
        }
    }
    public void VisibleAdView(){
        if (null != fiveDayDataHolder) {
            fiveDayDataHolder.setAdViewVis(View.VISIBLE);
        }
    }
    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Skips binding while the list is empty. Otherwise each item is cast to CommItemBean and
        // handed to its holder together with the payloads.
        if (mList.isEmpty()) return;
        Object item = mList.get(position);
        holder.bindData((CommItemBean) item,payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            //绑定5日天气预报布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_five_day_hold, parent, false);
            // Kept in a field so that GoneAdView and VisibleAdView can reach it. Creating another
            // type-1 holder replaces the reference.
            fiveDayDataHolder = new QjFiveDayDataHolder(mContext, view);
            return fiveDayDataHolder;
        } else if (viewType == 3) {
            //绑定资讯布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_anglingsite_news, parent, false);
            // Kept so that setShowNewsTitle and setSingleNewsRequestListener can reach the news
            // row. A later type-3 holder replaces it.
            mNewHolder = new QjAnglingSiteNewsHolder(view,fragmentManager);
            return mNewHolder;
        }
        // Any view type other than 1 and 3 ends up here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_five_day_hold, parent, false);
        return new QjAnglingSiteHolder<>(view);

    }


    /**
     * Replaces the whole list and refreshes every row.
     */
    public void setData(List<CommItemBean> values) {
        if (mList != null) {
            mList.clear();
            mList.addAll(values);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces one item in place and refreshes only that row.
     */
    public void setData(int position, CommItemBean values) {
        mList.set(position,values);
        notifyItemChanged(position);
    }

    public void setShowNewsTitle(boolean show) {
        if (mNewHolder != null) {
            mNewHolder.setShowNewsTitle(show);
        }
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener singleNewsRequestListener) {
        if (mNewHolder != null) {
            mNewHolder.setSingleNewsRequestListener(singleNewsRequestListener);
        }
    }
}
