/*
 * Holds three Int values (money, receive, multi) with a received check, and defines equality,
 * hashing and a text form over all three. RedPacketPojo keeps a list of these.
 */
package com.service.redpacket.bean

import unnamed.StringDecoder

data class PacketEntity(var money: Int = 0, var receive: Int = 0, var multi: Int = 0) {

    fun hasReceived(): Boolean {
        // Only 1 counts as received, so 0, 2 or a negative value all return false.
        return receive == 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PacketEntity) return false

        if (money != other.money) return false
        if (receive != other.receive) return false
        if (multi != other.multi) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: money 5, receive 1, multi 2 gives (5*31+1)*31+2 = 4838.
        var result = money
        result = 31 * result + receive
        result = 31 * result + multi
        return result
    }
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + money +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + receive +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + multi + ")"
    }

}
