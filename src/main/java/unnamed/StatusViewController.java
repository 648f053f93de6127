/*
 * Sets up a StatusView with a transparent background and click handlers. Each handler reports the
 * click to the Tracker and then calls ClickHelper.handleClick. A listener can be stored through
 * setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.widget.empty.StatusView;

public class StatusViewController {
    public Context context = null;
    public StatusView statusView = null;
    public final LottieAnimHelper lottieAnimHelper = null;
    public EmptyViewListener mListener = null;

    public StatusViewController(Context context, StatusView statusView) {
        this.context = context;
        this.statusView = statusView;
        // Runs only after both fields are assigned, because setupStatusView uses context and
        // statusView; a null for either fails here.
        setupStatusView();
    }

    public static void onRetryClick(View view) {
        Tracker.onClick(view);
        ClickHelper.handleClick();
    }

    public static void onEmptyClick(View view) {
        Tracker.onClick(view);
        ClickHelper.handleClick();
    }

    public final void setupStatusView() {
        this.statusView.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
        // Both handlers are passed to the builder in turn, and each ends in the same Tracker
        // report plus ClickHelper.handleClick call.
        this.statusView.setStatusConfig(new StatusViewConfig.Builder().setClickListener(v -> {
            onRetryClick(v);
        }).setClickListener(v -> {
            onEmptyClick(v);
        }).build());
    }

    public void setListener(EmptyViewListener listener) {
        this.mListener = listener;
    }
}
