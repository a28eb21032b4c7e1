/*
 * Integer values stored in NovelPage.readType and returned as its itemType.
 */
package com.ixtetor.v1.helper.model.data

object ReadType {
    const val CONTENT = 0
    const val ADMOB = 1
}
