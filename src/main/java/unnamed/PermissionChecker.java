/*
 * Answers whether runtime permissions are granted and requests missing ones. requestPermissions
 * first checks that the host is alive. request then either answers at once (everything already
 * granted, or a manager whose state is saved) or adds a headless RequestFragment carrying the
 * callback and the permission list. That fragment asks the system in onCreate, sorts the answers
 * in onRequestPermissionsResult, removes itself and reports the outcome at most once. The shared
 * instance from getInstance or get keeps no state of its own; each request's state lives in its
 * own fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限：查询是否已授予，以及申请权限并把结果交给 {@link PermissionResultCallback}
 * （申请经一个不可见的 Fragment 发出并接收结果）。
 */
public class PermissionChecker {

    private static final String FRAGMENT_TAG = "unnamed.PermissionChecker.request";

    private static final PermissionChecker INSTANCE = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    public static PermissionChecker get() {
        return INSTANCE;
    }

    /* ---------------- 查询 ---------------- */

    /** 给出的权限都已授予（未给出权限时为 true） */
    public boolean hasPermission(Context context, String... permissions) {
        // Without a context nothing can be checked, so the answer is not granted.
        if (context == null) {
            return false;
        }
        // A null array counts as granted, and so does an empty one, because the loop below never
        // runs.
        if (permissions == null) {
            return true;
        }
        for (String p : permissions) {
            // An empty permission name counts as not granted, so a list with a blank entry never
            // passes.
            if (TextUtils.isEmpty(p)
                    || ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean isGranted(Context context, String... permissions) {
        return hasPermission(context, permissions);
    }

    public boolean checkPermission(Context context, String... permissions) {
        return hasPermission(context, permissions);
    }

    public boolean checkActivityPermission(Context context, String... permissions) {
        return hasPermission(context, permissions);
    }

    public boolean checkFragmentPermission(Fragment fragment, String... permissions) {
        // getContext() is null once the fragment is detached, and hasPermission turns that into
        // false.
        return fragment != null && hasPermission(fragment.getContext(), permissions);
    }

    /** 页面可以展示内容（如广告）：Fragment 已添加、未隐藏、所在页面未结束 */
    public boolean checkFragment(Fragment fragment, String id) {
        // The checks short-circuit, so a detached fragment whose getActivity() is null stops
        // before checkActivity.
        return fragment != null && fragment.isAdded() && !fragment.isHidden()
                && fragment.getActivity() != null && checkActivity(fragment.getActivity(), id);
    }

    /** 页面可以展示内容（如广告）：Activity 未结束、未销毁 */
    public boolean checkActivity(FragmentActivity activity, String id) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /* ---------------- 申请 ---------------- */

    public void requestPermissions(FragmentActivity activity, PermissionResultCallback callback, String... permissions) {
        // A finishing activity cannot host the request, so the callback hears onCancelled without
        // anything being asked.
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onCancelled();
            return;
        }
        request(activity, activity.getSupportFragmentManager(), callback, permissions);
    }

    public void requestPermissions(Fragment fragment, PermissionResultCallback callback, String... permissions) {
        // requireContext and getChildFragmentManager need an added fragment, hence this guard.
        if (fragment == null || !fragment.isAdded()) {
            if (callback != null) callback.onCancelled();
            return;
        }
        request(fragment.requireContext(), fragment.getChildFragmentManager(), callback, permissions);
    }

    private void request(Context context, FragmentManager fm, PermissionResultCallback callback, String... permissions) {
        // A mutable copy is made. A null array gives an empty list, which hasPermission reports as
        // granted, so the callback hears onGranted with no names.
        List<String> list = permissions == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(permissions));
        if (hasPermission(context, permissions)) {
            if (callback != null) callback.onGranted(list);
            return;
        }
        // A transaction cannot be committed after the state is saved, so the request is reported
        // as cancelled instead of adding the fragment.
        if (fm.isStateSaved()) {
            if (callback != null) callback.onCancelled();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // Both fields are set before the add so that onCreate finds them. They are plain fields
        // and are not saved with the fragment.
        fragment.callback = callback;
        fragment.permissions = list.toArray(new String[0]);
        // commitNow runs the add synchronously instead of queuing it.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
    }

    /** 发出申请并接收结果的不可见 Fragment */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5A1;
        PermissionResultCallback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment the framework recreates is a fresh instance with these fields null, so it
            // removes itself without asking.
            if (permissions == null || callback == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            // Only answers to this fragment's own request code are handled.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            PermissionResultCallback cb = callback;
            // The callback is cleared before reporting, so a repeated result cannot reach it
            // twice.
            callback = null;
            remove();
            if (cb == null) {
                return;
            }
            // The system hands back empty arrays when the request was interrupted, and that is
            // reported as cancelled.
            if (names.length == 0) {
                cb.onCancelled();
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean neverAsk = false;
            Activity activity = getActivity();
            for (int i = 0; i < names.length; i++) {
                // A name with no matching result entry counts as denied.
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    // After a denial, having no rationale to show means further asking is blocked,
                    // so this name marks the request as permanently denied.
                    if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, names[i])) {
                        neverAsk = true;
                    }
                }
            }
            // Example: CAMERA granted and RECORD_AUDIO denied with its rationale still shown gives
            // onDenied([RECORD_AUDIO]), and the granted list is not reported. One permanently
            // denied name turns the whole denied list into onPermissionsPermanentlyDenied.
            if (denied.isEmpty()) {
                cb.onGranted(granted);
            } else if (neverAsk) {
                cb.onPermissionsPermanentlyDenied(denied);
            } else {
                cb.onDenied(denied);
            }
        }

        private void remove() {
            // Removal is skipped when the fragment is not added or the state is already saved;
            // commitAllowingStateLoss lets the removal go through even if the state is saved
            // before it runs.
            if (isAdded() && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
