/*
 * Exercises MergedQueriesCallbacks, which is built from a long value and an integer class id and
 * then invoked on a target. The class id picks the branch, and the value feeds it. Each test hands
 * the callback the kind of target that a branch works on: a statement under binding, the Database,
 * a SQLite connection holding a workspec table, Compose draw and semantics scopes, and plain value
 * holders. The results are read back through the target or the return value.
 */
package tachiyomi.data

import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.RecordingDrawScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.sqlite.AndroidSQLiteConnection
import androidx.work.impl.model.WorkSpec
import app.cash.sqldelight.db.QueryResult
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage
import exh.metadata.metadata.EHentaiSearchMetadata
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import priverix.feature.migration.config.MigrationConfigScreen.MigrationSource
import tachiyomi.data.DataTestRows.chapter
import tachiyomi.data.DataTestRows.database
import tachiyomi.data.DataTestRows.driver
import tachiyomi.data.DataTestRows.manga
import tachiyomi.domain.source.model.Source
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** Each branch of the merged callback class on the objects it is handed. */
@RunWith(RobolectricTestRunner::class)
class MergedQueriesCallbacksTest {
    /**
     * A fresh callback is built for every call, so no state carries between calls.
     */
    private fun call(value: Long, classId: Int, target: Any?) = MergedQueriesCallbacks(value, classId)(target)

    @Test
    fun databaseBranches() {
        manga(1, source = 1, title = "One"); manga(2, source = 1, title = "Two")
        chapter(11, 1, read = false, scanlator = "A"); chapter(12, 1, read = false, scanlator = "B"); chapter(21, 2, read = false, scanlator = "C")
        // Adds a merge row under merge id 1 that points at manga 2.
        database.mergedQueries.insert(false, true, 0, 0, true, 1, "/m", 2, "/manga/2", 1)
        // Scanlator B is excluded for manga 1.
        driver.execute(null, "INSERT INTO excluded_scanlators(manga_id, scanlator) VALUES (1, 'B')", 0)
        // Class 0 and classes 14 to 21 each act as a binder: given value 2 and the single
        // placeholder, each must select manga Two.
        for (classId in listOf(0) + (14..21)) {
            val title = driver.executeQuery(null, "SELECT title FROM mangas WHERE _id = ?", { c -> c.next(); QueryResult.Value(c.getString(0)) }, 1) {
                call(2, classId, this)
            }.value
            assertEquals("Two", title)
        }
        // With value 1, class 6 gives manga 1's excluded scanlator B.
        assertEquals(listOf("B"), (call(1, 6, database) as app.cash.sqldelight.Query<*>).executeAsList())
        // Class 22 gives C, which only manga 2's chapter carries. Manga 2 is the entry of merge
        // row 1.
        assertEquals(listOf("C"), (call(1, 22, database) as app.cash.sqldelight.Query<*>).executeAsList())
        // Class 23 gives every scanlator of manga 1's chapters, excluded ones included.
        assertEquals(listOf("A", "B"), (call(1, 23, database) as app.cash.sqldelight.Query<*>).executeAsList())
    }

    @Test
    fun recentlyCompletedWork() {
        // A null path gives an in-memory database, so each run starts empty.
        val db = SQLiteDatabase.create(null)
        val columns = "id TEXT, state INTEGER, worker_class_name TEXT, input_merger_class_name TEXT, input BLOB, output BLOB, " +
            "initial_delay INTEGER, interval_duration INTEGER, flex_duration INTEGER, run_attempt_count INTEGER, " +
            "backoff_policy INTEGER, backoff_delay_duration INTEGER, last_enqueue_time INTEGER, minimum_retention_duration INTEGER, " +
            "schedule_requested_at INTEGER, run_in_foreground INTEGER, out_of_quota_policy INTEGER, period_count INTEGER, " +
            "generation INTEGER, next_schedule_time_override INTEGER, next_schedule_time_override_generation INTEGER, " +
            "stop_reason INTEGER, trace_tag TEXT, backoff_on_system_interruptions INTEGER, required_network_type INTEGER, " +
            "required_network_request BLOB, requires_charging INTEGER, requires_device_idle INTEGER, requires_battery_not_low INTEGER, " +
            "requires_storage_not_low INTEGER, trigger_content_update_delay INTEGER, trigger_max_content_delay INTEGER, content_uri_triggers BLOB"
        db.execSQL("CREATE TABLE workspec($columns)")
        // Rows differ only in id, state, last_enqueue_time and trace_tag. Every other column holds
        // a fixed value.
        fun work(id: String, state: Int, enqueued: Long, tag: String?) = db.execSQL(
            "INSERT INTO workspec VALUES (?, ?, 'W', 'M', x'', x'', 0, 0, 0, 1, 1, 30000, ?, 0, 0, 1, 0, 0, 0, 0, 0, 0, ?, NULL, 1, x'', 1, 0, 0, 0, -1, -1, x'')",
            arrayOf(id, state, enqueued, tag),
        )
        work("old", 2, 100, null); work("done", 2, 500, "sync"); work("failed", 3, 900, null); work("running", 1, 950, null)
        @Suppress("UNCHECKED_CAST")
        val recent = call(400, 4, AndroidSQLiteConnection(db)) as List<WorkSpec>
        assertEquals(listOf("failed", "done"), recent.map { it.id })
    }

