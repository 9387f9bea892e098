/*
 * Bundles many small callbacks into one class: each instance carries one Long value and a classId,
 * and invoke casts its argument to the type that classId expects and applies value to it. Branches
 * use value as a statement parameter, a packed Compose color or offset, a frame time, a time
 * threshold, or an id for queries, JSON and list updates, and one branch returns it unchanged. The
 * return type depends on the branch: Unit, null, a Query, a Boolean, a list or a draw result.
 * Passing an object of the wrong type for the chosen classId throws ClassCastException at the
 * cast.
 */
package tachiyomi.data

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.preferences.core.MutablePreferences
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import app.cash.sqldelight.driver.android.AndroidStatement
import coil3.util.IntPair
import com.elvishew.xlog.XLog
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage
import eu.kanade.tachiyomi.ui.manga.`ComposableSingletons$PaletteScreenKt`
import eu.kanade.tachiyomi.ui.manga.`PaletteScreen$$ExternalSyntheticLambda3`
import exh.metadata.metadata.EHentaiSearchMetadata
import exh.util.byteArrayToSetOfTriggers
import exh.util.getColumnIndexOrThrow
import exh.util.intToBackoffPolicy
import exh.util.intToNetworkType
import exh.util.intToOutOfQuotaPolicy
import exh.util.intToState
import exh.util.toNetworkRequest
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import priverix.feature.migration.config.MigrationConfigScreen

/**
 * value and classId are fixed at construction, so an instance always runs the same branch with the
 * same number. Any classId outside 0 to 24 falls to the else branch, which fills the DrawScope
 * with value as a packed color.
 */
