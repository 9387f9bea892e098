/*
 * Wraps one untyped object in the `pool` field and gives it a different role depending on which
 * method is called, with most instance methods casting `pool` to the type they need: a
 * Reed-Solomon field for decode, a JSON encoder builder for encode, an array of list style types
 * for format and getSuffix, a provider for get, lazy list state or layout info for the scroll
 * helpers, a decoder thread for onPreviewError and an iterable for grouping. A call only succeeds
 * when `pool` holds the matching type, since a mismatch fails the cast with ClassCastException.
 * getLayoutInfo links two roles by wrapping a list state's layout info in a new Pool that the
 * layout methods then read. The companion methods send each log call to every planted Timber tree.
 */
package dev.chrisbanes.haze

import android.os.Handler

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

import app.komikku.beta.R

import com.google.android.gms.tasks.zzw
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks
import com.google.firebase.sessions.SharedSessionRepositoryImpl
import com.google.firebase.sessions.dagger.internal.Factory
import com.google.firebase.sessions.dagger.internal.Provider
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.google.zxing.pdf417.decoder.ec.ModulusGF
import com.journeyapps.barcodescanner.DecoderThread
import com.mohamedrejeb.richeditor.paragraph.type.OrderedListStyleType

import eu.kanade.tachiyomi.source.model.SManga

import io.opencensus.trace.export.SampledSpanStore.NoopSampledSpanStore

import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.locks.ReentrantLock

import kotlin.collections.Grouping

import org.brotli.dec.IntReader

import sh.calvin.reorderable.CollectionScrollPadding
import sh.calvin.reorderable.ScrollAreaOffsets
import sh.calvin.reorderable.toLazyCollectionItemInfo

import timber.log.Timber

/**
 * The same instance can act as encoder, factory, style type or grouping, but only for the
 * interface whose expected type `pool` actually holds.
 */
class Pool(@JvmField var pool: Any?) : DataEncoder, Factory<Any>, OrderedListStyleType, Grouping<Any?, Any?> {

    companion object {
        @JvmStatic
        fun d(vararg args: Any?) {
            for (tree in Timber.treeArray) {
                // Each tree gets its own copy of the arguments, so a tree that changes the array
                // cannot alter what the next tree receives.
                val copy = args.copyOf()
                tree.d(*copy)
            }
        }

        @JvmStatic
        fun e(vararg args: Any?) {
            for (tree in Timber.treeArray) {
                val copy = args.copyOf()
                tree.e(*copy)
            }
        }

        @JvmStatic
        fun logErrorFallback(vararg args: Any?) {
            for (tree in Timber.treeArray) {
                val copy = args.copyOf()
                tree.logErrorFallback(*copy)
            }
        }

        @JvmStatic
        fun i(vararg args: Any?) {
            for (tree in Timber.treeArray) {
                val copy = args.copyOf()
                tree.i(*copy)
            }
        }

        @JvmStatic
        fun w(vararg args: Any?) {
            for (tree in Timber.treeArray) {
                val copy = args.copyOf()
                tree.w(*copy)
            }
        }
    }

    constructor(i: Int) : this(null) {
        // Codes without a branch, including 0 and negative values, fall through to an empty
        // MutableScatterSet.
        pool = when (i) {
            1 -> zzw()
            9 -> ModulusGF.PDF417_GF
            15 -> NoopSampledSpanStore()
            19 -> ReentrantLock()
            22 -> ThreadLocal<Any?>()
            else -> MutableScatterSet<Any?>()
        }
    }

    /**
     * Leaves `pool` null, so every method that casts it fails until the field is assigned.
     */
    constructor() : this(null)

