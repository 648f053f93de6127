/*
 * Holds one statistics event's text attributes in public mutable fields and exposes them as a
 * key-value map. Callers set the fields, then read events, which copies the non-empty ones into a
 * map the bean owns and returns that same map.
 */
package com.component.statistic.bean

import android.text.TextUtils
import kotlin.jvm.JvmField
import unnamed.StringDecoder
import java.util.HashMap

class QjEventBean {
    /**
     * Reused by every read of events and never cleared here, so a key written once keeps its value
     * even after the field is later emptied.
     */
    private val parameters: HashMap<String, Any?> = HashMap(5)

    @JvmField
    var pageTitle: String? = null

    @JvmField
    var pageName: String? = null
    @JvmField
    var pageId: String? = null

    @JvmField
    var clickContent: String? = null

    @JvmField
    var elementPosition: String? = null

    @JvmField
    var elementType: String? = null

    @JvmField
    var elementContent: String? = null

    @JvmField
    var source_from_page: String? = null

    /**
     * events never writes eventCode, eventName or elementType into the map; they reach callers
     * only through these fields.
     */
    @JvmField
    var eventCode: String? = null

    @JvmField
    var eventName: String? = null

    @JvmField
    var sourceFrom: String? = null

    @JvmField
    var isPrayPay: String? = null

    @JvmField
    var goodName: String? = null

    @JvmField
    var is0Yuan: String? = null

    // Adds every non-empty field to the shared parameter map and returns it
    val events: HashMap<String, Any?>
        get() {
            // TextUtils.isEmpty is true for null and for zero-length strings, so those fields are
            // skipped. Each key comes from StringDecoder.decode; if two keys are equal, the later
            // assignment in this sequence wins.
            if (!TextUtils.isEmpty(pageId)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageId
            }
            if (!TextUtils.isEmpty(pageTitle)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageTitle
            }
            if (!TextUtils.isEmpty(elementPosition)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = elementPosition
            }
            if (!TextUtils.isEmpty(elementContent)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = elementContent
            }
            if (!TextUtils.isEmpty(clickContent)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = clickContent
            }
            if (!TextUtils.isEmpty(source_from_page)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = source_from_page
            }
            if (!TextUtils.isEmpty(goodName)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = goodName
            }
            if (!TextUtils.isEmpty(pageName)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageName
            }
            if (!TextUtils.isEmpty(sourceFrom)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = sourceFrom
            }
            if (!TextUtils.isEmpty(is0Yuan)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = is0Yuan
            }
            if (!TextUtils.isEmpty(isPrayPay)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = isPrayPay
            }
            // This is the bean's own map, not a copy, so changes a caller makes to it carry into
            // later reads.
            return parameters
        }
}
