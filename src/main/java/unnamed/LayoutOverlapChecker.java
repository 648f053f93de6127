package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class LayoutOverlapChecker {

    public static final ViewGroup.MarginLayoutParams zeroMargins = new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        zeroMargins.setMargins(0, 0, 0, 0);
    }

    @NonNull
    public final LinearLayoutManager layoutManager;

    public LayoutOverlapChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Checks whether view has a transition currently running. Also checks the children
     *
     * @param view The view to check.
     * @return true if view has a transition currently running, false otherwise.
     */
    public static boolean hasTransitionRunning(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            final LayoutTransition layoutTransition = group.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }

            final int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = group.getChildAt(i);
                if (hasTransitionRunning(child)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks whether the currently displayed children are contiguous, thus occupying the full width/height of start to end.
     *
     * @return true if the currently displayed children are contiguous, false otherwise.
     */
    public final boolean isContiguous() {
        final int childCount = layoutManager.getChildCount();

        if (childCount == 0) {
            return true;
        }

        // Horizontal if orientation is left to right or right to left.
        final boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;

        // Array of [start, end] values.
        int[][] childPositions = new int[childCount][2];

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            if (child == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            }

            final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            final ViewGroup.MarginLayoutParams marginLayoutParams;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginLayoutParams = zeroMargins;
            }

            childPositions[i][0] = horizontal ? child.getLeft() - marginLayoutParams.leftMargin : child.getTop() - marginLayoutParams.topMargin;
            childPositions[i][1] = horizontal ? child.getRight() + marginLayoutParams.rightMargin : child.getBottom() + marginLayoutParams.bottomMargin;
        }

        // Sort values into ascending order
        Arrays.sort(childPositions, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                return lhs[0] - rhs[0];
            }
        });

        // Check every index, to see if it's the same as the previous element's end.
        for (int i = 1; i < childCount; i++) {
            if (childPositions[i - 1][1] != childPositions[i][0]) {
                return false;
            }
        }

        final int totalLength = childPositions[0][1] - childPositions[0][0]; // item [0] end - item [0] start
        if (childPositions[0][0] > 0 || childPositions[childCount - 1][1] < totalLength) {
            return false;
        }

        return true;
    }

    /**
     * Checks whether any of the direct children have a transition (such as change bounds) currently running.
     *
     * @return true if any of the direct children have a transition currently running, false otherwise.
     */
    public final boolean hasChildChanging() {
        final int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            if (hasTransitionRunning(child)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Determines whether the current layout is unstable or not. The layout is determined as being unstable if it's uncommon and thus more expensive to generate complete mapping.
     *
     * @return true if the layout is unstable, false otherwise.
     */
    public boolean isLayoutUnstable() {
        if (isContiguous() && layoutManager.getChildCount() > 1) {
            return false;
        }

        if (hasChildChanging()) {
            return true;
        }

        return false;
    }
}
