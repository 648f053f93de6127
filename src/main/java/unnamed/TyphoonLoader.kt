/*
 * Fetches the typhoon list from a Retrofit API inside a coroutine and delivers it to a callback on
 * the main dispatcher. A successful response's encrypted typhoon_v3 field is decrypted and parsed
 * into QjTyphoonSingleNew items, and an empty field yields null. A null response, an unsuccessful
 * response and any exception also end in a null callback.
 */
package unnamed

import android.text.TextUtils
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew

/**
 * 台风数据加载器
 *
 * 处理 API 调用、数据解密、JSON 解析等底层操作。
 * 通过协程执行，完成后切回主线程回调。
 */
class TyphoonLoader {

    companion object {

        fun loadTyphoons(block: (List<QjTyphoonSingleNew>?) -> Unit) {

            CoroutineLauncher.launch (AppDispatchers.scope) {
                try {
                    CoroutineRunner.runBlock  {

                        val commonParams = ParamsCollector.getInstance().buildParams()

                        // The service is created on every call from the shared Retrofit instance,
                        // and the !! throws if there is none, which the catch turns into a null
                        // callback.
                        val apiService = RetrofitHolder.retrofitInstance.getInstance().getRetrofit()!!.create(TyphoonApi::class.java)

                            val res =
                                apiService.fetchTyphoons(StringDecoder.decode(byteArrayOf(), byteArrayOf()), commonParams)
                            if (res == null) {
                                CoroutineLauncher.switchTo(DispatcherProvider.getMain()) {
                                    block(null)
                                }
                                // This returns from the runBlock lambda only, ending the work
                                // after the null callback.
                                return@runBlock
                            }

                            if (res.isSuccess) {

                                // 提取加密的台风数据字段
                                val encryptedTyphoon = res.data?.typhoon_v3
                                var typhoonData: List<QjTyphoonSingleNew>?

                                if (!TextUtils.isEmpty(encryptedTyphoon)) {

                                    // 解密台风数据
                                    val decryptedJson = TyphoonDecoder.decrypt(encryptedTyphoon!!)

                                    // 解析 JSON 为台风列表
                                    typhoonData = JsonHelper.parseList(decryptedJson, QjTyphoonSingleNew::class.java)
                                } else {

                                    // 无台风数据
                                    typhoonData = null
                                }

                                // 切回主线程回调
                                CoroutineLauncher.switchTo(DispatcherProvider.getMain()) {
                                    block(typhoonData)
                                }

                            } else {
                                // Thrown so that the catch below handles an unsuccessful response
                                // the same as any other error.
                                throw  RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }


                    }

                } catch (e: Exception) {
                    // Catches failures from building parameters, the request, decryption and
                    // parsing alike.
                    e.printStackTrace()
                    // 异常时回调空数据
                    CoroutineLauncher.switchTo(DispatcherProvider.getMain()) {
                        block(null)
                    }
                }
            }
        }
    }
}
