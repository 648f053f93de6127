package unnamed;

import android.view.View;

/** The video list's active-item tracking (ListExposureHelper): which item view becomes active while and after scrolling, and which one stops. */
public interface VideoViewCallback {
    void activeOnScrolling(View activeView, int position);

    void activeOnScrolled(View activeView, int position);

    void deactivate(View currentView, int position);
}
