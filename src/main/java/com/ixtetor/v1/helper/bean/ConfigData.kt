/*
 * Holds a configuration payload parsed with Gson: three report-reason lists, category, read-mode
 * and rank lists, and two string-keyed maps.
 */
package com.ixtetor.v1.helper.bean

import com.google.gson.annotations.SerializedName

data class ConfigData(
    @SerializedName("novel_report")
    val novel_report: List<ReportData>,
    @SerializedName("chapter_report")
    val chapter_report: List<ReportData>,
    @SerializedName("comment_report")
    val comment_report: List<ReportData>,
    @SerializedName("types")
    val types: Map<String, TypesInsideData>,
    @SerializedName("categories")
    val categories: List<CategoryTypeData>,
    @SerializedName("readMode")
    val readMode: List<ReadModeData>,
    @SerializedName("search")
    val search: Map<String, List<TypesInsideData>>,
    @SerializedName("rank")
    val rank: List<CategoryTypeData>
)
