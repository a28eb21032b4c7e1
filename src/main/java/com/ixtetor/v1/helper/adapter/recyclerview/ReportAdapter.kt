/*
 * Data-binding list adapter that inflates item_report for each ReportBean in its data.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseDataBindingAdapter

class ReportAdapter : BaseDataBindingAdapter<ReportBean>(R.layout.item_report){

}
