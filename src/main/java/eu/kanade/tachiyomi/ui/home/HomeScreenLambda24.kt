/*
 * Wraps one of five composable calls, picked by classId, together with up to three captured
 * objects, a Boolean and an Int. The general constructor accepts any classId and is the only way
 * to reach cases 0 and 3. Three dedicated constructors fix classId to 1, 2 or 4. In cases 0, 1, 3
 * and 4, number is OR-ed with 1 and passed through updateChangedFlags as the callee's changed
 * mask, while case 2 passes number to ChapterHeader as an ordinary argument.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DatePickerKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import eu.kanade.presentation.manga.components.ChapterHeaderKt
import eu.kanade.presentation.reader.ChapterTransitionKt
import eu.kanade.presentation.util.Tab
import priverix.feature.migration.config.MigrationConfigScreenSheetKt
import java.io.Serializable

/**
 * Composable content lambda shared by several screens; [classId] selects which content is emitted.
 */
class HomeScreenLambda24 : (Any?, Any?) -> Any? {
    val classId: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean
    /**
     * Used as a changed mask in most branches. For example, number 6 becomes 6 or 1 = 7 before
     * updateChangedFlags in cases 0, 1, 3 and 4.
     */
    val number: Int

    constructor(
        first: Serializable,
        second: Any?,
        third: Serializable?,
        flag: Boolean,
        number: Int,
        classId: Int,
    ) {
        // Here first must be a non-null Serializable, so this constructor cannot hold a null
        // chapterCount, unlike the case 2 constructor.
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.number = number
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                val screen = first as HomeScreen
                val scope = second as RowScope
                val tab = third as Tab
                val composer = composerArg as GapComposer
                // changedArg is never read in any branch; only the stored number feeds the mask.
                screen.NavigationBarItem(scope, tab, flag, composer, Updater.updateChangedFlags(number or 1))
            }

            1 -> {
                val onClick = first as Function0<*>
                val modifier = second as Modifier
                val content = third as ComposableLambdaImpl
                val composer = composerArg as GapComposer
                DatePickerKt.YearPickerMenuButton(onClick, flag, modifier, content, composer, Updater.updateChangedFlags(number or 1))
            }

            2 -> {
                // chapterCount may be null when built by the dedicated constructor. number goes to
                // ChapterHeader as a value, and the changed mask carries only the forced bit.
                val chapterCount = first as Int?
                val onClick = second as Function0<*>
                val modifier = third as Modifier
                val composer = composerArg as GapComposer
                ChapterHeaderKt.ChapterHeader(flag, chapterCount, number, onClick, modifier, composer, Updater.updateChangedFlags(1))
            }

            3 -> {
                val header = first as String
                val name = second as String
                val scanlator = third as String?
                val composer = composerArg as GapComposer
                ChapterTransitionKt.ChapterText(header, name, scanlator, flag, composer, Updater.updateChangedFlags(number or 1))
            }

            else -> {
                // Any classId other than 0 to 3 reaches the migration switch item; the dedicated
                // constructor uses 4.
                val title = first as String
                val subtitle = second as String?
                val onClick = third as Function0<*>
                val composer = composerArg as GapComposer
                MigrationConfigScreenSheetKt.MigrationSheetSwitchItem(
                    title,
                    subtitle,
                    flag,
                    onClick,
                    composer,
                    Updater.updateChangedFlags(number or 1),
                )
            }
        }
        return Unit
    }

    constructor(title: String, subtitle: String?, flag: Boolean, onClick: Function0<*>, number: Int) {
        classId = 4
        first = title
        second = subtitle
        this.flag = flag
        third = onClick
        this.number = number
    }

    constructor(
        onClick: Function0<*>,
        flag: Boolean,
        modifier: Modifier,
        content: ComposableLambdaImpl,
        number: Int,
    ) {
        classId = 1
        first = onClick
        this.flag = flag
        second = modifier
        third = content
        this.number = number
    }

    constructor(
        flag: Boolean,
        chapterCount: Int?,
        number: Int,
        onClick: Function0<*>,
        modifier: Modifier,
        unused: Int,
    ) {
        // Dedicated constructor for ChapterHeader; the trailing Int is never stored.
        classId = 2
        this.flag = flag
        // A null count stays null and is cast back as Int? in invoke.
        first = chapterCount
        this.number = number
        second = onClick
        third = modifier
    }
}
