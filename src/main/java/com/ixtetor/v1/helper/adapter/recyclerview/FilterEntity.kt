/*
 * One named filter option with a mutable chosen flag, unchosen by default.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

class FilterEntity(var name: String = "", var isChoosed: Boolean = false)
