/*
 * Tracks which item of a scrolling list is currently exposed (active) and tells a callback when
 * that changes. Each scroll event should call checkExposure with the scroll state. It first
 * derives the scroll direction from the top child's offset, then compares the visible percentage
 * of the current item with its neighbour in the direction of travel, and moves the exposed
 * position by at most one. The old item gets deactivate and the new one activeOnScrolling. A
 * delayed checkRunnable confirms the very first exposure with activeOnScrolled. currentPosition,
 * lastTop, lastCount and scrollingUp are shared state that every call reads and updates.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;

/**
 * 列表曝光监听
 */
public class ListExposureHelper {

    /**
     * Gives the first and last visible adapter positions and returns children by index relative to
     * the first visible one, so every child lookup in this class subtracts first from an adapter
     * position.
     */
    public VisiblePositionProvider layoutManager;
    public VideoViewCallback listener;
    //判断滚动方向
    public boolean scrollingUp = true;
    //判断是否正在计算的滚动
    public boolean scrolling;
    //滚动到计算位置需要的控件的可见百分比  0.5
    public int exposureThreshold = 50;
    //当前可见位置
    public int currentPosition = -1;
    //上一次滚动后 顶部距离 首个可见位置
    public int lastTop, lastCount;
    //闲置计算定位，确保准确性
    public Handler handler = new Handler();
    /**
     * Posted 300 ms after the first exposure to confirm it: it clears scrolling and reports
     * activeOnScrolled if the current item still has a view. Because the child index is computed
     * when it runs, the lookup still works if the list has moved since then.
     */
    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + layoutManager.getFirstVisiblePosition());
            final View view = layoutManager.getChildAt(currentPosition - layoutManager.getFirstVisiblePosition());
            if (view != null) listener.activeOnScrolled(view, currentPosition);
        }
    };

    public ListExposureHelper(VisiblePositionProvider layoutManager, VideoViewCallback listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    /**
     * 根据顶部item位置判断滚动方向
     *
     * @return true:有有效移动
     */
    public final boolean updateScrollDirection() {
        // With no child at index 0 there is nothing to measure, so it returns false and
        // checkExposure skips all work.
        View topView = layoutManager.getChildAt(0);
        if (topView == null) {
            return false;
        }
        final int top = topView.getTop();
        final int count = layoutManager.getFirstVisiblePosition();

        // Same first position: a larger top means content moved down (for example top -40 to -10,
        // so scrollingUp becomes false), and an equal top keeps the previous direction. A
        // different first position decides directly; for example 3 to 4 gives scrollingUp true.
        if (count == lastCount) {
            if (top > lastTop) {
                scrollingUp = false;
            } else if (top < lastTop) {
                scrollingUp = true;
            }
        } else {
            scrollingUp = count > lastCount;
        }

        lastTop = top;
        lastCount = count;
        return true;
    }

    /**
     * 判断item可见高度百分比 是否达到曝光
     * 当前item可见低于阈值且下个item达到阈值
     * 当前item可见不超过20%
     * 当前item可见低于50%且下个item完全可见
     *
     * @param percent     当前item 可见百分比
     * @param nextPercent 下个item 可见百分比
     * @return true:达到曝光条件
     */
    public final boolean isExposureTransition(final int percent, final int nextPercent) {
        // With threshold 50: percent 40 and next 60 passes the first clause, percent 15 passes the
        // second whatever next is, and percent 45 with next 100 passes the third. Percent 0 never
        // satisfies the second clause.
        return percent < exposureThreshold && nextPercent >= exposureThreshold
                || percent <= 20 && percent > 0 //避免快速滑动没有可视情况
                || percent < 50 && nextPercent == 100;//避免item 低于两屏高度 造成无法平移相隔一页的单类型item
    }

    /**
     * 获取可见高度百分比
     */
    public final int getVisiblePercent(final View view) {
        final Rect rect = new Rect();
        // A null view, a view that is not VISIBLE, or a zero-height view all yield 0, which also
        // keeps the divisions below from dividing by zero.
        final int height = view != null && view.getVisibility() == View.VISIBLE //
                ? view.getHeight() : 0;
        if (height == 0) {
            return 0;
        }

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rect.top);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rect.bottom);

        // Fills rect with the visible part in the view's own coordinates. A clipped top shows as
        // rect.top above 0 and a clipped bottom as rect.bottom below the height. Example with
        // height 400: rect.top 100 gives 300*100/400 = 75, and rect.bottom 100 gives 25. Integer
        // division truncates, and an unclipped view gives 100.
        view.getLocalVisibleRect(rect);

        if (isTopVisible(rect)) //
        {
            final int visibleHeight = height - rect.top;
            return visibleHeight * 100 / height;
        } else if (isBottomVisible(rect, height)) {
            final int visibleHeight = rect.bottom;
            return visibleHeight * 100 / height;
        }

        return 100;
    }

    /**
     * item 头部是否可见
     */
    public final boolean isTopVisible(final Rect rect) {
        // True when rect.top is positive, meaning the part of the view above rect.top lies outside
        // the visible area.
        return rect.top > 0;
    }

    /**
     * item 底部部是否可见
     */
    public final boolean isBottomVisible(final Rect rect, final int height) {
        // True when the visible area ends before the view's bottom edge, meaning the lower part is
        // cut off.
        return rect.bottom > 0 && rect.bottom < height;
    }

    /**
     * 核心方法 根据滚动状态计算曝光位置
     *
     * @param newState 滚动状态，0 为闲置
     */
    public void checkExposure(int newState) {
        if (updateScrollDirection()) {
            final boolean isIdle = newState == 0;
            // 闲置且已有曝光位置时不重新计算
            if (!(isIdle & currentPosition >= 0)) {
                final int first = layoutManager.getFirstVisiblePosition(), last = layoutManager.getLastVisiblePosition();

                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPosition);
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + first);
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + last);

                //判断边界异常情况
                int target = currentPosition < first || currentPosition > last //
                        ? scrollingUp?first:last : currentPosition;

                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + target);
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (target - first));

                int percent = getVisiblePercent(layoutManager.getChildAt(target - first));

                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + percent);
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (scrollingUp ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));

                // Scrolling up checks only target+1, and only when it is not past last. Scrolling
                // down checks only target-1, and only when it is not before first. So one call
                // moves the target by at most one item.
                if (scrollingUp) //向上滚动
                {
                    if (last >= target + 1) {
                        int p = getVisiblePercent(layoutManager.getChildAt(target + 1 - first));
                        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + p);
                        if (isExposureTransition(percent, p)) {
                            target++;
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + target);
                        }
                    }
                } else //向下滚动索引
                {
                    if (first <= target - 1 && isExposureTransition(percent, getVisiblePercent(layoutManager.getChildAt(target - 1 - first)))) {
                        target--;
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + target);
                    }
                }

                // Any pending confirmation is cancelled on every recalculation, so checkRunnable
                // only runs if no further recalculation happens within its 300 ms delay.
                handler.removeCallbacks(checkRunnable);

                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + target);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPosition);

                //索引不符合曝光位
                if (target != currentPosition) //
                {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final View view = layoutManager.getChildAt(currentPosition - first);
                    if (view != null) listener.deactivate(view, currentPosition);

                    final View view2 = layoutManager.getChildAt(target - first);
                    if (view2 != null) {
                        listener.activeOnScrolling(view2, target);

                        //第一次进入时延迟确认曝光
                        if (currentPosition < 0) //
                        {
                            handler.postDelayed(checkRunnable, 300);
                        }
                    }

                    // The new position is stored even when no view was found for it.
                    currentPosition = target;
                    scrolling = true;
                }

                return;
            }
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPosition);
    }

    /**
     * 重置状态并重新计算曝光位置
     */
    public void reset() {
        // Clears the state and then calls checkExposure with a non-idle state, so the position is
        // recomputed from scratch. The candidate starts at the first visible item because the
        // direction is reset to upward.
        scrollingUp = true;
        scrolling = false;
        currentPosition = -1;
        checkExposure(1);
    }

    /**
     * Forces the exposed position directly, with no direction or percentage checks. The old item
     * is deactivated whether or not its view is found. The new position is adopted only if its
     * view exists, it is reported with activeOnScrolled, and no delayed confirmation is scheduled.
     */
    public void setCurrentPosition(int currentPosition) {
        if (this.currentPosition != currentPosition) {
            final int first = this.layoutManager.getFirstVisiblePosition();
            final View view = this.layoutManager.getChildAt(this.currentPosition - first);
            listener.deactivate(view, this.currentPosition);

            final View view2 = this.layoutManager.getChildAt(currentPosition - first);
            if (view2 != null) {
                this.currentPosition = currentPosition;
                listener.activeOnScrolled(view2, this.currentPosition);
            }
        }
    }

}
