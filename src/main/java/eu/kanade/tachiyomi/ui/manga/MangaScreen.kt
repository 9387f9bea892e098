/*
 * Shows one manga's details and chapters, and routes every user action from the presentation
 * screen either to a MangaScreenModel or to navigation. Content keeps the model and a few UI
 * states in the slot table. On a Success state it passes the presentation screen one callback per
 * action: chapter actions call the model's read, bookmark and selection methods, tag and source
 * actions push browse or feed screens, and dialog actions set the model's dialog. Dialog then
 * draws that dialog after the screen. share and copy hand text to the system share sheet and the
 * clipboard.
 */
package eu.kanade.tachiyomi.ui.manga

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import dev.chrisbanes.haze.HazeState
import eu.kanade.presentation.browse.FeedScreenLambda11
import eu.kanade.presentation.manga.components.`ComposableSingletons$MangaCoverDialogKt`
import eu.kanade.presentation.manga.components.`ComposableSingletons$MangaDialogsKt`
import eu.kanade.presentation.manga.components.`ComposableSingletons$MangaNotesSectionKt`
import eu.kanade.presentation.manga.components.`ComposableSingletons$MangaNotesTextAreaKt`
import eu.kanade.presentation.manga.components.MangaDialogsKt
import eu.kanade.presentation.manga.components.MangaNotesTextAreaButton
import eu.kanade.presentation.theme.colorscheme.AndroidViewColorScheme
import eu.kanade.presentation.util.holderButton
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.resourceIcon
import eu.kanade.presentation.util.remember
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.ui.browse.migration.advanced.design.PreMigrationScreen
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceScreen
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreen
import java.time.Instant
import tachiyomi.domain.UnsortedPreferences
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.track.interactor.GetTracks
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The screen of one manga, opened by its id (from a history or feed entry; [fromSource] when
 * opened from a source's listing). Its content runs the manga screen of eu.kanade.presentation
 * with a [MangaScreenModel] reading the manga and its chapters from the database.
 */
class MangaScreen(
    val mangaId: Long,
    val fromSource: Boolean = false,
) : Screen {
    /**
     * MainActivity keys this screen's movable group with this value, so MangaScreens with
     * different ids never share remembered values; for example, id 42 gives manga-42.
     */
    override val key: String get() = "manga-$mangaId"

    fun Content(composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1296353810)
        val context = LocalContext.current(composer)
        val navigator = LocalNavigator.current(composer)
        // Created once per screen group: load() runs here, and its result is checked only at
        // creation. For example, a manga opened from its source with zero chapters is refreshed,
        // but the same manga opened from history with zero chapters is not.
        val screenModel = remember(composer) {
            MangaScreenModel(mangaId, fromSource).also {
                // An entry opened from its source without chapters asks the source for them.
                if ((it.load() as? MangaScreenModel.State.Success)?.chapters?.isEmpty() == true && fromSource) it.refresh()
            }
        }
        val snackbarHostState = remember(composer) { SnackbarHostState() }
        // The title scale starts at 1f and, like the snackbar and haze states, is kept across
        // recompositions.
        val titleScale = remember(composer) { ParcelableSnapshotMutableFloatState(1f) }
        val hazeState = remember(composer) { HazeState() }
        // The model's state is read on each composition; only Success draws the full screen, and
        // every other state draws a single line of text.
        when (val state = screenModel.state) {
            is MangaScreenModel.State.Success -> {
                val manga = state.manga
                // Injekt resolves the preferences on each composition of a Success state, and the
                // two swipe actions are read from them right here.
                val libraryPreferences = Injekt.get<LibraryPreferences>()
                // Returns null when no chapter in the state has that id, and read then does
                // nothing.
                fun item(chapterId: Any?): ChapterList.Item? = state.chapters.firstOrNull { it.id == chapterId }

                // Only the List itself is checked by this cast; a list holding anything other than
                // ChapterList.Item fails later, when an element is used.
                @Suppress("UNCHECKED_CAST")
                fun items(value: Any?): List<ChapterList.Item> = value as List<ChapterList.Item>

                // Reading a chapter ends with it read; the app has no reader screen.
                val read: (ChapterList.Item?) -> Unit = { if (it != null) screenModel.markChaptersRead(listOf(it), true) }
                // Screens that this app does not have (recommendations, merging, palette,
                // previews, tracking, download queue) have no target; their actions do nothing.
                val none: () -> Unit = {}
                // Each dialog action only sets the model's dialog; the dialog itself is drawn
                // below from state.dialog.
                fun dialog(dialog: MangaScreenModel.Dialog): () -> Unit = { screenModel.showDialog(dialog) }
                // Arguments go by position. Navigating callbacks use navigator?. and do nothing
                // without a navigator, while migration uses navigator!! and throws without one.
                // Resuming looks up the next unread chapter by id; with no next unread chapter the
                // id is null, nothing matches, and read gets null. The web action opens the manga
                // url with ACTION_VIEW, where FLAG_ACTIVITY_NEW_TASK lets it start from any
                // Context. Related manga are pushed with fromSource true, so an empty chapter list
                // there triggers a refresh.
                eu.kanade.presentation.manga.MangaScreen(
                    state,
                    snackbarHostState,
                    state.nextUpdate,
                    context.resources.configuration.smallestScreenWidthDp >= 720,
                    libraryPreferences.swipeToStartAction(),
                    libraryPreferences.swipeToEndAction(),
                    { navigator?.pop() },
                    { chapter -> read(item((chapter as tachiyomi.domain.chapter.model.Chapter).id)) },
                    { _, _ -> none() },
                    { screenModel.toggleFavorite() },
                    { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(manga.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
                    { copy(context, manga.url) },
                    none,
                    { tag -> navigator?.push(BrowseSourceScreen(manga.source, tag as String)) },
                    none,
                    { screenModel.refresh() },
                    { read(state.chapters.firstOrNull { it.chapter.id == state.nextUnreadChapter?.id }) },
                    { query, _ -> navigator?.push(BrowseSourceScreen(manga.source, query as String)) },
                    dialog(MangaScreenModel.Dialog.Cover),
                    { share(context, manga) },
                    { _ -> none() },
                    dialog(MangaScreenModel.Dialog.ChangeCategory),
                    dialog(MangaScreenModel.Dialog.SetFetchInterval),
                    { PreMigrationScreen.navigateToMigration(Injekt.get<UnsortedPreferences>().skipPreMigration().get(), navigator!!, listOf(manga.id)) },
                    dialog(MangaScreenModel.Dialog.EditInfo),
                    none, none, none, none, none,
                    dialog(MangaScreenModel.Dialog.EditNotes),
                    { related -> navigator?.push(MangaScreen((related as Manga).id, true)) },
                    none,
                    0,
                    { chapter, action ->
                        val entry = chapter as ChapterList.Item
                        // Any action other than the two toggles falls through to none.
                        when (action as LibraryPreferences.ChapterSwipeAction) {
                            // Flips the chapter's current read flag: an unread chapter becomes
                            // read, and a read one unread.
                            LibraryPreferences.ChapterSwipeAction.ToggleRead -> screenModel.markChaptersRead(listOf(entry), !entry.chapter.read)
                            // Flips the bookmark flag the same way, from the chapter's current
                            // value.
                            LibraryPreferences.ChapterSwipeAction.ToggleBookmark -> screenModel.bookmarkChapters(listOf(entry), !entry.chapter.bookmark)
                            else -> none()
                        }
                    },
                    { chapter, _ -> screenModel.markPreviousChaptersRead(chapter as ChapterList.Item) },
                    { selected -> screenModel.bookmarkChapters(items(selected), true) },
                    { selected -> screenModel.markChaptersRead(items(selected), true) },
                    { _, _ -> none() },
                    { chapter, selected, _, _ -> screenModel.toggleSelection(chapter as ChapterList.Item, selected as Boolean) },
                    { selected -> screenModel.toggleAllSelection(selected as Boolean) },
                    { screenModel.invertSelection() },
                    MangaScreenExternalSyntheticLambda23(screenModel, 0),
                    none, none, none, none,
                    { text -> copy(context, text as String) },
                    { tag -> copy(context, tag as String) },
                    { sourceId -> navigator?.push(SourceFeedScreen(sourceId as Long)) },
                    none,
                    { _ -> none() },
                    titleScale,
                    none,
                    hazeState,
                    composer as GapComposer,
                    0,
                )
                // Drawn only while state.dialog is non-null, with nextUpdate and fetchInterval
                // taken from the same Success state.
                state.dialog?.let { Dialog(it, screenModel, manga, state.nextUpdate, state.fetchInterval, context, composer) }
            }
            else -> TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(
                    if (state is MangaScreenModel.State.Loading) R.string.loading else R.string.manga_not_found,
                    composer,
                    0,
                ),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142,
            )
        }
        // Lets Compose re-run just this Content with its own composer when a state it read
        // changes, passing the same changed flags with the low bit set.
        composer.endRestartGroup()?.updateScope { c, _ -> Content(c as ComposerImpl, changed or 1) }
    }

    /** The [dialog] open over the screen; OK writes what it edits through [screenModel]. */
    private fun Dialog(dialog: MangaScreenModel.Dialog, screenModel: MangaScreenModel, manga: Manga, nextUpdate: Instant, interval: Int, context: Context, composer: ComposerImpl) {
        // Setting the dialog to null closes whichever dialog is open, and every Cancel button uses
        // this.
        val dismiss = { screenModel.showDialog(null) }
        // Keyed by the dialog kind and by dialogOpenings, so each new value of dialogOpenings
        // starts a fresh group. The remembered title, notes and name then start from the manga
        // again, instead of keeping text from an earlier opening.
        composer.startMovableGroup(dialog.ordinal, "dialog-" + screenModel.dialogOpenings)
        when (dialog) {
            MangaScreenModel.Dialog.EditInfo -> {
                // The edit states start from the manga and are what OK reads.
                val title = remember(composer) { mutableStateOf<Any?>(manga.title) }
                val thumbnail = remember(composer) { mutableStateOf<Any?>(manga.thumbnailUrl.orEmpty()) }
                val tracks = remember(composer) { mutableStateOf<Any?>(emptyList<String>()) }
                // Built once per group and invoked on every composition.
                val form = remember(composer) {
                    FeedScreenLambda11(
                        title, thumbnail, tracks, ParcelableSnapshotMutableFloatState(14f), AndroidViewColorScheme(ColorScheme()),
                        TrackerManager(emptyList()), screenModel.screenModelScope, manga, GetTracks(Injekt.get()),
                    )
                }
                `ComposableSingletons$MangaDialogsKt`.`lambda$1318005389`(composer, 0)
                form.invoke(composer as GapComposer, 0)
                // OK passes the current title and cover url; both states must hold Strings, or the
                // casts throw.
                holderButton(`ComposableSingletons$MangaDialogsKt`.`lambda$1629525131`, { screenModel.updateInfo(title.value as String, thumbnail.value as String) }, composer)
                holderButton(`ComposableSingletons$MangaDialogsKt`.`lambda$1992991629`, dismiss, composer)
            }
            // An interval of zero or less shows 7 days instead; for example, 0 starts the dialog
            // at 7, while 3 starts it at 3.
            MangaScreenModel.Dialog.SetFetchInterval ->
                MangaDialogsKt.SetIntervalDialog(interval.takeIf { it > 0 } ?: 7, nextUpdate, dismiss, { days: Any? -> screenModel.setFetchInterval(days as Int) }, composer, 0)
            MangaScreenModel.Dialog.EditNotes -> {
                // Starts from the manga's notes; each edit in the field below replaces this value.
                val notes = remember(composer) { mutableStateOf<Any?>(manga.notes) }
                val text = notes.value as String
                // The length check keeps a bare *** from counting, since it starts and ends with
                // ** only by sharing its middle star. For example, **hi** is bold and unbolds to
                // hi, and **** is bold and unbolds to an empty note.
                val bold = text.length > 3 && text.startsWith("**") && text.endsWith("**")
                `ComposableSingletons$MangaNotesSectionKt`.`lambda$680735153`(composer, 0)
                OutlinedTextField(
                    text, { value: Any? -> notes.value = value }, Modifier, false, false, null, null,
                    `ComposableSingletons$MangaNotesTextAreaKt`.`_lambda$_608669623`, null, false, null, null, null, false, 0, 0, null, null,
                    composer, 0, 0, 0,
                )
                // Bold marks the whole note in markdown, as the notes section renders it.
                MangaNotesTextAreaButton({ notes.value = if (bold) text.removeSurrounding("**") else "**$text**" }, ImageVector("Bold"), bold, Modifier, composer, 0)
                // OK saves the notes as they stand, bold markers included.
                holderButton(`ComposableSingletons$MangaDialogsKt`.`lambda$1629525131`, { screenModel.updateNotes(notes.value as String) }, composer)
                holderButton(`ComposableSingletons$MangaDialogsKt`.`lambda$1992991629`, dismiss, composer)
            }
            MangaScreenModel.Dialog.ChangeCategory -> {
                // The typed category name starts empty; changed and focus belong to the name field
                // composed below.
                val name = remember(composer) { mutableStateOf<Any?>("") }
                val changed = remember(composer) { mutableStateOf<Any?>(false) }
                val focus = remember(composer) { FocusRequester() }
                plainText(StringResources_androidKt.stringResource(R.string.action_edit_categories, composer, 0), composer)
                // The last argument is true when categoryId finds an id for the name typed so far.
                `MenuKt$$ExternalSyntheticLambda3`(4, focus, name, changed, screenModel.categoryId(name.value as String) != null).invoke(composer, 1)
                // OK adds the manga to a new category under the typed name.
                holderButton(`ComposableSingletons$MangaDialogsKt`.`lambda$1629525131`, { screenModel.addToNewCategory(name.value as String) }, composer)
                holderButton(`ComposableSingletons$MangaDialogsKt`.`lambda$1992991629`, dismiss, composer)
            }
            // The cover, shared as its url or saved to the app's pictures.
            MangaScreenModel.Dialog.Cover -> {
                resourceIcon(R.string.manga_cover, composer)
                // Shares the cover url instead of the manga url.
                holderButton(`ComposableSingletons$MangaCoverDialogKt`.`lambda$690448327`, { share(context, manga, manga.thumbnailUrl) }, composer)
                // Needs shared storage to be available: otherwise getExternalFilesDir returns null
                // and the !! throws.
                holderButton(`ComposableSingletons$MangaCoverDialogKt`.`_lambda$_1969069776`, { screenModel.saveCover(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!) }, composer)
                holderButton(`ComposableSingletons$MangaDialogsKt`.`lambda$1992991629`, dismiss, composer)
            }
        }
        composer.endMovableGroup()
    }

    /** Shares [text] (the manga's url, or its cover's) under the manga's title. */
    private fun share(context: Context, manga: Manga, text: String? = manga.url) {
        // A plain-text send intent carrying the text, with the manga title set as EXTRA_TITLE.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_TITLE, manga.title)
        // The chooser always appears, even when a default app is set, and it is also titled with
        // the manga title. NEW_TASK lets the start work from a non-Activity Context.
        context.startActivity(Intent.createChooser(send, manga.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label and its text are both the copied string.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
