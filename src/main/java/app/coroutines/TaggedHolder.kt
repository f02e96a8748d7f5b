/*
 * Converts text and platform inputs into app objects through one class: SVG-style path strings
 * become path-node lists, image requests become memory-cache keys and cache hits, bound queries
 * become SQLite statements, and consent sources become an encoded string. It also runs session
 * start and expiry bookkeeping, leveled logging, soft-keyboard show and hide, emoji load-state
 * waiting and profile-installer result logging. The constructor's tag decides what `payload`
 * holds. Most methods cast `payload` to the one type they need, so calling a method on a holder
 * built for a different tag fails with ClassCastException. `payload` is the only mutable state;
 * parsePathSegments may replace it with a larger array, and the consent setters and toString share
 * the same map.
 */
package app.coroutines

import android.app.ActivityManager
import android.app.Service
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import bitmaps.BitmapConfigs
import callbacks.CallbackRegistration
import callbacks.CallbackTarget
import callbacks.SuccessListener
import descriptors.JavaClassDescriptor
import emoji.CallbackDispatch
import emoji.EmojiLoader
import emojistate.FixedFlag
import emojistate.LoadStateCallback
import enums.EnumOrdinals
import fileio.Paths
import fileio.SizedSource
import flowcollect.ValueCollector
import fragments.PackageFragments
import imageloading.BitmapImage
import imageloading.ExtrasAccess
import imageloading.Image
import imageloading.ImageEventListener
import imageloading.ImageLoaderImpl
import imageloading.ImageUri
import imagerequest.ImageExtras
import imagerequest.ImageOptions
import imagerequest.ImageRequest
import imagerequest.RequestKeys
import javaclasses.ReflectJavaClass
import javapackages.JavaPackageFragment
import keyboard.KeyboardControllerApi30
import keyboard.ShowKeyboardRunnable
import keyers.UriKeyer
import lazylayout.MeasuredItem
import listing.Listing
import lookup.LookupLocation
import measurement.ConsentCodec
import measurement.ConsentSource
import measurement.ConsentType
import measurement.ConsentValue
import measurement.EventInterceptor
import measurement.EventLogger
import measurement.ExpiringPool
import measurement.LogLevelMapping
import measurement.MeasurementComponent
import measurement.MeasurementHost
import measurement.MeasurementLogger
import measurement.SessionTracker
import memorycache.CacheKey
import memorycache.CacheValue
import memorycache.MemoryCacheImpl
import memorycache.StrongCache
import memorycache.WeakCache
import memorycache.WeakEntry
import pathnodes.ArcTo
import pathnodes.Close
import pathnodes.CurveTo
import pathnodes.FloatParser
import pathnodes.HorizontalTo
import pathnodes.LineTo
import pathnodes.MoveTo
import pathnodes.QuadTo
import pathnodes.ReflectiveCurveTo
import pathnodes.ReflectiveQuadTo
import pathnodes.RelativeArcTo
import pathnodes.RelativeCurveTo
import pathnodes.RelativeHorizontalTo
import pathnodes.RelativeLineTo
import pathnodes.RelativeMoveTo
import pathnodes.RelativeQuadTo
import pathnodes.RelativeReflectiveCurveTo
import pathnodes.RelativeReflectiveQuadTo
import pathnodes.RelativeVerticalTo
import pathnodes.VerticalTo
import platform28.Api28Impl
import platformbase.BaseImpl
import profiles.InstallCallback
import requests.RequestService
import roomquery.BoundQuery
import roomquery.SupportStatementAdapter
import scheduling.TaskScheduler
import sizing.Pixels
import ui.size.Precision
import ui.size.Scale
import sizing.Size
import snapshots.SnapshotCalls
import sqldriver.DriverConnection
import sqldriver.DriverStatement
import sqlitesupport.SupportOpenHelper
import sqlitesupport.SupportProgram
import sqlitesupport.SupportQuery
import streams.SharedStream
import streams.Streams
import threads.WorkerThreadFactory
import uistate.ValueState
import uistate.ValueStates
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass

