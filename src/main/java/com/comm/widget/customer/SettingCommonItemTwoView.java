/*
 * Inflates the push-switch row's binding into itself and fills it through setters that each return
 * the row, so calls chain. The switch is also a public field, so callers attach their own change
 * listener to it.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.comm.widget.databinding.ItemCommonSettingLayoutTwoBinding;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * A push-switch row (item_common_setting_layout_two): an icon, a title with its description, the city the push is
 * for, a switch and a bottom line.
 */
public class SettingCommonItemTwoView extends FrameLayout {

    private final ItemCommonSettingLayoutTwoBinding binding;
    /**
     * The same object as binding.switchButton, kept in a field so callers can reach it directly.
     */
    public final SwitchButton switchButton;

    public SettingCommonItemTwoView(Context context) {
        this(context, null);
    }

    public SettingCommonItemTwoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated layout as this frame's child.
        binding = ItemCommonSettingLayoutTwoBinding.inflate(LayoutInflater.from(context), this, true);
        switchButton = binding.switchButton;
    }

    public SettingCommonItemTwoView setContent(String title, String des, int iconRes) {
        binding.tvItemText.setText(title);
        binding.tvItemDes.setText(des);
        binding.ivLeftRemind.setImageResource(iconRes);
        return this;
    }

    public SettingCommonItemTwoView showDivider(boolean show) {
        binding.bottomLine.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public SettingCommonItemTwoView setChecked(boolean checked) {
        // Sets the state without animation and without calling the listener attached to
        // switchButton, so showing a saved value does not run the caller's change handling.
        switchButton.setCheckedImmediatelyNoEvent(checked);
        return this;
    }

    public SettingCommonItemTwoView setCityName(String cityName) {
        binding.tvCityName.setText(cityName);
        return this;
    }


}
