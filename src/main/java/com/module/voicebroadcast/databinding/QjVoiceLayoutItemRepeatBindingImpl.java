/*
 * Binds one selectable time option to a single RadiusTextView that is also the layout's root. The
 * option's description becomes the view's text, and its selected flag drives the view's selected
 * state. Taps go through a click callback to the assigned TimeItemClickHandler, together with the
 * current option. Each setter records a dirty bit and asks for a rebind; executeBindings later
 * copies and clears the bits under the lock and updates only what those bits cover.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ClickCallback;
import unnamed.SelectionItem;
import unnamed.TimeItemClickHandler;

public class QjVoiceLayoutItemRepeatBindingImpl extends QjVoiceLayoutItemRepeatBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public QjVoiceLayoutItemRepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, but the private constructor casts the root directly
        // and never reads the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    // the root is the view handed in (its tag is the mappers' "", so mapBindings leaves bindings[0] empty)
    private QjVoiceLayoutItemRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.radius.RadiusTextView) root
            );
        // The view's layout tag is cleared once it is mapped. setRootTag then stores this binding
        // on the root, so a later bind call on the same view finds it.
        this.textDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Leaves only bit 0x4 set, which marks the first full bind: it attaches the click listener
        // and fills in the text and selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here. Bit 0x1 belongs to the click handler and bit
                // 0x2 to the time entity.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids leave the binding untouched and return false, so a caller setting
        // variables by id can tell that this layout lacks them.
        if (BR.onClickListener == variableId) {
            setOnClickListener((TimeItemClickHandler) variable);
        }
        else if (BR.timeEntity == variableId) {
            setTimeEntity((SelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable TimeItemClickHandler OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings masks with 0x6, so changing the handler
            // updates no view. The new handler is read at tap time in _internalCallbackOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setTimeEntity(@Nullable SelectionItem TimeEntity) {
        this.mTimeEntity = TimeEntity;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next executeBindings rereads the description
            // and the selected flag. For example, flags 0x2 & 0x6 = 0x2, which is not zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener
        TimeItemClickHandler onClickListener = mOnClickListener;
        // timeEntity
        SelectionItem timeEntity = mTimeEntity;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        // A tap does nothing unless both the handler and the time entity are set. Both are read
        // when the tap happens, not when the listener was attached.
        if (onClickListenerJavaLangObjectNull && timeEntity != null) {
            onClickListener.dispatchClick(timeEntity);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means setters called while views are being
            // updated add fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // timeEntity.desc
        java.lang.String timeEntityDesc = null;
        // timeEntity.isSelect
        boolean timeEntityIsSelect = false;
        // timeEntity
        SelectionItem timeEntity = mTimeEntity;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null entity the text becomes null and the selection false, which clears
                // the view.
                if (timeEntity != null) {
                    // read timeEntity.desc
                    timeEntityDesc = timeEntity.getDesc();
                    // read timeEntity.isSelect
                    timeEntityIsSelect = timeEntity.isSelect();
                }
        }
        // Only the full-rebind bit attaches the listener, so it is set once and keeps serving
        // later entities.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textDate.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, timeEntityDesc);
            this.textDate.setSelected(timeEntityIsSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
