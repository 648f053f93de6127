/*
 * Holds the description of one video to play, made through the nested Builder. Build(url) creates
 * a Builder whose chained setters each store a value and return the same Builder, and build()
 * copies every stored value into a new QSVideo. The properties have private setters, so outside
 * code can only read them, through JVM getters named without the get prefix. Only url must be
 * given; every other value stays null unless its setter is called.
 */
package com.component.videoplayer

class QSVideo {
    companion object{
        @JvmStatic
        fun Build(url: String):Builder{
            return  Builder(url)
        }
    }

    /**视频地址**/
    @get:JvmName("url")
    var url: String? = null
        private set/**视频说明**/
    @get:JvmName("title")
    var title: String? = null
        private set/**视频播放次数**/
    @get:JvmName("playCount")
    var playCount: String? = null
        private set/**视频默认质量**/
    @get:JvmName("definition")
    var definition: String? = null
        private set/**视频分辨率比例**/
    @get:JvmName("resolution")
    var resolution: String? = null
        private set
    @get:JvmName("option")
    var option: Any? = null
        private set/**header整理**/
    @get:JvmName("headers")
    var headers: Map<String, String>? = null
        private set

    /**
     * One Builder can be reused: calling build() again after more setter calls makes another
     * QSVideo with the current values.
     */
    class Builder {
        private var url: String
        private   var title: String? = null
        private var playCount: String? = null
        private var definition: String? = null
        private var resolution: String? = null
        private var option: Any? = null
        private var headers: Map<String, String>? = null

        constructor(url: String) {
            this.url = url
        }

        fun url(url: String): Builder {
            this.url = url
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun playCount(playCount: String?): Builder {
            this.playCount = playCount
            return this
        }

        fun definition(definition: String?): Builder {
            this.definition = definition
            return this
        }

        fun resolution(resolution: String?): Builder {
            this.resolution = resolution
            return this
        }

        fun option(option: Any?): Builder {
            this.option = option
            return this
        }

        fun headers(headers: Map<String, String>?): Builder {
            this.headers = headers
            return this
        }

        /**
         * The headers map and option object are stored as the caller passed them; neither is
         * copied.
         */
        fun build(): QSVideo {
            val video = QSVideo()
            video.url = url
            video.title = title
            video.playCount = playCount
            video.definition = definition
            video.resolution = resolution
            video.option = option
            video.headers = headers
            return video
        }
    }
}
