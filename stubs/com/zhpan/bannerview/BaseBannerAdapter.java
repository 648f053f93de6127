package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zhpan's BaseBannerAdapter: the pages of a BannerViewPager. Subclasses give the layout of a view
 * type and bind a page (holder, data, real position, page count); with looping on, the item count is a large
 * multiple of the page count and positions map back with position % size.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_MULTIPLE = 1000;

    protected List<T> mList = new ArrayList<>();
    private boolean canLoop;
    private BannerViewPager.OnPageClickListener pageClickListener;

    @Override
    public final BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, view, viewType);
    }

    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder<T> holder, int position) {
        final int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, realPosition);
                }
            }
        });
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    @Override
    public final int getItemCount() {
        if (canLoop && mList.size() > 1) {
            return mList.size() * LOOP_MULTIPLE;
        }
        return mList.size();
    }

    protected int getViewType(int position) {
        return 0;
    }

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : new ArrayList<>(list);
    }

    public int getListSize() {
        return mList.size();
    }

    boolean isCanLoop() {
        return canLoop;
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        this.pageClickListener = listener;
    }

    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }
}
