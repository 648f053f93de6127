/*
 * Shows a full-screen preview of an image and shares it through one of three icons. startActivity
 * keeps the bitmap, file path and callback in companion fields and puts only the icon set into the
 * Intent. onCreate reads the icons back, shows the image, and binds each icon to a share call on
 * the QjShareServerDelegate instance. onDestroy clears the image fields.
 */
package com.jalriria.component.share.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.zalrilor.share.service.QjShareServerDelegate

import unnamed.ShareCallback
import unnamed.ShareEntity
import unnamed.SharePreviewIcons
import unnamed.StatusBarUtil2
import unnamed.StringDecoder

class QjSharePreviewActivity : AppCompatActivity() {

    companion object {
        /**
         * These fields are shared by every instance. startActivity sets all three, onCreate may
         * fill bitmap by decoding the file, and onDestroy clears bitmap and filePath.
         */
        private var bitmap: Bitmap? = null
        private var filePath: String? = null
        /**
         * This is not reset in onDestroy, so it keeps the last callback until the next
         * startActivity overwrites it.
         */
        private var listener: ShareCallback? = null

        /** Opens the preview of [bitmap] (else of the image at [filePath]); [listener] hears the share it sends. */
        @JvmStatic
        fun startActivity(context: Context, icons: SharePreviewIcons, bitmap: Bitmap?, filePath: String?, listener: ShareCallback?) {
            this.bitmap = bitmap
            this.filePath = filePath
            this.listener = listener
            val intent = Intent(context, QjSharePreviewActivity::class.java)
            // onCreate reads this extra back with the same decode call, so the two keys must stay
            // matched.
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), icons)
            context.startActivity(intent)
        }
    }

    /**
     * This is resolved on the first icon click; if it is null, clicks only record tracking.
     */
    val shareService: QjShareServerDelegate? by lazy {
        QjShareServerDelegate.share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qj_share_activity_preview)

        StatusBarUtil2.translucentStatusBar(this, 0)

        // When the extra is missing, nothing below runs, so the screen has no preview image and no
        // click handlers.
        val icons: SharePreviewIcons? = this.intent.getSerializableExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as SharePreviewIcons?
        if (icons != null) {
            val wechatView = findViewById<ImageView>(R.id.icon_wechat)!!
            wechatView.setImageResource(icons.wechatIcon)
            val chatFriendView = findViewById<ImageView>(R.id.icon_chat_friend)!!
            chatFriendView.setImageResource(icons.chatFriendIcon)
            val qqView = findViewById<ImageView>(R.id.icon_qq)!!
            qqView.setImageResource(icons.qqIcon)

            val cancelView = findViewById<TextView>(R.id.text_cancel)!!
            cancelView.setOnClickListener {
                Tracker.onClick(it)
                finish()
            }
            // Display prefers the bitmap. If bitmap b and path "/x.png" are both given, b is shown
            // and the file is never decoded.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(filePath)
            }
            findViewById<ImageView>(R.id.image_preview)!!.setImageBitmap(bitmap)

            findViewById<ImageView>(R.id.icon_wechat)!!.setOnClickListener {
                Tracker.onClick(it)
                // Sharing prefers the path. If b and "/x.png" are both set, filePath is sent
                // instead of the bitmap on screen; the bitmap is sent only when no path was given.
                if (filePath != null) {
                    shareService?.share(
                        ShareEntity(
                            activity = this@QjSharePreviewActivity,
                            channel = 1,
                            callback = listener,
                            filePath = filePath
                        )
                    )
                } else {
                    shareService?.share(
                        ShareEntity(
                            activity = this@QjSharePreviewActivity,
                            channel = 1,
                            callback = listener,
                            resource = bitmap
                        )
                    )
                }
            }
            // This makes the same path-or-bitmap choice, with channel 2.
            findViewById<ImageView>(R.id.icon_chat_friend)!!.setOnClickListener {
                Tracker.onClick(it)
                if (filePath != null) {
                    shareService?.share(
                        ShareEntity(
                            activity = this@QjSharePreviewActivity,
                            channel = 2,
                            callback = listener,
                            filePath = filePath
                        )
                    )
                } else {
                    shareService?.share(
                        ShareEntity(
                            activity = this@QjSharePreviewActivity,
                            channel = 2,
                            callback = listener,
                            resource = bitmap
                        )
                    )
                }
            }
            // This makes the same choice again, with channel 5.
            findViewById<ImageView>(R.id.icon_qq)!!.setOnClickListener {
                Tracker.onClick(it)
                if (filePath != null) {
                    shareService?.share(
                        ShareEntity(
                            activity = this@QjSharePreviewActivity,
                            channel = 5,
                            callback = listener,
                            filePath = filePath
                        )
                    )
                } else {
                    shareService?.share(
                        ShareEntity(
                            activity = this@QjSharePreviewActivity,
                            channel = 5,
                            callback = listener,
                            resource = bitmap
                        )
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static image stops it from showing up in a later preview that passes
        // neither a bitmap nor a path.
        bitmap = null
        filePath = null
    }
}
