/*
 * Composes a selection container's body in two nested steps that share one SelectionManager,
 * SelectionRegistrarImpl and content lambda. The id-0 instance places a ContextMenuArea driven by
 * the manager, and its body is a remembered id-1 instance built from the same three objects. The
 * id-1 instance provides the registrar and renders a remembered lambda holding the content and the
 * manager. Both branches call skipToGroupEnd when shouldExecute returns false.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.`ContextMenu_androidKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt

// Content lambdas of the selection container: id 0 wraps the content in a context menu area,
// id 1 provides the selection registrar to the content.
class `SelectionContainerKt$$ExternalSyntheticLambda7` : Function2<Any?, Any?, Any?> {
    val lambdaId: Int
    val manager: SelectionManager
    val registrar: SelectionRegistrarImpl
    val content: ComposableLambdaImpl

    /**
     * Argument order alone selects the branch: this order gives id 0, and the other constructor
     * takes the same types in a different order to give id 1.
     */
    constructor(manager: SelectionManager, registrar: SelectionRegistrarImpl, content: ComposableLambdaImpl) {
        lambdaId = 0
        this.manager = manager
        this.registrar = registrar
        this.content = content
    }

    constructor(registrar: SelectionRegistrarImpl, content: ComposableLambdaImpl, manager: SelectionManager) {
        lambdaId = 1
        this.registrar = registrar
        this.content = content
        this.manager = manager
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val id = lambdaId
        val composer = p0 as GapComposer
        val changed = p1 as Int
        when (id) {
            0 -> {
                // Passes bit 0 of changed and whether the low two bits differ from 2; for example,
                // changed 2 yields 0 and false.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val registrar = registrar
                    val content = content
                    val manager = manager
                    // The id-1 instance is remembered under a fixed key, so the manager and the
                    // registrar reach the inner content through the context menu area.
                    BasicTextKt.ContextMenuArea(
                        manager,
                        Thread_jvmKt.rememberComposableLambda(
                            -284825865,
                            `SelectionContainerKt$$ExternalSyntheticLambda7`(registrar, content, manager),
                            composer
                        ),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Binds this registrar to LocalSelectionRegistrar for everything composed
                    // inside, so nested text finds this registrar rather than an outer one.
                    Updater.CompositionLocalProvider(
                        SelectionRegistrarKt.LocalSelectionRegistrar.`defaultProvidedValue$runtime`(registrar),
                        Thread_jvmKt.rememberComposableLambda(
                            610483127,
                            `ContextMenu_androidKt$$ExternalSyntheticLambda0`(content, manager),
                            composer
                        ),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
