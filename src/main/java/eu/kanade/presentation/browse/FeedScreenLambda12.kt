/*
 * Wraps four screen calls as one (GapComposer, Int) -> Unit body, chosen by the classId each
 * constructor sets. 0 calls FeedScreen, 1 calls ExtensionDetailsScreen, 2 calls SourceFeedList,
 * and any other value calls LibraryUpdateErrorScreen; only the value 3 is ever set for that last
 * case. Each constructor stores its arguments in the slots arg0 to arg9 in its own order. invoke
 * casts them back and passes them to the callee in the order that constructor listed them. Every
 * branch ignores p2 and passes updateChangedFlags(1) as the change mask.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import eu.kanade.presentation.libraryUpdateError.LibraryUpdateErrorScreenKt
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsScreenModel
import eu.kanade.tachiyomi.ui.browse.feed.FeedScreenState
import eu.kanade.tachiyomi.ui.browse.feed.FeedTabLambda16
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreenLambda28
import eu.kanade.tachiyomi.ui.libraryUpdateError.LibraryUpdateErrorScreenState
import kotlinx.collections.immutable.ImmutableList

class FeedScreenLambda12 : Function2<GapComposer, Int, Unit> {
    /**
     * arg0, arg1 and arg7 are Any? because their types differ between constructors; arg1, for
     * example, is a PaddingValues for forms 0 and 2 but a Function0 for forms 1 and 3.
     */
    val arg0: Any?
    val arg1: Any?
    val arg2: Function<*>
    /**
     * arg3, arg4 and arg5 are one-argument functions in every form, and arg8 is always a
     * Function0, so invoke passes these without casts. arg2, arg6 and arg9 keep only the Function
     * type because their exact function type varies by form.
     */
    val arg3: Function1<*, *>
    val arg4: Function1<*, *>
    val arg5: Function1<*, *>
    val arg6: Function<*>
    val arg7: Any?
    val arg8: Function0<*>
    val arg9: Function<*>
    /**
     * The constructors do not assign ids in declaration order: the first sets 0, the second 3, the
     * third 1 and the fourth 2.
     */
    val classId: Int

    /**
     * Each constructor takes a changed argument but does not store it.
     */
    constructor(
        arg0: FeedScreenState,
        arg1: PaddingValues,
        arg2: Function2<*, *, *>,
        arg3: Function1<*, *>,
        arg4: Function1<*, *>,
        arg5: Function1<*, *>,
        arg6: Function1<*, *>,
        arg7: List<*>,
        arg8: Function0<*>,
        arg9: FeedTabLambda16,
        changed: Int,
    ) {
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.arg7 = arg7
        this.arg8 = arg8
        this.arg9 = arg9
        this.classId = 0
    }

    /**
     * In the error-screen form, arg8 is listed fourth and arg1 and arg2 come after arg5, the same
     * order in which LibraryUpdateErrorScreen receives them.
     */
    constructor(
        arg0: LibraryUpdateErrorScreenState,
        arg3: Function1<*, *>,
        arg4: Function1<*, *>,
        arg8: Function0<*>,
        arg5: Function1<*, *>,
        arg1: Function0<*>,
        arg2: Function0<*>,
        arg6: Function1<*, *>,
        arg7: Function4<*, *, *, *, *>,
        arg9: Function0<*>,
        changed: Int,
    ) {
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.arg7 = arg7
        this.arg8 = arg8
        this.arg9 = arg9
        this.classId = 3
    }

    constructor(
        arg8: Function0<*>,
        arg0: ExtensionDetailsScreenModel.State,
        arg3: Function1<*, *>,
        arg1: Function0<*>,
        arg2: Function0<*>,
        arg6: Function0<*>,
        arg7: Function0<*>,
        arg9: Function0<*>,
        arg4: Function1<*, *>,
        arg5: Function1<*, *>,
        changed: Int,
    ) {
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.arg7 = arg7
        this.arg8 = arg8
        this.arg9 = arg9
        this.classId = 1
    }

    constructor(
        arg0: ImmutableList<*>,
        arg1: PaddingValues,
        arg2: SourceFeedScreenLambda28,
        arg8: Function0<*>,
        arg9: Function0<*>,
        arg3: Function1<*, *>,
        arg4: Function1<*, *>,
        arg5: Function1<*, *>,
        arg6: Function1<*, *>,
        arg7: List<*>,
        changed: Int,
    ) {
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.arg7 = arg7
        this.arg8 = arg8
        this.arg9 = arg9
        this.classId = 2
    }

    override fun invoke(p1: GapComposer, p2: Int) {
        when (classId) {
            0 -> {
                val updateChangedFlags = Updater.updateChangedFlags(1)
                // FeedScreen takes the slots in order from arg0 to arg9, just as the first
                // constructor listed them.
                FeedScreenKt.FeedScreen(
                    (arg0 as FeedScreenState),
                    (arg1 as PaddingValues),
                    (arg2 as Function2<*, *, *>),
                    arg3,
                    arg4,
                    arg5,
                    (arg6 as Function1<*, *>),
                    arg7 as List<*>,
                    arg8,
                    arg9 as FeedTabLambda16,
                    p1,
                    updateChangedFlags,
                )
            }

            1 -> {
                val updateChangedFlags = Updater.updateChangedFlags(1)
                // The arguments follow this form's constructor order, so ExtensionDetailsScreen
                // gets arg8 first and arg4 and arg5 last.
                ExtensionDetailsScreenKt.ExtensionDetailsScreen(
                    arg8,
                    (arg0 as ExtensionDetailsScreenModel.State),
                    arg3,
                    (arg1 as Function0<*>),
                    (arg2 as Function0<*>),
                    (arg6 as Function0<*>),
                    (arg7 as Function0<*>),
                    (arg9 as Function0<*>),
                    arg4,
                    arg5,
                    p1,
                    updateChangedFlags,
                )
            }

            2 -> {
                val updateChangedFlags = Updater.updateChangedFlags(1)
                // SourceFeedList gets arg8 and arg9 right after the SourceFeedScreenLambda28 in
                // arg2, as the fourth constructor lists them.
                SourceFeedScreenKt.SourceFeedList(
                    arg0 as ImmutableList<*>,
                    arg1 as PaddingValues,
                    arg2 as SourceFeedScreenLambda28,
                    arg8,
                    arg9 as Function0<*>,
                    arg3,
                    arg4,
                    arg5,
                    arg6 as Function1<*, *>,
                    arg7 as List<*>,
                    p1,
                    updateChangedFlags,
                )
            }

            else -> {
                val updateChangedFlags = Updater.updateChangedFlags(1)
                // Reached only through classId 3. arg1, arg2 and arg9 are cast to Function0 here,
                // and arg7 to a four-argument function.
                LibraryUpdateErrorScreenKt.LibraryUpdateErrorScreen(
                    (arg0 as LibraryUpdateErrorScreenState),
                    arg3,
                    arg4,
                    arg8,
                    arg5,
                    arg1 as Function0<*>,
                    arg2 as Function0<*>,
                    arg6 as Function1<*, *>,
                    arg7 as Function4<*, *, *, *, *>,
                    arg9 as Function0<*>,
                    p1,
                    updateChangedFlags,
                )
            }
        }
    }
}
