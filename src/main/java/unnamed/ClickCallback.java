package unnamed;

import android.view.View;

/**
 * The click listener that data binding generates for a layout's android:onClick expressions
 * (androidx.databinding.generated.callback.OnClickListener): it hands each click to the binding with the id of
 * the expression, and the binding runs that expression.
 */
public final class ClickCallback implements View.OnClickListener {

    /** The binding (a *BindingImpl) that runs the click expressions. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
