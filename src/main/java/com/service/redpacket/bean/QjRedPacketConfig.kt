/*
 * Wraps a single Int, paidFree, with equality, hashing and a text form over that one value.
 */
package com.service.redpacket.bean

import unnamed.StringDecoder

data class QjRedPacketConfig(var paidFree: Int = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is QjRedPacketConfig) return false

        return paidFree == other.paidFree
    }

    override fun hashCode(): Int {
        // The hash is the value itself, so equal configs always share a hash.
        return paidFree
    }


    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidFree + ")"
    }
}
