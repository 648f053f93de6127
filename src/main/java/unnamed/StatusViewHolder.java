/*
 * Wraps one inflated status layout and changes its children by view id: text, color, size, image,
 * background, click and visibility. Each setter looks the child up through getView, which caches
 * found views. A setter does nothing when the id is not found, and returns the holder so calls can
 * be chained.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a status layout (loading, empty, error) of StatusView and sets its child views by id; the views found are
 * kept. Text sizes are in sp.
 */
public class StatusViewHolder {
    private final View itemView;
    /**
     * Cache of found children keyed by id. Misses are not stored, so an id that is not found is
     * searched again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    private StatusViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public static StatusViewHolder create(@NonNull View view) {
        return new StatusViewHolder(view);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type throws ClassCastException at the
     * caller's assignment, for example inside setText, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    public StatusViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public StatusViewHolder setTextColor(int id, int color) {
        TextView view = getView(id);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    /**
     * The size is applied in sp, so 14 means 14 scaled pixels and follows the user's font scale.
     */
    public StatusViewHolder setTextSize(int id, int sizeSp) {
        TextView view = getView(id);
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return this;
    }

    public StatusViewHolder setImageResource(int id, int resId) {
        ImageView view = getView(id);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    public StatusViewHolder setBackgroundColor(int id, int color) {
        View view = getView(id);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    public StatusViewHolder setBackground(int id, Drawable drawable) {
        View view = getView(id);
        if (view != null) {
            view.setBackground(drawable);
        }
        return this;
    }

    public StatusViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public StatusViewHolder setVisible(int id, boolean visible) {
        View view = getView(id);
        if (view != null) {
            // Hidden views are set to GONE, so they give up their layout space instead of only
            // turning invisible.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
