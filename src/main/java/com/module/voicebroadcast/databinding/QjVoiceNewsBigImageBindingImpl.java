/*
 * Binds one news item shown with a large image. The item's title is written into a TextView, and
 * the clickable inner LinearLayout reports taps to an InfoItemClickHandler together with the item.
 * The image view is only referenced; nothing in this binding sets its picture. Setters mark dirty
 * bits and request a rebind, and executeBindings applies the pending bits, attaching the click
 * listener only on a full rebind.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

import unnamed.BR;
import unnamed.ClickCallback;
import unnamed.InfoItemClickHandler;

public class QjVoiceNewsBigImageBindingImpl extends QjVoiceNewsBigImageBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // imageBig is located by its id and stored at index 3. That is why the mapping pass asks
        // for 4 slots, 0 to 3.
        sViewsWithIds.put(R.id.imageBig, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public QjVoiceNewsBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QjVoiceNewsBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Index 1 is the clickable container and index 2 is the title. Their tags are cleared once
        // they are mapped.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind. Bit 0x1 belongs to the click handler and bit 0x2 to
                // the item.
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
        // Any other variable id is ignored and reported with false.
        if (BR.clickListener == variableId) {
            setClickListener((InfoItemClickHandler) variable);
        }
        else if (BR.dataBean == variableId) {
            setDataBean((com.module.voicebroadcast.bean.QjInfoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable InfoItemClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // A handler change touches no view, because mask 0x6 excludes bit 0x1. The handler is
            // read only at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setDataBean(@Nullable com.module.voicebroadcast.bean.QjInfoItemBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dataBean
        com.module.voicebroadcast.bean.QjInfoItemBean dataBean = mDataBean;
        // clickListener
        InfoItemClickHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Only the handler is checked, so a tap with no item set still calls notifyItemClick, with
        // null.
        if (clickListenerJavaLangObjectNull) {
            clickListener.notifyItemClick(dataBean);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dataBean.title
        java.lang.String dataBeanTitle = null;
        // dataBean
        com.module.voicebroadcast.bean.QjInfoItemBean dataBean = mDataBean;

        // For example, after only setDataBean the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // title is reread. A null item gives a null title.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dataBean != null) {
                    // read dataBean.title
                    dataBeanTitle = dataBean.getTitle();
                }
        }
        // Only the full-rebind bit attaches the listener, so it is set once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dataBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
