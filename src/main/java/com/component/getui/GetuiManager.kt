/*
 * Holds one process-wide Context for the Getui PushManager and turns plain tag strings into the
 * SDK's Tag objects. init must run before setTag, because setTag passes the stored mContext, which
 * stays null until init sets it. formatTag builds a tag by appending decoded pieces around the
 * type and content. getTagType splits a tag on a decoded separator and returns its second piece.
 */
package com.component.getui

import android.annotation.SuppressLint
import android.content.Context
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import unnamed.StringAppender
import unnamed.StringDecoder

/**
 * The lint suppression covers mContext, a Context kept in this static object for the life of the
 * process.
 */
@SuppressLint("StaticFieldLeak")
object GetuiManager {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var mContext: Context? = null

    fun init(context: Context) {
        mContext = context
        PushManager.getInstance().initialize(context)
    }

    var cid: String = ""

    /**
     * A null list still calls the SDK, with an empty array and the same sn. Otherwise each string
     * becomes one Tag at the same index.
     */
    fun setTag(tags: ArrayList<String>?, sn: String?) {
        if (tags == null) {
            PushManager.getInstance().setTag(mContext, arrayOf(), sn)
        } else {
            PushManager.getInstance().setTag(mContext, Array(tags.size) {
                index ->
                val tag = Tag()
                tag.setName(tags[index])
                tag
            }, sn)
        }
    }

    /**
     * 返回相应的tag 名称
     */
    fun getTagType(tag: String): String {
        // With fewer than two pieces there is no type part, so an empty string is returned. A
        // split into three pieces returns the second piece and drops the third.
        val arrays = tag.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (arrays.size < 2) {
            return ""
        }
        return arrays[1]
    }

    /**
     * Joins the encoded prefix parts, the type, a separator and the content into one tag.
     */
    fun formatTag(type: String, content: String): String {
        val builder: StringBuilder = StringAppender.appendString(StringBuilder(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val builder1: StringBuilder = StringAppender.appendString(builder, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val builder2: StringBuilder = StringAppender.appendString(builder1, type)
        val builder3: StringBuilder = StringAppender.appendString(builder2, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return StringAppender.appendString(builder3, content).toString()
    }
}
