/*
 * Gates Android logcat output behind a shared debug flag and splits long messages into fixed-size
 * chunks before writing them. The one-argument methods forward to the two-argument ones with TAG.
 * Each two-argument method checks mIsDebug and passes a Log priority to segmentLog, which cuts the
 * text into pieces and hands each piece to log, where the priority picks the matching Log call.
 * The flag starts false, so nothing is printed until setDebug(true) has been called.
 */
package com.component.statistic.utils

import android.util.Log
import unnamed.StringDecoder

class QjStatisticHelperLog {
    companion object {
        var mIsDebug = false

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun setDebug(isDebug: Boolean) {
            mIsDebug = isDebug
        }

        @JvmStatic
        fun d(msg: String?) {
            d(TAG, msg)
        }

        @JvmStatic
        fun i(msg: String?) {
            i(TAG, msg)
        }

        @JvmStatic
        fun e(msg: String?) {
            e(TAG, msg)
        }

        @JvmStatic
        fun v(msg: String?) {
            v(TAG, msg)
        }

        @JvmStatic
        fun w(msg: String?) {
            w(TAG, msg)
        }

        @JvmStatic
        fun d(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.DEBUG)
            }
        }

        @JvmStatic
        fun i(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.INFO)
            }
        }

        @JvmStatic
        fun e(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.ERROR)
            }
        }

        @JvmStatic
        fun v(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.VERBOSE)
            }
        }

        @JvmStatic
        fun w(tag: String?, msg: String?) {
            if (mIsDebug) {
                segmentLog(tag, msg, Log.WARN)
            }
        }

        private fun segmentLog(tag: String?, msg: String?, type: Int) {
            var msg = msg
            // A null or empty tag or message produces no output at all, whatever the debug flag
            // says.
            if (tag == null || tag.isEmpty() || msg == null || msg.isEmpty()) return
            val segmentSize = 3 * 1024 //每段字符的长度
            var remainString: String? = null //剩余字符串
            var showString: String? = null //当前显示字符串
            // Example: a 7000-character message prints 3072 characters, then another 3072, and the
            // 856 left over go to the final call; a message of exactly 3072 characters skips the
            // loop and prints once.
            while (msg!!.length > segmentSize) {
                showString = msg.substring(0, segmentSize)
                msg = msg.substring(segmentSize)
                log(tag, showString, type)
            }
            //剩下的不够一段的
            remainString = msg
            //显示剩下的字符信息
            log(tag, remainString, type)
        }

        private fun log(tag: String?, msg: String?, type: Int) {
            // Any priority not listed here falls back to a debug-level call.
            if (msg != null) when (type) {
                Log.ERROR -> Log.e(tag, msg)
                Log.DEBUG -> Log.d(tag, msg)
                Log.WARN -> Log.w(tag, msg)
                Log.VERBOSE -> Log.v(tag, msg)
                Log.INFO -> Log.i(tag, msg)
                else -> Log.d(tag, msg)
            }
        }
    }
}
