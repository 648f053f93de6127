/*
 * Fetches calendar data over Retrofit inside the view model's coroutine scope and hands the caller
 * a parsed CalendarBean, or null, through a callback run on the main thread. Control runs from the
 * shared Retrofit instance to CalendarApi.fetchCalendar, then through a success check, payload
 * decoding and JSON parsing. Every failure path reports null rather than propagating.
 */
package com.pridenor.main.modules.flash.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CalendarBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CalendarApi
import unnamed.CalendarCallback
import unnamed.CodecUtils
import unnamed.JsonUtils
import unnamed.RetrofitHolder
import unnamed.StringDecoder

/**
 * Holds no state of its own, so each requestCalendarInfo call runs independently and is cancelled
 * with viewModelScope when the view model is cleared.
 */
class MasterModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * A null callback is allowed, and every path checks for it. A null result means a null or
     * unsuccessful response, empty data, or any exception.
     */
    fun requestCalendarInfo(callback: CalendarCallback?) {
        viewModelScope.launch {
            try {
                // Wrapping the work in coroutineScope allows the early return@coroutineScope and
                // lets an exception from any step reach the outer try.
                coroutineScope {
                    // If no Retrofit instance is available, !! throws here and the catch turns
                    // that into a null result.
                    val retrofit = RetrofitHolder.instance
                        .get()
                        .getRetrofit()!!
                    val calendarApi = retrofit.create(
                        CalendarApi::class.java
                    )
                    val calendarListObjectDataBeanBaseResponse =
                        calendarApi.fetchCalendar()
                    // A null response is reported at once and the request stops before the success
                    // check.
                    if (calendarListObjectDataBeanBaseResponse == null) {
                        withContext(
                            Dispatchers.Main
                        ) {
                            if (callback != null) {
                                callback.onResult(null)
                            }
                        }
                        return@coroutineScope
                    }
                    // Throwing here sends an unsuccessful response to the catch block, which logs
                    // it and delivers null.
                    if (!calendarListObjectDataBeanBaseResponse.isSuccess) {
                        throw RuntimeException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }
                    // TextUtils.isEmpty treats null data as empty, so a missing payload also
                    // yields a null result.
                    if (!TextUtils.isEmpty(calendarListObjectDataBeanBaseResponse.data)) {
                        // The payload arrives encoded and has to be decoded before parsing
                        val calendarDataStr = CodecUtils.decode(
                            CodecUtils.decrypt(calendarListObjectDataBeanBaseResponse.data)
                        )
                        val calendarBean = JsonUtils.instance()
                            .fromJson(
                                calendarDataStr,
                                CalendarBean::class.java
                            )
                        // Switching to Dispatchers.Main makes the callback run on the UI thread.
                        withContext(
                            Dispatchers.Main
                        ) {
                            if (callback != null) {
                                callback.onResult(calendarBean)
                            }
                        }
                    } else {
                        withContext(
                            Dispatchers.Main
                        ) {
                            if (callback != null) {
                                callback.onResult(null)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // This also catches exceptions thrown by the callback in the success branch. In
                // that case the callback is called a second time, with null.
                e.printStackTrace()
                withContext(
                    Dispatchers.Main
                ) {
                    if (callback != null) {
                        callback.onResult(null)
                    }
                }
            }
        }
    }
}
