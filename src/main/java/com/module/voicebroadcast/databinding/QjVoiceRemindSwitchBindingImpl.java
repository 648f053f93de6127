/*
 * Binds one remind switch row: a LinearLayout that reacts to taps and an ImageView whose selected
 * state shows whether the option is checked. The image follows the isChecked variable only. A tap
 * calls the view model's onChecked with the row's SwitchType, and the image changes only when
 * isChecked is set again. Three setters each own one dirty bit, bit 0x8 marks a full rebind, and
 * executeBindings applies whichever bits are pending.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.BR;
import unnamed.ClickCallback;
import unnamed.SwitchType;

public class QjVoiceRemindSwitchBindingImpl extends QjVoiceRemindSwitchBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public QjVoiceRemindSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, then the two tagged views at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QjVoiceRemindSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Bit 0x1 is currentType, 0x2 is isChecked and 0x4 is
                // viewModel.
                mDirtyFlags = 0x8L;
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
        // Unknown ids change nothing and return false.
        if (BR.currentType == variableId) {
            setCurrentType((SwitchType) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentType(@Nullable SwitchType CurrentType) {
        this.mCurrentType = CurrentType;
        synchronized(this) {
            // Bits 0x1 and 0x4 lie outside both masks used in executeBindings, so currentType and
            // viewModel touch no view. They are read only when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentType);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x2 lies within mask 0xa (0x2 | 0x8), so the image's selected state is refreshed
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // currentType
        SwitchType currentType = mCurrentType;
        // viewModel
        VoiceSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap is ignored until both the view model and the switch type are set. The second
        // argument passed is always false here.
        if (viewModelJavaLangObjectNull && currentType != null) {
            viewModel.onChecked(currentType, false);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
        // isChecked
        java.lang.Boolean isChecked = mIsChecked;

        // safeUnbox turns a null isChecked into false, so an unset state shows the image
        // unselected.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // Attached only on a full rebind; later taps reach the callback through this one listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setSelected(androidxDatabindingViewDataBindingSafeUnboxIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
