/*
 * Builds three TextViews in a horizontal row (minus, the count, plus), whose taps move one int
 * amount down or up by one. Taps go through change, which ignores steps below 1 and calls the
 * listener only after a real change. setAmount updates the number and the minus button without
 * telling the listener.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A count chooser: "-", the count, "+". The count is at least 1; each change is reported to the listener.
 */
public class AmountView extends LinearLayout {

    public interface OnAmountChangeListener {
        void onAmountChange(int amount);
    }

    private final TextView minus;
    private final TextView count;
    private final TextView plus;
    private int amount = 1;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minus = cell(context, "-");
        count = cell(context, String.valueOf(amount));
        plus = cell(context, "+");
        // The lambdas read amount when tapped, not when set up, so each tap steps from the current
        // value.
        minus.setOnClickListener(v -> change(amount - 1));
        plus.setOnClickListener(v -> change(amount + 1));
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void change(int value) {
        // From 1, a minus tap asks for 0 and returns here, so the count never drops below 1 and
        // the listener is not called.
        if (value < 1 || value == amount) {
            return;
        }
        setAmount(value);
        if (listener != null) {
            listener.onAmountChange(amount);
        }
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int value) {
        // Clamps to 1, so setAmount(0) or setAmount(-5) shows 1, and minus is then disabled
        // because the count can't go lower.
        amount = Math.max(1, value);
        count.setText(String.valueOf(amount));
        minus.setEnabled(amount > 1);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }
}