/** Holder whose behaviour is selected by [tag]; [payload] holds the tag-specific state. */
public class TaggedHolder(@JvmField public val tag: Int, @JvmField public var payload: Any?) :
    InstallCallback, StrongCache, EventInterceptor, DriverConnection, SupportQuery, SuccessListener<Void?> {

    /**
     * The Byte argument only selects this overload; the payload is then chosen by tag. Tag 9 gets
     * a platform implementation picked by SDK level, tag 10 an ExpiringPool on the default
     * scheduler, and tag 15 an empty consent map. Any other tag, for example 3, gets an
     * AtomicReference that starts out holding null.
     */
    constructor(tag: Int, unused: Byte) : this(tag, null) {
        when (tag) {
            9 -> {
                // Devices at API 28 or higher get Api28Impl; older ones get BaseImpl. Both receive
                // the same argument.
                this.payload = if (Build.VERSION.SDK_INT >= 28) Api28Impl(6) else BaseImpl(6)
            }
            10 -> {
                this.payload = ExpiringPool(TaskScheduler.DEFAULT)
            }
            15 -> {
                this.payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            }
            else -> {
                this.payload = AtomicReference<Any?>(null)
            }
        }
    }

    /**
     * Tag 23 keeps the open helper that prepare() asks for a database on every call.
     */
    constructor(openHelper: SupportOpenHelper) : this(23, openHelper)

    /**
     * The map is a fresh copy, so later setSource or setSourceFromPriority calls change only this
     * holder's map, and later changes to `sources` do not show up in toString.
     */
    constructor(sources: EnumMap<ConsentType, ConsentSource>) : this(15, null) {
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        this.payload = copy
        copy.putAll(sources)
    }

    /**
     * Tag 14 keeps the image loader whose options and keyers are read by lookupCachedImage and
     * buildCacheKey.
     */
    constructor(imageLoader: ImageLoaderImpl, requestService: RequestService) : this(14, imageLoader)

    /**
     * The Char argument only selects this overload, and payload stays null; methods that cast null
     * to a nullable View, such as showSoftInput, then do nothing.
     */
    constructor(tag: Int, unused: Char) : this(tag, null)

    /**
     * On API 30 and higher the payload is a keyboard controller bound to `view`. Below that it is
     * a tag-1 holder wrapping the view, whose showSoftInput and hideSoftInput read the view back
     * from its own payload.
     */
    constructor(view: View) : this(2, null) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardControllerApi30(1, view)
            controller.view = view
            this.payload = controller
        } else {
            this.payload = TaggedHolder(1, view)
        }
    }

    constructor(threadFactory: WorkerThreadFactory) : this(27, null) {
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        // With zero core threads and a SynchronousQueue that stores no tasks, each submitted task
        // goes to an idle worker or to a new one, up to Int.MAX_VALUE threads. Workers left idle
        // for 60 seconds are discarded.
        this.payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    /**
     * Tag 8 holds a mutable stream seeded with an IntArray of `size` zeros.
     */
    constructor(size: Int) : this(8, Streams.mutableOf(IntArray(size)))

    public companion object {
        @JvmStatic
        public fun parsePathSegments(thisRef: TaggedHolder, str: String): ArrayList<Any> {
            val outputSegments = ArrayList<Any>()
            var endPosition = str.length
            var index = 0
            // Leading and trailing characters with codes up to the space character, including tabs
            // and newlines, are trimmed by moving index and endPosition inward.
            while (index < endPosition && str[index] <= ' ') index++
            while (endPosition > index && str[endPosition - 1] <= ' ') endPosition--
            var currentParam = 0
            while (index < endPosition) {
                var scanIndex = index
                var command = '\u0000'
                // skip ahead to the next command letter ('e' belongs to a number's exponent)
                while (true) {
                    scanIndex = index + 1
                    command = str[index]
                    val lowered = command.code or 0x20
                    // OR-ing with 0x20 folds an ASCII capital to lowercase. The product is at most
                    // zero only when the folded code lies between 'a' and 'z'. For 'M' (77),
                    // folding gives 109, and (109-122)*(109-97) = -156, so it counts as a command.
                    // For '1' (49), folding leaves 49, and (-73)*(-48) is positive, so it is
                    // skipped.
                    if ((lowered - 'z'.code) * (lowered - 'a'.code) <= 0 && lowered != 'e'.code) {
                        break
                    }
                    // With no letter left, the loop gives up. index later takes scanIndex, which
                    // is at endPosition, so the outer loop ends without emitting anything.
                    if (scanIndex >= endPosition) {
                        command = '\u0000'
                        break
                    }
                    index = scanIndex
                }
                if (command != '\u0000') {
                    val lowered = command.code or 0x20
                    // 'z' and 'Z' take no numbers, so number scanning is skipped and currentParam
                    // is left as it was.
                    if (lowered != 'z'.code) {
                        while (scanIndex < endPosition && str[scanIndex] <= ' ') scanIndex++
                        // arc flags are single characters and may be written without separators
                        val isArc = lowered == 'a'.code
                        currentParam = 0
                        var reason: Float
                        do {
                            // Only parameter slots 3 and 4 are limited to one character. For
                            // example, in "a5 5 0 105 7" slot 3 reads "1", slot 4 reads "0", slot
                            // 5 reads "5" and slot 6 reads "7".
                            val parsePlaceAndReason = if (isArc && 3 <= currentParam && currentParam < 5) {
                                FloatParser.nextFloat(scanIndex, min(scanIndex + 1, endPosition), str)
                            } else {
                                FloatParser.nextFloat(scanIndex, endPosition, str)
                            }
                            // high half is the next position, low half the float bits
                            scanIndex = (parsePlaceAndReason ushr 32).toInt()
                            // A NaN result means no number could be read at scanIndex. The value
                            // is not stored, and the do-while stops collecting numbers for this
                            // command.
                            reason = java.lang.Float.intBitsToFloat((parsePlaceAndReason and 0xFFFFFFFFL).toInt())
                            if (!reason.isNaN()) {
                                val source = thisRef.payload as FloatArray
                                val nextParam = currentParam + 1
                                source[currentParam] = reason
                                // The buffer doubles as soon as the next free slot would fall past
                                // the end. For a 4-element buffer, storing the fourth value gives
                                // nextParam 4, and an 8-element copy replaces the payload before
                                // the next write.
                                if (nextParam >= source.size) {
                                    val destination = FloatArray(nextParam * 2)
                                    thisRef.payload = destination
                                    System.arraycopy(source, 0, destination, 0, source.size)
                                }
                                currentParam = nextParam
                            }
                            // Commas and whitespace both separate numbers, so "1,2" and "1 2"
                            // parse the same way.
                            while (scanIndex < endPosition && (str[scanIndex] <= ' ' || str[scanIndex] == ',')) {
                                scanIndex++
                            }
                        } while (scanIndex < endPosition && !reason.isNaN())
                    }
                    // Reads the payload again because the growth step above may have swapped in a
                    // new array.
                    val commandParams = thisRef.payload as FloatArray
                    when (command) {
                        'A' -> {
                            // Each arc uses 7 numbers, and any incomplete trailing group is
                            // ignored. With 15 numbers, maxParamIndex is 8, so paramIndex takes 0
                            // and 7, giving two arcs, and the last number is dropped. Flag values
                            // become true when they are not 0.
                            val maxParamIndex = currentParam - 7
                            for (paramIndex in 0..maxParamIndex step 7) {
                                outputSegments += ArcTo(
                                    commandParams[paramIndex + 0],
                                    commandParams[paramIndex + 1],
                                    commandParams[paramIndex + 2],
                                    (commandParams[paramIndex + 3]).compareTo(0.0f) != 0,
                                    (commandParams[paramIndex + 4]).compareTo(0.0f) != 0,
                                    commandParams[paramIndex + 5],
                                    commandParams[paramIndex + 6]
                                )
                            }
                        }

                        'C' -> {
                            // Each cubic curve uses 6 numbers; a trailing group of fewer than 6
                            // produces nothing.
                            val maxParamIndex = currentParam - 6
                            for (paramIndex in 0..maxParamIndex step 6) {
                                outputSegments += CurveTo(
                                    commandParams[paramIndex + 0],
                                    commandParams[paramIndex + 1],
                                    commandParams[paramIndex + 2],
                                    commandParams[paramIndex + 3],
                                    commandParams[paramIndex + 4],
                                    commandParams[paramIndex + 5]
                                )
                            }
                        }

                        'H' -> {
                            // Every collected number becomes its own horizontal segment.
                            val maxParamIndex = currentParam - 1
                            for (paramIndex in 0..maxParamIndex) {
                                outputSegments += HorizontalTo(commandParams[paramIndex])
                            }
                        }

                        'L' -> {
                            // Numbers are taken in x,y pairs; an odd trailing number is ignored.
                            val maxParamIndex = currentParam - 2
                            for (paramIndex in 0..maxParamIndex step 2) {
                                outputSegments += LineTo(commandParams[paramIndex], commandParams[paramIndex + 1])
                            }
                        }

                        'M' -> {
                            // The first pair becomes a move, and each further pair becomes a line.
                            // With fewer than two numbers, maxParamIndex is negative and nothing
                            // is emitted.
                            val maxParamIndex = currentParam - 2
                            if (maxParamIndex >= 0) {
                                outputSegments += MoveTo(commandParams[0], commandParams[1])
                                for (paramIndex in 2..maxParamIndex step 2) {
                                    outputSegments += LineTo(commandParams[paramIndex], commandParams[paramIndex + 1])
                                }
                            }
                        }

                        'Q' -> {
                            // Each quadratic segment uses 4 numbers.
                            val maxParamIndex = currentParam - 4
                            for (paramIndex in 0..maxParamIndex step 4) {
                                outputSegments += QuadTo(
                                    commandParams[paramIndex + 0],
                                    commandParams[paramIndex + 1],
                                    commandParams[paramIndex + 2],
                                    commandParams[paramIndex + 3]
                                )
                            }
                        }

                        'S' -> {
                            // Each reflected cubic uses 4 numbers, because its first control point
                            // is not written in the path data.
                            val maxParamIndex = currentParam - 4
                            for (paramIndex in 0..maxParamIndex step 4) {
                                outputSegments += ReflectiveCurveTo(
                                    commandParams[paramIndex + 0],
                                    commandParams[paramIndex + 1],
                                    commandParams[paramIndex + 2],
                                    commandParams[paramIndex + 3]
                                )
                            }
                        }

                        'T' -> {
                            // Each reflected quadratic uses one x,y pair.
                            val maxParamIndex = currentParam - 2
                            for (paramIndex in 0..maxParamIndex step 2) {
                                outputSegments += ReflectiveQuadTo(commandParams[paramIndex], commandParams[paramIndex + 1])
                            }
                        }

                        'V' -> {
                            // Every collected number becomes its own vertical segment.
                            val maxParamIndex = currentParam - 1
                            for (paramIndex in 0..maxParamIndex) {
                                outputSegments += VerticalTo(commandParams[paramIndex])
                            }
                        }

                        'Z', 'z' -> {
                            // Close takes no numbers. Any digits written after z are skipped by
                            // the letter search in the next outer pass.
                            outputSegments += Close
                        }

                        'a' -> {
                            // Lowercase commands group their numbers exactly like the uppercase
                            // ones above, but emit relative nodes.
                            val maxParamIndex = currentParam - 7
                            for (paramIndex in 0..maxParamIndex step 7) {
                                outputSegments += RelativeArcTo(
                                    commandParams[paramIndex + 0],
                                    commandParams[paramIndex + 1],
                                    commandParams[paramIndex + 2],
                                    (commandParams[paramIndex + 3]).compareTo(0.0f) != 0,
                                    (commandParams[paramIndex + 4]).compareTo(0.0f) != 0,
                                    commandParams[paramIndex + 5],
                                    commandParams[paramIndex + 6]
                                )
                            }
                        }

                        'c' -> {
                            val maxParamIndex = currentParam - 6
                            for (paramIndex in 0..maxParamIndex step 6) {
                                outputSegments += RelativeCurveTo(
                                    commandParams[paramIndex + 0],
                                    commandParams[paramIndex + 1],
                                    commandParams[paramIndex + 2],
                                    commandParams[paramIndex + 3],
                                    commandParams[paramIndex + 4],
                                    commandParams[paramIndex + 5]
                                )
                            }
                        }

                        'h' -> {
                            val maxParamIndex = currentParam - 1
                            for (paramIndex in 0..maxParamIndex) {
                                outputSegments += RelativeHorizontalTo(commandParams[paramIndex])
                            }
                        }

                        'l' -> {
                            val maxParamIndex = currentParam - 2
                            for (paramIndex in 0..maxParamIndex step 2) {
                                outputSegments += RelativeLineTo(commandParams[paramIndex], commandParams[paramIndex + 1])
                            }
                        }

                        'm' -> {
                            // The first pair becomes a relative move and later pairs become
                            // relative lines, mirroring 'M'.
                            val maxParamIndex = currentParam - 2
                            if (maxParamIndex >= 0) {
                                outputSegments += RelativeMoveTo(commandParams[0], commandParams[1])
                                for (paramIndex in 2..maxParamIndex step 2) {
                                    outputSegments += RelativeLineTo(commandParams[paramIndex], commandParams[paramIndex + 1])
                                }
                            }
                        }

                        'q' -> {
                            val maxParamIndex = currentParam - 4
                            for (paramIndex in 0..maxParamIndex step 4) {
                                outputSegments += RelativeQuadTo(
                                    commandParams[paramIndex + 0],
                                    commandParams[paramIndex + 1],
                                    commandParams[paramIndex + 2],
                                    commandParams[paramIndex + 3]
                                )
                            }
                        }

                        's' -> {
                            val maxParamIndex = currentParam - 4
                            for (paramIndex in 0..maxParamIndex step 4) {
                                outputSegments += RelativeReflectiveCurveTo(
                                    commandParams[paramIndex + 0],
                                    commandParams[paramIndex + 1],
                                    commandParams[paramIndex + 2],
                                    commandParams[paramIndex + 3]
                                )
                            }
                        }

                        't' -> {
                            val maxParamIndex = currentParam - 2
                            for (paramIndex in 0..maxParamIndex step 2) {
                                outputSegments += RelativeReflectiveQuadTo(commandParams[paramIndex], commandParams[paramIndex + 1])
                            }
                        }

                        'v' -> {
                            val maxParamIndex = currentParam - 1
                            for (paramIndex in 0..maxParamIndex) {
                                outputSegments += RelativeVerticalTo(commandParams[paramIndex])
                            }
                        }

                        else -> {
                            // Reached for letters such as 'b' or 'x'. A lone 'e' or 'E' never gets
                            // here, because the letter search skips it.
                            throw IllegalArgumentException("Unknown command for: $command")
                        }
                    }
                }
                // Continues at the position where number scanning stopped, which is the next
                // command letter or the end of the string.
                index = scanIndex
            }
            return outputSegments
        }

        @JvmStatic
        public fun resolveRequest(thisRef: TaggedHolder, resultKey: Int): MeasuredItem {
            // The payload must be an ItemSource; its state holder, item factory and scope all feed
            // the item built below.
            val itemSource = thisRef.payload as ItemSource
            val snapshotOrNull = SnapshotCalls.current()
            val readObserver = snapshotOrNull?.readObserver()
            val snapshotVisited = SnapshotCalls.makeCurrentNonObservable(snapshotOrNull)
            // read the state without recording the read in the current snapshot
            val requestDataState = try {
                itemSource.stateHolder.value as ItemSnapshot
            } finally {
                // Runs in finally, so the previous read observer is restored even if the cast
                // above throws.
                SnapshotCalls.restoreNonObservable(snapshotOrNull, snapshotVisited, readObserver)
            }
            // resultKey is used both as the item's index argument and inside its ItemContent,
            // together with the key taken from the state that was read.
            return itemSource.itemFactory.createItem(
                resultKey,
                requestDataState.itemKey,
                itemSource.scope,
                ItemContent(resultKey, requestDataState)
            )
        }

        @JvmStatic
        public fun ofCharOrUnset(value: String?): TaggedHolder {
            // Null, empty or multi-character input becomes UNINITIALIZED; a single character is
            // decoded by ConsentCodec. Either way the result is wrapped in a tag-16 holder.
            val parsed = if (TextUtils.isEmpty(value) || value!!.length > 1) ConsentValue.UNINITIALIZED else ConsentCodec.parse(value[0])
            return TaggedHolder(16, parsed)
        }
    }

    /**
     * As a cache, get always misses, size is 0, and trimToSize, clear and remove change nothing;
     * only set forwards to the WeakCache payload.
     */
    override fun get(key: CacheKey): CacheValue? = null

    override fun trimToSize(size: Long) {
    }

    override fun prepare(sql: String): DriverStatement {
        val sqLiteOpenHelper = this.payload as SupportOpenHelper
        // Each call wraps the helper's current database with the SQL text; nothing is cached
        // between calls.
        return SupportStatementAdapter(sqLiteOpenHelper.database(), sql)
    }

    override fun size(): Long = 0L

    override fun onDiagnosticReceived() {
        // Logs the same fixed diagnostic line whatever caused the call.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun bindTo(statement: SupportProgram) {
        val bindArgs = this.payload as BoundQuery
        // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null, and any other code binds
        // nothing. SQLite parameters are numbered from 1, so slot 0 of each array is never read.
        for (index in 1 until bindArgs.bindingTypes.size) {
            when (bindArgs.bindingTypes[index]) {
                1 -> statement.bindLong(bindArgs.longBindings[index], index)
                2 -> statement.bindDouble(bindArgs.doubleBindings[index], index)
                // A null in the string or blob arrays for a slot typed 3 or 4 throws
                // NullPointerException before anything is bound at that index.
                3 -> statement.bindString(index, bindArgs.stringBindings[index]!!)
                4 -> statement.bindBlob(index, bindArgs.blobBindings[index]!!)
                5 -> statement.bindNull(index)
            }
        }
    }

    /**
     * Turns a profile-installer result code into its constant name, logs it, and stores the code
     * on the receiver. Codes not listed, such as 9, log an empty message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val errorMessage = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        val tagWith = "ProfileInstaller"
        // Codes 6, 7 and 8 (profile not found, IO and parse failures) are logged as errors, with
        // `data` as the throwable. For these codes `data` must be a Throwable or null, or the cast
        // throws.
        if (code != 6 && code != 7 && code != 8) {
            Log.d(tagWith, errorMessage)
        } else {
            Log.e(tagWith, errorMessage, data as Throwable?)
        }
        (payload as ProfileInstallReceiver).setResultCode(code)
    }

    override fun clear() {
    }

    override fun onSuccess(result: Void?) {
        // The callback target's owner is told the work completed; the Void result carries no data.
        val registration = this.payload as CallbackRegistration
        (registration.target as CallbackTarget).owner.onComplete()
    }

    override fun interceptEvent(origin: String?, name: String?, params: Bundle?) {
        val originEmpty = TextUtils.isEmpty(origin)
        val measurer = this.payload as EventLogger
        // A null or empty origin is logged as an internal "_err" event under the "auto" origin,
        // stamped with the current wall-clock time.
        if (originEmpty) {
            measurer.logInternal("auto", "_err", params, true, true, System.currentTimeMillis())
            return
        }
        io.ktor.http.c_2.s("Unexpected call on client side")
    }

    /**
     * Returns Nothing, so the call never completes normally; it ends only when the shared stream's
     * collection throws or is cancelled.
     */
    public suspend fun collect(collector: ValueCollector): Nothing {
        (payload as SharedStream).collect(collector)
    }

    public fun currentSize(): Long = (payload as SizedSource).size()

    override fun getSql(): String = (this.payload as BoundQuery).sql

    /**
     * Returns a memory-cache hit for `key` only when cache reads are allowed and the cached image
     * still fits the request; otherwise it returns null. The strong cache is checked first, then
     * the weak entries for the key, all under the cache lock.
     */
    public fun lookupCachedImage(request: ImageRequest, key: CacheKey, size: Size, scale: Scale): CacheValue? {
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled) {
            val cacheSnapshot = (payload as ImageLoaderImpl).options.memoryCache.value as MemoryCacheImpl?
            val cachedValue: CacheValue? = if (cacheSnapshot != null) {
                synchronized(cacheSnapshot.lock) {
                    var found = cacheSnapshot.strongCache.get(key)
                    if (found == null) {
                        val weakCache = cacheSnapshot.weakCache
                        // The weak cache keeps a list of entries per key; the first entry whose
                        // image has not been collected wins.
                        val entries = (weakCache.entries as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>)[key]
                        found = null
                        if (entries != null) {
                            val count = entries.size
                            for (position in 0 until count) {
                                val entry = entries[position]
                                val image = entry.imageRef.get() as Image?
                                val candidate = if (image != null) CacheValue(image, entry.extras) else null
                                if (candidate != null) {
                                    found = candidate
                                    break
                                }
                            }
                            // Runs only when the key had a weak-entry list, after the scan and
                            // whether or not it found a live image.
                            weakCache.cleanUpIfNecessary()
                        }
                    }
                    // an image that cannot be shared is handed out once and dropped from the cache
                    if (found != null && !found.image.isShareable()) {
                        // Java monitors are reentrant, so taking the same lock again inside the
                        // outer synchronized block does not block.
                        synchronized(cacheSnapshot.lock) {
                            cacheSnapshot.strongCache.remove(key)
                            (cacheSnapshot.weakCache.entries as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>).remove(key)
                        }
                    }
                    found
                }
            } else {
                null
            }
            if (cachedValue != null) {
                val image = cachedValue.image
                val bitmapImage = if (image is BitmapImage) image else null
                val valid: Boolean
                // A hardware bitmap is refused unless the request allows hardware bitmaps. A
                // bitmap whose config is null is treated as ARGB_8888.
                if (bitmapImage != null &&
                    BitmapConfigs.isHardware(bitmapImage.bitmap.config ?: Bitmap.Config.ARGB_8888) &&
                    !(ExtrasAccess.requestExtra(request, RequestKeys.ALLOW_HARDWARE) as Boolean)
                ) {
                    valid = false
                } else {
                    // buildCacheKey adds this size extra when the request has transformations; in
                    // that case the cached image is valid only for the same size string.
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        valid = sizeKey == size.toString()
                    } else {
                        val isSampled = cachedValue.extras["coil#is_sampled"] as? Boolean
                        // With no size extra, dimensions are checked only for sampled images, or
                        // when the request asks for a specific size with a precision other than
                        // INEXACT. Otherwise the hit is accepted.
                        if ((isSampled ?: false) || size != Size.ORIGINAL && precision != Precision.INEXACT) {
                            val srcWidth = image.width()
                            val srcHeight = image.height()
                            val maxSize = if (image is BitmapImage) {
                                ExtrasAccess.requestExtra(request, ImageExtras.MAX_BITMAP_SIZE) as Size
                            } else {
                                Size.ORIGINAL
                            }
                            val requestedWidth = size.width
                            val maxWidth = maxSize.width
                            // A dimension that is not in Pixels counts as Int.MAX_VALUE, so min
                            // keeps the other bound, or leaves it unbounded if both are non-pixel.
                            val dstWidth = min(
                                if (requestedWidth is Pixels) requestedWidth.px else Int.MAX_VALUE,
                                if (maxWidth is Pixels) maxWidth.px else Int.MAX_VALUE
                            )
                            val requestedHeight = size.height
                            val maxHeight = maxSize.height
                            val dstHeight = min(
                                if (requestedHeight is Pixels) requestedHeight.px else Int.MAX_VALUE,
                                if (maxHeight is Pixels) maxHeight.px else Int.MAX_VALUE
                            )
                            var multiplier = dstWidth.toDouble() / srcWidth
                            val heightMultiplier = dstHeight.toDouble() / srcHeight
                            // If either target dimension is unbounded, FIT is used whatever scale
                            // was requested.
                            val requiredScale = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else Scale.FIT
                            // Ordinal 0 keeps the larger of the two multipliers, ordinal 1 the
                            // smaller, and the difference is the pixel gap on that axis. For a
                            // 200x100 source and a 100x100 target, the multipliers are 0.5 and
                            // 1.0: ordinal 0 gives 1.0 with a gap of 0, while ordinal 1 gives 0.5
                            // with a gap of 100.
                            val difference = when (requiredScale.ordinal) {
                                0 -> if (multiplier > heightMultiplier) {
                                    abs(dstWidth - srcWidth)
                                } else {
                                    multiplier = heightMultiplier
                                    abs(dstHeight - srcHeight)
                                }

                                1 -> if (multiplier < heightMultiplier) {
                                    abs(dstWidth - srcWidth)
                                } else {
                                    multiplier = heightMultiplier
                                    abs(dstHeight - srcHeight)
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A gap of 0 or 1 pixel always passes. A larger gap passes under
                            // precision ordinal 0 only when the multiplier is exactly 1.0, and
                            // under ordinal 1 when the image would not need enlarging (multiplier
                            // at most 1.0). In the 0.5 case above, ordinal 0 rejects the image and
                            // ordinal 1 accepts it.
                            valid = if (difference > 1) {
                                when (precision.ordinal) {
                                    0 -> multiplier == 1.0
                                    1 -> multiplier <= 1.0
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                true
                            }
                        } else {
                            valid = true
                        }
                    }
                }
                if (valid) {
                    return cachedValue
                }
            }
        }
        return null
    }

    public fun loadedState(): ValueState {
        // Returns a state that becomes true once emoji loading finishes, or a fixed true if the
        // loader already reports state 1.
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return FixedFlag(true)
        }
        val completeContextFuture = ValueStates.mutableOf(false)
        val listenerFuture = LoadStateCallback(completeContextFuture, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        try {
            // While the loader is in neither state 1 nor state 2, the callback waits in the
            // loader's list. Otherwise it is posted right away to the loader's handler with the
            // current state, so it still runs on that handler's thread rather than the caller's.
            if (loader.state != 1 && loader.state != 2) {
                loader.callbacks.add(listenerFuture)
            } else {
                val handler: Handler = loader.handler
                val state = loader.state
                val pending = Arrays.asList(listenerFuture)
                handler.post(CallbackDispatch(pending, state, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        // The mutable state starts at false and is passed to the callback created above.
        return completeContextFuture
    }

    public fun hideSoftInput() {
        val focusedView = payload as View?
        if (focusedView != null) {
            // Asks the input-method service to hide the keyboard for the view's window, using
            // flags 0. A null payload makes the call a no-op.
            val imm = focusedView.context.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    /**
     * Tries each registered keyer, in list order, whose declared type matches `data`; the first
     * one that yields a non-null string becomes the key. Returns null if none does. The request's
     * key extras are copied, so adding the size extra does not change the request.
     */
    public fun buildCacheKey(request: ImageRequest, data: Any?, options: ImageOptions, eventListener: ImageEventListener): CacheKey? {
        val keyExtras = request.memoryCacheKeyExtras
        val entities = (payload as ImageLoaderImpl).components.keyers
        val size = entities.size
        var index = 0
        var value2: String? = null
        while (index < size) {
            val configuration = entities[index] as Pair<*, *>
            val extractor = configuration.first as UriKeyer
            if ((configuration.second as KClass<*>).isInstance(data)) {
                value2 = when (extractor.kind) {
                    0 -> {
                        val uri = data as ImageUri
                        // Resource URIs are keyed together with the night-mode bits of uiMode
                        // (mask 0x30), so day and night variants get separate cache entries.
                        if (uri.scheme == "android.resource") {
                            val flags: Configuration = options.context.resources.configuration
                            "$uri:${flags.uiMode and 0x30}"
                        } else {
                            null
                        }
                    }

                    1 -> {
                        val uri = data as ImageUri
                        val scheme = uri.scheme
                        // && binds tighter than ||, so this rejects URIs that have a scheme other
                        // than "file", as well as any URI without a path.
                        if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else if (uri.scheme == "file" && ExtrasAccess.pathSegments(uri).firstOrNull() == "android_asset" ||
                            !(ExtrasAccess.optionExtra(options, ImageExtras.ADD_LAST_MODIFIED_TO_FILE_KEY) as Boolean)
                        ) {
                            null
                        } else {
                            val filePath = ExtrasAccess.filePath(uri)
                            if (filePath != null) {
                                // The key becomes "<uri>-<lastModified>", so a file modified on
                                // disk produces a different key.
                                val lastModified = options.fileSystem.metadata(Paths.toPath(filePath)).lastModifiedMillis
                                "$uri-$lastModified"
                            } else {
                                null
                            }
                        }
                    }

                    else -> (data as ImageUri).data
                }
                if (value2 != null) {
                    break
                }
            }
            index++
        }
        if (value2 == null) {
            return null
        }
        val extras = LinkedHashMap(keyExtras)
        // With transformations present, the target size goes into the key, which lookupCachedImage
        // then matches exactly.
        if ((ExtrasAccess.requestExtra(request, RequestKeys.TRANSFORMATIONS) as List<*>).isNotEmpty()) {
            extras["coil#size"] = options.size.toString()
        }
        return CacheKey(value2, extras)
    }

    override fun remove(key: CacheKey): Boolean = false

    /**
     * Resolves a reflected Java class to a descriptor. A nested class goes recursively through its
     * outer class's inner-class scope; a top-level class goes through the first package fragment
     * for its package. If the outer class or the classifier cannot be resolved, or the classifier
     * is not a JavaClassDescriptor, the result is null with no fallback to the package lookup.
     */
    public fun resolveJavaClass(javaType: ReflectJavaClass): JavaClassDescriptor? {
        val classId = javaType.classId()
        val declaringClass = javaType.klass.declaringClass
        val outerType = if (declaringClass != null) ReflectJavaClass(declaringClass) else null
        if (outerType != null) {
            val parent = resolveJavaClass(outerType)
            val scope = parent?.innerClassesScope()
            val resolved = scope?.findClassifier(javaType.shortName(), LookupLocation.FROM_JAVA_LOADER)
            if (resolved is JavaClassDescriptor) {
                return resolved
            }
        } else if (classId != null) {
            // Only the first fragment returned for the package is consulted, and none at all gives
            // null.
            val fragment = Listing.asList((payload as PackageFragments).fragmentsFor(classId.packageName()))
                .firstOrNull() as JavaPackageFragment?
            if (fragment != null) {
                val resolver = fragment.context.classResolver
                return resolver.resolve(javaType.shortName(), javaType)
            }
        }
        return null
    }

    public fun showSoftInput() {
        val focusChooser = payload as View?
        if (focusChooser != null) {
            var focused: View?
            if (!focusChooser.isInEditMode && !focusChooser.onCheckIsTextEditor()) {
                focused = focusChooser.rootView.findFocus()
            } else {
                focusChooser.requestFocus()
                focused = focusChooser
            }
            if (focused == null) {
                // If nothing is focused, the window's content view is used instead.
                focused = focusChooser.rootView.findViewById(android.R.id.content)
            }
            // The keyboard request is posted only when the window has focus, and it runs later
            // from the view's message queue.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(ShowKeyboardRunnable(0, focused))
            }
        }
    }

    public fun checkSessionOnStart() {
        // Must run on the tracker's worker thread, which checkOnWorkerThread enforces.
        val tracker = payload as SessionTracker
        tracker.checkOnWorkerThread()
        val prefs = tracker.prefs()
        // An expired session is only flagged here. A new session starts right away only when the
        // process importance is 100, meaning foreground as the log line states; otherwise the flag
        // waits for the next onActivity call.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            tracker.prefs().startNewSession.set(true)
            val processInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)
            if (processInfo.importance == 100) {
                tracker.logger().verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    public fun logAtLevel(level: Int, message: String, args: List<Any?>, isMonitored: Boolean, isExpected: Boolean) {
        val component = payload as MeasurementComponent
        // The level's ordinal is looked up in the mapping table. Slot code 1 means debug, 2 the
        // error family, 3 the warning family and 4 verbose; any other code means info.
        val diagnosticsSlot = when (LogLevelMapping.table[EnumOrdinals.ordinal(level)]) {
            1 -> component.logger().debug
            // Monitored takes precedence: a monitored message goes to the monitored slot even when
            // it is also unexpected.
            2 -> if (isMonitored) {
                component.logger().monitoredError
            } else if (!isExpected) {
                component.logger().unexpectedError
            } else {
                component.logger().error
            }

            3 -> if (isMonitored) {
                component.logger().monitoredWarning
            } else if (!isExpected) {
                component.logger().unexpectedWarning
            } else {
                component.logger().warning
            }

            4 -> component.logger().verbose
            else -> component.logger().info
        }
        // One argument is passed before the message, while two or three are passed after it. With
        // no arguments or more than three, only the message is logged.
        when (args.size) {
            1 -> diagnosticsSlot.log(args[0], message)
            2 -> diagnosticsSlot.log(message, args[0], args[1])
            3 -> diagnosticsSlot.log(message, args[0], args[1], args[2])
            else -> diagnosticsSlot.log(message)
        }
    }

    public fun onActivity(timestamp: Long) {
        val tracker = payload as SessionTracker
        tracker.checkOnWorkerThread()
        tracker.ensureInitialized()
        // The expiry check runs before lastActivityTime is overwritten with `timestamp`. An
        // expired session also notifies the host's storage.
        if (tracker.prefs().isSessionExpired(timestamp)) {
            tracker.prefs().startNewSession.set(true)
            (tracker.host as MeasurementHost).storage().onSessionExpired()
        }
        tracker.prefs().lastActivityTime.set(timestamp)
        // The flag may have been set just above or by an earlier checkSessionOnStart, so either
        // path leads to a new session here.
        if (tracker.prefs().startNewSession.get()) {
            startSession(timestamp)
        }
    }

    /** Maps a priority value to the source it came from and records it for [type]. */
    public fun setSourceFromPriority(type: ConsentType, priority: Int) {
        val source = when (priority) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            // Both 0 and -20 map to API; any priority not listed becomes UNSET.
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (payload as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    override fun toString(): String {
        return when (tag) {
            15 -> {
                // Encodes as "1" followed by one source code per ConsentType, in enum order; types
                // with no entry use UNSET's code. With two types, the result is three characters.
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    val source = (this.payload as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET
                    builder.append(source.code)
                }
                builder.toString()
            }

            else -> super.toString()
        }
    }

    public fun setSource(key: ConsentType, value: ConsentSource) {
        val sources = payload as EnumMap<ConsentType, ConsentSource>
        // Overwrites any earlier source for `key`, including one set from a priority.
        sources[key] = value
    }

    public fun startSession(timestamp: Long) {
        val currentDateSlot = payload as SessionTracker
        currentDateSlot.checkOnWorkerThread()
        val host = currentDateSlot.host as MeasurementHost
        // Nothing happens while the host is disabled, and the startNewSession flag stays as it
        // was.
        if (host.isEnabled()) {
            currentDateSlot.prefs().lastActivityTime.set(timestamp)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            currentDateSlot.logger().verbose.log(elapsedRealtime, "Session started, time")
            // The session id is the timestamp in whole seconds: 12_345_678 ms gives 12_345.
            val sessionId = timestamp / 1000L
            currentDateSlot.events().setUserProperty(timestamp, sessionId, "auto", "_sid")
            currentDateSlot.prefs().sessionId.set(sessionId)
            // Clearing the flag keeps onActivity from starting a second session until expiry sets
            // it again.
            currentDateSlot.prefs().startNewSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            currentDateSlot.events().logEvent(timestamp, bundle, "auto", "_s")
            val reference = currentDateSlot.prefs().referrer.get()
            // A "_ssr" event carrying the stored referrer is logged only when the referrer is not
            // empty.
            if (!TextUtils.isEmpty(reference)) {
                val sessionReferrerParams = Bundle()
                sessionReferrerParams.putString("_ffr", reference)
                currentDateSlot.events().logEvent(timestamp, sessionReferrerParams, "auto", "_ssr")
            }
        }
    }

    override fun set(key: CacheKey, image: Image, extras: Map<String, Any>, size: Long) {
        val cacheStrategy = this.payload as WeakCache
        // Forwards all four arguments unchanged to the WeakCache payload.
        cacheStrategy.set(key, image, extras, size)
    }

    public fun measurementLogger(): MeasurementLogger {
        // The payload must be the Service used to look up the measurement host. checkInitialized
        // runs on the logger before it is returned.
        val runtimeContext = MeasurementHost.getInstance(payload as Service, null, null)
        val settingBundle = runtimeContext.logger
        MeasurementHost.checkInitialized(settingBundle)
        return settingBundle
    }
}
