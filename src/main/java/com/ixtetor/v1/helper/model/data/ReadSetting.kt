/*
 * Holds mutable reader preferences: mode flags, font size, and colors kept as strings.
 */
package com.ixtetor.v1.helper.model.data

import androidx.annotation.Keep

@Keep
data class ReadSetting(
    var isNight: Boolean,
    var isTurn: Boolean,
    var isHand: Boolean,
    var fontSize: Int,
    var textColor: String,
    var backgroundColor: String
)
