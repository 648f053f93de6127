/*
 * Shows and hides the soft keyboard for a view or an activity through InputMethodManager. Showing
 * focuses the view, asks the input method to show, and toggles again if the reply says the
 * keyboard is hidden. Hiding uses a view's window token; for an activity with no focused view it
 * uses a tagged zero-size EditText added to the decor view. All members sit in the companion
 * object, and the constructor refuses instantiation.
 */
package com.component.modifycity.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import unnamed.StringDecoder

class QjCityKeyboardUtils {
    companion object{


        @JvmStatic
        @JvmOverloads
        fun showSoftInput(view: View?, flags: Int = 0) {
            if (view == null) {
                return
            }
            val imm = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            // Making the view focusable in both modes before requestFocus lets views that normally
            // cannot take focus receive input.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // The no-argument Handler binds to the calling thread's Looper, so onReceiveResult
            // runs there; the caller must be on a Looper thread such as the main thread.
            val handler = Handler()
            imm.showSoftInput(view, flags, object : ResultReceiver(handler) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // If the input method reports the keyboard hidden after the request,
                    // toggleSoftInput flips it back to shown.
                    if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                        toggleSoftInput(view.context)
                    }
                }
            })
            //强制切换软键盘显示
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }


        @JvmStatic
        fun toggleSoftInput(mContext: Context) {
            val imm = mContext.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            imm.toggleSoftInput(0, 0)
        }

        /**
         * 隐藏键盘
         */
        @JvmStatic
        fun hideSoftInput(view: View?) {
            if (view == null) return
            val imm = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * 隐藏键盘
         */
        @JvmStatic
        fun hideSoftInput(activity: Activity) {
            var view = activity.currentFocus
            if (view == null) {
                val decorView = activity.window.decorView
                // The tagged placeholder is looked up first, so repeated calls reuse one EditText
                // instead of adding a new one each time.
                view = decorView.findViewWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (view == null) {
                    view = EditText(activity)
                    view.tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    (decorView as ViewGroup).addView(view, 0, 0)
                }
                view.requestFocus()
            }
            // The placeholder is attached to the decor view, so its window token belongs to the
            // activity's window and can be used to hide the keyboard.
            hideSoftInput(view)
        }
    }
    private constructor(){
        // Throwing here also blocks instantiation through reflection.
        throw  UnsupportedOperationException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
