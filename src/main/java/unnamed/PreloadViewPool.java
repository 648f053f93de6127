/*
 * Inflates views ahead of use through AsyncViewInflater and keeps them in lists stored by a string
 * key. preload works out how many views a key still lacks, starts that many inflations of the
 * forecast item layout, and stores the key's list at once; each finished inflation appends to the
 * list held in the views field at that moment. Because that field is replaced by each preload
 * call, preloads for different keys should not overlap while inflations are still pending.
 * getViews returns a key's list and clearViews drops it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.collection.SparseArrayCompat;

import com.changan.sky.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 预加载的View池
 */
public class PreloadViewPool {

    /**
     * Maps a layout id to the pool that last inflated it; append adds the entry on every inflate
     * call.
     */
    public static final SparseArrayCompat<PreloadViewPool> instances = new SparseArrayCompat<>();
    /**
     * Filled lazily by getInstance; later calls ignore their context and return this first pool.
     */
    public static PreloadViewPool sInstance = null;
    public final HashMap<String, List<View>> viewsByKey = new HashMap<String, List<View>>();
    public final Context context;
    /**
     * A single-count latch, created once and handed to every inflation this pool starts.
     */
    public final CountDownLatch initLatch;
    public AsyncViewInflater inflater;
    public View view;
    /**
     * The list that finished preload inflations append to; null until preload first runs, so
     * addView before then fails.
     */
    public List<View> views;
    /**
     * Holds the parent of the latest inflate call only.
     */
    public ViewGroup parent;
    public int layoutId;

    public PreloadViewPool(Context context) {
        this.context = context;
        initLatch = new CountDownLatch(1);
    }

    public static PreloadViewPool getInstance(Context context) {
        if (null == sInstance) {
            sInstance = new PreloadViewPool(context);
        }
        return sInstance;
    }

    /**
     * 获取指定Key下已经缓存的View
     */
    public List<View> getViews(String inflateKey) {
        return viewsByKey.get(inflateKey);
    }

    @UiThread
    public void inflate(@LayoutRes int layoutId, @Nullable ViewGroup parent, int inflateKey, AsyncViewInflater.OnInflateFinishedListener listener) {
        this.parent = parent;
        this.layoutId = layoutId;
        instances.append(layoutId, this);
        if (listener == null) {
            listener = (view, resid, root, key) -> assignView(PreloadViewPool.this, view);
        }
        // One inflater is created on first use and reused by later calls.
        if (inflater == null) {
            inflater = new AsyncViewInflater(context);
        }
        inflater.inflate(layoutId, parent, initLatch, listener, inflateKey);
    }

    /**
     * Static helper used by the default inflate listener; it returns the same view it stores.
     */
    public static View assignView(PreloadViewPool instance, View view) {
        instance.view = view;
        return view;
    }

    /**
     * Listener target for preload; ignores the layout id, root and key and only appends the view.
     */
    private void addInflatedView(View view, int resid, ViewGroup root, int key) {
        addView(view);
    }

    public final void addView(View view) {
        views.add(view);
    }

    /**
     * 预加载View数量
     *
     * @param size   预加载数量
     * @param intKey 自定义key用以区分View
     */
    public void preload(final int size, final String intKey) {
        // Example: size 5 with 3 views already stored gives 2; a stored list of 5 or more gives 0
        // or less, and then nothing is inflated.
        int needPreloadSize = size;
        views = viewsByKey.get(intKey);
        if (views != null) {
            needPreloadSize = size - views.size();
        } else {
            views = new ArrayList<>();
        }
        long start = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                + start + StringDecoder.decode(new byte[]{}, new byte[]{}) + needPreloadSize);
        if (needPreloadSize > 0) {
            for (int i = 0; i < needPreloadSize; i++) {
                // The layout is fixed and the parent is null whatever the key, and every call
                // passes 0 as the inflate key.
                inflate(R.layout.qj_fifteen_item_forecast, null, 0, (view, resid, root, inflateKey) -> addInflatedView(view, resid, root, inflateKey));
            }
            // The list is stored before the async inflations finish, so getViews can return it
            // while it is only partly filled.
            viewsByKey.put(intKey, views);
        }
    }

    /**
     * Drops the key's list from the map; views that pending inflations append later go to the
     * views field, not back into the map.
     */
    public void clearViews(String intKey) {
        if (viewsByKey != null) {
            viewsByKey.remove(intKey);
        }
    }

}
