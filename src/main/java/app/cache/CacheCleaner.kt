package app.cache

import java.io.File

/**
 * Clears a disk cache directory, such as Glide's image_manager_disk_cache.
 */
object CacheCleaner {
    /**
     * Deletes everything under dir; dir itself stays, so the cache can go on writing to it.
     */
    @JvmStatic
    fun clear(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
