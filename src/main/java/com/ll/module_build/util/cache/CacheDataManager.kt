package com.ll.module_build.util.cache

import android.content.Context
import java.util.Locale

/** Measures and empties the app's cache folders: the internal one and, when present, the external one. */
object CacheDataManager {
    /**
     * externalCacheDir is null without external storage, and listOfNotNull drops it.
     */
    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** Total size in megabytes, one decimal, e.g. "1.5M". */
    fun getTotalCacheSize(context: Context): String {
        val bytes = dirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }
        // Locale.ROOT keeps a "." decimal point; 1572864 bytes gives "1.5M".
        return String.format(Locale.ROOT, "%.1fM", bytes / (1024.0 * 1024.0))
    }

    /** Deletes everything inside the cache folders, keeping the folders. */
    fun clearAllCache(context: Context) {
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
