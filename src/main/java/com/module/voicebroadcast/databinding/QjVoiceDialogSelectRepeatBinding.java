/*
 * Binds the qj_voice_dialog_select_repeat layout, a ConstraintLayout root with a recycler list, a
 * title, and cancel and confirm texts. inflate loads it unattached and passes the root to bind.
 * bind finds four children by id in a fixed order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. Only a fully found set reaches the constructor, so
 * every field is non-null.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogSelectRepeatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RecyclerView, so a view of another class under this id makes the lookup's
     * assignment throw ClassCastException.
     */
    @NonNull
    public final RecyclerView layoutRecyclerview;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textConfirm;

    @NonNull
    public final TextView textTitle;

    private QjVoiceDialogSelectRepeatBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView layoutRecyclerview, @NonNull TextView textCancel,
            @NonNull TextView textConfirm, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.layoutRecyclerview = layoutRecyclerview;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view stays the layout root, and
        // attaching follows separately.
        View root = inflater.inflate(R.layout.qj_voice_dialog_select_repeat, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVoiceDialogSelectRepeatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Order matters for reporting: if both layoutRecyclerview and textTitle are absent,
            // only layoutRecyclerview is named.
            id = R.id.layoutRecyclerview;
            RecyclerView layoutRecyclerview = ViewBindings.findChildViewById(rootView, R.id.layoutRecyclerview);
            if (layoutRecyclerview == null) {
                break missingId;
            }

            id = R.id.textCancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, R.id.textCancel);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.textConfirm;
            TextView textConfirm = ViewBindings.findChildViewById(rootView, R.id.textConfirm);
            if (textConfirm == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
            if (textTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            return new QjVoiceDialogSelectRepeatBinding((ConstraintLayout) rootView,
                    layoutRecyclerview, textCancel, textConfirm, textTitle);
        }
        // id holds the id of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
