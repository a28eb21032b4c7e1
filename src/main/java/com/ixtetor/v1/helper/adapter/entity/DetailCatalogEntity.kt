package com.ixtetor.v1.helper.adapter.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.ixtetor.v1.helper.bean.DetailSection

/**
 * One catalog row: a volume header (type holds the volume name, no chapter) or a chapter
 * (type "", value the chapter). isCurChapter marks the chapter being read.
 */
class DetailCatalogEntity(
    val type: String,
    value: DetailSection?,
    var isCurChapter: Boolean = false
) : SectionEntity {
    val data: DetailSection? = value

    override val isHeader: Boolean get() = data == null
}
