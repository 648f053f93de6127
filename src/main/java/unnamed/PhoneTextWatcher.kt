package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.comm.widget.dialog.BaseCenterDialogLife

/**
 * The phone-number box of the 29 pay's phone dialog (HuafeiPayPopup.showPhoneDialog): the confirm button is enabled
 * once a whole mobile number (11 digits; PhoneLimitEditText puts spaces between the groups) is entered, and a tap on
 * it closes the dialog.
 */
class PhoneTextWatcher(private val confirm: TextView, private val life: BaseCenterDialogLife) : TextWatcher {

    init {
        confirm.isEnabled = false
        confirm.setOnClickListener { if (confirm.isEnabled) life.dismiss() }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val digits = s?.toString()?.replace(" ", "") ?: ""
        confirm.isEnabled = digits.length == 11 && digits.all { it.isDigit() }
    }
}
