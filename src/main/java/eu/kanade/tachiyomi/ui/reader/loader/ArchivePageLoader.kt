/*
 * Opens a zip archive once and hands out streams for its entries by name.
 */
package eu.kanade.tachiyomi.ui.reader.loader

import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

/** Reads the entries of a zip archive. */
class ArchiveReader(file: File) {
    /**
     * Opened in the constructor, so a missing or non-zip file throws when the reader is built.
     */
    private val zip = ZipFile(file)

    /** The bytes of the entry [name], or null when the archive has none of that name. */
    fun getInputStream(name: String): InputStream? = zip.getEntry(name)?.let { zip.getInputStream(it) }
}

/** Loads a chapter's pages from an archive. */
class ArchivePageLoader(val reader: ArchiveReader)
