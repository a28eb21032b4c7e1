/*
 * Plain holder for a popular search term and whether it counts as hot.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

class PopSearchEntity (
    val isHot:Boolean = false,
    val name:String = ""
)
