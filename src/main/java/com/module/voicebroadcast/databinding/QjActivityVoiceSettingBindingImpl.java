/*
 * Binds the voice-setting screen to a VoiceSettingViewModel. The constructor resolves views from
 * the inflated layout, wraps four included switch layouts in their own bindings and creates three
 * click callbacks. Setting the view model, or a change in either of its two LiveData flags, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and reapplies only the parts whose bits are set. Clicks come back through
 * _internalCallbackOnClick, and rebinds, lifecycle owners and pending-binding checks are passed
 * down to the four included bindings.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.changan.sky.R;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.BR;
import unnamed.ClickCallback;
import unnamed.SwitchType;

/**
 * Implements ClickCallback.Listener so the three callbacks built in the constructor send their
 * clicks back here, each tagged with an integer id from 1 to 3.
 */
public class QjActivityVoiceSettingBindingImpl extends QjActivityVoiceSettingBinding implements ClickCallback.Listener {

    /**
     * Describes 23 binding slots. Slots 2, 3 and 4 get include entries: two layouts are registered
     * at slot 3 and one at each of the other two.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(23);

    /**
     * Maps view ids to binding slots 11 to 22 and 7 to 10. The constructor reads each slot back by
     * its number, so a slot changed here must also change there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(2, new String[] { }, new int[] { },
                new int[] { R.layout.qj_voice_switch_timing });
        sIncludes.setIncludes(3, new String[] { }, new int[] { },
                new int[] { R.layout.qj_voice_remind_switch,
                        R.layout.qj_voice_remind_switch
                });
        sIncludes.setIncludes(4, new String[] { }, new int[] { },
                new int[] { R.layout.qj_voice_switch_timing });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 11);
        sViewsWithIds.put(R.id.textAutoPlayTitle, 12);
        sViewsWithIds.put(R.id.textTitleEveryDay, 13);
        sViewsWithIds.put(R.id.viewDividerEveryDay, 14);
        sViewsWithIds.put(R.id.textTitleEveryTime, 15);
        sViewsWithIds.put(R.id.textTimingPlayTitle, 16);
        sViewsWithIds.put(R.id.layoutVoiceTiming, 17);
        sViewsWithIds.put(R.id.textTitlePlayTime, 18);
        sViewsWithIds.put(R.id.textPlayTime, 19);
        sViewsWithIds.put(R.id.viewDividerPlayTime, 20);
        sViewsWithIds.put(R.id.textTitleRepeat, 21);
        sViewsWithIds.put(R.id.textRepeatTime, 22);
        // the includes' names above are hidden (empty), so mapBindings matches none: their roots are found by id
        sViewsWithIds.put(R.id.switchNotUse, 7);
        sViewsWithIds.put(R.id.switchEveryDay, 8);
        sViewsWithIds.put(R.id.switchEveryTime, 9);
        sViewsWithIds.put(R.id.switchTiming, 10);
    }
    /**
     * Slot 0 view, kept as a field only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 6 view; clicking it calls onSetRepeatTimeClick through mCallback12, whose id is 3.
     */
    @NonNull
    private final ConstraintLayout mboundView6;
    /**
     * mCallback10 carries id 1 (back icon), mCallback11 carries id 2 (play-time layout) and
     * mCallback12 carries id 3 (slot 6). executeBindings attaches them to their views only on a
     * full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;


    public QjActivityVoiceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 23 slots in one pass over the view tree; the private constructor then casts
        // each slot to its expected type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private QjActivityVoiceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of local observable ids this binding uses, which matches
        // cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[17]
            , QjVoiceRemindSwitchBinding.bind((View) bindings[8])
            , QjVoiceRemindSwitchBinding.bind((View) bindings[9])
            , QjVoiceSwitchTimingBinding.bind((View) bindings[7])
            , QjVoiceSwitchTimingBinding.bind((View) bindings[10])
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (View) bindings[14]
            , (View) bindings[20]
            );
        // Tags are cleared once the views are held in fields.
        this.iconBack.setTag(null);
        this.layoutAutoPlay.setTag(null);
        this.layoutAutoVoicePlay.setTag(null);
        this.layoutPlayTime.setTag(null);
        this.layoutTimingPlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.switchEveryDay);
        setContainedBinding(this.switchEveryTime);
        setContainedBinding(this.switchNotUse);
        setContainedBinding(this.switchTiming);
        setRootTag(root);
        // The ids given here are the sourceId values that _internalCallbackOnClick switches on.
        mCallback11 = new ClickCallback(this, 2);
        mCallback12 = new ClickCallback(this, 3);
        mCallback10 = new ClickCallback(this, 1);
        // Starts with a full rebind, so listeners, switch types and view model values are all
        // applied on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x80 alone makes every branch in
                // executeBindings run, because each mask it tests (0xf0, 0xd0, 0x80, 0xc0, 0xe0)
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // Passes the full rebind on to the four included bindings before scheduling this one.
        switchNotUse.invalidateAll();
        switchEveryDay.invalidateAll();
        switchEveryTime.invalidateAll();
        switchTiming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own dirty bits are checked first; after that, pending work in any
            // included binding also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchNotUse.hasPendingBindings()) {
            return true;
        }
        if (switchEveryDay.hasPendingBindings()) {
            return true;
        }
        if (switchEveryTime.hasPendingBindings()) {
            return true;
        }
        if (switchTiming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 alone still passes the 0xd0, 0xe0 and 0xc0 masks. Both LiveData values are
            // therefore read again and the switches get the new view model, while listeners and
            // switch types, which need 0x80, are left unchanged.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts observe their LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        switchNotUse.setLifecycleOwner(lifecycleOwner);
        switchEveryDay.setLifecycleOwner(lifecycleOwner);
        switchEveryTime.setLifecycleOwner(lifecycleOwner);
        switchTiming.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the observable was registered. Ids 4 and 5 match the
        // updateLiveDataRegistration calls in executeBindings, and ids 0 to 3 map the included
        // bindings to bits 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchEveryTime((QjVoiceRemindSwitchBinding) object, fieldId);
            case 1 :
                return onChangeSwitchTiming((QjVoiceSwitchTimingBinding) object, fieldId);
            case 2 :
                return onChangeSwitchNotUse((QjVoiceSwitchTimingBinding) object, fieldId);
            case 3 :
                return onChangeSwitchEveryDay((QjVoiceRemindSwitchBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEveryDayChecked((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEveryTimeChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchEveryTime(QjVoiceRemindSwitchBinding SwitchEveryTime, int fieldId) {
        // Only a change to the whole object (BR._all) sets the bit. Any other field id returns
        // false and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchTiming(QjVoiceSwitchTimingBinding SwitchTiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchNotUse(QjVoiceSwitchTimingBinding SwitchNotUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchEveryDay(QjVoiceRemindSwitchBinding SwitchEveryDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEveryDayChecked(MutableLiveData<Boolean> ViewModelEveryDayChecked, int fieldId) {
        // Sets 0x10, so the next executeBindings reads the every-day value again and applies it to
        // switchEveryDay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEveryTimeChecked(MutableLiveData<Boolean> ViewModelEveryTimeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the view model at the moment of the click, so a click before setViewModel, or
        // while it is null, does nothing.
        VoiceSettingViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.pageFinish();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onPlayTimeClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onSetRepeatTimeClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so bits set by changes during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoiceSettingViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelEveryDayChecked = null;
        LiveData<Boolean> viewModelEveryTimeChecked = null;
        Boolean viewModelEveryDayCheckedGetValue = null;
        Boolean viewModelEveryTimeCheckedGetValue = null;

        // Example: dirty 0x20 (the every-time LiveData changed) passes 0xf0, fails 0xd0 and passes
        // 0xe0. Only the every-time value is read again and applied.
        if ((dirtyFlags & 0xf0L) != 0) {
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelEveryDayChecked = viewModel.getEveryDayChecked();
                }
                // Registers slot 4 again whenever the view model or this value is dirty, so the
                // current view model's LiveData is the one observed.
                updateLiveDataRegistration(4, viewModelEveryDayChecked);
                if (viewModelEveryDayChecked != null) {
                    viewModelEveryDayCheckedGetValue = viewModelEveryDayChecked.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelEveryTimeChecked = viewModel.getEveryTimeChecked();
                }
                updateLiveDataRegistration(5, viewModelEveryTimeChecked);
                if (viewModelEveryTimeChecked != null) {
                    viewModelEveryTimeCheckedGetValue = viewModelEveryTimeChecked.getValue();
                }
            }
        }
        // Listeners and fixed switch types are set only on a full rebind, because none of them
        // depends on the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconBack.setOnClickListener(mCallback10);
            this.layoutPlayTime.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.switchEveryDay.setCurrentType(SwitchType.EveryDay);
            this.switchEveryTime.setCurrentType(SwitchType.EveryTime);
            this.switchNotUse.setType(0);
            this.switchTiming.setType(1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The value passed here is null when the view model or its LiveData is null, or when
            // the LiveData holds null.
            this.switchEveryDay.setIsChecked(viewModelEveryDayCheckedGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.switchEveryDay.setViewModel(viewModel);
            this.switchEveryTime.setViewModel(viewModel);
            this.switchNotUse.setViewModel(viewModel);
            this.switchTiming.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.switchEveryTime.setIsChecked(viewModelEveryTimeCheckedGetValue);
        }
        // Runs each included binding's pending work after its variables have been set above,
        // whatever bits were dirty.
        executeBindingsOn(switchNotUse);
        executeBindingsOn(switchEveryDay);
        executeBindingsOn(switchEveryTime);
        executeBindingsOn(switchTiming);
    }
    // Bits 0-3: included switch bindings, 4: everyDayChecked, 5: everyTimeChecked,
    // 6: view model, 7: full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
