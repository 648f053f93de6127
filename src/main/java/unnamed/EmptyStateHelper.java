/*
 * Switches a StatusView between empty, error, loading and hidden states for list screens, and
 * routes its retry buttons to a StatusRetryListener. setupStatusView installs both retry handlers,
 * then shows the error state at once if no network is available. showEmptyIfNoData and
 * showErrorIfNoData map a null or empty list to a visible state and any other list to GONE. One
 * shared instance comes from the nested holder, though the public constructor also allows separate
 * ones.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.empty.StatusView;

import java.util.List;

public class EmptyStateHelper {

    public static EmptyStateHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The shared instance is created when SingletonHolder is first initialised, i.e. on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        public static final EmptyStateHelper instance = new EmptyStateHelper();

        public static EmptyStateHelper getInstance() {
            return instance;
        }
    }

    public EmptyStateHelper() {

    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // The service name comes from StringDecoder, and the result is cast to
        // ConnectivityManager. An exception while querying the active network is printed and
        // treated as no network.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        NetworkInfo info = null;
        try {
            info = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null NetworkInfo, meaning no active network was found, yields false.
        return info != null && info.isAvailable();
    }


    public void setupStatusView(Context context, StatusView statusView, final StatusRetryListener statusRetryListener) {
        StatusViewConfig currentConfig = new StatusViewConfig.Builder()
                .setEmptyRetryClickListener(view -> onEmptyRetryClick(statusRetryListener,view))
                .setErrorRetryClickListener(view -> onErrorRetryClick(statusRetryListener,view))
                .build();

        statusView.setStatusConfig(currentConfig);
        boolean isNetworkAvailable = EmptyStateHelper.isNetworkAvailable(context);
        // Only the offline case changes the view here; with a network the view keeps whatever
        // state it had.
        if (!isNetworkAvailable) {
            statusView.showError();
        }
    }

    public void showEmptyIfNoData(List<?> list, StatusView statusView) {
        // Null and empty lists are treated alike and both show the empty state; a list of 2 items
        // hides the view.
        setEmptyVisible(list == null || list.size() == 0, statusView);
    }

    public void setEmptyVisible(boolean visible, StatusView statusView) {
        if (visible) {
            statusView.setVisibility(View.VISIBLE);
            statusView.showEmpty();
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    public void showErrorIfNoData(List<?> list, StatusView statusView) {
        setErrorVisible(list == null || list.size() == 0, statusView);
    }

    public void setErrorVisible(boolean visible, StatusView statusView) {
        if (visible) {
            statusView.setVisibility(View.VISIBLE);
            statusView.showError();
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible(boolean visible, StatusView statusView) {
        if (visible) {
            statusView.setVisibility(View.VISIBLE);
            statusView.showLoading();
        } else {
            statusView.setVisibility(View.GONE);
            // Hiding here also stops the loading animation, a step the empty and error setters do
            // not take.
            statusView.stopAnimation();
        }
    }

    public static void onEmptyRetryClick(StatusRetryListener statusRetryListener,View view) {
        Tracker.onClick(view);
        // Tracker.onClick runs before the double-click check, so it also sees repeat clicks that
        // are then dropped.
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        // With a null listener the click does nothing beyond the tracking call.
        if (statusRetryListener != null) {
            statusRetryListener.clickEmptyRetry();
        }
    }

    public static void onErrorRetryClick(StatusRetryListener statusRetryListener,View view) {
        Tracker.onClick(view);
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        if (statusRetryListener != null) {
            statusRetryListener.clickErrorRetry();
        }
    }
}
