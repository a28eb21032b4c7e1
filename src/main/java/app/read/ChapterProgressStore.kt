/*
 * Contract for saving and reading integer progress keyed by chapter id.
 */
package app.read

interface ChapterProgressStore {
    fun saveProgress(chapterId: String, progress: Int)
    fun getProgress(chapterId: String?): Int
}
