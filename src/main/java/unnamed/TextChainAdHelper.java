package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The one-line text ad under a card: load asks for the position's ad and shows its container only when one is
 * filled; start/stop run and pause its rotation. The ad library stand-in fills none, so the container stays hidden.
 */
public class TextChainAdHelper {
    private ViewGroup container;
    private boolean running;

    public void load(Context context, ViewGroup container, String adPosition) {
        this.container = container;
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    public void start() {
        running = container != null && container.getChildCount() > 0;
    }

    public void stop() {
        running = false;
    }
}
