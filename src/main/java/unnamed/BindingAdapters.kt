/*
 * Data-binding adapters that set SwitchButton state, check callbacks and RadiusTextView colors
 * from bound values. Each check listener reports the change to Tracker before calling the bound
 * callback. The radio-style adapters lock a checked switch: it is disabled while on and enabled
 * once off, whether the value comes from binding or from the user.
 */
package unnamed

import android.widget.CompoundButton

import androidx.databinding.BindingAdapter

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.widget.radius.RadiusTextView
import com.kyleduo.switchbutton.SwitchButton

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("isRadioButtonChecked")
    fun isRadioButtonChecked(view: SwitchButton, isChecked: Boolean?) {
        // A null value leaves the switch as it is; true gives checked and disabled, false gives
        // unchecked and enabled.
        isChecked?.let {
            view.isChecked = isChecked
            view.isEnabled = !isChecked
        }
    }

    @BindingAdapter("onButtonChecked")
    @JvmStatic
    fun bindOnCheckedChanged(view: SwitchButton, flag: BoolCallback) {
        view.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyChecked(flag, buttonView , isChecked)
        }
    }


    @JvmStatic
    fun notifyChecked(flag: BoolCallback, buttonView: CompoundButton?, isChecked: Boolean) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        flag.onChecked(isChecked)
    }

    @BindingAdapter(value = ["onRadioButtonChecked"])
    @JvmStatic
    fun bindRadioChecked(view: SwitchButton, listener: Action2) {
        view.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyRadioChecked(listener, view, buttonView, isChecked)
        }
    }

    @JvmStatic
    fun notifyRadioChecked(
        listener: Action2,
        view: SwitchButton,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        Tracker.onCheckedChanged(buttonView, isChecked)
        // Only turning on fires the action; turning off just re-enables the bound view.
        if (isChecked) {
            listener.onAction()
            view.isEnabled = false
        } else {
            view.isEnabled = true
        }
    }

    @JvmStatic
    @BindingAdapter("onTimeRepeatSelect")
    fun bindTimeRepeatSelect(view: RadiusTextView, isSelect: Boolean?) {
        // Null keeps the current colors; true applies the xt_color_16ACFF background with white
        // text, false the date_select_bg background with black_a40 text.
        isSelect?.let {
            val radiusTextDelegate = view.delegate
            if (it){
                radiusTextDelegate.backgroundColor = view.context.resources.getColor(R.color.xt_color_16ACFF)
                radiusTextDelegate.textColor = view.context.resources.getColor(R.color.white)
            }else{
                radiusTextDelegate.backgroundColor = view.context.resources.getColor(R.color.xt_color_date_select_bg)
                radiusTextDelegate.textColor = view.context.resources.getColor(R.color.color_black_a40)
            }
        }
    }
}
