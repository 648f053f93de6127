package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Checks whether the layout of a {@link LinearLayoutManager} may be unstable because
 * layout transitions are running in its children.
 */
public final class LayoutStateChecker {
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        DEFAULT_MARGIN_PARAMS.setMargins(
                0, 0, 0, 0
        );
    }

    public final LinearLayoutManager layoutManager;

    public LayoutStateChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public static boolean isViewChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isViewChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks whether the children lie edge to edge along the orientation without gaps,
     * and the first one starts at or before 0 while the last one ends at or after the
     * size of the first one.
     */
    public final boolean isTiled() {
        boolean isHorizontal;
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return true;
        }
        isHorizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        int[][] borders = new int[childCount][2];
        for (int i = 0; i != childCount; ++i) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp
                    : DEFAULT_MARGIN_PARAMS;

            borders[i][0] = isHorizontal ? child.getLeft() - mlp.leftMargin
                    : child.getTop() - mlp.topMargin;
            borders[i][1] = isHorizontal ? child.getRight() + mlp.rightMargin
                    : child.getBottom() + mlp.bottomMargin;
        }
        Arrays.sort(borders, new Comparator<int[]>() {
            @Override
            public int compare(int[] o1, int[] o2) {
                return o1[0] - o2[0];
            }
        });
        for (int i = 1; i < childCount; ++i) {
            if (borders[i - 1][1] != borders[i][0]) {
                return false;
            }
        }
        int width = borders[0][1] - borders[0][0];
        return borders[0][0] <= 0 && borders[childCount - 1][1] >= width;
    }

    /**
     * Checks whether any of the children, or any view inside them, has a running
     * layout transition.
     *
     * @return {@code true} when a child is changing its layout, {@code false} otherwise.
     */
    public final boolean isAnyChildChanging() {
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i != childCount; ++i) {
            if (isViewChanging(layoutManager.getChildAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks whether the layout is unstable.
     *
     * @return {@code true} if the children are not tiled (or there is at most one child)
     * and a layout transition is running in one of them, {@code false} otherwise.
     */
    public boolean isLayoutUnstable() {
        if (isTiled() && layoutManager.getChildCount() > 1) {
            return false;
        }
        return isAnyChildChanging();
    }
}
