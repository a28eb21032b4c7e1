/*
 * Stores chapter progress in an in-memory HashMap; nothing is persisted.
 */
package app.read

import java.util.HashMap

class InMemoryChapterProgress : ChapterProgressStore {
    val progressMap = HashMap<String, Int>()
    override fun saveProgress(chapterId: String, progress: Int) {
        progressMap[chapterId] = progress
    }
    /**
     * Unknown or null chapter ids yield 0.
     */
    override fun getProgress(chapterId: String?): Int = progressMap[chapterId] ?: 0
}
