package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A repeating interval timer on the main thread (the home pages' periodic refresh): every step it reports the
 * seconds counted so far (onTimeTick); when the interval is reached it reports onTimeFinish and counts again.
 * reset() starts the count over (new data came); stop() ends it until start() is called again.
 */
public class TimeHelper {

    public interface TimeListener {
        void onTimeTick(long count);

        void onTimeFinish();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mIntervalSeconds;
    private final long mStepSeconds;
    private TimeListener mListener;
    private long mCount;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            mCount += mStepSeconds;
            TimeListener listener = mListener;
            if (mCount >= mIntervalSeconds) {
                mCount = 0;
                if (listener != null) {
                    listener.onTimeFinish();
                }
            } else if (listener != null) {
                listener.onTimeTick(mCount);
            }
            if (mRunning) {
                mHandler.postDelayed(this, mStepSeconds * 1000L);
            }
        }
    };

    /**
     * @param intervalSeconds seconds between two onTimeFinish
     * @param stepSeconds     seconds between two onTimeTick
     */
    public TimeHelper(long intervalSeconds, long stepSeconds) {
        this.mIntervalSeconds = Math.max(1, intervalSeconds);
        this.mStepSeconds = Math.max(1, stepSeconds);
    }

    public void setListener(TimeListener listener) {
        this.mListener = listener;
    }

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mHandler.postDelayed(mTick, mStepSeconds * 1000L);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /** Counts from zero again. */
    public void reset() {
        mCount = 0;
        if (mRunning) {
            mHandler.removeCallbacks(mTick);
            mHandler.postDelayed(mTick, mStepSeconds * 1000L);
        }
    }

    public boolean isRunning() {
        return mRunning;
    }
}
