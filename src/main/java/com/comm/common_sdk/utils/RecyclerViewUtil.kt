/*
 * Extension functions that build a layout manager, install it on the RecyclerView and set fixed
 * size, nested scrolling and item animation, returning the manager so the caller can tune it
 * further. Grid and over-flying layouts share configureRecyclerView, while the linear and preload
 * builders set the same properties inline. The short forms only forward to the full builders with
 * their default values.
 */
package com.comm.common_sdk.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.banner.layoutmanager.CenterScrollListener
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager

fun RecyclerView.setupGridLayout(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): GridLayoutManager {
    // The manager is installed before configureRecyclerView runs, and run returns the same manager
    // rather than Unit.
    return GridLayoutManager(context, spanCount).apply {
        setOrientation(orientation)
        layoutManager = this
    }.run {
        configureRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)
        this
    }
}

/**
 * 水平线性布局.
 *
 * @param animator  是否开启动画
 * @param hasFixedSize 固定RecyclerView的尺寸可加快速度
 * @param isNestedScrollingEnabled
 */
fun RecyclerView.setupHorizontalLinear(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    // Horizontal counterpart of setupVerticalLinear with the same defaults.
    return setupLinearLayout(
        orientation = LinearLayoutManager.HORIZONTAL,
        animator = animator,
        hasFixedSize = hasFixedSize,
        isNestedScrollingEnabled = isNestedScrollingEnabled
    )
}

/**
 * 线性布局.
 *
 * @param orientation 布局的方向
 * @param animator  是否开启动画
 * @param hasFixedSize 固定RecyclerView的尺寸可加快速度
 * @param isNestedScrollingEnabled
 */
fun RecyclerView.setupLinearLayout(
    orientation: Int,
    animator: Boolean,
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean
): LinearLayoutManager {
    return LinearLayoutManager(context).apply {
        setOrientation(orientation)
        layoutManager = this

        setHasFixedSize(hasFixedSize)
        setNestedScrollingEnabled(isNestedScrollingEnabled)
        // Unlike configureRecyclerView, turning animation off here removes the item animator
        // entirely instead of keeping one with zero durations.
        if (animator) {
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = true
            }
        } else
            setItemAnimator(null)
    }
}

fun RecyclerView.setupOverFlyingLayout(
    minScale: Float = 0.75f,
    itemSpace: Int = 0,
    infinite: Boolean = false,
    maxVisibleItemCount: Int = 3,
    centerScroll: Boolean = true,
    orientation: Int = RecyclerView.HORIZONTAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): OverFlyingLayoutManager {
    return OverFlyingLayoutManager(
        minScale,
        itemSpace,
        orientation
    ).apply {
        // Infinite mode and the visible item count are set on the manager before it is installed;
        // a CenterScrollListener is added only when centerScroll is true.
        setInfinite(infinite)
        setMaxVisibleItemCount(maxVisibleItemCount)
        if (centerScroll) {
            addOnScrollListener(CenterScrollListener())
        }
        layoutManager = this
    }.run {
        configureRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)
        this
    }

}

/**
 * 预加载布局.
 *
 * @param preloadSize 预加载size：判定依据为最后一个item的底部距离RV可显示区域底部的距离 < 预加载size时，触发预加载
 * @param orientation 预加载布局的方向
 * @param animator  是否开启动画
 * @param hasFixedSize 固定RecyclerView的尺寸可加快速度
 * @param isNestedScrollingEnabled
 */
fun RecyclerView.setupPreloadLinear(
    preloadSize: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    return object : LinearLayoutManager(context) {
        /**
         * The layout reserves preloadSize extra pixels beyond the visible area; for example with
         * 300, views within 300 px past the visible edge are laid out before they scroll into
         * view.
         */
        override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
            return preloadSize
        }
    }.apply {
        setOrientation(orientation)
        layoutManager = this

        setHasFixedSize(hasFixedSize)
        setNestedScrollingEnabled(isNestedScrollingEnabled)
        if (animator) {
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = true
            }
        } else
            setItemAnimator(null)
    }
}

fun RecyclerView.configureRecyclerView(
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean,
    animator: Boolean
) {
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)
    // A DefaultItemAnimator is installed on every call; with animator false its add, change, move
    // and remove durations are 0 and change animations are off, so item updates run with
    // zero-length animations.
    itemAnimator = DefaultItemAnimator().apply {
        if(animator) {
            supportsChangeAnimations = animator
        }
        else {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
            supportsChangeAnimations = false
        }
    }
}

/**
 * 垂直线性布局.
 *
 * @param animator  是否开启动画
 * @param hasFixedSize 固定RecyclerView的尺寸可加快速度
 * @param isNestedScrollingEnabled
 */
fun RecyclerView.setupVerticalLinear(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    // Vertical shorthand; animator defaults to false here, which removes the item animator.
    return setupLinearLayout(
        orientation = LinearLayoutManager.VERTICAL,
        animator = animator,
        hasFixedSize = hasFixedSize,
        isNestedScrollingEnabled = isNestedScrollingEnabled
    )
}

/**
 * 预加载线性布局的短调用形式 (preloadSize, orientation)：做事的是 setupPreloadLinear.
 */
fun RecyclerView.setupScrollLayout(preloadSize: Int, orientation: Int): LinearLayoutManager =
    setupPreloadLinear(preloadSize, orientation)

/**
 * This (preloadSize, orientation) overload shares its name with the four-argument linear builder
 * but builds the preload manager, with default animator, fixed size and nested scrolling.
 */
fun RecyclerView.setupLinearLayout(preloadSize: Int, orientation: Int): LinearLayoutManager =
    setupPreloadLinear(preloadSize, orientation)

/**
 * 标签栏的网格布局 (spanCount)：做事的是 setupGridLayout.
 */
fun RecyclerView.setupTabLayout(spanCount: Int): GridLayoutManager = setupGridLayout(spanCount)
