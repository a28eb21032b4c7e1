/*
 * Holds the last announce and notification badge flags in a lazily created singleton and pushes
 * each change to registered listeners. A send call stores the flag first and then calls every
 * listener in registration order, so a listener reading isAnnounce or isNotification inside its
 * callback sees the new value.
 */
package com.ixtetor.v1.helper.factory

class BadgeControl {
    interface BadgeListener {
        fun getAnnounce(isShow: Boolean)
        fun getNotification(isShow: Boolean)
    }

    companion object {
        private var INSTANCE: BadgeControl? = null

        fun getInstance(): BadgeControl =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BadgeControl()
                    .also { INSTANCE = it }
            }
    }

    private val customerList = ArrayList<BadgeListener>()

    var isAnnounce = false
    var isNotification = false

    /**
     * Duplicates are not rejected, so a listener added twice is called twice per send.
     */
    fun addCustomer(badgeListener: BadgeListener) {
        customerList.add(badgeListener)
    }

    fun removeCustomer(badgeListener: BadgeListener) {
        customerList.remove(badgeListener)
    }

    fun sendAnnounce(isAnnounce: Boolean) {
        this.isAnnounce = isAnnounce
        customerList.forEach {
            it.getAnnounce(isAnnounce)
        }
    }

    fun sendNotification(isNotification: Boolean) {
        this.isNotification = isNotification
        customerList.forEach {
            it.getNotification(isNotification)
        }
    }
}
