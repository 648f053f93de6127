/*
 * Holds one recommended content item and derives image addresses from its space-separated icons
 * string.
 */
package com.module.voicebroadcast.bean

import android.text.TextUtils
import unnamed.StringDecoder

/**
 * 推荐内容单条数据
 * @param title 内容标题
 * @param url 内容链接
 * @param icons 内容图片
 */
data class QjInfoItemBean(
	var title: String? = null,
	val url: String? = null,
	var icons: String? = null,
) {
	/**
	 * 大图地址
	 */
	val bigImageUrl: String
		get() {
			val imageUrl = this.imageUrl
			// Returns imageUrl unchanged when it is empty or lacks the decoded substring;
			// otherwise it swaps that substring for another decoded value.
			return if (TextUtils.isEmpty(
					imageUrl
				) || !imageUrl.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
			) imageUrl else imageUrl.replace(
						StringDecoder.decode(byteArrayOf(), byteArrayOf()),
						StringDecoder.decode(byteArrayOf(), byteArrayOf()),
					)
		}
	/**
	 * 图片地址
	 */
	val imageUrl: String
		get() {
			var imgUrl = icons
			if (imgUrl == null) return ""
			// Example: icons "a.jpg b.jpg" splits into two parts, so "a.jpg" is returned; a null
			// icons value yields "".
			val array = imgUrl.split(" ")
			// 多张图片地址的情况，取第一张图片地址
			if (array.size > 1) {
				imgUrl = array[0]
			}
			return imgUrl
		}
}
