/*
 * Binds the options picker layout: a LinearLayout root holding three WheelView columns and a
 * LinearLayout with the optionspicker id. bind looks each child up by id in the fixed order
 * options1, options2, options3, optionspicker. It stops at the first absent one and throws a
 * NullPointerException whose message ends with that id's resource name. The constructor is
 * private, so an instance exists only after all four lookups succeed, and every public field is
 * then non-null.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.timepick.wheel.view.WheelView;

import unnamed.StringDecoder;

public final class TsPickerviewOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    private TsPickerviewOptionsBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
            @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches only on request. attachToParent set to true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.ts_pickerview_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsPickerviewOptionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookup order only decides which id is reported. If options2 and options3 are
            // both absent, the message names options2, because the block is left at the first
            // miss.
            id = R.id.options1;
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            // The optionspicker view is not the root. A child carrying this id must exist under
            // the root, or binding fails here.
            id = R.id.optionspicker;
            LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException even
            // after all four lookups have succeeded.
            return new TsPickerviewOptionsBinding((LinearLayout) rootView, options1, options2,
                    options3, optionspicker);
        }
        // Resolves the id held when the block was left into its resource name and appends it to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
