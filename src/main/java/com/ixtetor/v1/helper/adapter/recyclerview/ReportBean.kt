/*
 * Pairs a ReportData with a mutable flag recording whether it is selected.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.helper.bean.ReportData

data class ReportBean(
    val reportData:ReportData,
    var isSelect:Boolean = false
)
