/*
 * Provides a generic RecyclerView view holder base that keeps the item view, its Context and an
 * optional Fragment, and offers helpers that rewrite an item's layout parameters. The constructors
 * capture rootView and mContext from the item view. getContext, getLifecycle and every margin
 * helper then read from those captured fields, so the helpers depend on construction having
 * received a view. bindData, setLastView and the attach/detach hooks are empty here, so a holder
 * binds nothing unless they are overridden. The layout helpers share one pattern: reuse or create
 * margin-capable params, force width and height, compute margins from dimension resources
 * truncated to int, and then either apply the params to the view or only return them.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * T is the item data type that bindData receives; the class itself never reads it.
 */
public class CommItemHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Stays null when the one-argument constructor is used, and in that case getLifecycle returns
     * null.
     */
    public Fragment mFragment = null;

    /**
     * 上下文的引用
     */
    public Context mContext = null;
    /**
     * 上下文的弱引用
     */
    public WeakReference<Context> mWeakRefrence = null;

    /**
     * 获取Tag值
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Holds the same object as itemView when the constructor received a non-null view, and stays
     * null otherwise; getRootView simply returns it.
     */
    public View rootView;

    /**
     * 是否存在缓存
     */
    public boolean isCacheData = false;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if (null != itemView) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        // The weak reference is created after the null check, so it wraps whatever mContext ended
        // up as, null included.
        mWeakRefrence = new WeakReference<>(mContext);
    }

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (null != itemView) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
        // This is the only place mFragment is set, which makes this constructor the only path to a
        // non-null getLifecycle result.
        mFragment = fragment;
    }

    /**
     * 获取Holder对象的上下文环境
     *
     * @return 返回上下文
     */
    public Context getContext() {
        // mContext also holds the same context strongly, so the weak reference is not cleared
        // while mContext still points at it. Null comes back only when the reference was never
        // created or its target has been collected.
        if (null == mWeakRefrence) {
            return null;
        }
        return mWeakRefrence.get();
    }

    /**
     * item绑定的数据信息
     *
     * @param data        数据
     * @param payloadList 数据列表：可用于局部更新控件
     */
    public void bindData(T data, List<Object> payloadList) {

    }

    /**
     * Does nothing in this class; the flag is ignored unless the method is overridden.
     */
    public void setLastView(boolean isLastView) {

    }

    /**
     * 视图添加到窗体后会调用
     */
    public void onAttachedToWindow() {

    }

    /**
     * 视图从窗体移除后会调用
     */
    public void onDetachFromWindow() {

    }

    private void updateTitle(float percent, CommItemHolder viewHolder) {

    }

    /**
     * 获取生命周期对象
     *
     * @return 生命周期
     */
    public Lifecycle getLifecycle() {
        // The holder's lifecycle is borrowed from the fragment passed in, not from the item view.
        if (null != mFragment) {
            return mFragment.getLifecycle();
        }
        return null;
    }

    /**
     * 返回获取到的布局对象
     *
     * @return 布局对象
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * 是否存在缓存数据
     *
     * @param isCacheData isCacheData
     */
    public void setIsCacheData(boolean isCacheData) {
        this.isCacheData = isCacheData;
    }

    /**
     * 获取左右及底部带边距的布局参数
     *
     * @param view 根布局
     */
    public LayoutParams getCustomLayoutParams(ViewGroup view) {
        // The cast requires the view's current params to be RecyclerView.LayoutParams or null, and
        // other types throw ClassCastException. Existing params are mutated in place, so the
        // view's own object changes even though this method never calls setLayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // getDimension returns pixels as a float and the cast truncates toward zero, so 15.75 px
        // becomes 15. Left, right and bottom all use this one resource, and the top margin stays
        // 0.
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int bottomPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        // Callers must pass the result to setLayoutParams for a new layout pass to pick it up.
        return layoutParams;
    }

    /**
     * 获取四周带边距的布局参数
     *
     * @param view 根布局
     */
    public LayoutParams getLayoutParams(ViewGroup view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        // Same flow as getCustomLayoutParams, but top and bottom copy leftPadding, so all four
        // margins are equal. For example, a 15 px side margin gives 15 on every edge.
        int topPadding = leftPadding;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int bottomPadding = leftPadding;
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        return layoutParams;
    }

    /**
     * 获取顶部无边距的布局参数
     *
     * @param view     根布局
     * @param isCommon 是否保留底部边距
     */
    public LayoutParams getNoSpaceLayoutParams(ViewGroup view, boolean isCommon) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        // With isCommon true the bottom margin equals the side margin, for example 15 px; with
        // false it is 0. The top margin is 0 either way.
        int bottomPadding = (isCommon ? leftPadding : 0);
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        return layoutParams;
    }

    /**
     * 获取顶部无边距的布局参数
     *
     * @param view 根布局
     */
    public LayoutParams getNoSpaceLayoutParams(ViewGroup view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        // This overload produces the same margins as the two-argument overload called with
        // isCommon true, and it likewise leaves applying them to the caller.
        int bottomPadding = leftPadding;
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);

        return layoutParams;
    }

    /**
     * 把当前的view设置为不可见
     *
     * @param view 根布局
     */
    public void setViewGone(View view) {
        // This cast accepts any MarginLayoutParams. When the view has no params the method returns
        // before hiding, so visibility is left unchanged.
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        layoutParams.width = LayoutParams.MATCH_PARENT;
        // Height 0 together with GONE removes the item's space. The side margins are still
        // written, while top and bottom drop to 0.
        layoutParams.height = 0;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int bottomPadding = 0;
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.GONE);
    }

    /**
     * 把当前布局设置为窗体可见
     *
     * @param view 根布局
     */
    public LayoutParams setViewVisible(ViewGroup view) {
        // This method applies the params with setLayoutParams but never calls setVisibility. A
        // view hidden by setViewGone therefore stays GONE after this call, although its height
        // returns to WRAP_CONTENT.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int bottomPadding = leftPadding;
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * 把当前布局设置为窗体可见，宽度为0
     *
     * @param view 根布局
     */
    public LayoutParams setYywVisible(ViewGroup view) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            // When the view has no params, a FrameLayout.LayoutParams is the fallback. Any
            // existing MarginLayoutParams is reused as it is.
            layoutParams = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        // Width is forced to 0. That is the only difference from setHomeViewVisible, which uses
        // MATCH_PARENT.
        layoutParams.width = 0;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int bottomPadding = leftPadding;
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        return layoutParams;
    }

    /**
     * 把当前布局设置为不可见，宽高均为0
     *
     * @param view 根布局
     */
    public void settYywViewGone(View view) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            // As in setViewGone, a view without params is left untouched, including its
            // visibility.
            return;
        }
        // Width and height are both 0, and the bottom margin is 0, while the side margins keep the
        // common value.
        layoutParams.width = 0;
        layoutParams.height = 0;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int bottomPadding = 0;
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.GONE);
    }


    /**
     * 更新普通的上下边距值
     *
     * @param view view
     */
    public void setNormalBottomMargin(ViewGroup view) {
        // Visibility is set first and unconditionally, so even a view that had no params ends up
        // VISIBLE. The fallback is a plain MarginLayoutParams.
        view.setVisibility(View.VISIBLE);
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        // The bottom margin is read from the same resource as the sides, so it equals them, while
        // the top margin stays 0.
        int bottomPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置主界面的view布局
     *
     * @param view 要设置的view
     */
    public LayoutParams setHomeViewVisible(ViewGroup view) {
        // Gives the same margins as setViewVisible, but it accepts any MarginLayoutParams and also
        // makes the view VISIBLE.
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int bottomPadding = leftPadding;
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        return layoutParams;
    }

    /**
     * 设置主界面的view布局
     *
     * @param view 要设置的view
     */
    public LayoutParams setHomeNewsViewVisible(ViewGroup view) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // Uses the dp_2 dimension for left, right and bottom instead of the common margin, and
        // leaves visibility untouched.
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        int bottomPadding = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * 设置主界面的view布局
     *
     * @param view 要设置的view
     */
    public LayoutParams setNewsViewVisible(ViewGroup view) {
        // Gives the same margins as setHomeNewsViewVisible, but requires RecyclerView.LayoutParams
        // or none. Its fallback is a RecyclerView.LayoutParams instead of a FrameLayout one.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        int bottomPadding = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * 把主界面的view设置为不可见
     *
     * @param view 要设置的view
     */
    public void setHomeViewGone(View view) {
        // Behaves exactly like setViewGone, including the early return that keeps the current
        // visibility when the view has no params.
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int bottomPadding = 0;
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.GONE);
    }

    /**
     * 更新主页的布局边距值
     *
     * @param view view
     */
    public void setTabBottomMargin(ViewGroup view) {
        // Visibility is not changed here, unlike setNormalBottomMargin, which is otherwise the
        // same flow apart from the bottom value.
        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        int leftPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        int topPadding = 0;
        int rightPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        // Each dimension is truncated separately before the sum. For example, 12.5 px and 50.5 px
        // give 12 + 50 = 62 rather than 63.
        int bottomPadding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin) + (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
        layoutParams.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
        view.setLayoutParams(layoutParams);
    }
}
