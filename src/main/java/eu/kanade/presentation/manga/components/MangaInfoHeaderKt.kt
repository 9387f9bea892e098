package eu.kanade.presentation.manga.components

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.with
import app.komikku.beta.R
import java.time.Duration
import java.time.Instant
import eu.kanade.presentation.util.remember
import tachiyomi.domain.manga.model.Manga
import tachiyomi.presentation.core.util.ModifierKt

/**
 * The parts of a manga's info header in their JVM form: the cover box with titles and status,
 * the action row, the content info lines and the expandable description with its tags. Each
 * restartable part hands its restart class the arguments it was called with.
 */
object MangaInfoHeaderKt {
    /** The modifier of a tag chip. */
    @JvmField
    val DefaultTagChipModifier: Modifier = Modifier.with("padding(0, 4)")

    private fun text(value: String, modifier: Modifier?, composer: ComposerImpl) {
        TextKt.Text_Nvy7gAk(
            value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
    }

    private fun button(label: String, onClick: Function0<*>, composer: ComposerImpl) {
        ButtonKt.TextButton(onClick, true, { _: Any?, c: Any?, _: Any? -> text(label, null, c as ComposerImpl) }, composer, 0)
    }

    /** Runs composable [content], given as a (composer, changed) block. */
    @Suppress("UNCHECKED_CAST")
    private fun runContent(content: Any?, composer: ComposerImpl) {
        when (content) {
            is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>)(composer, 0)
            is Function0<*> -> content()
        }
    }

