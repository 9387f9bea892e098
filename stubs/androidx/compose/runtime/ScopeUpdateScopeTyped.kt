// Stand-in for the form R8 left to restart lambdas typed Function2<GapComposer, Int, Unit>: the
// scope keeps them as its restart block.
package androidx.compose.runtime

fun ScopeUpdateScope.updateScope(block: Function2<GapComposer, Int, Unit>) =
    updateScope { composer, changed -> block(composer as GapComposer, changed as Int) }
