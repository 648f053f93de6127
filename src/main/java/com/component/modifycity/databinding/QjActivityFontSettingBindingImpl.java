/*
 * Concrete binding for the font-size layout. Each setter stores its value, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings later takes the bits and clears them under a
 * lock, then updates only the views whose inputs changed. Bit 0x1 marks the view model, 0x2 the
 * big-font flag, and 0x4, set by invalidateAll, refreshes every view.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.component.modifycity.BR;
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;

/**
 * Binding of layout/qj_activity_font_setting.xml: the back button calls the view model's onPageFinish, the confirm
 * button its onConfirmClick; checkedBigFont checks the big or the normal button and shows its sample picture.
 * The views are found by id (sViewsWithIds); the layout's root carries the tag "" that the module's mapper compares
 * with, so the root is not bound through mapBindings.
 */
public class QjActivityFontSettingBindingImpl extends QjActivityFontSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots 1 to 6 of the array mapBindings fills, and the private constructor
        // casts the slots in the same order.
        sViewsWithIds.put(R.id.button_select_big, 1);
        sViewsWithIds.put(R.id.button_select_normal, 2);
        sViewsWithIds.put(R.id.image_font_size, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.layout_button_select, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // listeners
    private OnClickListenerImpl mViewModelOnPageFinishAndroidViewViewOnClickListener;
    /**
     * Like the listener above it, this one is created on first need and then reused, with only its
     * view model swapped.
     */
    private OnClickListenerImpl1 mViewModelOnConfirmClickAndroidViewViewOnClickListener;

    public QjActivityFontSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QjActivityFontSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x4 and the
        // first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Lets generic code set variables by BR id; any other id is left alone and reported as not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((QjFontSettingViewModel) variable);
        } else if (BR.checkedBigFont == variableId) {
            // The value must be a non-null Boolean, because the cast is unboxed for
            // setCheckedBigFont.
            setCheckedBigFont((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QjFontSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps the bits of earlier changes that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCheckedBigFont(boolean CheckedBigFont) {
        this.mCheckedBigFont = CheckedBigFont;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkedBigFont);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs after this
            // point sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QjFontSettingViewModel viewModel = mViewModel;
        boolean checkedBigFont = mCheckedBigFont;
        View.OnClickListener viewModelOnPageFinish = null;
        View.OnClickListener viewModelOnConfirmClick = null;

        // 0x5 is the view-model bit plus the invalidate-all bit; for example, after only
        // setCheckedBigFont the flags are 0x2, so this block is skipped and the next one runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no view model, both listeners stay null, and the calls below remove any earlier
            // click handlers.
            if (viewModel != null) {
                viewModelOnPageFinish = (((mViewModelOnPageFinishAndroidViewViewOnClickListener == null)
                        ? (mViewModelOnPageFinishAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mViewModelOnPageFinishAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnConfirmClick = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null)
                        ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                        : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            this.ivBack.setOnClickListener(viewModelOnPageFinish);
            this.tvConfirm.setOnClickListener(viewModelOnConfirmClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // RadioGroup.check also unchecks whichever button in that group was checked before.
            this.layoutButtonSelect.check(checkedBigFont ? R.id.button_select_big : R.id.button_select_normal);
            // The sample picture follows the same flag: true shows the big-font image, false the
            // normal one.
            this.imageFontSize.setImageResource(checkedBigFont ? R.mipmap.qj_image_font_size_big
                    : R.mipmap.qj_image_font_size_normal);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): checkedBigFont
        flag 2 (0x3L): null
    flag mapping end*/
    //end

    public static class OnClickListenerImpl implements View.OnClickListener {
        private QjFontSettingViewModel value;

        public OnClickListenerImpl setValue(QjFontSettingViewModel value) {
            this.value = value;
            // Returns null rather than a listener bound to nothing, so onClick can count on a
            // non-null model whenever this listener is installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPageFinish();
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onConfirmClick; a separate class keeps
     * each listener's target fixed.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private QjFontSettingViewModel value;

        public OnClickListenerImpl1 setValue(QjFontSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onConfirmClick();
        }
    }
}
