/*
 * Binds one timing checkbox to VoiceSettingViewModel. Its checked state comes from
 * viewModel.isLayoutPlayChecked(type), and its changes go to viewModel.onTimeChecked(checked,
 * type). A reusable listener object carries the current view model and type, so the same instance
 * serves every rebind. Bit 0x1 is the type, bit 0x2 the view model and bit 0x4 a full rebind; any
 * of them refreshes both the checked state and the listener.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.BR;

public class QjVoiceSwitchTimingBindingImpl extends QjVoiceSwitchTimingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelOnTimeCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public QjVoiceSwitchTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QjVoiceSwitchTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // There is no click callback here. The checkbox listener is built in executeBindings
        // because it depends on the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the full rebind that the constructor triggers.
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
        // Unknown ids change nothing and return false.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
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
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Every bit lies within mask 0x7, so changing only the type already reevaluates
            // isLayoutPlayChecked and points the listener at the new type.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.isLayoutPlayChecked(type)
        boolean viewModelIsLayoutPlayCheckedType = false;
        // viewModel::onTimeChecked
        CompoundButton.OnCheckedChangeListener viewModelOnTimeChecked = null;
        // type
        java.lang.Integer type = mType;
        // viewModel
        VoiceSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // Without a view model both locals keep their defaults, so the checkbox is set
                // unchecked and its listener is set to null. A null type unboxes to 0, giving for
                // example isLayoutPlayChecked(0).
                if (viewModel != null) {
                    // read viewModel.isLayoutPlayChecked(type)
                    viewModelIsLayoutPlayCheckedType = viewModel.isLayoutPlayChecked(androidx.databinding.ViewDataBinding.safeUnbox(type));
                    viewModelOnTimeChecked = (((mViewModelOnTimeCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null)
                            ? (mViewModelOnTimeCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl())
                            : mViewModelOnTimeCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel, androidx.databinding.ViewDataBinding.safeUnbox(type)));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The checked state is applied before the listener is set. On the first pass this
            // binding has attached no listener yet, so the initial state is not reported to
            // onTimeChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsLayoutPlayCheckedType);
            this.mboundView1.setOnCheckedChangeListener(viewModelOnTimeChecked);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private VoiceSettingViewModel value;
        private int type;
        /**
         * Returns null for a null view model. executeBindings passes that null to the checkbox,
         * which removes the listener.
         */
        public OnCheckedChangeListenerImpl setValue(VoiceSettingViewModel value, int type) {
            this.value = value;
            this.type = type;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // arg1 is the new checked state. The stored type tells the view model which timing
            // option changed.
            this.value.onTimeChecked(arg1, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
