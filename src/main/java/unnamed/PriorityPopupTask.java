/*
 * Holds one popup's texts, upgrade info, owner and callbacks, and orders popups by an int
 * priority; ordering, equality and hashing use priority alone.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import java.util.Objects;

public class PriorityPopupTask implements Comparable<PriorityPopupTask> {
    public int priority;
    public String title;
    public String content;
    public String confirmButton;
    public boolean cancelable;
    public OsUpgradeShowInfoEntity upgradeInfo;
    public AdCallback4 dialog;
    public Fragment fragment;
    public PopupData listener;
    public Activity activity;
    public boolean showing;
    public boolean dismissed;
    public boolean enabled = true;
    public PopupCallback callback;
    public String version;
    public boolean forceUpdate;
    public String url;
    @Override
    public int compareTo(PriorityPopupTask o) {
        // A null argument sorts after this task.
        if (o == null) return -1;
        // Lower priority sorts first: priorities 1 and 5 give -4, so the task with 1 comes ahead.
        return this.priority - o.priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PriorityPopupTask that = (PriorityPopupTask) o;
        // Two tasks with the same priority are equal even when every other field differs, so a
        // hash set keeps only one of them.
        return priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(priority);
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + priority + "}";
    }
}
