/*
 * Builds the edit-manga form as a plain Android view tree and mirrors its inputs into Compose
 * state. Invoking it with a Context creates a vertical layout holding two editable fields and a
 * text view. Each field writes its text into its state both at creation and after every edit, so
 * the dialog can read the current values on confirm. The tracker lines load in a coroutine on the
 * given scope and, once the query returns, go both into trackTitlesState and into the text view.
 * Colours and text size are taken from the arguments once, when the views are built.
 */
package eu.kanade.tachiyomi.ui.manga

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import eu.kanade.presentation.theme.colorscheme.AndroidViewColorScheme
import eu.kanade.tachiyomi.data.track.TrackerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.track.interactor.GetTracks

/**
 * The edit-manga dialog's form as an Android view: the title and cover url fields (their text
 * kept in [titleState] and [thumbnailState]) and the manga's tracker entries (read through
 * [getTracks], named by [trackerManager], kept in [trackTitlesState]); texts in the theme's colour
 * at [textSize] sp.
 */
class EditMangaDialogLambda10(
    val titleState: MutableState<*>,
    val thumbnailState: MutableState<*>,
    val trackTitlesState: MutableState<*>,
    val textSize: ParcelableSnapshotMutableFloatState,
    val colorScheme: AndroidViewColorScheme,
    val trackerManager: TrackerManager,
    val scope: CoroutineScope,
    val manga: Manga,
    val getTracks: GetTracks,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Any?): Any? {
        // An argument that is not a Context makes this throw ClassCastException.
        context as Context
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        form.addView(field(context, manga.title, titleState as MutableState<String>))
        // A manga without a cover url starts this field as an empty string.
        form.addView(field(context, manga.thumbnailUrl.orEmpty(), thumbnailState as MutableState<String>))
        val tracks = TextView(context).apply {
            setTextColor(colorScheme.textColor)
            // Read once when the view is built; a later change to the float state does not resize
            // this text.
            textSize = this@EditMangaDialogLambda10.textSize.floatValue
        }
        form.addView(tracks)
        scope.launch {
            // Each line reads "name: title", falling back to the tracker id when trackerManager
            // has no tracker for it; for example, tracker id 3 with none registered and title X
            // gives "3: X". With no tracks the list is empty and the view shows an empty string.
            val titles = getTracks.await(manga.id).map { track ->
                (trackerManager.get(track.trackerId)?.name ?: track.trackerId.toString()) + ": " + track.title
            }
            (trackTitlesState as MutableState<List<String>>).value = titles
            tracks.text = titles.joinToString("\n")
        }
        return form
    }

    private fun field(context: Context, text: String, state: MutableState<String>): EditText =
        EditText(context).apply {
            setText(text)
            // The watcher is attached after setText, so the initial text never reaches the state
            // through it; this line sets the state directly instead.
            state.value = text
            setTextColor(colorScheme.textColor)
            setHighlightColor(colorScheme.textHighlightColor)
            // The qualified reference reads this class's float state, while the bare textSize is
            // the EditText's own property, set in sp.
            textSize = this@EditMangaDialogLambda10.textSize.floatValue
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Every edit replaces the state's value with the full current text, not just
                    // the changed span.
                    state.value = s.toString()
                }
            })
        }
}
