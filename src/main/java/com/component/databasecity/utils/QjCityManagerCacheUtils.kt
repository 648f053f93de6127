/*
 * Keeps two boolean flags in an MMKV store, which also serves as a SharedPreferences. Each static
 * getter and setter reopens the store by ID in private mode through getSharedPreferences and reads
 * or writes a single key. A key that was never written reads as false.
 */
package com.component.databasecity.utils

import android.content.Context
import android.content.SharedPreferences

import com.tencent.mmkv.MMKV

import kotlin.jvm.JvmStatic

import unnamed.StringDecoder

/**
 * 缓存
 */
class QjCityManagerCacheUtils {
    companion object {
        @JvmField
        val FILE_NAME = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        private fun getSharedPreferences():SharedPreferences? {
            return MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(),byteArrayOf()), Context.MODE_PRIVATE)
        }

        /**
         * The nullable store is forced with !!, so a null store throws a NullPointerException here
         * instead of returning an editor.
         */
        private fun getEditor():SharedPreferences.Editor {
            val sharedPreferences = getSharedPreferences()
            return sharedPreferences!!.edit()
        }

        /**
         * 是否自动设置了默认城市
         * */
        fun getDefaultAttentionCityFlag():Boolean {
            val sharedPreferences = getSharedPreferences()
            // Reads false until saveDefaultAttentionCityFlag has stored a value.
            return sharedPreferences!!.getBoolean(StringDecoder.decode(byteArrayOf(),byteArrayOf()),false)
        }
        @JvmStatic
        fun saveDefaultAttentionCityFlag(flag:Boolean) {
            // No commit or apply follows, because MMKV's editor persists each put call itself.
            getEditor().putBoolean(StringDecoder.decode(byteArrayOf(),byteArrayOf()), flag)
        }


        /**
         * 是否用户手动设置了默认城市
         * */
        @JvmStatic
        fun getUserManualSetDefaultCityFlag():Boolean {
            val sharedPreferences = getSharedPreferences()
            // This key is separate from the default-attention key, so the two flags change
            // independently.
            return sharedPreferences!!.getBoolean(StringDecoder.decode(byteArrayOf(),byteArrayOf()),false)
        }
        @JvmStatic
        fun saveUserManualSetDefaultCityFlag(flag:Boolean) {
            getEditor().putBoolean(StringDecoder.decode(byteArrayOf(),byteArrayOf()), flag)
        }
    }
}
