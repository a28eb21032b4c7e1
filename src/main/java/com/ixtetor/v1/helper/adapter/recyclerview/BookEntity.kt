/*
 * Wraps one bookshelf row for sectioned lists: a named entry acts as a section header, and
 * otherwise the row carries shelf data.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.chad.library.adapter.base.entity.SectionEntity
import com.ixtetor.v1.helper.bean.BookShelfListData

class BookEntity (
    val type: String = "",
    val name: String = "",
    val slug: String = "",
    val data: BookShelfListData?
): SectionEntity {
    /**
     * A blank or whitespace-only name makes the row a plain item, so name " " is not a header.
     */
    override val isHeader: Boolean get() = name.isNotBlank()

}
