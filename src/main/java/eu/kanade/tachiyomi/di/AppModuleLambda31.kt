/*
 * Sets options on the JsonBuilder it receives as an untyped argument and returns Unit; an argument
 * that is not a JsonBuilder fails the cast with ClassCastException.
 */
package eu.kanade.tachiyomi.di

import kotlinx.serialization.json.JsonBuilder

/** The app's Json configuration: unknown keys are skipped and nulls may be left out. */
class AppModuleLambda31 {
    operator fun invoke(p0: Any?): Any? {
        val builder = p0 as JsonBuilder
        builder.ignoreUnknownKeys = true
        builder.explicitNulls = false
        return Unit
    }
}
