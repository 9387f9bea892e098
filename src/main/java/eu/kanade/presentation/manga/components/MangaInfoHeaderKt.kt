/*
 * Draws the pieces of the manga info header. Each public part opens a restart group, lays out rows
 * and columns of text and buttons, and on closing registers a matching content class built from
 * its own arguments. MangaInfoBox picks the tablet or phone title block. Both draw the cover
 * through runContent and then call titles, which adds the title, author and artist lines and hands
 * two remembered states to MangaStatusAndTagsContent. Callbacks flow down unchanged, and
 * runContent lets content blocks come with or without a composer parameter.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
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
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.remember
import eu.kanade.presentation.util.textButton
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

    /** Runs composable [content], given as a (composer, changed) block. */
    @Suppress("UNCHECKED_CAST")
    private fun runContent(content: Any?, composer: ComposerImpl) {
        // Two-argument blocks receive the composer and 0 for changed, no-argument blocks are
        // simply called, and anything else, null included, draws nothing.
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
        // Everything below uses c, the composer returned when the restart group is opened.
        val c = (composer as ComposerImpl).startRestartGroup(-1187314921)
        RowKt.Row(modifier, { _: Any?, _: Any?, _: Any? ->
            textButton(StringResources_androidKt.stringResource(if (isInLibrary) R.string.in_library else R.string.add_to_library, c, 0), onFavorite, c)
            // The unread button uses the plural form for the count, so 1 and 3 can pick different
            // wordings.
            textButton(StringResources_androidKt.pluralStringResource(R.plurals.manga_num_unread, unreadCount, arrayOf(unreadCount), c, 0), onRead, c)
            textButton(StringResources_androidKt.stringResource(R.string.manga_download, c, 0), onDownload, c)
            // With trackers, the button shows their number: 2 gives the num_trackers plural form
            // with 2. With 0 it falls back to the tracking label. The Long is narrowed to Int only
            // to choose the plural form.
            textButton(
                if (trackCount > 0) StringResources_androidKt.pluralStringResource(R.plurals.num_trackers, trackCount.toInt(), arrayOf(trackCount), c, 0)
                else StringResources_androidKt.stringResource(R.string.manga_tracking_tab, c, 0),
                onTrack,
                c,
            )
            textButton(StringResources_androidKt.stringResource(R.string.action_share, c, 0), onShare, c)
            textButton(StringResources_androidKt.stringResource(R.string.action_edit, c, 0), onEdit, c)
            // Rounded to the nearest day: an interval set just now shows as that many days.
            val days = Duration.between(Instant.now(), nextUpdate).plusHours(12).toDays().coerceAtLeast(0).toInt()
            // The refresh button shows loading while isLoading, and otherwise the day count: 36
            // hours ahead becomes 48 hours, which gives 2 days, and a count that comes out
            // negative is held at 0.
            ButtonKt.TextButton(onRefresh, true, { _: Any?, buttonComposer: Any?, _: Any? ->
                `ComposableSingletons$MangaInfoHeaderKt`.`lambda$377973602`(buttonComposer, 0)
                plainText(
                    if (isLoading) StringResources_androidKt.stringResource(R.string.loading, c, 0)
                    else StringResources_androidKt.pluralStringResource(R.plurals.day, days, arrayOf(days), c, 0),
                    buttonComposer as ComposerImpl,
                )
            }, c, 0)
            // The chapter count closes the row, in its plural form.
            plainText(StringResources_androidKt.pluralStringResource(R.plurals.manga_num_chapters, chapterCount, arrayOf(chapterCount), c, 0), c)
        }, c, 0)
        // MangaActionRowContent receives every argument in order, changed included, so a rerun
        // draws the same row.
        c.endRestartGroup()?.updateScope(
            asScope(MangaActionRowContent(isInLibrary, unreadCount, nextUpdate, isLoading, onFavorite, onRead, onDownload, onTrack, onShare, onEdit, onRefresh, trackCount, chapterCount, modifier, changed)),
        )
    }

    /**
     * Only changes the static type for updateScope; the cast is unchecked, so the block must
     * accept a composer and a changed value when the scope runs.
     */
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
        // A press on the title searches for it, and a long press copies it.
        plainText(manga.title, composer, ModifierKt.clickableNoIndication(Modifier, { onCopyToClipboard(manga.title) }, { doSearch(manga.title) }))
        // The artist is listed only when it differs from the author, and null names are dropped,
        // so the same name for both gives one line.
        val people = listOfNotNull(
            manga.author?.let { it to `ComposableSingletons$MangaInfoHeaderKt`.`lambda$2068186074` },
            manga.artist?.takeIf { it != manga.author }?.let { it to `ComposableSingletons$MangaInfoHeaderKt`.`_lambda$_2043780157` },
        )
        // When there is neither name, one fixed block is drawn in their place.
        if (people.isEmpty()) `ComposableSingletons$MangaInfoHeaderKt`.`lambda$1426285534`(composer, 0)
        for ((person, icon) in people) {
            // Each name is drawn after its own icon block; as with the title, a press searches and
            // a long press copies.
            icon(composer, 0)
            plainText(person, composer, ModifierKt.clickableNoIndication(Modifier, { onCopyToClipboard(person) }, { doSearch(person) }))
        }
        // Two states are created through remember, the text as null and shown as false, and are
        // passed to MangaStatusAndTagsContent together with the status, incognito, stub and source
        // details.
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
        // The tablet layout stacks a clickable cover of coverSize above the titles in one column.
        ColumnKt.Column(Modifier, { _: Any?, _: Any?, _: Any? ->
            ColumnKt.Column(ClickableKt.`clickable$default`(Modifier.with("size($coverSize)"), true, onCoverClick), { _: Any?, _: Any?, _: Any? -> runContent(coverContent, c) }, c, 0)
            titles(manga, sourceName, isStubSource, doSearch, onSourceClick, onCopyToClipboard, isIncognito, c)
        }, c, 0)
        // The restart class receives every argument, including titleScale and isTabletUi.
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
        // titleScale comes from the caller, and a long title writes 0.8 into it before the row is
        // laid out.
        if (isTitleLong) titleScale.floatValue = 0.8f
        // The phone layout puts the cover and the titles side by side, with the titles in their
        // own column.
        RowKt.Row(Modifier, { _: Any?, _: Any?, _: Any? ->
            ColumnKt.Column(ClickableKt.`clickable$default`(Modifier.with("size($coverSize)"), true, onCoverClick), { _: Any?, _: Any?, _: Any? -> runContent(coverContent, c) }, c, 0)
            ColumnKt.Column(Modifier, { _: Any?, _: Any?, _: Any? ->
                titles(manga, sourceName, isStubSource, doSearch, onSourceClick, onCopyToClipboard, isIncognito, c)
            }, c, 0)
        }, c, 0)
        // isTitleLong is passed on as well, so a rerun applies the same scale rule.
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
        // Bit 0x200 replaces onTextClick with a block that does nothing.
        val onText: (String) -> Unit = if (mask and 0x200 != 0) { _ -> } else onTextClick
        // Bit 0x100 drops textAlign to null, and the chosen value is written into the modifier
        // text: mask 0x300 gives textAlign(null) and name presses that do nothing.
        ColumnKt.Column(Modifier.with("textAlign(" + (if (mask and 0x100 != 0) null else textAlign) + ")"), { _: Any?, _: Any?, _: Any? ->
            plainText(title, c)
            // Empty author or artist strings are skipped, so when both are empty, only the title
            // remains above the subtitle.
            for (person in listOf(author, artist).filter { it.isNotEmpty() }) {
                // Names get press and long press handling only when isSelectable; otherwise no
                // modifier is passed.
                plainText(person, c, if (isSelectable) ModifierKt.clickableNoIndication(Modifier, onLongClick) { onText(person) } else null)
            }
            // Without isLongText, a subtitle of two lines shows only its first line.
            if (subtitle.isNotEmpty()) plainText(if (isLongText) subtitle else subtitle.lineSequence().first(), c)
            // content is drawn last, under the text lines.
            runContent(content, c)
        }, c, 0)
        // changed, changed1 and mask go to the restart class, so the same defaults apply on a
        // rerun.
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
        // When collapsed, only the first line shows: a text of three lines shows its first, and an
        // empty description shows an empty line.
        ColumnKt.Column(modifier, { _: Any?, _: Any?, _: Any? ->
            plainText(if (expanded) description else description.lineSequence().firstOrNull().orEmpty(), c)
            // The button icon follows expanded, and its label is whatever expandLabel the caller
            // chose.
            ButtonKt.TextButton(onExpandClick, true, { _: Any?, buttonComposer: Any?, _: Any? ->
                (if (expanded) `ComposableSingletons$MangaInfoHeaderKt`.`_lambda$_1303472794` else `ComposableSingletons$MangaInfoHeaderKt`.`_lambda$_37596409`)(buttonComposer, 0)
                plainText(expandLabel, buttonComposer as ComposerImpl)
            }, c, 0)
            // A group's namespace is drawn as a heading only when it is not null and not empty;
            // its tags follow.
            for ((namespace, tags) in tagsByNamespace) {
                if (namespace != null && namespace.toString().isNotEmpty()) plainText(namespace.toString(), c)
                // A value that is not Iterable is treated as having no tags.
                for (tag in (tags as? Iterable<*> ?: emptyList<Any?>())) {
                    // Each tag uses DefaultTagChipModifier; a press searches for it, and a long
                    // press copies it.
                    plainText(tag.toString(), c, ModifierKt.clickableNoIndication(DefaultTagChipModifier, { onCopyTagToClipboard(tag) }, { onTagSearch(tag) }))
                }
            }
            // The edit notes button always shows; notesContent decides whether any notes follow.
            textButton(StringResources_androidKt.stringResource(R.string.action_edit_notes, c, 0), onEditNotes, c)
            notesContent(c, 0)
        }, c, 0)
        // MangaDescriptionOrMigrationListContent is the restart class here, given every argument.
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
                // On a tablet the large layout is used, and titleScale is not written.
                MangaAndSourceTitlesLarge_WtlUe4I(coverSize, manga, sourceName, isTabletUi, isStubSource, onCoverClick, coverContent, doSearch, onSourceClick, onCopyToClipboard, titleScale, isIncognito, c, 0)
            } else {
                // On a phone, a title over 40 characters counts as long: 41 characters sets
                // titleScale to 0.8, and 40 does not.
                MangaAndSourceTitlesSmall_ns7V8Js(coverSize, manga, sourceName, isTabletUi, isStubSource, onCoverClick, coverContent, doSearch, onSourceClick, onCopyToClipboard, titleScale, isIncognito, manga.title.length > 40, c, 0)
            }
        }, c, 0)
        // MangaInfoBoxContent receives every argument, so a rerun picks the same layout.
        c.endRestartGroup()?.updateScope(
            asScope(MangaInfoBoxContent(isTabletUi, coverSize, manga, sourceName, isStubSource, isIncognito, onCoverClick, coverContent, modifier, doSearch, onSourceClick, onCopyToClipboard, titleScale, changed)),
        )
    }
}