    @Test
    fun drawingAndSemanticsBranches() {
        val red = (0xffff0000L shl 32)
        // Class 1 returns a DrawResult whose block draws the content first and then a 40x40 image
        // tinted SrcIn with the value's colour, placed at x 20.
        val drawResult = call(red, 1, CacheDrawScope(Size(40f, 40f))) as DrawResult
        val scope = RecordingDrawScope(Size(40f, 40f))
        drawResult.block(scope)
        assertEquals("content", scope.calls[0])
        assertEquals("image 40x40 filter BlendModeColorFilter(color=${Color(red.toULong())}, blendMode=SrcIn) at (20.0, 0.0)", scope.calls[1])

        val semantics = SemanticsConfiguration()
        // Class 2 reads the value as a packed Offset and stores a visible cursor handle at (3, 7).
        call(Offset(3f, 7f).packedValue, 2, semantics)
        val info = semantics[SelectionHandleInfoKey]
        assertEquals(listOf(Handle.Cursor, 3f, 7f, true), listOf(info.handle, info.position.x, info.position.y, info.visible))

        val line = RecordingDrawScope(Size(100f, 4f))
        call(red, 24, line)
        call(red, 99, line)
        // Class 24 draws a zero-width line along the top edge, and class 99 then fills the whole
        // 100x4 area.
        assertEquals(listOf("line ${Color(red.toULong())} from (0.0, 0.0) to (100.0, 0.0) width 0.0", "rect ${Color(red.toULong())} 100.0x4.0"), line.calls)
    }

    @Test
    fun valueBranches() {
        var resumed: Result<Any?>? = null
        val continuation = Continuation<Any?>(EmptyCoroutineContext) { resumed = it }
        // Class 3 hands the value to the awaiter. With no frame callback the continuation is never
        // resumed.
        call(21, 3, BroadcastFrameClock.FrameAwaiter<Any?>(null, continuation))
        assertNull(resumed)
        call(21, 3, BroadcastFrameClock.FrameAwaiter<Any?>({ it * 2 }, continuation))
        // With a doubling callback, 21 resumes as 42.
        assertEquals(42L, resumed!!.getOrNull())

        val preferences = MutablePreferences()
        // Class 5 stores the value under GLOBAL and returns null.
        assertNull(call(1234, 5, preferences))
        assertEquals(1234L, preferences[HeartBeatInfoStorage.GLOBAL])

        val checked = EHentaiSearchMetadata().apply { lastUpdateCheck = System.currentTimeMillis() - 10_000 }
        // The last check was 10 seconds ago, so class 7 is true when the value is 60 000 ms and
        // false when it is 1 000 ms, meaning the check lies within the value.
        assertEquals(listOf(true, false), listOf(call(60_000, 7, checked), call(1_000, 7, checked)))

        // Classes 8, 9 and 10 each put the value under mangaId.
        assertEquals("""{"mangaId":5}""", listOf(8, 9, 10).map { id -> buildJsonObject { call(5, id, this) }.toString() }.distinct().single())
        // Class 12 ignores the target and returns the value.
        assertEquals(77L, call(77, 12, "ignored"))

        val sources = listOf(MigrationSource(Source(1), true), MigrationSource(Source(2), false))
        // With value 1, class 13 deselects every source.
        assertEquals(listOf(false, false), (call(1, 13, sources) as List<*>).map { (it as MigrationSource).isSelected })
        // With value 3, class 13 returns a list equal to the input.
        assertEquals(sources, call(3, 13, sources))

        val list = LazyListIntervalContent()
        call(0xff00ff00L shl 32, 11, list)
        // Class 11 adds 13 items to the interval content.
        assertEquals(13, list.items.size)
        val scope = object : LazyItemScope {}
        val composer = ComposerImpl()
        composer.compose { c, _ -> list.items.take(2).forEach { it.content(scope, c, 0) } }
        // Composing the first two items emits the value's colour as hex, then a fixed colour.
        assertEquals(listOf("#FF00FF00", "#FF6750A4"), composer.texts)
    }
}
