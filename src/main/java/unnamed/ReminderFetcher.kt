/*
 * Fetches weather and calendar reminders over Retrofit inside a coroutine launched on
 * AppScope.scope, and hands each result to a caller-supplied callback run through
 * DispatcherProvider.dispatcher(). Weather data arrives typed as QjWeatherBean, while calendar
 * data arrives as a string that goes through StringCodec and JsonHelper before it becomes a
 * CalendarBean. Any exception, including an unsuccessful response, is printed and turned into
 * block(null). When the response itself is null, the shown code never calls block.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.CalendarBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.pridenor.weather.main.bean.QjWeatherBean

class ReminderFetcher {

    companion object {
        private val gson = Gson()
        private val reminderTag = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        /**
         * The callback receives data.weatherReminder, which is null when the response has no data
         * or the data has no reminder.
         */
        fun requestWeatherReminder(block: (WeatherReminderInfo?) -> Unit) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    BlockRunner.runBlock {
                        val params = ParamsCollector.getInstance().buildParams()
                        // If retrofit is unset, the !! throws a NullPointerException, which the
                        // outer catch turns into block(null).
                        val retrofit = NetworkHolder.RetrofitInstance.instance.retrofit!!
                        val service = retrofit.create(ReminderApi::class.java)
                        val tag = StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        val response: BaseResponse<QjWeatherBean>? = service.getWeatherReminder(tag, params)
                        response?.let {
                            // Throwing here sends an unsuccessful response into the catch, so the
                            // caller gets null instead of partial data.
                            if (!it.isSuccess) {
                                throw  RuntimeException(StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ))
                            }
                            val data = it.data
                            val reminderInfo = data?.weatherReminder
                            CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                                block(reminderInfo)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                        block(null)
                    }
                }
            }
        }

        /**
         * The callback gets a parsed CalendarBean, or null when the data is empty or any step from
         * the request to the parse throws.
         */
        fun requestCalendarReminder(block: (CalendarBean?) -> Unit) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    BlockRunner.runBlock {
                        val retrofit = NetworkHolder.RetrofitInstance.instance.retrofit!!
                        val service = retrofit.create(ReminderApi::class.java)
                        val response: BaseResponse<String>? = service.getCalendarReminder()
                        response?.let {
                            if (!it.isSuccess) {
                                throw RuntimeException(StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ))
                            }
                            // TextUtils.isEmpty treats both null and an empty string as empty, so
                            // either one skips decoding and calls block(null).
                            if (!TextUtils.isEmpty(it.data)) {
                                // The order matters: the output of transform is the input to
                                // decode, and decode yields the JSON text that fromJson parses. A
                                // failure in either step, or in the parse, reaches the catch.
                                val base64Data = StringCodec.transform(it.data)
                                val decodedJson = StringCodec.decode(base64Data)
                                val calendarInfo = JsonHelper.getInstance().fromJson(decodedJson, CalendarBean::class.java)
                                CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                                    block(calendarInfo)
                                }
                            } else {
                                CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                                    block(null)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                        block(null)
                    }
                }
            }
        }
    }
}
