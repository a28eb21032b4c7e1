/*
 * Models one reading page as a list item: its content entries, neighboring chapter ids and
 * paragraph counts, with readType choosing the item's view type.
 */
package com.ixtetor.v1.helper.model.data

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

@Keep
data class NovelPage(
    val curChapterId: String,
    var chapterPosition: Int,
    var content : ArrayList<NovelContent>,
    val preChapterId : String?,
    val nextChapterId : String?,
    val curChapterName : String?,
    val paragraphCount: Int,
    val paragraphContent: String,
    val curParagraphCount: Int,
    val chapterIndex: Int,
    var readType: Int = 0): MultiItemEntity {

    /**
     * The view type is read from readType on each access, so reassigning readType changes the
     * layout; the default 0 equals ReadType.CONTENT.
     */
    override val itemType: Int get() = readType
}
