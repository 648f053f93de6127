/*
 * Shows a video feedback form and joins the labels of the checked options with the typed text into
 * one string for a shared view model. Views are looked up lazily from dialogView, and init
 * attaches the clear, commit and cancel handlers plus a watcher for the clear button. Commit runs
 * submitFeedback, which closes the dialog before submitting, so the dismiss listener fires first.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.pridenor.weather.business.feedback.QjVideoFeedbackViewModel

/**
 * Feedback dialog for videos
 */
class FeedbackDialog2(
    val mContext: Context,
    private val dismissListener: DialogListener?,
    viewModelStoreOwner: ViewModelStoreOwner = mContext as? ViewModelStoreOwner
        ?: throw Exception(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ))
) : BaseDialog(mContext, R.layout.qj_dialog_video_feedback), View.OnClickListener {

    val check1: CheckBox by lazy { dialogView.findViewById(R.id.check1) }
    val check2: CheckBox by lazy { dialogView.findViewById(R.id.check2) }
    val check3: CheckBox by lazy { dialogView.findViewById(R.id.check3) }
    val check4: CheckBox by lazy { dialogView.findViewById(R.id.check4) }
    val check5: CheckBox by lazy { dialogView.findViewById(R.id.check5) }

    val contentText: EditText by lazy { dialogView.findViewById(R.id.content_text) }
    val clearButton: View by lazy { dialogView.findViewById(R.id.content_clear) }

    val commitButton: TextView by lazy { dialogView.findViewById(R.id.commit_button) }
    val cancelButton: TextView by lazy { dialogView.findViewById(R.id.cancel_button) }

    /**
     * The provider returns the instance kept in viewModelStoreOwner, so dialogs built on the same
     * owner share one view model; by default the owner is mContext, and construction throws if
     * mContext is not a ViewModelStoreOwner.
     */
    private val viewModel: QjVideoFeedbackViewModel =
        ViewModelProvider(viewModelStoreOwner).get(QjVideoFeedbackViewModel::class.java)

    init {
        setTouchOutside(false)
        clearButton.setOnClickListener(this)
        commitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        contentText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hides the clear control whenever the field becomes empty, for example after the
                // clear handler sets empty text, and shows it once any character is present.
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Cancel and a successful commit both close the dialog through here, so the listener is
     * notified before the base dialog closes.
     */
    override fun dismiss() {
        dismissListener?.onDismiss()
        super.dismiss()
    }

    /**
     * Appends the label with no separator and returns the same builder; with boxes labelled A and
     * B checked and text " x ", submitFeedback builds "ABx".
     */
    fun appendChecked(builder: StringBuilder, checkBox: CheckBox): StringBuilder {
        if (checkBox.isChecked) {
            builder.append("${checkBox.text}")
        }
        return builder
    }

    fun submitFeedback() {
        var builder = StringBuilder()
        builder = appendChecked(builder, check1)
        builder = appendChecked(builder, check2)
        builder = appendChecked(builder, check3)
        builder = appendChecked(builder, check4)
        builder = appendChecked(builder, check5)

        val textValue = contentText.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(textValue)) {
            builder.append(textValue.trim { it <= ' ' })
        }

        // Blank means no box is checked and the trimmed text is empty; the dialog then stays open
        // and only a toast is shown.
        if (builder.isBlank()) {
            ToastUtil.showShort(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
        } else {
            dismiss()
            viewModel.submitFeedBack(mContext, builder.toString())
        }
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.content_clear -> contentText.setText("")
            R.id.commit_button -> {
                // Commit taps flagged by ClickUtils.isFastClick are dropped; clear and cancel are
                // not throttled.
                if (ClickUtils.isFastClick()) {
                    return
                }
                submitFeedback()
            }
            R.id.cancel_button -> {
                dismiss()
            }
        }
    }
}
