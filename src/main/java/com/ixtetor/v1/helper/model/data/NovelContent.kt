/*
 * Holds a novel's text together with its total paragraph count.
 */
package com.ixtetor.v1.helper.model.data

data class NovelContent(
    /* 小說內容 */
    val content: String,
    /* 總段落數 */
    val paragraphCount: Int,
)
