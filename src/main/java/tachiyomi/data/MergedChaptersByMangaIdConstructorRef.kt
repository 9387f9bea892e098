/*
 * Builds a Chapters value from fifteen untyped arguments, so a generic Function15 can create
 * chapter rows. The superclass records arity 15, the Chapters owner, the "<init>" name and a JVM
 * signature whose parameter types follow invoke's order. Being a class, it must be instantiated
 * before use, and each instance is separate.
 */
package tachiyomi.data

import kotlin.jvm.functions.Function15
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MergedChaptersByMangaIdConstructorRef : FunctionReferenceImpl(15,
        Chapters::class.java, "<init>", "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZJDJJJJJJ)V", 0), Function15<Any, Any, Any, Any, Any?, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any?> {
    /**
     * Each number is cast to Number and converted, to Long or, for chapter_number, to Double; any
     * other type throws ClassCastException, and only scanlator may be null.
     */
    public override fun invoke(
        id: Any,
        mangaId: Any,
        url: Any,
        name: Any,
        scanlator: Any?,
        read: Any,
        bookmark: Any,
        last_page_read: Any,
        chapter_number: Any,
        source_order: Any,
        date_fetch: Any,
        date_upload: Any,
        last_modified_at: Any,
        version: Any,
        is_syncing: Any
    ): Any = Chapters(
        (id as Number).toLong(),
        (mangaId as Number).toLong(),
        url as String,
        name as String,
        scanlator as String?,
        read as Boolean,
        bookmark as Boolean,
        (last_page_read as Number).toLong(),
        (chapter_number as Number).toDouble(),
        (source_order as Number).toLong(),
        (date_fetch as Number).toLong(),
        (date_upload as Number).toLong(),
        (last_modified_at as Number).toLong(),
        (version as Number).toLong(),
        (is_syncing as Number).toLong()
    )
}
