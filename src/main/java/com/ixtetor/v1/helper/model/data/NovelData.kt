/*
 * Builds a mutable local record of one novel from data the server sends. A private constructor
 * copies a Novel and fills in defaults. transformToNovelData then overwrites the chapter count,
 * favorite and subscribe flags and score. When a last-read entry exists, it also overwrites the
 * reading position and date.
 */
package com.ixtetor.v1.helper.model.data

import com.ixtetor.v1.helper.bean.DetailData
import com.ixtetor.v1.helper.bean.LastReadData
import com.ixtetor.v1.helper.bean.Novel

data class NovelData(
    var id: Int,
    val novelId: String,
    val author: String,
    val title: String,
    var score: Float,
    val description: String?,
    var isFinished: Boolean,
    var isHistory: Boolean,
    var isFavorite: Boolean,
    var isSubscribe: Boolean,
    var isUnRead: Boolean,
    var isNew: Boolean,
    val thumbnail: String,
    var curChapterId: String,
    var curChapterName: String,
    var curScale: Float,
    var newChapterName: String,
    var totalChapterCount: Int,
    var note: String?,
    var date: Long,
    var collectCount: Int,
    var pageViewCount: Int,
    var updatedAt: Long,
) {
    /**
     * A null score or updatedAt becomes 0, a null description or note becomes "", id is 0, every
     * flag is false and the reading position starts empty.
     */
    private constructor(novel: Novel) :
            this(0, novel.novelId, novel.author, novel.title, novel.score ?: 0F, novel.description
                ?: "", novel.isFinished, false, false, false, false, false, novel.thumbnail,
                "", "", 0F, novel.newestChapter.chapterName, 0, novel.note ?: "",
                novel.date, novel.count.favorite, novel.pageview.total, novel.updatedAt ?: 0L
            )

    companion object {
        fun transformToNovelData(
            data: DetailData,
            lastRead: LastReadData?,
            isFavorite: Boolean,
            isSubscribe: Boolean,
            score: Float
        ): NovelData {

            // Without a chapter count from the server, count the chapters of every volume
            val chapterCount = if (data.novel.totalChapterCount == null) {
                // Volumes of sizes 3 and 5 give 8.
                var total = 0
                data.volumes.forEach { volume ->
                    total += volume.size
                }
                total
            } else data.novel.totalChapterCount

            NovelData(data.novel).let {
                it.totalChapterCount = chapterCount
                it.isFavorite = isFavorite
                it.isSubscribe = isSubscribe
                it.score = score
                if (lastRead != null) {
                    // These !! calls throw a NullPointerException if the last-read entry lacks a
                    // chapter id or name.
                    it.curChapterId = lastRead.chapterId!!
                    it.curChapterName = lastRead.chapterName!!
                    it.curScale = lastRead.scale
                    // The last-read date replaces the novel's own date.
                    it.date = lastRead.date
                }

                // This returns from transformToNovelData itself, not just from the let block.
                return it
            }
        }
    }
}