    // Reed-Solomon correction: syndromes, Euclidean algorithm, Chien search and Forney's formula
    @Throws(ReedSolomonException::class)
    fun decode(ecBytes: Int, received: IntArray) {
        var coefficients = received
        val field = pool as GenericGF
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val count = received.size
        // Strip leading zero coefficients
        if (count > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < count && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == count) {
                coefficients = intArrayOf(0)
            } else {
                coefficients = IntArray(count - firstNonZero)
                System.arraycopy(received, firstNonZero, coefficients, 0, coefficients.size)
            }
        }
        val syndromeCoefficients = IntArray(ecBytes)
        var noError = true
        // Each syndrome is the polynomial evaluated at a power of the generator using Horner's
        // rule, where addition is xor. For example, coefficients [3, 5] at a = 2 give multiply(2,
        // 3) xor 5.
        for (i in 0 until ecBytes) {
            val a = field.expTable[field.generatorBase + i]
            var evaluation: Int
            if (a == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (a == 1) {
                evaluation = 0
                for (coefficient in coefficients) {
                    evaluation = evaluation xor coefficient
                }
            } else {
                evaluation = coefficients[0]
                for (j in 1 until coefficients.size) {
                    evaluation = field.multiply(a, evaluation) xor coefficients[j]
                }
            }
            // Syndromes are stored in reverse so the last one computed becomes the leading
            // coefficient of the syndrome polynomial.
            syndromeCoefficients[ecBytes - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // All syndromes being zero means the codeword is consistent, so `received` is left
        // untouched.
        if (noError) {
            return
        }
        var rLast = IntReader(field, syndromeCoefficients)
        val zero: IntReader = field.zero
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        // Builds x^ecBytes with the leading coefficient first, the starting dividend of the
        // extended Euclidean algorithm.
        val monomialCoefficients = IntArray(ecBytes + 1)
        monomialCoefficients[0] = 1
        var r = IntReader(field, monomialCoefficients)
        if (r.degree >= rLast.degree) {
            val temp = r
            r = rLast
            rLast = temp
        }
        var t: IntReader = field.one
        var tLast: IntReader = zero
        // The loop runs until the remainder's degree drops below ecBytes / 2; with ecBytes = 4 it
        // stops at degree 1, allowing up to two errors to be corrected.
        while (r.degree >= ecBytes / 2) {
            if (r.isZero) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            val dltInverse = field.inverse(r.getCoefficient(r.degree))
            var q: IntReader = zero
            // Long division of rLast by r: each pass cancels rLast's leading term by subtracting r
            // times scale times x^degreeDiff, adding that monomial to the quotient q.
            while (rLast.degree >= r.degree && !rLast.isZero) {
                val degreeDiff = rLast.degree - r.degree
                val scale = field.multiply(rLast.getCoefficient(rLast.degree), dltInverse)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val monomial: IntReader
                if (scale == 0) {
                    monomial = zero
                } else {
                    val monomialCoefficients2 = IntArray(degreeDiff + 1)
                    monomialCoefficients2[0] = scale
                    monomial = IntReader(field, monomialCoefficients2)
                }
                q = q.addOrSubtract(monomial)
                val rCoefficients = r.intBuffer as IntArray
                val rField = r.byteBuffer as GenericGF
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val product: IntReader
                if (scale == 0) {
                    product = rField.zero
                } else {
                    val size = rCoefficients.size
                    val productCoefficients = IntArray(degreeDiff + size)
                    for (j in 0 until size) {
                        productCoefficients[j] = rField.multiply(rCoefficients[j], scale)
                    }
                    product = IntReader(rField, productCoefficients)
                }
                rLast = rLast.addOrSubtract(product)
            }
            val qField = q.byteBuffer as GenericGF
            if (qField != (t.byteBuffer as GenericGF?)) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            val product: IntReader
            // Multiplies q by t term by term, so sizes 2 and 3 give a product of size 4; t
            // accumulates the error locator.
            if (!q.isZero && !t.isZero) {
                val qCoefficients = q.intBuffer as IntArray
                val qSize = qCoefficients.size
                val tCoefficients = t.intBuffer as IntArray
                val tSize = tCoefficients.size
                val productCoefficients = IntArray(qSize + tSize - 1)
                for (j in 0 until qSize) {
                    val qCoefficient = qCoefficients[j]
                    for (k in 0 until tSize) {
                        productCoefficients[j + k] =
                            productCoefficients[j + k] xor qField.multiply(qCoefficient, tCoefficients[k])
                    }
                }
                product = IntReader(qField, productCoefficients)
            } else {
                product = qField.zero
            }
            // In a characteristic-2 field addition and subtraction are the same, so this computes
            // q*t - tLast.
            val nextT = product.addOrSubtract(tLast)
            if (rLast.degree >= r.degree) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            val temp = rLast
            rLast = r
            r = temp
            tLast = t
            t = nextT
        }
        // Dividing both t and r by t(0) normalises the locator sigma to constant term 1 and scales
        // the evaluator omega to match.
        val sigmaTildeAtZero = t.getCoefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val inverse = field.inverse(sigmaTildeAtZero)
        val sigma = t.multiply(inverse)
        val omega = r.multiply(inverse)
        val numErrors = sigma.degree
        val errorLocations: IntArray
        // A degree-1 locator has its one root read straight from its linear coefficient, with no
        // field search.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.getCoefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var i = 1
            // Chien search: every nonzero field element is tried, and each root's inverse is
            // recorded as an error location.
            while (i < field.size && found < numErrors) {
                if (sigma.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i)
                    found++
                }
                i++
            }
            // Fewer roots than the locator's degree means the errors cannot be located, so
            // decoding fails instead of writing wrong corrections.
            if (found != numErrors) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }
        val locationCount = errorLocations.size
        val errorMagnitudes = IntArray(locationCount)
        // Forney's formula: magnitude = omega(Xi^-1) divided by the product of (1 + Xj * Xi^-1)
        // over the other locations.
        for (i in 0 until locationCount) {
            val xiInverse = field.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until locationCount) {
                if (i != j) {
                    val term = field.multiply(errorLocations[j], xiInverse)
                    // Adding 1 in the field flips the low bit, so 6 becomes 7 and 7 becomes 6.
                    val termPlusOne = if ((term and 1) == 0) term or 1 else term and 1.inv()
                    denominator = field.multiply(denominator, termPlusOne)
                }
            }
            val magnitude = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
            errorMagnitudes[i] = magnitude
            // A nonzero generator base needs the extra Xi^-1 factor for the magnitude to come out
            // right.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse)
            }
        }
        for (i in errorLocations.indices) {
            val last = received.size - 1
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // The log of a location counts from the end of the array: with 10 received symbols and
            // a log of 3, index 6 is corrected in place.
            val position = last - field.logTable[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            received[position] = received[position] xor errorMagnitudes[i]
        }
    }

    fun encode(o: Any?): String {
        val stringWriter = StringWriter()
        // An IOException ends writing early, and whatever the writer already holds is returned,
        // possibly an empty string.
        try {
            val jsonDataEncoderBuilder = pool as JsonDataEncoderBuilder
            val valueObjectEncoderContext = JsonValueObjectEncoderContext(
                stringWriter,
                jsonDataEncoderBuilder.objectEncoders,
                jsonDataEncoderBuilder.valueEncoders,
                jsonDataEncoderBuilder.fallbackEncoder,
                jsonDataEncoderBuilder.ignoreNullValues
            )
            valueObjectEncoderContext.add(o)
            // Closes any nested object context left open so the writer ends with complete JSON
            // before the flush.
            valueObjectEncoderContext.maybeUnNest()
            valueObjectEncoderContext.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    override fun format(value: Int, depth: Int): String {
        val styleTypes = pool as Array<OrderedListStyleType>
        // Depth 1 selects index 0; depths beyond the array reuse the last style, and depth 0 or
        // below uses the first. With three styles, depth 5 picks index 2. An empty array makes
        // coerceIn throw.
        return styleTypes[(depth - 1).coerceIn(styleTypes.indices)].format(value, depth)
    }

    override fun get(): Any {
        // Each call builds a new callbacks object around the repository the wrapped provider
        // returns.
        val sharedSessionRepositoryImpl = (pool as Provider<*>).get() as SharedSessionRepositoryImpl
        return SessionsActivityLifecycleCallbacks(sharedSessionRepositoryImpl)
    }

    fun getLayoutInfo(): Pool {
        val lazyListState = pool as LazyListState
        // The returned Pool holds the layout info snapshot taken now, so later scrolling is not
        // reflected in it.
        return Pool(lazyListState.layoutInfo)
    }

    fun getOrientation(): Orientation {
        return (pool as LazyListLayoutInfo).orientation
    }

    fun getScrollAreaOffsets(padding: CollectionScrollPadding): ScrollAreaOffsets {
        val layoutInfo = pool as LazyListLayoutInfo
        val start = padding.start
        val end = padding.end
        val viewportSize = when (getOrientation()) {
            Orientation.Vertical -> layoutInfo.viewportSize.height
            Orientation.Horizontal -> layoutInfo.viewportSize.width
        }
        // The end offset is measured from the viewport start: a height of 800 with start 16 and
        // end 24 gives offsets 16 and 776.
        return ScrollAreaOffsets(start, viewportSize - end)
    }

    override fun getSuffix(i: Int): String {
        val styleTypes = pool as Array<OrderedListStyleType>
        // Uses the same clamped index as format, so a number and its suffix always come from the
        // same style type.
        return styleTypes[(i - 1).coerceIn(styleTypes.indices)].getSuffix(i)
    }

    fun getVisibleItemsInfo(): ArrayList<Any?> {
        val visibleItemsInfo = (pool as LazyListLayoutInfo).visibleItemsInfo
        val list = ArrayList<Any?>(visibleItemsInfo.size)
        for (info in visibleItemsInfo) {
            // Converts each visible item using the list's main axis, so offsets and sizes follow
            // the scroll direction.
            list.add(info.toLazyCollectionItemInfo(getOrientation()))
        }
        return list
    }

    override fun keyOf(o: Any?): Any {
        // Groups manga by their url, so entries with the same url share one group.
        return (o as SManga).url
    }

    fun onPreviewError() {
        // Holding the thread's lock keeps running and handler stable while the failure message is
        // posted.
        synchronized((pool as DecoderThread).LOCK) {
            val decoderThread = pool as DecoderThread
            // Once the thread has stopped, the failure is dropped instead of being posted to its
            // handler.
            if (decoderThread.running) {
                (decoderThread.handler as Handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    override fun sourceIterator(): Iterator<Any?> {
        // Each call returns a new iterator over the wrapped collection, which the grouping
        // functions consume.
        return (pool as Iterable<Any?>).iterator()
    }

    fun tag(str: String) {
        // The tag goes into each tree's ThreadLocal, so it applies only to log calls made later on
        // the calling thread.
        for (tree in Timber.treeArray) {
            (tree.pool as ThreadLocal<String>).set(str)
        }
    }
}
