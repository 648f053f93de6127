package unnamed;

import android.view.View;

/** The list ListExposureHelper watches: which adapter positions are on screen, and the child views shown. */
public interface VisiblePositionProvider {
    int getFirstVisiblePosition();

    int getLastVisiblePosition();

    View getChildAt(int index);
}
