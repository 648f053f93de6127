/*
 * Inflates layouts on a shared background thread pool and delivers each view on the thread whose
 * Looper backs this object's Handler. inflate fills a pooled InflateRequest and submits an
 * InflateTask to the executor. The task inflates with a CompatInflater and posts the request back
 * as a message. handlerCallback inflates again on that thread if the background attempt gave no
 * view, calls the listener, recycles the request and counts down the caller's latch. A caller can
 * therefore wait on one latch for a whole batch, with one countdown per request.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.util.Pools;
import androidx.core.view.LayoutInflaterCompat;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class AsyncViewInflater {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final LayoutInflater inflater;
    public final Handler handler;

    public InflateTask inflateTask;
    /**
     * Only the most recent task and future are kept; each call to inflate overwrites them.
     */
    public Future<?> inflateFuture;

    public static final ExecutorService inflateExecutor;


    static {
        // Leaves two cores free but never uses fewer than two threads, e.g. 8 cores give 6 threads
        // and 3 cores give max(2, 1) = 2.
        int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors() - 2);
        inflateExecutor = ExecutorFactory.createThreadPool(corePoolSize, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public AsyncViewInflater(@NonNull Context context) {
        inflater = new CompatInflater(context);
        handler = new Handler(handlerCallback);
    }

    /**
     * The Handler must be created on the UI thread, because new Handler(callback) binds to the
     * current thread's Looper. The latch is counted down once for this request after the listener
     * runs or fails, and i is handed back unchanged as the listener's index.
     */
    @UiThread
    public void inflate(@LayoutRes int resId, @Nullable ViewGroup parent, @NonNull CountDownLatch latch,
                        @NonNull OnInflateFinishedListener callback, int i) {
        if (callback == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reuses a request from the shared pool when one is free, otherwise allocates a new one.
        // Every field is overwritten here, so leftovers from a recycled request do not matter.
        InflateRequest request = obtainRequest();
        request.owner = this;
        request.layoutRes = resId;
        request.parent = parent;
        request.listener = callback;
        request.doneLatch = latch;
        request.index = i;
        inflateTask = new InflateTask(request);
        inflateFuture = inflateExecutor.submit(inflateTask);
    }

    public static class InflateRequest {
        public AsyncViewInflater owner;
        public int layoutRes;
        public ViewGroup parent;
        public int index;
        public View view;
        public OnInflateFinishedListener listener;
        public CountDownLatch doneLatch;
    }


    /**
     * Shared by all instances and synchronized because requests are acquired on the caller thread
     * and released on the handler thread; at most 10 idle requests are kept.
     */
    public static final Pools.SynchronizedPool<InflateRequest> requestPool = new Pools.SynchronizedPool<>(10);

    public class InflateTask implements Runnable {
        public final InflateRequest request;
        public boolean started;

        public InflateTask(InflateRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            // Marks that the executor picked the task up.
            started = true;
            try {
                // attachToRoot is false, so parent only supplies layout params, and the view is
                // added to no hierarchy off the main thread.
                request.view = request.owner.inflater.inflate(
                        request.layoutRes, request.parent, false);
            } catch (RuntimeException ex) {
                // Probably a Looper failure, retry on the UI thread
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            }
            // Posted even when inflation threw, leaving view null, so the handler side can retry
            // and the latch is still counted down.
            Message.obtain(request.owner.handler, 0, request).sendToTarget();
        }
    }

    /**
     * Runs on the Handler's thread. current is a field of this callback, so it is reused across
     * messages.
     */
    public final Handler.Callback handlerCallback = new Handler.Callback() {

        public InflateRequest current;

        @Override
        public boolean handleMessage(Message msg) {
            try {
                current = (InflateRequest) msg.obj;
                // Fallback for a failed background inflation: the same layout is inflated again on
                // the handler's thread.
                if (current.view == null) {
                    current.view = inflater.inflate(current.layoutRes, current.parent, false);
                }
                current.listener.onInflateFinished(current.view, current.layoutRes, current.parent,
                        current.index);

                // recycleRequest clears everything except doneLatch, which is why the finally
                // block can still count it down afterwards.
                recycleRequest(current);
            } catch (Exception exception) {
            } finally {
                // Runs on success and on any caught exception, so a waiting caller is released
                // even when the listener throws.
                current.doneLatch.countDown();
            }
            return true;
        }
    };

    public InflateRequest obtainRequest() {
        InflateRequest obj = requestPool.acquire();
        if (obj == null) {
            obj = new InflateRequest();
        }
        return obj;
    }

    /**
     * Drops references to the owner, parent, listener and view so pooled requests do not keep
     * views or contexts alive.
     */
    public void recycleRequest(InflateRequest request) {
        request.listener = null;
        request.owner = null;
        request.parent = null;
        request.layoutRes = 0;
        request.view = null;
        request.index = 0;
        requestPool.release(request);
    }

    public interface OnInflateFinishedListener {
        void onInflateFinished(View inflatedView, @LayoutRes int layoutTemplateResId, ViewGroup parent, int index);
    }

    public static class CompatInflater extends LayoutInflater {

        /**
         * With no prefixes listed the loop in onCreateView never runs, so every tag name goes
         * straight to the platform lookup.
         */
        public static final String[] classPrefixes = {
        };

        public CompatInflater(Context context) {
            super(context);
            // For an AppCompatActivity, the AppCompat delegate is installed as Factory2 so
            // background inflation produces the same AppCompat widget substitutes as normal
            // inflation.
            if (context instanceof AppCompatActivity) {
                AppCompatDelegate delegate = ((AppCompatActivity) context).getDelegate();
                if (delegate instanceof Factory2) {
                    LayoutInflaterCompat.setFactory2(this, (Factory2) delegate);
                }
            }
        }

        /**
         * Keeps the AppCompat factory setup when the framework clones the inflater for a themed
         * context.
         */
        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            return new CompatInflater(newContext);
        }

        /**
         * Tries each prefix in turn, skipping ones whose class is not found, then falls back to
         * the superclass lookup.
         */
        @Override
        public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            for (String prefix : classPrefixes) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException e) {
                }
            }

            return super.onCreateView(name, attrs);
        }
    }
}
