package priverix.core.archive

/** An entry of an archive: its path in it and whether it is a file. */
data class ArchiveEntry(val name: String, val isFile: Boolean = true)