class MergedQueriesCallbacks(val value: Long, val classId: Int) : (Any?) -> Any? {
  override fun invoke(obj: Any?): Any? = when (classId) {
    // Binds value to the first placeholder of a SQLDelight AndroidStatement, where index 0 is
    // zero-based.
    0 -> {
      (obj as AndroidStatement).bindLong(0, value)
      Unit
    }
    // Draws the handle image shifted right by half the width and tinted with value as a packed
    // Compose color. SrcIn means only the image's own pixels take that color.
    1 -> {
      val cacheDrawScope = obj as CacheDrawScope
      // Example: a scope 40px wide gives a radius of 20f, so the image is drawn 20px from the left
      // edge after the content.
      val radius = cacheDrawScope.size.width / 2f
      val handleImage = XLog.createHandleImage(cacheDrawScope, radius)
      val colorFilter = BlendModeColorFilter(Color(value.toULong()), BlendMode.SrcIn)
      cacheDrawScope.onDrawWithContent {
        drawContent()
        translate(left = radius) {
          drawImage(handleImage, colorFilter = colorFilter)
        }
      }
    }
    // Publishes a cursor handle in semantics. Offset(value) reinterprets the Long as the packed x
    // and y of a Compose Offset, anchored at the middle.
    2 -> {
      (obj as SemanticsPropertyReceiver)[SelectionHandleInfoKey] = SelectionHandleInfo(
          Handle.Cursor,
          Offset(value),
          SelectionHandleAnchor.Middle,
          true,
      )
      Unit
    }
    // Resumes the waiting coroutine with the result of onFrame(value), where value is the frame
    // time. Because of runCatching, an exception from onFrame resumes the continuation as a
    // failure instead of escaping here. If onFrame or continuation is null, nothing happens.
    3 -> {
      @Suppress("UNCHECKED_CAST")
      val frameAwaiter = obj as BroadcastFrameClock.FrameAwaiter<Any?>
      val onFrame = frameAwaiter.onFrame
      if (onFrame != null) {
        val continuation = frameAwaiter.continuation
        if (continuation != null) {
          continuation.resumeWith(runCatching { onFrame(value) })
        }
      }
      Unit
    }
    // Loads the WorkSpec rows enqueued at or after value in the three listed states, newest first,
    // and builds a Constraints and a WorkSpec for each row.
    4 -> {
      val connection = obj as SQLiteConnection
      val db_result0_worker = connection.prepare(
          "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC"
      )
      try {
        // androidx.sqlite statements bind with 1-based indices, unlike the 0-based
        // AndroidStatement branches.
        db_result0_worker.bindLong(1, value)
        // Column positions are looked up by name once, before the loop, so the column order of
        // workspec does not matter. A missing column throws before any row is read.
        val db_result1_getColumnIndexOrThrow = db_result0_worker.getColumnIndexOrThrow("id")
        val db_result1_getColumnIndexOrThrow_1 = db_result0_worker.getColumnIndexOrThrow("state")
        val db_result1_getColumnIndexOrThrow_2 = db_result0_worker.getColumnIndexOrThrow(
            "worker_class_name")
        val db_result1_getColumnIndexOrThrow_3 = db_result0_worker.getColumnIndexOrThrow(
            "input_merger_class_name")
        val db_result1_getColumnIndexOrThrow_4 = db_result0_worker.getColumnIndexOrThrow(
            "input")
        val db_result1_getColumnIndexOrThrow_5 = db_result0_worker.getColumnIndexOrThrow(
            "output")
        val db_result1_getColumnIndexOrThrow_6 = db_result0_worker.getColumnIndexOrThrow(
            "initial_delay")
        val db_result1_getColumnIndexOrThrow_7 = db_result0_worker.getColumnIndexOrThrow(
            "interval_duration")
        val db_result1_getColumnIndexOrThrow_8 = db_result0_worker.getColumnIndexOrThrow(
            "flex_duration")
        val db_result1_getColumnIndexOrThrow_9 = db_result0_worker.getColumnIndexOrThrow(
            "run_attempt_count")
        val db_result1_getColumnIndexOrThrow_10 = db_result0_worker.getColumnIndexOrThrow(
            "backoff_policy")
        val db_result1_getColumnIndexOrThrow_11 = db_result0_worker.getColumnIndexOrThrow(
            "backoff_delay_duration")
        val db_result1_getColumnIndexOrThrow_12 = db_result0_worker.getColumnIndexOrThrow(
            "last_enqueue_time")
        val db_result1_getColumnIndexOrThrow_13 = db_result0_worker.getColumnIndexOrThrow(
            "minimum_retention_duration")
        val db_result1_getColumnIndexOrThrow_14 = db_result0_worker.getColumnIndexOrThrow(
            "schedule_requested_at")
        val db_result1_getColumnIndexOrThrow_15 = db_result0_worker.getColumnIndexOrThrow(
            "run_in_foreground")
        val db_result1_getColumnIndexOrThrow_16 = db_result0_worker.getColumnIndexOrThrow(
            "out_of_quota_policy")
        val db_result1_getColumnIndexOrThrow_17 = db_result0_worker.getColumnIndexOrThrow(
            "period_count")
        val db_result1_getColumnIndexOrThrow_18 = db_result0_worker.getColumnIndexOrThrow(
            "generation")
        val db_result1_getColumnIndexOrThrow_19 = db_result0_worker.getColumnIndexOrThrow(
            "next_schedule_time_override")
        val db_result1_getColumnIndexOrThrow_20 = db_result0_worker.getColumnIndexOrThrow(
            "next_schedule_time_override_generation")
        val db_result1_getColumnIndexOrThrow_21 = db_result0_worker.getColumnIndexOrThrow(
            "stop_reason")
        val db_result1_getColumnIndexOrThrow_22 = db_result0_worker.getColumnIndexOrThrow(
            "trace_tag")
        val db_result1_getColumnIndexOrThrow_23 = db_result0_worker.getColumnIndexOrThrow(
            "backoff_on_system_interruptions")
        val db_result1_getColumnIndexOrThrow_24 = db_result0_worker.getColumnIndexOrThrow(
            "required_network_type")
        val db_result1_getColumnIndexOrThrow_25 = db_result0_worker.getColumnIndexOrThrow(
            "required_network_request")
        val db_result1_getColumnIndexOrThrow_26 = db_result0_worker.getColumnIndexOrThrow(
            "requires_charging")
        val db_result1_getColumnIndexOrThrow_27 = db_result0_worker.getColumnIndexOrThrow(
            "requires_device_idle")
        val db_result1_getColumnIndexOrThrow_28 = db_result0_worker.getColumnIndexOrThrow(
            "requires_battery_not_low")
        val db_result1_getColumnIndexOrThrow_29 = db_result0_worker.getColumnIndexOrThrow(
            "requires_storage_not_low")
        val db_result1_getColumnIndexOrThrow_30 = db_result0_worker.getColumnIndexOrThrow(
            "trigger_content_update_delay")
        val db_result1_getColumnIndexOrThrow_31 = db_result0_worker.getColumnIndexOrThrow(
            "trigger_max_content_delay")
        val db_result1_getColumnIndexOrThrow_32 = db_result0_worker.getColumnIndexOrThrow(
            "content_uri_triggers")
        // The list is filled in query order, so it keeps descending last_enqueue_time order.
        val db_result1 = ArrayList<WorkSpec>()
        while (db_result0_worker.step()) {
          // trace_tag and backoff_on_system_interruptions are the only columns checked for NULL;
          // the rest are read directly as text, long or blob.
          val traceTag = if (db_result0_worker.isNull(db_result1_getColumnIndexOrThrow_22)) {
            null
          } else {
            db_result0_worker.getText(db_result1_getColumnIndexOrThrow_22)
          }
          val backoffOnSystemInterruptions = if (db_result0_worker.isNull(db_result1_getColumnIndexOrThrow_23)) {
            null
          } else {
            // Stored integers become booleans by comparing with zero, so any non-zero value reads
            // as true.
            db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_23).toInt() != 0
          }
          val constraints = Constraints(
              toNetworkRequest(db_result0_worker.getBlob(db_result1_getColumnIndexOrThrow_25)),
              intToNetworkType(db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_24).toInt()),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_26).toInt() != 0,
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_27).toInt() != 0,
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_28).toInt() != 0,
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_29).toInt() != 0,
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_30),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_31),
              byteArrayToSetOfTriggers(db_result0_worker.getBlob(db_result1_getColumnIndexOrThrow_32)),
          )
          val db_result2 = WorkSpec(
              db_result0_worker.getText(db_result1_getColumnIndexOrThrow),
              intToState(db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_1).toInt()),
              db_result0_worker.getText(db_result1_getColumnIndexOrThrow_2),
              db_result0_worker.getText(db_result1_getColumnIndexOrThrow_3),
              IntPair.fromByteArray(db_result0_worker.getBlob(db_result1_getColumnIndexOrThrow_4)),
              IntPair.fromByteArray(db_result0_worker.getBlob(db_result1_getColumnIndexOrThrow_5)),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_6),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_7),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_8),
              constraints,
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_9).toInt(),
              intToBackoffPolicy(db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_10).toInt()),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_11),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_12),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_13),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_14),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_15).toInt() != 0,
              intToOutOfQuotaPolicy(db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_16).toInt()),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_17).toInt(),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_18).toInt(),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_19),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_20).toInt(),
              db_result0_worker.getLong(db_result1_getColumnIndexOrThrow_21).toInt(),
              traceTag,
              backoffOnSystemInterruptions,
          )
          db_result1 += db_result2
        }
        db_result1
      } finally {
        // finally closes the statement whether the loop finishes or a read throws, and the list is
        // the branch's result.
        db_result0_worker.close()
      }
    }
    // Stores value under the GLOBAL key of the given preferences and returns null rather than
    // Unit.
    5 -> {
      (obj as MutablePreferences)[HeartBeatInfoStorage.GLOBAL] = value
      null
    }
    // Returns the Query built by excluded_scanlatorsQueries for manga id value; the query is not
    // executed here.
    6 -> (obj as Database).excluded_scanlatorsQueries.getExcludedScanlatorsByMangaId(value)
    // True when less than value milliseconds have passed since lastUpdateCheck. Example: now
    // 10_000, lastUpdateCheck 4_000 and value 5_000 give 6_000 < 5_000, which is false.
    7 -> System.currentTimeMillis() - (obj as EHentaiSearchMetadata).lastUpdateCheck < value
    // Branches 8, 9 and 10 do the same thing: they add a "mangaId" entry holding value to the JSON
    // object being built.
    8 -> {
      (obj as JsonObjectBuilder).put("mangaId", value)
      Unit
    }
    9 -> {
      (obj as JsonObjectBuilder).put("mangaId", value)
      Unit
    }
    10 -> {
      (obj as JsonObjectBuilder).put("mangaId", value)
      Unit
    }
    // Adds thirteen items in this order. The first is built from value, and the other twelve are
    // fixed composable lambdas.
    11 -> {
      val lazyListIntervalContent = obj as LazyListIntervalContent
      lazyListIntervalContent.item(
          content = ComposableLambdaImpl(true, -1079880010, `PaletteScreen$$ExternalSyntheticLambda3`(value, 3)))
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`lambda$1201453`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`_lambda$_556782610`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`_lambda$_1114766673`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`_lambda$_1672750736`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`lambda$2064232497`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`lambda$1506248434`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`lambda$948264371`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`lambda$390280308`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`_lambda$_167703755`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`_lambda$_1972328465`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`lambda$1764654768`)
      lazyListIntervalContent.item(content = `ComposableSingletons$PaletteScreenKt`.`lambda$1206670705`)
      Unit
    }
    // Returns value as it is and ignores obj.
    12 -> value
    // Builds a new list of copies, and only the source whose id equals value changes. Example: ids
    // 1, 2 and 3, all unselected, with value 2 give false, true, false.
    13 -> {
      @Suppress("UNCHECKED_CAST")
      val sources = obj as List<MigrationConfigScreen.MigrationSource>
      sources.map {
        // Toggle the selection of the source with the given id only
        val isSelected = if (it.source.id == value) {
          !it.isSelected
        } else {
          it.isSelected
        }
        it.copy(isSelected = isSelected)
      }
    }
    // Branches 14 through 21 match branch 0: each binds value at zero-based index 0 of the
    // statement.
    14 -> {
      (obj as AndroidStatement).bindLong(0, value)
      Unit
    }
    15 -> {
      (obj as AndroidStatement).bindLong(0, value)
      Unit
    }
    16 -> {
      (obj as AndroidStatement).bindLong(0, value)
      Unit
    }
    17 -> {
      (obj as AndroidStatement).bindLong(0, value)
      Unit
    }
    18 -> {
      (obj as AndroidStatement).bindLong(0, value)
      Unit
    }
    19 -> {
      (obj as AndroidStatement).bindLong(0, value)
      Unit
    }
    20 -> {
      (obj as AndroidStatement).bindLong(0, value)
      Unit
    }
    21 -> {
      (obj as AndroidStatement).bindLong(0, value)
      Unit
    }
    // Returns the Query for the scanlators of merge id value. The identity mapper passes each
    // scanlator string through as read, and branch 23 does the same by manga id.
    22 -> (obj as Database).chaptersQueries.getScanlatorsByMergeId(value) { scanlator -> scanlator }
    23 -> (obj as Database).chaptersQueries.getScanlatorsByMangaId(value) { scanlator -> scanlator }
    // Draws a line across the full width of the top edge in value's color. A stroke width of 0f
    // gives a one-pixel hairline in Compose.
    24 -> {
      val drawScope = obj as DrawScope
      drawScope.drawLine(
          color = Color(value.toULong()),
          start = Offset(0f, 0f),
          end = Offset(drawScope.size.width, 0f),
          strokeWidth = 0f,
      )
      Unit
    }
    else -> {
      (obj as DrawScope).drawRect(Color(value.toULong()))
      Unit
    }
  }
}
