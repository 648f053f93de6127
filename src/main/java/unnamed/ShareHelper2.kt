/*
 * Shares a ShareEntity through the Umeng ShareAction: the entity's numeric platform code picks a
 * SHARE_MEDIA, share builds either image media or a web link, and a listener reports each Umeng
 * event back to the entity's callback with the platform mapped back to a number by toCode.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.io.File

/**
 * 分享
 *
 */
class ShareHelper2 {
    /**
     * Codes 1 to 5 select a platform; any other code, such as 9, falls back to WEIXIN.
     */
    fun toShareMedia(shareEntity: ShareEntity): SHARE_MEDIA {
        var platform = SHARE_MEDIA.WEIXIN
        when (shareEntity.platform) {
            1 -> platform = SHARE_MEDIA.WEIXIN
            2 -> platform = SHARE_MEDIA.WEIXIN_CIRCLE
            3 -> platform = SHARE_MEDIA.WEIXIN_FAVORITE
            4 -> platform = SHARE_MEDIA.QZONE
            5 -> platform = SHARE_MEDIA.QQ
            else -> {}
        }
        return platform
    }

    /**
     * Inverse of toShareMedia; WEIXIN and any unlisted media give 1, so an entity code of 9 comes
     * back as 1.
     */
    private fun toCode(media: SHARE_MEDIA): Int {
        var i: Int
        when (media) {
            SHARE_MEDIA.WEIXIN_CIRCLE -> i = 2

            SHARE_MEDIA.WEIXIN_FAVORITE -> i = 3

            SHARE_MEDIA.QZONE -> i = 4

            SHARE_MEDIA.QQ -> i = 5

            else -> i = 1
        }
        return i
    }

    /**
     * 分享的内容
     * @param mShareEntity [ShareEntity]
     */
    fun share(mShareEntity: ShareEntity?) {
        // A null entity or activity returns silently, without calling the callback.
        if (mShareEntity == null) return
        val activity = mShareEntity.activity ?: return
        val shareImage: UMImage
        var shareBitmap: Bitmap? = mShareEntity.bitmap
        //优先使用图片路径
        if (mShareEntity.imagePath != null) {
            shareImage = UMImage(activity, File(mShareEntity.imagePath))
            shareBitmap = BitmapFactory.decodeFile(mShareEntity.imagePath)
        } else {
            shareImage = UMImage(activity, shareBitmap)
        }
        // If no bitmap is available, for example because the file could not be decoded, nothing is
        // shared and no callback fires.
        if (shareBitmap == null) return
        val w = shareBitmap.width.toFloat()
        val h = shareBitmap.height.toFloat()
        // Thumbnail is 150 px wide with the aspect ratio kept: a 1080x1920 bitmap gives
        // 1920/1080*150 = 266.67, truncated to 266.
        val height = (h / w * 150).toInt()
        shareBitmap = Bitmap.createScaledBitmap(shareBitmap, 150, height, true)
        val thumb1 = UMImage(activity, shareBitmap)
        shareImage.setThumb(thumb1)
        shareImage.compressStyle = UMImage.CompressStyle.QUALITY
        // Each event is passed on only if the entity has a callback.
        val shareListener = object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                val callback = mShareEntity.shareCallback
                callback?.onStart(toCode(share_media))
            }

            override fun onResult(share_media: SHARE_MEDIA) {
                val callback = mShareEntity.shareCallback
                callback?.onResult(toCode(share_media))
            }

            override fun onError(
                share_media: SHARE_MEDIA,
                throwable: Throwable) {
                val callback = mShareEntity.shareCallback
                callback?.onError(toCode(share_media), throwable)
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                val callback = mShareEntity.shareCallback
                callback?.onCancel(toCode(share_media))
            }
        }
        // A plain image share happens only when title, description and url are all empty;
        // otherwise a web link card is shared with webThumb as its thumbnail.
        if (TextUtils.isEmpty(mShareEntity.title) && TextUtils.isEmpty(mShareEntity.description) && TextUtils.isEmpty(
                mShareEntity.url
            )
        ) {
            ShareAction(activity)
                .setPlatform(toShareMedia(mShareEntity))
                .setCallback(shareListener)
                .withMedia(shareImage)
                .share()
        } else {
            val web = UMWeb(mShareEntity.url)
            web.setThumb(UMImage(activity, mShareEntity.webThumb)) //缩略图
            web.title = mShareEntity.title
            web.description = mShareEntity.description
            ShareAction(activity)
                .setPlatform(toShareMedia(mShareEntity))
                .setCallback(shareListener)
                .withMedia(web)
                .share()
        }
    }

    companion object
}
