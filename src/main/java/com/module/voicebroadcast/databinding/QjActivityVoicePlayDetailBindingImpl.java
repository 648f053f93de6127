/*
 * Concrete binding for the voice play detail layout that links a QjVoiceViewModel to the views.
 * mapBindings fills thirteen slots. Slots 1 to 4 hold the four views whose tags are cleared in the
 * constructor, and slots 5 to 12 come from the id table. Three ClickCallbacks, with source ids 1
 * to 3, are attached in the pass flagged by 0x4. They route clicks to pageFinish, startPlayVoice
 * and turnToSettingPage on whichever model is set when the click happens. The content text follows
 * the model's voicePlayContent LiveData: executeBindings registers it as local field 0,
 * onFieldChange sets bit 0x1 when it changes, and the next pass copies its value into the
 * TextView.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.changan.sky.R;
import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel;

import unnamed.BR;
import unnamed.ClickCallback;

public class QjActivityVoicePlayDetailBindingImpl extends QjActivityVoicePlayDetailBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 12 are for views found by id, because slots 1 to 4 are taken by the tagged
        // views. A new id needs slot 13 or higher, and the array size passed to mapBindings must
        // grow with it.
        sViewsWithIds.put(R.id.weatherContainer, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.layoutPlayTop, 7);
        sViewsWithIds.put(R.id.skyconFlyt, 8);
        sViewsWithIds.put(R.id.layoutBlackPosition, 9);
        sViewsWithIds.put(R.id.layoutNews, 10);
        sViewsWithIds.put(R.id.layoutRecyclerviewNews, 11);
        sViewsWithIds.put(R.id.layoutAdContainer, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public QjActivityVoicePlayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12; the private constructor reads slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjActivityVoicePlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the voicePlayContent LiveData. The casts
        // read slots out of order to match the id table; for example, layoutAdContainer is slot 12
        // and layoutBlackPosition is slot 9.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags of the four views outside the id table, after mapBindings has used them.
        this.iconBack.setTag(null);
        this.imagePlay.setTag(null);
        this.textSetting.setTag(null);
        this.textVoiceContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        // Source ids select the branch in _internalCallbackOnClick: executeBindings attaches 1 to
        // iconBack, 2 to imagePlay and 3 to textSetting.
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // The first pass attaches the listeners and reads the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-setup bit. Because the mask 0x7 includes it, this bit also
                // makes the pass read the content LiveData.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((QjVoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QjVoiceViewModel ViewModel) {
        // The model is stored before the binding is marked dirty, so the scheduled pass reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read voicePlayContent from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, the voicePlayContent LiveData; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVoicePlayContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVoicePlayContent(MutableLiveData<String> ViewModelVoicePlayContent, int fieldId) {
        // LiveData changes arrive with BR._all as the field id. Bit 0x1 then makes the next pass
        // copy the new value, and returning true makes the base class schedule that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        QjVoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Each branch checks the model read when the click happens, so clicks with no model set do
        // nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.pageFinish();
                }
                break;
            }
            // Source id 2 comes from mCallback2, which is attached to imagePlay.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.startPlayVoice();
                }
                break;
            }
            // Source id 3 comes from mCallback3, which is attached to textSetting.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.turnToSettingPage();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set later by a setter or a
            // LiveData change schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.voicePlayContent.getValue()
        java.lang.String viewModelVoicePlayContentGetValue = null;
        // viewModel.voicePlayContent
        MutableLiveData<String> viewModelVoicePlayContent = null;
        // viewModel
        QjVoiceViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits, so a LiveData change (0x1), a new model (0x2) or the
        // initial pass (0x4) each re-read the content. Example: after only setViewModel the flags
        // are 0x2, so the content is re-read but the listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.voicePlayContent
                    viewModelVoicePlayContent = viewModel.getVoicePlayContent();
                }
                // Called even when the model or its LiveData is null, which drops any earlier
                // registration. Index 0 must match the case in onFieldChange. The LiveData is
                // observed only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelVoicePlayContent);

                if (viewModelVoicePlayContent != null) {
                    // read viewModel.voicePlayContent.getValue()
                    viewModelVoicePlayContentGetValue = viewModelVoicePlayContent.getValue();
                }
        }
        // The listeners need attaching only in the initial pass, because they read mViewModel when
        // the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconBack.setOnClickListener(mCallback1);
            this.imagePlay.setOnClickListener(mCallback2);
            this.textSetting.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The binding adapter skips the update when the text has not changed. With no model,
            // no LiveData or no value, it receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVoiceContent, viewModelVoicePlayContentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
