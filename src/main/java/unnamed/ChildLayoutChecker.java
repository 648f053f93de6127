/*
 * Inspects the children currently attached to a LinearLayoutManager to tell whether they sit edge
 * to edge along its axis, and whether any of them, or any descendant, is in the middle of a
 * LayoutTransition. areChildrenContiguous and hasAnimatingChild each walk the manager's live child
 * list on their own, and isLayoutBroken combines their answers. hasTransitionInProgress is the
 * static recursive walk applied to each child. Nothing is cached, so every call reads the current
 * children.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class ChildLayoutChecker {

    /**
     * Zero-margin fallback shared by every call, used for children whose layout params carry no
     * margins; it is only read, so such children get margins of 0.
     */
    public static final ViewGroup.MarginLayoutParams defaultMargins = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    static {
        defaultMargins.setMargins(0, 0, 0, 0);
    }

    public final LinearLayoutManager layoutManager;

    public ChildLayoutChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Checks if the view or any of its children has a transition in progress.
     *
     * @param view The root view for the check.
     * @return If any children has transition in progress.
     */
    public static boolean hasTransitionInProgress(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            LayoutTransition layoutTransition = container.getLayoutTransition();
            // A container that is mid-change is enough to answer true; its children are not
            // examined.
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }

            int childViewCount = container.getChildCount();
            for (int i = 0; i < childViewCount; i++) {
                // Depth-first recursion; a plain View that is not a ViewGroup ends its branch with
                // false.
                if (hasTransitionInProgress(container.getChildAt(i))) {
                    return true;
                }
            }

        }
        return false;
    }

    public final boolean areChildrenContiguous() {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return true;

        // Any orientation other than HORIZONTAL counts as vertical, so bounds use top and bottom
        // there and left and right otherwise.
        boolean vertical = layoutManager.getOrientation() != LinearLayoutManager.HORIZONTAL;
        // Each row holds one child's start and end along the axis, widened by its margins.
        int[][] bounds = new int[childCount][2];
        for (int i = 0; i < childCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            if (childAt != null) {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                ViewGroup.MarginLayoutParams margins;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    margins = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    margins = defaultMargins;
                }
                // For a vertical child with top 100, bottom 200, topMargin 8 and bottomMargin 4,
                // the row becomes [92, 204].
                bounds[i][0] = vertical ? childAt.getTop() - margins.topMargin : childAt.getLeft() - margins.leftMargin;
                bounds[i][1] = vertical ? childAt.getBottom() + margins.bottomMargin : childAt.getRight() + margins.rightMargin;
            } else {
                // A null child at an index below getChildCount is treated as an inconsistent state
                // and aborts the whole check.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Sorting by start lets the gap check compare neighbours in screen order rather than
        // attach order.
        Arrays.sort(bounds, new Comparator<int[]>() {
            @Override
            public int compare(int[] o1, int[] o2) {
                return o1[0] - o2[0];
            }
        });
        for (int i = 1; i < childCount; i++) {
            // Any gap or overlap between neighbours, such as one row ending at 204 and the next
            // starting at 210, means not contiguous.
            if (bounds[i - 1][1] != bounds[i][0]) {
                return false;
            }
        }
        // The extent of the lowest-start child serves as the size reference for the edge test
        // below.
        int maxSize = bounds[0][1] - bounds[0][0];
        // The run must begin at or before 0 and end at or past that size; one child spanning [0,
        // 300] gives 0 <= 0 and 300 >= 300, so true.
        return bounds[0][0] <= 0 && bounds[childCount - 1][1] >= maxSize;
    }

    /**
     * @return True if any child view has any pending animation in the view hierarchy, false otherwise
     */
    public final boolean hasAnimatingChild() {
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (hasTransitionInProgress(layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return True if the children are not contiguous (or there is at most one) while a layout transition is running
     */
    public boolean isLayoutBroken() {
        // No child or a single child counts here even when contiguous, but the result is true only
        // if some child is also animating.
        return (!areChildrenContiguous() || layoutManager.getChildCount() <= 1) && hasAnimatingChild();
    }
}
