/*
 * Shows a feedback dialog whose title, hint and option visibility come from the FeedbackType. It
 * collects checked option labels, free text and a phone number, checks them, and passes the
 * combined string to QjVideoFeedbackViewModel. Views are looked up lazily from dialogView and
 * wired in init. The commit button runs submit() unless ClickUtils reports a fast click. The
 * cancel, customer-service and successful submit paths all go through dismiss(), which notifies
 * the listener first.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.module.panorama.busness.feedback.QjVideoFeedbackViewModel
import com.service.user.QjUserService

/**
 * 反馈弹窗
 */
internal class FeedbackDialog(
    private val activity: ComponentActivity,
    private val feedback: FeedbackType,
    private val listener: DialogListener2?,
    owner: ViewModelStoreOwner = activity
) : BaseDialog(activity, R.layout.qj_dialog_panorama_feedback), View.OnClickListener {

    /**
     * The view model comes from owner, which defaults to the activity, so it is scoped to that
     * store rather than to the dialog.
     */
    private val viewModel: QjVideoFeedbackViewModel =
        ViewModelProvider(owner).get(QjVideoFeedbackViewModel::class.java)

    /**
     * Each view is resolved from dialogView on first access; init reads several of them, so
     * dialogView has to be ready once the BaseDialog constructor has run.
     */
    private val centerTitle: TextView by lazy {
        dialogView.findViewById(R.id.tv_center_title)
    }

    private val checkTitle: TextView by lazy {
        dialogView.findViewById(R.id.tv_check_title)
    }

    private val checkBox1: CheckBox by lazy {
        dialogView.findViewById(R.id.check1)
    }

    private val checkBox2: CheckBox by lazy {
        dialogView.findViewById(R.id.check2)
    }

    private val checkBox3: CheckBox by lazy {
        dialogView.findViewById(R.id.check3)
    }

    private val checkBox4: CheckBox by lazy {
        dialogView.findViewById(R.id.check4)
    }

    private val contentText: EditText by lazy {
        dialogView.findViewById(R.id.content_text)
    }

    private val contentPhone: PhoneLimitEditText by lazy {
        dialogView.findViewById(R.id.content_phone)
    }

    private val customerServiceButton: View by lazy {
        dialogView.findViewById(R.id.btn_to_customer_service)
    }

    private val commitButton: TextView by lazy {
        dialogView.findViewById(R.id.commit_button)
    }

    private val cancelButton: TextView by lazy {
        dialogView.findViewById(R.id.cancel_button)
    }

    init {
        setTouchOutside(false)
        commitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        customerServiceButton.setOnClickListener(this)
        centerTitle.text = feedback.title()
        contentText.hint = feedback.hint()
        // Only NO_OPTIONS hides the option title and all four checkboxes; every other type keeps
        // the layout's visibility.
        when (feedback) {
            FeedbackType.NO_OPTIONS -> {
                checkTitle.visibility = View.GONE
                checkBox1.visibility = View.GONE
                checkBox2.visibility = View.GONE
                checkBox3.visibility = View.GONE
                checkBox4.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * The listener is told before the base dismiss runs, on every path that calls this method.
     */
    override fun dismiss() {
        listener?.onDismiss()
        super.dismiss()
    }

    /**
     * Builds the text in this order: checked option labels, trimmed free text, then the phone
     * part. Each check stops at the first failure with a toast and leaves the dialog open.
     */
    private fun submit() {
        val builder = StringBuilder()
        builder.appendIfChecked(checkBox1)
            .appendIfChecked(checkBox2)
            .appendIfChecked(checkBox3)
            .appendIfChecked(checkBox4)
        val context = contentText.text.toString()
        if (!TextUtils.isEmpty(context)) {
            // Trimming drops spaces and control characters, so text that is only whitespace adds
            // nothing.
            val trimValue = context.trim { it <= ' ' }
            if (!TextUtils.isEmpty(trimValue)) {
                builder.append(trimValue)
            }
        }
        val phoneValue = contentPhone.text.toString()
        if (phoneValue.isBlank()) {
            ToastUtil.showShort(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return
        }
        // Exactly 13 characters are required, which the two deletions below rely on to leave 11.
        if (phoneValue.length != 13) {
            ToastUtil.showShort(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return
        }
        // At least one checked option or some non-blank text is needed; the phone number alone
        // does not count.
        if (builder.isBlank()) {
            ToastUtil.showShort(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return
        }
        val phone = StringBuilder(phoneValue)
        // 去除号码中的分隔符
        phone.delete(8, 9)
        // Index 8 is removed before index 3 so the earlier index stays valid; e.g. "123 4567 8901"
        // becomes "12345678901".
        phone.delete(3, 4)
        // The 11-character number must pass PatternValidator.matchesPrimary before anything is
        // sent.
        if (!PatternValidator.matchesPrimary(phone.toString())) {
            ToastUtil.showShort(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return
        }
        // The phone number goes last, right after the StringDecoder.a result.
        builder.append(StringDecoder.a(byteArrayOf(), byteArrayOf()) + phone)

        // Dismissing first means the listener's onDismiss fires before the view model call starts.
        dismiss()
        viewModel.submitFeedBack(activity, builder.toString())
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val id = v.id
        when (id) {
            R.id.commit_button -> {
                // A commit tap that ClickUtils reports as fast is dropped, so rapid taps do not
                // submit twice.
                if (ClickUtils.isFastClick()) {
                    return
                }
                submit()
            }
            R.id.cancel_button -> dismiss()
            R.id.btn_to_customer_service -> {
                // If QjUserService is not found, nothing happens and the dialog stays open.
                ServiceLocator.getInstance().get(QjUserService::class.java)?.let {
                    it.openCustomerService(activity, activity)
                    dismiss()
                }
            }
            else -> {}
        }
    }

    /**
     * Appends the checkbox label only when it is checked and returns the same builder so calls
     * chain; labels are joined with no separator.
     */
    private fun StringBuilder.appendIfChecked(
        checkBox: CheckBox
    ): StringBuilder {
        if (checkBox.isChecked) {
            val content = checkBox.text.toString()
            append(content)
        }
        return this
    }
}
