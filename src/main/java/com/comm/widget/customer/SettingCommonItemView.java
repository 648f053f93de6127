package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.comm.widget.databinding.ItemCommonSettingLayoutBinding;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * One row of a settings list (item_common_setting_layout): a title, a right text or remind text, a red dot, an arrow
 * or a switch, and a bottom line. Each setter gives the row back so that calls chain.
 */
public class SettingCommonItemView extends RelativeLayout {

    private final ItemCommonSettingLayoutBinding binding;

    public SettingCommonItemView(Context context) {
        this(context, null);
    }

    public SettingCommonItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ItemCommonSettingLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.switchButton.setVisibility(GONE);
        binding.ivRemindRed.setVisibility(GONE);
    }

    public SettingCommonItemView setTitle(String title) {
        binding.tvItemText.setText(title);
        return this;
    }


    /** A switch instead of the arrow. */
    public SettingCommonItemView showSwitch() {
        binding.switchButton.setVisibility(VISIBLE);
        binding.arrowLl.setVisibility(GONE);
        return this;
    }

    public SettingCommonItemView showSwitchButton() {
        return showSwitch();
    }

    public SettingCommonItemView setSwitchChecked(boolean checked) {
        binding.switchButton.setCheckedImmediatelyNoEvent(checked);
        return this;
    }

    public SwitchButton getSwitchButton() {
        return binding.switchButton;
    }

    public SettingCommonItemView showArrow(boolean show) {
        binding.ivRightArrow.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public SettingCommonItemView showDivider(boolean show) {
        binding.bottomLine.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public SettingCommonItemView setLineVisible(boolean visible) {
        return showDivider(visible);
    }

    /** The text at the right end, in the given colour resource. */
    public SettingCommonItemView setRightText(String text, int colorRes) {
        binding.tvRightText.setText(text);
        binding.tvRightText.setVisibility(VISIBLE);
        if (colorRes != 0) {
            binding.tvRightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
        return this;
    }


    public SettingCommonItemView setRemindText(String text, int colorRes) {
        return setRightText(text, colorRes);
    }

    public SettingCommonItemView setDotVisible(boolean visible) {
        binding.ivRemindRed.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

}
