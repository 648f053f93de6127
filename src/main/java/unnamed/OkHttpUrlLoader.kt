/*
 * A Glide model loader that fetches GlideUrl models as InputStreams through an OkHttp
 * Call.Factory. Glide asks the Factory for a loader, and the loader builds LoadData for each
 * request. The LoadData pairs the model, which serves as the cache key, with an
 * OkHttpStreamFetcher that performs the request with the shared client.
 */
package unnamed

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl as HttpUrlModel
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.Call

class OkHttpUrlLoader(private val client: Call.Factory) : ModelLoader<HttpUrlModel, InputStream> {
    /**
     * Width, height and options are ignored, so every size of the same URL gets the same fetcher
     * setup.
     */
    override fun buildLoadData(
        model: HttpUrlModel,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))
    }

    override fun handles(url: HttpUrlModel): Boolean {
        // Accepts every URL, so the choice is never passed on to another loader.
        return true
    }

    class Factory @JvmOverloads constructor(private val client: Call.Factory) :
        ModelLoaderFactory<HttpUrlModel, InputStream> {
        /**
         * Each build call returns a new loader, but all of them share the one client given to this
         * factory.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<HttpUrlModel, InputStream> {
            return OkHttpUrlLoader(client)
        }

        override fun teardown() {
        }

        companion object
    }
}
