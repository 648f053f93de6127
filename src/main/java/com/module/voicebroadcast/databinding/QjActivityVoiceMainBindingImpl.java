/*
 * Concrete binding for the voice main layout that forwards clicks on its TextView to the bound
 * activity. One ClickCallback is built in the constructor, with this binding as listener and
 * source id 1. It is attached to the TextView in the pass flagged by bit 0x2.
 * _internalCallbackOnClick reads the current activity only when the click happens. Setting the
 * activity records bit 0x1, notifies observers and requests a rebind, but the listener is not
 * re-attached, because the field is read on each click.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;

import unnamed.BR;
import unnamed.ClickCallback;

public class QjActivityVoiceMainBindingImpl extends QjActivityVoiceMainBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the TextView is not looked up by id; mapBindings still puts it at slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public QjActivityVoiceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated, and slot 1 holds the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QjActivityVoiceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the view's tag after lookup, so the view no longer carries the binding marker.
        this.textVoicePlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets bit 0x2 so that the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only 0x2, the one bit executeBindings tests, so a full
                // invalidate re-attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the voicePlayActivity id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.voicePlayActivity == variableId) {
            setVoicePlayActivity((QjVoicePlayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoicePlayActivity(@Nullable QjVoicePlayActivity VoicePlayActivity) {
        // The value is stored before the dirty bit is set, so a pass scheduled by requestRebind
        // sees the new value.
        this.mVoicePlayActivity = VoicePlayActivity;
        synchronized(this) {
            // Bit 0x1 records the variable change. executeBindings does not test it, because the
            // click listener reads the field when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's properties that voicePlayActivity changed.
        notifyPropertyChanged(BR.voicePlayActivity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // voicePlayActivity
        QjVoicePlayActivity voicePlayActivity = mVoicePlayActivity;
        // voicePlayActivity != null
        boolean voicePlayActivityJavaLangObjectNull = (voicePlayActivity) != (null);
        // A click that arrives before any activity is set, or after it is set to null, is ignored.
        if (voicePlayActivityJavaLangObjectNull) {
            voicePlayActivity.onButtonClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set after this point by a
            // setter schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the listener is attached. After only
        // setVoicePlayActivity they are 0x1, and nothing is attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textVoicePlay.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
