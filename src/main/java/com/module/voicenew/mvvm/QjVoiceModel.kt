/*
 * A view model that fetches a word list and publishes it through wordData. requestWord launches a
 * coroutine on viewModelScope and passes the request to CoroutineRunner as the runOnWorkThread
 * block. That block decodes and decrypts the returned data, saves the JSON in VoiceWordStore and
 * parses it into entities. The null-response, empty-data and parse-error branches each publish
 * null, and so does the outer catch, so observers receive either a list or null.
 */
package com.module.voicenew.mvvm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.module.voicenew.bean.QjVoiceWordEntity
import unnamed.CodecUtils
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.JsonHelper
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.VoiceWordStore
import unnamed.WordApi

class QjVoiceModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null means the request or parsing gave nothing usable, so observers must handle it.
     */
    var wordData: MutableLiveData<List<QjVoiceWordEntity>?> = MutableLiveData()


    fun requestWord() {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.run(
                        runOnWorkThread =
                pr@ {
                    val retrofit = RetrofitHolder.getInstance().retrofit!!
                    val letterApi = retrofit.create(WordApi::class.java)
                    val response = letterApi.fetchWords(1)
                    if (response == null) {
                        wordData.value = null
                        return@pr
                    }
                    if (!response.isSuccess) {
                        // Thrown rather than publishing null here; if the exception reaches the
                        // outer catch, that catch publishes null.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    val data = response.data
                    if (!TextUtils.isEmpty(data)) {
                        // The data is decoded first and then decrypted, and the plain JSON is
                        // stored before parsing, so it stays stored even if the parse below fails.
                        val pariString = CodecUtils.decrypt(CodecUtils.decode(data))
                        VoiceWordStore.setWordsJson(pariString)
                        try {
                            val wordList: List<QjVoiceWordEntity>? =
                                JsonHelper.fromJson(pariString, object : TypeToken<List<QjVoiceWordEntity>>() {}.type)
                            wordData.value = wordList
                        } catch (e: Exception) {
                            wordData.value = null
                            e.printStackTrace()
                            return@pr
                        }
                    } else {
                        wordData.value = null
                    }
                }
                )

            } catch (e: Exception) {
                wordData.value = null
                e.printStackTrace()
            }
        }
    }


}
