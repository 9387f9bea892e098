package tachiyomi.domain.category.model

/** A library category: its id, name, order and flags (sort and display bits). */
data class Category(val id: Long, val name: String, val order: Long = 0, val flags: Long = 0)
