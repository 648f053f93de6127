/*
 * Wraps the views of the second safety-verification layout as a view binding: a RelativeLayout
 * root with two payment rows, description, tag, v1 and close views. Both inflate overloads create
 * the layout and hand its root to bind. bind looks up ten child views by ID in a fixed order and
 * builds the binding only when every one is found. If a lookup fails, bind throws a
 * NullPointerException whose message ends with the resource name of the first missing ID. The
 * fields are final, so the binding does not change once built.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutSafetyVerificationSecondBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView payAlipayIv;

    @NonNull
    public final RelativeLayout payAlipayRlyt;

    @NonNull
    public final TextView payAlipayTv;

    @NonNull
    public final ImageView payWxpayIv;

    @NonNull
    public final RelativeLayout payWxpayRlyt;

    @NonNull
    public final TextView payWxpayTv;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView v1;

    @NonNull
    public final ImageView vClose;

    private QjLayoutSafetyVerificationSecondBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView payAlipayIv, @NonNull RelativeLayout payAlipayRlyt,
            @NonNull TextView payAlipayTv, @NonNull ImageView payWxpayIv,
            @NonNull RelativeLayout payWxpayRlyt, @NonNull TextView payWxpayTv,
            @NonNull TextView tvDescription, @NonNull TextView tvTag, @NonNull TextView v1,
            @NonNull ImageView vClose) {
        this.rootView = rootView;
        this.payAlipayIv = payAlipayIv;
        this.payAlipayRlyt = payAlipayRlyt;
        this.payAlipayTv = payAlipayTv;
        this.payWxpayIv = payWxpayIv;
        this.payWxpayRlyt = payWxpayRlyt;
        this.payWxpayTv = payWxpayTv;
        this.tvDescription = tvDescription;
        this.tvTag = tvTag;
        this.v1 = v1;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutSafetyVerificationSecondBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutSafetyVerificationSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so parent only supplies layout params and inflate
        // returns the layout's own root rather than parent. Attaching, when asked for, happens
        // below.
        View root = inflater.inflate(R.layout.qj_layout_safety_verification_second, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutSafetyVerificationSecondBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break out of this block leaves id set to the lookup that failed, which the code after
        // the block turns into the error message. The return inside is reached only when all ten
        // views are found.
        missingId: {
            // Each id is assigned before its lookup, so a failed lookup can be reported by this
            // value.
            id = R.id.pay_alipay_iv;
            // findChildViewById searches within rootView's children and returns null when no view
            // has the ID. The lookups stop at the first null, so later IDs are never checked.
            ImageView payAlipayIv = ViewBindings.findChildViewById(rootView, id);
            if (payAlipayIv == null) {
                break missingId;
            }

            id = R.id.pay_alipay_rlyt;
            RelativeLayout payAlipayRlyt = ViewBindings.findChildViewById(rootView, id);
            if (payAlipayRlyt == null) {
                break missingId;
            }

            id = R.id.pay_alipay_tv;
            TextView payAlipayTv = ViewBindings.findChildViewById(rootView, id);
            if (payAlipayTv == null) {
                break missingId;
            }

            id = R.id.pay_wxpay_iv;
            ImageView payWxpayIv = ViewBindings.findChildViewById(rootView, id);
            if (payWxpayIv == null) {
                break missingId;
            }

            id = R.id.pay_wxpay_rlyt;
            RelativeLayout payWxpayRlyt = ViewBindings.findChildViewById(rootView, id);
            if (payWxpayRlyt == null) {
                break missingId;
            }

            id = R.id.pay_wxpay_tv;
            TextView payWxpayTv = ViewBindings.findChildViewById(rootView, id);
            if (payWxpayTv == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.v1;
            TextView v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.vClose;
            ImageView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, even when
            // all the children were found.
            return new QjLayoutSafetyVerificationSecondBinding((RelativeLayout) rootView,
                    payAlipayIv, payAlipayRlyt, payAlipayTv, payWxpayIv, payWxpayRlyt, payWxpayTv,
                    tvDescription, tvTag, v1, vClose);
        }
        // Converts the numeric ID to its resource name for the message. This runs only after a
        // break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing ID's name is appended to the text from StringDecoder.decode, so the
        // exception identifies which view the layout lacks.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