    /**
     * The library, unread, download, tracking, share, edit and update buttons of a manga.
     * [nextUpdate] is the expected next update, shown in days from now; [trackCount] is how many
     * trackers follow the manga.
     */
    @JvmStatic
    fun MangaActionRow(
        isInLibrary: Boolean,
        unreadCount: Int,
        nextUpdate: Instant,
        isLoading: Boolean,
        onFavorite: () -> Unit,
        onRead: () -> Unit,
        onDownload: () -> Unit,
        onTrack: () -> Unit,
        onShare: () -> Unit,
        onEdit: () -> Unit,
        onRefresh: () -> Unit,
        trackCount: Long,
        chapterCount: Int,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val c = (composer as ComposerImpl).startRestartGroup(-1187314921)
        RowKt.Row(modifier, { _: Any?, _: Any?, _: Any? ->
            button(StringResources_androidKt.stringResource(if (isInLibrary) R.string.in_library else R.string.add_to_library, c, 0), onFavorite, c)
            button(StringResources_androidKt.pluralStringResource(R.plurals.manga_num_unread, unreadCount, arrayOf(unreadCount), c, 0), onRead, c)
            button(StringResources_androidKt.stringResource(R.string.manga_download, c, 0), onDownload, c)
            button(
                if (trackCount > 0) StringResources_androidKt.pluralStringResource(R.plurals.num_trackers, trackCount.toInt(), arrayOf(trackCount), c, 0)
                else StringResources_androidKt.stringResource(R.string.manga_tracking_tab, c, 0),
                onTrack,
                c,
            )
            button(StringResources_androidKt.stringResource(R.string.action_share, c, 0), onShare, c)
            button(StringResources_androidKt.stringResource(R.string.action_edit, c, 0), onEdit, c)
            val days = Duration.between(Instant.now(), nextUpdate).toDays().coerceAtLeast(0).toInt()
            button(
                if (isLoading) StringResources_androidKt.stringResource(R.string.loading, c, 0)
                else StringResources_androidKt.pluralStringResource(R.plurals.day, days, arrayOf(days), c, 0),
                onRefresh,
                c,
            )
            text(StringResources_androidKt.pluralStringResource(R.plurals.manga_num_chapters, chapterCount, arrayOf(chapterCount), c, 0), null, c)
        }, c, 0)
        c.endRestartGroup()?.updateScope(
            asScope(MangaActionRowContent(isInLibrary, unreadCount, nextUpdate, isLoading, onFavorite, onRead, onDownload, onTrack, onShare, onEdit, onRefresh, trackCount, chapterCount, modifier, changed)),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun asScope(block: Function2<*, *, *>): (Any?, Any?) -> Any? = block as (Any?, Any?) -> Any?

    /** The title, author and artist lines, then the status line with the source. */
    private fun titles(
        manga: Manga,
        sourceName: String,
        isStubSource: Boolean,
        doSearch: (String) -> Unit,
        onSourceClick: () -> Unit,
        onCopyToClipboard: (String) -> Unit,
        isIncognito: Boolean,
        composer: ComposerImpl,
    ) {
        text(manga.title, ModifierKt.clickableNoIndication(Modifier, { onCopyToClipboard(manga.title) }, { doSearch(manga.title) }), composer)
        for (person in listOfNotNull(manga.author, manga.artist?.takeIf { it != manga.author })) {
            text(person, ModifierKt.clickableNoIndication(Modifier, { onCopyToClipboard(person) }, { doSearch(person) }), composer)
        }
        val textState = remember(composer) { mutableStateOf<Any?>(null) }
        val shownState = remember(composer) { mutableStateOf<Any?>(false) }
        MangaStatusAndTagsContent(manga.status, isIncognito, isStubSource, sourceName, onSourceClick, textState, shownState)
            .invoke(composer as GapComposer, 1)
    }

    /** The titles beside a large cover (tablet layout). */
    @JvmStatic
    fun MangaAndSourceTitlesLarge_WtlUe4I(
        coverSize: Float,
        manga: Manga,
        sourceName: String,
        isTabletUi: Boolean,
        isStubSource: Boolean,
        onCoverClick: () -> Unit,
        coverContent: () -> Unit,
        doSearch: (String) -> Unit,
        onSourceClick: () -> Unit,
        onCopyToClipboard: (String) -> Unit,
        titleScale: ParcelableSnapshotMutableFloatState,
        isIncognito: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val c = (composer as ComposerImpl).startRestartGroup(1609870217)
        ColumnKt.Column(Modifier, { _: Any?, _: Any?, _: Any? ->
            ColumnKt.Column(ClickableKt.`clickable$default`(Modifier.with("size($coverSize)"), true, onCoverClick), { _: Any?, _: Any?, _: Any? -> runContent(coverContent, c) }, c, 0)
            titles(manga, sourceName, isStubSource, doSearch, onSourceClick, onCopyToClipboard, isIncognito, c)
        }, c, 0)
        c.endRestartGroup()?.updateScope(
            asScope(MangaAndSourceTitlesLargeContent(coverSize, manga, sourceName, isTabletUi, isStubSource, onCoverClick, coverContent, doSearch, onSourceClick, onCopyToClipboard, titleScale, isIncognito, changed)),
        )
    }

    /** The titles beside a small cover (phone layout); a long title is shown at [titleScale]. */
    @JvmStatic
    fun MangaAndSourceTitlesSmall_ns7V8Js(
        coverSize: Float,
        manga: Manga,
        sourceName: String,
        isTabletUi: Boolean,
        isStubSource: Boolean,
        onCoverClick: () -> Unit,
        coverContent: () -> Unit,
        doSearch: (String) -> Unit,
        onSourceClick: () -> Unit,
        onCopyToClipboard: (String) -> Unit,
        titleScale: ParcelableSnapshotMutableFloatState,
        isIncognito: Boolean,
        isTitleLong: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val c = (composer as ComposerImpl).startRestartGroup(-1318355330)
        if (isTitleLong) titleScale.floatValue = 0.8f
        RowKt.Row(Modifier, { _: Any?, _: Any?, _: Any? ->
            ColumnKt.Column(ClickableKt.`clickable$default`(Modifier.with("size($coverSize)"), true, onCoverClick), { _: Any?, _: Any?, _: Any? -> runContent(coverContent, c) }, c, 0)
            ColumnKt.Column(Modifier, { _: Any?, _: Any?, _: Any? ->
                titles(manga, sourceName, isStubSource, doSearch, onSourceClick, onCopyToClipboard, isIncognito, c)
            }, c, 0)
        }, c, 0)
        c.endRestartGroup()?.updateScope(
            asScope(MangaAndSourceTitlesSmallContent(coverSize, manga, sourceName, isTabletUi, isStubSource, onCoverClick, coverContent, doSearch, onSourceClick, onCopyToClipboard, titleScale, isIncognito, isTitleLong, changed)),
        )
    }

    /**
     * One block of content info: the title, author and artist lines and a subtitle, pressing the
     * author or artist runs [onTextClick] with it, a long press [onLongClick]; then [content].
     * [mask] bits 8 and 9 leave [textAlign] and [onTextClick] at their defaults.
     */
    @JvmStatic
    fun MangaContentInfo_fY8Vkjw(
        title: String,
        author: String,
        artist: String,
        color: Long,
        subtitle: String,
        isSelectable: Boolean,
        isLongText: Boolean,
        content: () -> Unit,
        textAlign: TextAlign?,
        onTextClick: (String) -> Unit,
        onLongClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        val c = (composer as ComposerImpl).startRestartGroup(-1542185476)
        val onText: (String) -> Unit = if (mask and 0x200 != 0) { _ -> } else onTextClick
        ColumnKt.Column(Modifier.with("textAlign(" + (if (mask and 0x100 != 0) null else textAlign) + ")"), { _: Any?, _: Any?, _: Any? ->
            text(title, null, c)
            for (person in listOf(author, artist).filter { it.isNotEmpty() }) {
                text(person, if (isSelectable) ModifierKt.clickableNoIndication(Modifier, onLongClick) { onText(person) } else null, c)
            }
            if (subtitle.isNotEmpty()) text(if (isLongText) subtitle else subtitle.lineSequence().first(), null, c)
            runContent(content, c)
        }, c, 0)
        c.endRestartGroup()?.updateScope(
            asScope(MangaContentInfoContent(title, author, artist, color, subtitle, isSelectable, isLongText, content, textAlign, onTextClick, onLongClick, changed, changed1, mask)),
        )
    }

    /**
     * The description, shown in full when [expanded] (else its first line), with the button
     * [expandLabel] that runs [onExpandClick]; the tags of [tagsByNamespace] (pressing one runs
     * [onTagSearch], a long press [onCopyTagToClipboard]); the notes button and [notesContent].
     */
    @JvmStatic
    fun ExpandableMangaDescription_Qu0HUUk(
        expanded: Boolean,
        description: String,
        onExpandClick: () -> Unit,
        expandLabel: String,
        onTagSearch: (Any?) -> Unit,
        onCopyTagToClipboard: (Any?) -> Unit,
        onEditNotes: () -> Unit,
        tagsByNamespace: Map<*, *>,
        notesContent: (Composer, Int) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val c = (composer as ComposerImpl).startRestartGroup(-2036785441)
        ColumnKt.Column(modifier, { _: Any?, _: Any?, _: Any? ->
            text(if (expanded) description else description.lineSequence().firstOrNull().orEmpty(), null, c)
            button(expandLabel, onExpandClick, c)
            for ((namespace, tags) in tagsByNamespace) {
                if (namespace != null && namespace.toString().isNotEmpty()) text(namespace.toString(), null, c)
                for (tag in (tags as? Iterable<*> ?: emptyList<Any?>())) {
                    text(tag.toString(), ModifierKt.clickableNoIndication(DefaultTagChipModifier, { onCopyTagToClipboard(tag) }, { onTagSearch(tag) }), c)
                }
            }
            button(StringResources_androidKt.stringResource(R.string.action_edit_notes, c, 0), onEditNotes, c)
            notesContent(c, 0)
        }, c, 0)
        c.endRestartGroup()?.updateScope(
            asScope(
                MangaDescriptionOrMigrationListContent(expanded, description, onExpandClick, expandLabel, onTagSearch, onCopyTagToClipboard, onEditNotes, tagsByNamespace, notesContent, modifier, changed),
            ),
        )
    }

    /** The cover box: the large titles on a tablet, the small ones otherwise. */
    @JvmStatic
    fun MangaInfoBox_yZaabhs(
        isTabletUi: Boolean,
        coverSize: Float,
        manga: Manga,
        sourceName: String,
        isStubSource: Boolean,
        isIncognito: Boolean,
        onCoverClick: () -> Unit,
        coverContent: () -> Unit,
        modifier: Modifier,
        doSearch: (String) -> Unit,
        onSourceClick: () -> Unit,
        onCopyToClipboard: (String) -> Unit,
        titleScale: ParcelableSnapshotMutableFloatState,
        composer: Composer,
        changed: Int,
    ) {
        val c = (composer as ComposerImpl).startRestartGroup(-1451329155)
        ColumnKt.Column(modifier, { _: Any?, _: Any?, _: Any? ->
            if (isTabletUi) {
                MangaAndSourceTitlesLarge_WtlUe4I(coverSize, manga, sourceName, isTabletUi, isStubSource, onCoverClick, coverContent, doSearch, onSourceClick, onCopyToClipboard, titleScale, isIncognito, c, 0)
            } else {
                MangaAndSourceTitlesSmall_ns7V8Js(coverSize, manga, sourceName, isTabletUi, isStubSource, onCoverClick, coverContent, doSearch, onSourceClick, onCopyToClipboard, titleScale, isIncognito, manga.title.length > 40, c, 0)
            }
        }, c, 0)
        c.endRestartGroup()?.updateScope(
            asScope(MangaInfoBoxContent(isTabletUi, coverSize, manga, sourceName, isStubSource, isIncognito, onCoverClick, coverContent, modifier, doSearch, onSourceClick, onCopyToClipboard, titleScale, changed)),
        )
    }
}
