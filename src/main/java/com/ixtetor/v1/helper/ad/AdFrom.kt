/*
 * Sources that trigger an interstitial, logged by name in ad events.
 */
package com.ixtetor.v1.helper.ad

enum class AdFrom{
    AppForeground, StartApp, onBackPress,NextChapter,PreChapter,
}
