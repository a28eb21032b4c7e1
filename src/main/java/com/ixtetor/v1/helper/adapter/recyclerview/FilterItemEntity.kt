/*
 * Pairs a TypesInsideData detail with a mutable chosen flag, false by default.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.helper.bean.TypesInsideData

class FilterItemEntity(val detail: TypesInsideData, var isChoosed: Boolean = false)
