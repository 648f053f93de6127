/*
 * Holds one lazily created, process-wide instance whose enabled flag can be switched only while
 * its allocateCenter string equals a decoded constant. Each accepted change is passed to
 * ForegroundTracker.INSTANCE.log along with the new value.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityStateHandler implements DelayHandler.Callback {

    public final WeakReference<Activity> wireless = null;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public volatile boolean enabled = true;
    public volatile static ActivityStateHandler mInstance;
    public String allocateCenter = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static List<String> sceneType = new ArrayList<>();

    /**
     * Double-checked locking: the volatile mInstance lets the unsynchronized first check see a
     * fully built instance, and the second check inside the lock stops two threads from each
     * creating one.
     */
    public static ActivityStateHandler getInstance() {
        try {
            if (mInstance == null) {
                synchronized (ActivityStateHandler.class) {
                    if (mInstance == null) {
                        mInstance = new ActivityStateHandler();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mInstance;
    }

    public void setEnabled(boolean enabled) {
        // When allocateCenter differs from the decoded value, the call returns without touching
        // enabled or logging anything.
        if (!TextUtils.equals(allocateCenter, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        this.enabled = enabled;
        ForegroundTracker.INSTANCE.log(this.enabled, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void handleMsg(Message msg) {
    }
}
