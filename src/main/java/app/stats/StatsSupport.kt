/*
 * Collects unrelated static helpers in one object. The row-major float tensor kernels all follow
 * one pattern: they return early when StatsSupport's class is in p9.a_2.a, and they hand any
 * Throwable to p9.a_2.a instead of throwing it. The parameter helpers route a key into a Bundle,
 * into the IAPParameters map of t8.n_2, or into both; parameterDestination decides where, and
 * getParameter reads back with the operational value first. The log-record builders fill m9.c_2
 * with a type, a version, a reason, a stack and a file name made of a prefix plus seconds, and
 * instrumentDataFromFile maps that prefix back to a type. The Compose part starts at StatsScreen,
 * which keeps mutable state filled by loadStats and passes slices of it to the card composables;
 * StreaksCard uses parseEpochDay and epochDay to count days.
 */
package app.stats

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import aviation.trainer.R
import aviation.trainer.domain.GameState
import c0.ToggleLabel
import app.community.PeakLabel
import app.drifter.FooterAction
import app.drifter.KeyValueRow
import app.drifter.StatsBackground
import app.drifter.StatsCard
import app.drifter.StreakSummary
import app.drifter.WeekComparison
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import app.schools.BackArrow
import org.json.JSONArray
import org.json.JSONObject
import app.dashboard.load.ActivityChart
import app.dashboard.load.CohortComparison
import app.dashboard.load.CoverageList
import app.dashboard.load.DailyGoalProgress
import app.dashboard.load.OverviewGrid
import app.dashboard.load.RankProgress
import app.dashboard.load.RhythmGrid
import app.dashboard.load.SubjectMixChart
import app.dashboard.load.loadStats
import app.ui.text.LocalAppColors
import app.ui.text.headerTextStyle
import t8.appContainer
import t8.currentLanguage
import t8.stringsResolver
import app.theme.AppColors
import app.model.DayStat
import app.model.HourBucket
import app.model.Streaks
import app.model.Subject
import app.model.SubjectStat
import app.model.SubjectStatComparator
import app.model.WeekSummary
import w8.RankBadge
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.text.DateFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

object StatsSupport {
    @JvmField
    var methodFetched: Boolean = false

    @JvmField
    var cachedMethod: Method? = null

    @JvmField
    var cachedInstance: d2.f_2? = null

    // 1D convolution: x [batch, length, inDim] with kernel w [kernel, inDim, outDim]
    @JvmStatic
    fun multiplyBatched(a: Tensor, b: Tensor): Tensor? {
        // Returns null without computing when StatsSupport's class is in p9.a_2.a. Every tensor
        // routine here opens with this guard and passes a caught Throwable to p9.a_2.a. The
        // routines that build a tensor then return null, and the in-place ones just return.
        if (p9.a_2.a.contains(StatsSupport::class.java)) return null
        return try {
            val batch = a.shape[0]
            val tLen = a.shape[1]
            val inDim = a.shape[2]
            val k = b.shape[0]
            // This is a valid convolution with no padding and stride 1, so the output length is
            // tLen - k + 1; for example, tLen 10 and k 3 give 8 positions.
            val oLen = tLen - k + 1
            val outDim = b.shape[2]
            val y = Tensor(intArrayOf(batch, oLen, outDim))
            val xData = a.data; val yData = y.data; val wData = b.data
            // Input element (bb, t, id) sits at bb*tLen*inDim + t*inDim + id, and kernel element
            // (kk, id, od) sits at (kk*inDim+id)*outDim+od. The kernel's middle dimension must
            // therefore equal a.shape[2], although b.shape[1] is never read.
            for (bb in 0 until batch) for (od in 0 until outDim) for (to in 0 until oLen) {
                var sum = 0f
                for (kk in 0 until k) for (id in 0 until inDim) {
                    val wi = (kk * inDim + id) * outDim + od
                    val xi = bb * tLen * inDim + (to + kk) * inDim + id
                    sum += wData[wi] * xData[xi]
                }
                // Each output cell is the sum of k*inDim products taken from the window that
                // starts at input position to.
                yData[bb * oLen * outDim + to * outDim + od] = sum
            }
            y
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
            null
        }
    }

    /**
     * Wraps the standard library's createCoroutineUnintercepted. It builds the coroutine for block
     * with the given receiver without starting it and without going through a dispatcher. Resuming
     * the returned continuation with Unit runs the block, and completion receives its result.
     */
    @JvmStatic
    fun <R, T> createUnintercepted(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)

    /**
     * Rebuilds an s8.a_2 from JSON. The constructor takes token, application id and user id first,
     * then the three permission lists, the source and the four Date or string values, which is a
     * different order from the one in which the keys are read.
     */
    @JvmStatic
    fun accessTokenFromJson(jsonObject: JSONObject): s8.a_2 {
        // Versions 1 and below, including 0 and negative values, are accepted. Any higher version
        // throws s8.i_2 before any other key is read.
        if (jsonObject.getInt("version") > 1) {
            throw s8.i_2("Unknown AccessToken serialization format.")
        }
        // The getString, getLong and getJSONArray calls throw JSONException when their key is
        // missing, so every key read with them is required.
        val token = jsonObject.getString("token")
        // Both this date and last_refresh are read as milliseconds since the epoch.
        val expiresAt = Date(jsonObject.getLong("expires_at"))
        val permissions = jsonObject.getJSONArray("permissions")
        val declinedPermissions = jsonObject.getJSONArray("declined_permissions")
        // expired_permissions is optional; when it is absent, an empty ArrayList is passed instead
        // of a list converted through k9.y_2.c0.
        val expiredPermissions = jsonObject.optJSONArray("expired_permissions")
        val lastRefresh = Date(jsonObject.getLong("last_refresh"))
        val source = s8.h_2.valueOf(jsonObject.getString("source"))
        val applicationId = jsonObject.getString("application_id")
        val userId = jsonObject.getString("user_id")
        // A missing data_access_expiration_time produces Date(0), the epoch instant, rather than
        // null.
        val dataAccessExpiration = Date(jsonObject.optLong("data_access_expiration_time", 0L))
        // graph_domain may be absent, and in that case it stays null.
        val graphDomain = jsonObject.optString("graph_domain", null)
        return s8.a_2(
            token, applicationId, userId,
            k9.y_2.c0(permissions),
            k9.y_2.c0(declinedPermissions),
            if (expiredPermissions == null) ArrayList<String>() else k9.y_2.c0(expiredPermissions),
            source, expiresAt, lastRefresh, dataAccessExpiration, graphDomain
        )
    }

    /**
     * Computes y = a·w through matMul and then adds b[col] to every row. The bias length n also
     * serves as the row stride of y, so it must equal w's column count.
     */
    @JvmStatic
    fun matMulAddBias(a: Tensor, w: Tensor, b: Tensor): Tensor? {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return null
        return try {
            val m = a.shape[0]
            val n = b.shape[0]
            // If matMul returns null, the !! throws, and the catch below turns that into a null
            // result.
            val y = matMul(a, w)!!
            val bData = b.data; val yData = y.data
            for (row in 0 until m) for (col in 0 until n) {
                // For example, if a·w gives row 0 as [4, 5] and b is [1, -1], that row becomes [5,
                // 4].
                yData[row * n + col] += bData[col]
            }
            y
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
            null
        }
    }

    /**
     * Always returns false on API 28 and above. Below that, it keeps per-view state in the
     * tag_unhandled_key_event_manager tag. It returns false when no captured reference exists for
     * the key code or when the same event object arrives a second time.
     */
    @JvmStatic
    fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        if (Build.VERSION.SDK_INT < 28) {
            var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as a4.b0_2?
            var reference: Reference<*>? = null
            // The manager is created lazily with all three fields null and stored on the view, so
            // every later call for the same view shares it.
            if (manager == null) {
                manager = a4.b0_2()
                manager.a = null
                manager.b = null
                manager.c = null
                view.setTag(R.id.tag_unhandled_key_event_manager, manager)
            }
            val lastEvent = manager.c
            // Field c weakly holds the last event seen. A repeat delivery of the identical event
            // object, compared by reference, skips the lookup and falls through to false.
            if (lastEvent == null || lastEvent.get() !== event) {
                manager.c = WeakReference(event)
                if (manager.b == null) {
                    manager.b = SparseArray()
                }
                val capturedKeys = manager.b
                // On key up, the entry for this key code is removed as it is read. For other
                // actions the entry stays in place.
                if (event.action == KeyEvent.ACTION_UP) {
                    val index = capturedKeys.indexOfKey(event.keyCode)
                    if (index >= 0) {
                        reference = capturedKeys.valueAt(index) as WeakReference<*>
                        capturedKeys.removeAt(index)
                    }
                }
                if (reference == null) {
                    // When nothing was removed, this is a plain lookup by key code, and
                    // SparseArray.get returns null for a missing key.
                    reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                }
                if (reference != null) {
                    val target = reference.get() as View?
                    if (target != null && target.isAttachedToWindow) {
                        val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                        if (listeners != null) {
                            val last = listeners.size - 1
                            if (last >= 0) {
                                listeners[last]!!
                                io.ktor.http.c_2.c()
                                return false
                            }
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Gathers embedding rows into an output shaped [tokens.size, 128, dModel]; position s of token
     * b receives row ids[s] of embedWeight. TokenIndex.lookup must return at least 128 ids, each
     * below embedWeight.shape[0], or the resulting exception makes the whole result null.
     */
    @JvmStatic
    fun lookupEmbeddings(tokens: Array<String>, embedWeight: Tensor): Tensor? {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return null
        return try {
            val batch = tokens.size
            val dModel = embedWeight.shape[1]
            val out = Tensor(intArrayOf(batch, 128, dModel))
            val dst = out.data; val src = embedWeight.data
            tokens.forEachIndexed { b, tok ->
                val ids = TokenIndex.lookup(tok)
                for (s in 0 until 128) {
                    val si = ids[s] * dModel
                    val di = b * 128 * dModel + s * dModel
                    // Copies dModel floats per position; for example, with dModel 4 and id 7 it
                    // reads src[28..31].
                    System.arraycopy(src, si, dst, di, dModel)
                }
            }
            out
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
            null
        }
    }

    /**
     * Returns the first annotation whose class, mapped through fe.c_2.a(...).a(), equals fqName,
     * wrapped in fe.d_2. It returns null when nothing matches or the array is empty.
     */
    @JvmStatic
    fun findAnnotation(annotations: Array<Annotation>, fqName: xe.c_2): fe.d_2? {
        val annotation = annotations.firstOrNull { fe.c_2.a(it.annotationClass.java).a() == fqName }
        if (annotation != null) {
            return fe.d_2(annotation)
        }
        return null
    }

    /**
     * Reshapes t in place from [d0, d1, ...] to [d0, d1*d2*...]; for example, [2, 3, 4] becomes
     * [2, 12] with size 24. Tensors of rank 0 or 1 are left untouched.
     */
    @JvmStatic
    fun flattenToMatrix(t: Tensor) {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return
        try {
            if (t.shape.size > 1) {
                var tail = 1
                for (i in 1 until t.shape.size) tail *= t.shape[i]
                t.shape = intArrayOf(t.shape[0], tail)
                // The element count is recomputed from the new shape. The product does not change,
                // so the copy keeps every value, and minOf caps the copy at the smaller of t.size
                // and that count.
                val size = t.shape.fold(1) { a, b -> a * b }
                val newData = FloatArray(size)
                System.arraycopy(t.data, 0, newData, 0, minOf(t.size, size))
                t.data = newData
                t.size = size
            }
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
        }
    }

    /**
     * Wraps each annotation in fe.d_2 in array order, with the list presized to the array length.
     */
    @JvmStatic
    fun annotationsOf(annotations: Array<Annotation>): ArrayList<fe.d_2> {
        val list = ArrayList<fe.d_2>(annotations.size)
        for (annotation in annotations) {
            list.add(fe.d_2(annotation))
        }
        return list
    }

    /**
     * Casts names to q1.e_2 and copies its field b into a new array. A q1.o_2 that is not a
     * q1.e_2, or whose b is not a Collection, throws ClassCastException.
     */
    @JvmStatic
    fun toStringArray(names: q1.o_2): Array<String> {
        @Suppress("UNCHECKED_CAST")
        return ((names as q1.e_2).b as Collection<String>).toTypedArray()
    }

    /**
     * Reads the same s8.g_2.f.k().c value that isAccessTokenActive checks, and the result may be
     * null.
     */
    @JvmStatic
    fun currentAccessToken(): s8.a_2? = s8.g_2.f.k().c

    // Operational data wins over the bundle value.
    @JvmStatic
    fun getParameter(key: String, bundle: Bundle?, operationalData: t8.n_2?): Any? {
        // Looks up key in the IAPParameters map of operationalData.a. A missing type entry, a null
        // map or a null value all leave operationalValue null.
        var operationalValue: Any? = null
        if (operationalData != null) {
            val values = operationalData.a
            val type = t8.o_2.IAPParameters
            if (values.containsKey(type)) {
                val map = values[type] as Map<*, *>?
                operationalValue = map?.get(key)
            }
        }
        // The bundle is read even when an operational value was found, and getCharSequence yields
        // null for a missing key.
        var bundleValue: CharSequence? = null
        if (bundle != null) {
            bundleValue = bundle.getCharSequence(key)
        }
        // For example, an operational "x" with a bundle "y" gives "x"; no operational value with a
        // bundle "y" gives "y"; and neither gives null.
        if (operationalValue == null) {
            return bundleValue
        }
        return operationalValue
    }

    /**
     * Classifies key against the IAPParameters pair in t8.n_2.b. The result is 2 when the key is
     * in the first set, 3 when it is in the second, and 1 otherwise. The first set is checked
     * first, so a key listed in both gives 2, and a missing entry or null set counts as not
     * containing the key.
     */
    @JvmStatic
    fun parameterDestination(key: String): Int {
        val parameters = t8.n_2.b
        val type = t8.o_2.IAPParameters
        val operationalOnly = (parameters[type] as Pair<*, *>?)?.first as Set<*>?
        val both = (parameters[type] as Pair<*, *>?)?.second as Set<*>?
        if (operationalOnly != null && operationalOnly.contains(key)) {
            return 2
        }
        if (both != null && both.contains(key)) {
            return 3
        }
        return 1
    }

    /**
     * Calls the standard library intercepted(), which wraps the continuation with the context's
     * ContinuationInterceptor, such as a dispatcher. A continuation that has no interceptor comes
     * back unchanged.
     */
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /**
     * Returns true while a value exists and the current time is not after its Date field n, so a
     * value whose n equals now still counts as active.
     */
    @JvmStatic
    fun isAccessTokenActive(): Boolean {
        val token = s8.g_2.f.k().c
        return token != null && !Date().after(token.n)
    }

    /**
     * Builds an m9.c_2 from a file name alone: the name's prefix picks the m9.a_2 type, and
     * k9.y_2.k0(name) supplies the remaining fields when it returns JSON.
     */
    @JvmStatic
    fun instrumentDataFromFile(file: File): m9.c_2 {
        val data = m9.c_2()
        val name = file.name
        data.a = name
        // None of these prefixes is a prefix of another, so the branch order does not change the
        // result. A name that matches none of them gets Unknown.
        data.b = when {
            name.startsWith("crash_log_") -> m9.a_2.CrashReport
            name.startsWith("shield_log_") -> m9.a_2.CrashShield
            name.startsWith("thread_check_log_") -> m9.a_2.ThreadCheck
            name.startsWith("analysis_log_") -> m9.a_2.Analysis
            name.startsWith("anr_log_") -> m9.a_2.AnrReport
            else -> m9.a_2.Unknown
        }
        val json = k9.y_2.k0(name)
        // Without JSON, only the name and the type are set. Inside the JSON, absent keys default
        // to a timestamp of 0 and null strings, and feature_names stays null when it is not an
        // array.
        if (json != null) {
            data.g = json.optLong("timestamp", 0L)
            data.d = json.optString("app_version", null)
            data.e = json.optString("reason", null)
            data.f = json.optString("callstack", null)
            data.c = json.optJSONArray("feature_names")
        }
        return data
    }

    /**
     * Takes a sliding max with stride 1 along axis 1 of a [batch, seq, channels] tensor, giving
     * seq - pool + 1 windows. For example, with seq 5 and pool 2, channel values [1, 4, 2, 3, 0]
     * pool to [4, 4, 3, 3].
     */
    @JvmStatic
    fun maxPoolAxis(t: Tensor, pool: Int): Tensor? {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return null
        return try {
            val batch = t.shape[0]; val seq = t.shape[1]; val channels = t.shape[2]
            val tOut = seq - pool + 1
            val y = Tensor(intArrayOf(batch, tOut, channels))
            val src = t.data; val dst = y.data
            for (b in 0 until batch) for (c in 0 until channels) for (po in 0 until tOut) {
                val idx = b * tOut * channels + po * channels + c
                // Starting from negative infinity means the first element of each window always
                // wins its comparison.
                dst[idx] = Float.NEGATIVE_INFINITY
                for (pi in 0 until pool) {
                    val si = b * seq * channels + (po + pi) * channels + c
                    dst[idx] = max(dst[idx], src[si])
                }
            }
            y
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
            null
        }
    }

    /**
     * Multiplies a (rows×inner) by b (inner×cols) in row-major order. inner is taken from
     * b.shape[0] and a.shape[1] is never read, so the caller must keep the two equal. For example,
     * [[1, 2]]·[[3], [4]] = [[11]].
     */
    @JvmStatic
    fun matMul(a: Tensor, b: Tensor): Tensor? {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return null
        return try {
            val rows = a.shape[0]
            val inner = b.shape[0]
            val cols = b.shape[1]
            val y = Tensor(intArrayOf(rows, cols))
            val aData = a.data; val bData = b.data; val yData = y.data
            for (i in 0 until rows) for (j in 0 until cols) {
                val idx = i * cols + j
                // Each cell is cleared before accumulation, so the result does not depend on how
                // Tensor initialises its data.
                yData[idx] = 0f
                for (k in 0 until inner) {
                    yData[idx] = aData[i * inner + k] * bData[k * cols + j] + yData[idx]
                }
            }
            y
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
            null
        }
    }

    // Parses "yyyy-mm-dd" into days since 1970-01-01.
    @JvmStatic
    fun parseEpochDay(text: String): Long? {
        // Needs exactly three dash-separated integers. "2024-03-05T10" fails because its last part
        // is not an integer, and a leading minus sign adds an extra part, so negative years return
        // null. Month and day are not range-checked here and go straight to epochDay.
        val parts = text.split("-")
        if (parts.size == 3) {
            val year = parts[0].toIntOrNull()
            if (year != null) {
                val month = parts[1].toIntOrNull()
                if (month != null) {
                    val day = parts[2].toIntOrNull()
                    if (day != null) {
                        return epochDay(year, month, day)
                    }
                }
            }
        }
        return null
    }

    /**
     * Bundle.putStringArrayList needs an ArrayList, so a list that is already one is passed as it
     * is and any other List is copied first.
     */
    @JvmStatic
    fun putStringList(bundle: Bundle, key: String, values: List<String>) {
        bundle.putStringArrayList(key, values as? ArrayList<String> ?: ArrayList(values))
    }

    // Random version 4 UUID.
    @JvmStatic
    fun randomUuid(): cg.b_2 {
        // The 16 bytes come from cg.a_2.a.nextBytes.
        val bytes = ByteArray(16)
        cg.a_2.a.nextBytes(bytes)
        // Keeps the low four bits of byte 6 and sets the high four bits to 0100, the version-4
        // marker.
        bytes[6] = ((bytes[6].toInt() and 0x0f) or 0x40).toByte()
        // Keeps the low six bits of byte 8 and sets the top two bits to 10, the standard variant.
        bytes[8] = ((bytes[8].toInt() and 0x3f) or 0x80).toByte()
        // aviation.trainer.R is called at offsets 0 and 8 to get the two Long halves passed to
        // cg.b_2.
        val mostSignificant = aviation.trainer.R(0, bytes)
        val leastSignificant = aviation.trainer.R(8, bytes)
        // When both halves are zero, the shared cg.b_2.p is returned instead of a new instance.
        if (mostSignificant == 0L && leastSignificant == 0L) {
            return cg.b_2.p
        }
        return cg.b_2(mostSignificant, leastSignificant)
    }

    /**
     * Clamps negative values to 0 in place. NaN stays NaN because NaN < 0f is false.
     */
    @JvmStatic
    fun reluInPlace(t: Tensor) {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return
        try {
            val d = t.data
            for (i in d.indices) if (d[i] < 0f) d[i] = 0f
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
        }
    }

    /**
     * Applies softmax to each row of a 2D tensor in place, so each finite row sums to 1
     * afterwards.
     */
    @JvmStatic
    fun softmaxRows(t: Tensor) {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return
        try {
            val rows = t.shape[0]; val cols = t.shape[1]
            val d = t.data
            for (r in 0 until rows) {
                val off = r * cols
                // Subtracting the row maximum keeps exp from overflowing for large inputs without
                // changing the result, and for finite rows the largest entry becomes exp(0) = 1,
                // so sum is at least 1. For example, [1, 2, 3] becomes about [0.090, 0.245,
                // 0.665].
                var mx = Float.NEGATIVE_INFINITY
                for (c in off until off + cols) if (d[c] > mx) mx = d[c]
                var sum = 0f
                for (c in off until off + cols) { d[c] = exp(d[c] - mx); sum += d[c] }
                for (c in off until off + cols) d[c] /= sum
            }
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
        }
    }

    // One entry per subject in enum order, only for subjects with answers.
    @JvmStatic
    fun mergeSubjectStats(stats: List<SubjectStat>, benchmarks: Map<Subject, Float>): ArrayList<SubjectStat> {
        // When several stats share a subject, associateBy keeps the last one.
        val bySubject = stats.associateBy { it.subject }
        val result = ArrayList<SubjectStat>()
        for (subject in Subject.entries) {
            val stat = bySubject[subject]
            var merged: SubjectStat? = null
            if (stat != null) {
                val answered = stat.answered
                if (answered > 0) {
                    // Each kept stat is rebuilt with its benchmark from the map, and the benchmark
                    // is null for a subject the map lacks.
                    merged = SubjectStat(stat.subject, answered, stat.correct, benchmarks[subject])
                }
            }
            if (merged != null) {
                result.add(merged)
            }
        }
        return result
    }

    // Days since 1970-01-01 for a proleptic Gregorian date.
    @JvmStatic
    fun epochDay(year: Int, month: Int, day: Int): Long {
        var y = year
        // Counts years from March, so January and February belong to the previous year and a leap
        // day falls at the end of the counted year.
        if (month <= 2) {
            y--
        }
        // Floor-divides into 400-year eras of 146097 days. Subtracting 399 first makes negative
        // years round down instead of toward zero.
        val era = (if (y >= 0) y else y - 399) / 400
        val yearOfEra = y - era * 400
        // Numbers March to February as 0 to 11 and gives the days before that month; for example,
        // March gives 0, April gives (1*153+2)/5 = 31, and January gives (10*153+2)/5 = 306.
        val dayOfYear = ((month + 9) % 12 * 153 + 2) / 5 + day - 1
        // 719468 is the offset that makes 1970-01-01 come out as 0: 4*146097 + (92 + 134685 - 3 +
        // 306) - 719468 = 0. In the same way, 2000-03-01 gives 5*146097 - 719468 = 11017.
        return era.toLong() * 146097 + (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100 + dayOfYear) - 719468
    }

    /**
     * Swaps the axes of a 2D tensor, so element (i, j) of the r×c input lands at (j, i) of the c×r
     * output.
     */
    @JvmStatic
    fun transpose2d(t: Tensor): Tensor? {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return null
        return try {
            val r = t.shape[0]; val c = t.shape[1]
            val y = Tensor(intArrayOf(c, r))
            val src = t.data; val dst = y.data
            for (i in 0 until r) for (j in 0 until c) dst[j * r + i] = src[i * c + j]
            y
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
            null
        }
    }

    /**
     * Shows CoverageList inside a card titled by "stats.coverage", with the device scope label as
     * the second StatsCard argument.
     */
    @JvmStatic
    @Composable
    fun CoverageCard(strings: (String) -> String, language: String, items: List<*>) {
        val colors = LocalAppColors.current
        StatsCard(strings("stats.coverage"), strings("stats.scopeDevice")) {
            CoverageList(items, strings, colors, language)
        }
    }

    /**
     * Reverses the axes of a 3D tensor from [a, b, c] to [c, b, a], so element (ai, bi, ci) is
     * written to position (ci, bi, ai).
     */
    @JvmStatic
    fun permute3d(t: Tensor): Tensor? {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return null
        return try {
            val a = t.shape[0]; val b = t.shape[1]; val c = t.shape[2]
            val y = Tensor(intArrayOf(c, b, a))
            val src = t.data; val dst = y.data
            for (ai in 0 until a) for (bi in 0 until b) for (ci in 0 until c) {
                dst[bi * a + ci * a * b + ai] = src[bi * c + ai * b * c + ci]
            }
            y
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
            null
        }
    }

    /**
     * The asChart flag, toggled from StatsHeader, is passed unchanged to ActivityChart along with
     * both lists.
     */
    @JvmStatic
    @Composable
    fun ActivityCard(strings: (String) -> String, days: List<DayStat>, sessions: List<*>, asChart: Boolean) {
        val colors = LocalAppColors.current
        StatsCard(strings("stats.activity30")) {
            ActivityChart(asChart, days, strings, sessions, colors)
        }
    }

    // Totals over the seven days that end `offset` days before the last entry.
    @JvmStatic
    fun weekSummary(offset: Int, days: List<DayStat>): WeekSummary {
        // For example, with 20 days, offset 0 covers indices 13..19 and offset 7 covers 6..12.
        // With 10 days, offset 7 covers only 0..2, and with 5 days end is negative, so the summary
        // is all zero.
        val end = days.size - offset
        val start = max(0, end - 7)
        if (end > 0 && start < end) {
            val week = days.subList(start, end)
            val answered = week.sumOf { it.answered }
            val correct = week.sumOf { it.correct }
            // activeDays counts days with at least one answer, so it ranges from 0 to 7.
            val activeDays = week.count { it.answered > 0 }
            return WeekSummary(answered, correct, activeDays)
        }
        return WeekSummary(0, 0, 0)
    }

    /**
     * Wraps k9.y_2.u0(name) in q1.e_2.
     */
    @JvmStatic
    fun singleEntry(name: String): q1.e_2 = q1.e_2(k9.y_2.u0(name))

    /**
     * Calls the standard library startCoroutineUninterceptedOrReturn, which runs block at once on
     * the current thread. It returns the block's value, or COROUTINE_SUSPENDED if the block
     * suspended, in which case completion receives the result later.
     */
    @JvmStatic
    fun <R, T> startUninterceptedOrReturn(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, completion)

    /**
     * Compares the latest seven days with the seven before them, taking both from the same days
     * list through weekSummary.
     */
    @JvmStatic
    @Composable
    fun ThisWeekCard(strings: (String) -> String, days: List<DayStat>) {
        val thisWeek = weekSummary(0, days)
        val lastWeek = weekSummary(7, days)
        StatsCard(strings("stats.thisWeek"), strings("stats.scopeDevice")) {
            WeekComparison(days, thisWeek, strings, lastWeek)
        }
    }

    /**
     * Checks only the first length slots. A null throws NullPointerException naming its index, and
     * a length larger than the array throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun checkElementsNotNull(length: Int, array: Array<Any?>) {
        for (i in 0 until length) {
            if (array[i] == null) {
                throw NullPointerException("at index $i")
            }
        }
    }

    /**
     * Drops subjects with no answers, sorts the rest with SubjectStatComparator and passes the
     * answer total as scale. max keeps scale at 1 when the total is 0, while a total of 40 stays
     * 40.
     */
    @JvmStatic
    @Composable
    fun SubjectMixCard(strings: (String) -> String, language: String, stats: List<SubjectStat>, asChart: Boolean) {
        val colors = LocalAppColors.current
        val sorted = stats.filter { it.answered > 0 }.sortedWith(SubjectStatComparator())
        var total = 0
        for (stat in sorted) {
            total += stat.answered
        }
        val scale = max(1, total)
        StatsCard(strings("stats.subjectMix")) {
            SubjectMixChart(sorted, strings, colors, asChart, language, scale)
        }
    }

    /**
     * A full-width Row with 12 dp gaps between children, aligned to the top.
     */
    @JvmStatic
    @Composable
    fun SpacedRow(content: @Composable RowScope.() -> Unit) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
    }

    /**
     * Shows a back button, a single-line title, a rank badge and a toggle button. The title's
     * weight(1f) gives it the leftover width, so a long title is cut with an ellipsis instead of
     * pushing RankBadge and the toggle off screen. The extra 44 dp end padding leaves that strip
     * of the row empty.
     */
    @JvmStatic
    @Composable
    fun StatsHeader(
        title: String,
        backLabel: String,
        toggleLabel: String,
        badge: String,
        onBack: () -> Unit,
        onToggle: () -> Unit
    ) {
        val colors = LocalAppColors.current
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp).padding(end = 44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                BackArrow(backLabel, colors)
            }
            Text(
                title,
                Modifier.weight(1f),
                color = Color(colors.textPrimary.toInt()),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = headerTextStyle(22.sp)
            )
            RankBadge(badge, 24)
            TextButton(onClick = onToggle) {
                ToggleLabel(colors, toggleLabel)
            }
        }
    }

    /**
     * Shows a marker and a label: highlighted items get a 9 dp accent square, and others get a
     * 12×2 dp line in the primary text colour at 55% opacity.
     */
    @JvmStatic
    @Composable
    fun LegendItem(highlighted: Boolean, label: String) {
        val colors = LocalAppColors.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                (if (highlighted) Modifier.size(9.dp) else Modifier.width(12.dp).height(2.dp))
                    .background(
                        if (highlighted) Color(colors.accent.toInt())
                        else Color(colors.textPrimary.toInt()).copy(alpha = 0.55f)
                    )
            )
            Spacer(Modifier.width(5.dp))
            Text(
                label,
                color = Color(colors.textMuted.toInt()),
                fontSize = 10.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }

    /**
     * rankInfo() is computed from state on each recomposition and passed to RankProgress together
     * with position.
     */
    @JvmStatic
    @Composable
    fun RankProgressCard(strings: (String) -> String, language: String, state: GameState, position: Int) {
        val rankInfo = state.rankInfo()
        StatsCard(strings("stats.rankProgress")) {
            RankProgress(state, rankInfo, language, strings, position)
        }
    }

    @JvmStatic
    @Composable
    fun RhythmCard(strings: (String) -> String, buckets: List<HourBucket>) {
        val colors = LocalAppColors.current
        // maxCount is at least 1, so empty or all-zero buckets give 1. busiest ignores zero
        // counts, and maxByOrNull keeps the first bucket among ties.
        val peakCount = buckets.maxOfOrNull { it.count }
        val maxCount = max(1, peakCount ?: 0)
        val busiest = buckets.filter { it.count > 0 }.maxByOrNull { it.count }
        val language = currentLanguage()
        // The labels are rebuilt only when language changes. "IC", in any letter case, maps to the
        // "is" locale, and other codes are lowercased and used directly.
        val weekdayLabels = remember(language) {
            val locale = if (language.equals("IC", ignoreCase = true)) {
                Locale("is")
            } else {
                Locale(language.lowercase(Locale.ROOT))
            }
            // shortWeekdays is indexed by the Calendar constants 1 (Sunday) to 7 (Saturday) with
            // slot 0 empty. The list therefore holds seven initials starting with Sunday, and a
            // missing entry becomes "".
            val shortWeekdays = DateFormatSymbols.getInstance(locale).shortWeekdays
            (1..7).map { day ->
                shortWeekdays.getOrNull(day)?.take(1)?.uppercase(locale) ?: ""
            }
        }
        val barColor = Color(colors.accent.toInt())
        val trackColor = Color(colors.track.toInt())
        val peakLabel = if (busiest != null) {
            // Because of weekday % 7, both 0 and 7 pick the Sunday label, and a negative weekday
            // gives a negative index and an empty name. For example, weekday 3 at hour 9 yields
            // Wednesday's initial followed by " · 9–10 h".
            val dayIndex = busiest.weekday % 7
            val dayName = if (dayIndex >= 0 && dayIndex < weekdayLabels.size) weekdayLabels[dayIndex] else ""
            val hour = busiest.hour
            "$dayName \u00b7 $hour\u2013${hour + 1} h"
        } else {
            null
        }
        // With no active bucket the card gets no action; otherwise the action is a PeakLabel
        // showing the peak text.
        val action: (@Composable () -> Unit)? = if (peakLabel == null) {
            null
        } else {
            { PeakLabel(strings, colors, peakLabel) }
        }
        StatsCard(strings("stats.rhythm"), strings("stats.scopeDevice"), action) {
            RhythmGrid(buckets, strings, weekdayLabels, colors, trackColor, barColor, maxCount)
        }
    }

    /**
     * Computes the best and current runs of days with answers from days, then the number of days
     * since the state's last active date.
     */
    @JvmStatic
    @Composable
    fun StreaksCard(strings: (String) -> String, state: GameState, days: List<DayStat>, today: String) {
        val streaks = if (days.isNotEmpty()) {
            var run = 0
            var best = 0
            // For example, answered counts [3, 0, 2, 4, 0] give best 2. Counting back, the empty
            // final day is passed over, the two days before it make current 2, and the 0 at index
            // 1 stops the loop.
            for (day in days) {
                if (day.answered > 0) {
                    run++
                    if (run > best) best = run
                } else {
                    run = 0
                }
            }
            // An empty last day (today) does not break the current streak.
            var current = 0
            var index = days.size - 1
            while (index >= 0) {
                if (days[index].answered > 0) {
                    current++
                } else if (index != days.size - 1) {
                    break
                }
                index--
            }
            Streaks(current, best)
        } else {
            Streaks(0, 0)
        }
        val lastActive = state.lastActiveDate
        var daysSince: Int? = null
        if (lastActive != null) {
            // This depends on lastActiveDate printing as yyyy-mm-dd. Any other text, or a today
            // that fails to parse, leaves daysSince null.
            val lastDay = parseEpochDay(lastActive.toString())
            var difference: Int? = null
            if (lastDay != null) {
                val todayDay = parseEpochDay(today)
                if (todayDay != null) {
                    difference = (todayDay - lastDay).toInt()
                }
            }
            if (difference != null) {
                // A last-active date after today is shown as 0 days rather than a negative number.
                daysSince = if (difference >= 0) difference else 0
            }
        }
        StatsCard(strings("stats.streaks"), strings("stats.scopeDevice")) {
            StreakSummary(state, strings, streaks, daysSince)
        }
    }

    /**
     * The state holders start empty and loadStats fills them, so until loaded becomes true the
     * cards render with empty data.
     */
    @JvmStatic
    @Composable
    fun StatsScreen(onBack: () -> Unit, onAction: () -> Unit) {
        val colors = LocalAppColors.current
        val strings = stringsResolver()
        val language = currentLanguage()
        val container = appContainer()
        val dateProvider = container.dateProvider
        // The flow from states() is remembered, so recompositions keep collecting the same flow,
        // and GameState() is shown until its first emission.
        val gameState = remember { container.repository.states() }.collectAsState(GameState())
        val dailyStats = remember { mutableStateOf<List<DayStat>>(emptyList()) }
        val recentActivity = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val subjectStats = remember { mutableStateOf<List<SubjectStat>>(emptyList()) }
        val cohortStats = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val rhythmBuckets = remember { mutableStateOf<List<HourBucket>>(emptyList()) }
        val coverageItems = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val rankPosition = remember { mutableStateOf(0) }
        val totalAnswered = remember { mutableStateOf(0) }
        val loaded = remember { mutableStateOf(false) }
        // Only the chart or table choice uses rememberSaveable, so it is the only value here that
        // survives a configuration change.
        val asChart = rememberSaveable { mutableStateOf(false) }
        // today is captured at first composition and is not refreshed while the screen stays open.
        val today = remember { dateProvider.today() }
        // With Unit as its key, this effect runs loadStats once when the screen enters
        // composition, and it is cancelled when the screen leaves.
        LaunchedEffect(Unit) {
            loadStats(
                dateProvider, container, dailyStats, recentActivity, subjectStats, cohortStats,
                rhythmBuckets, coverageItems, rankPosition, totalAnswered, loaded
            )
        }
        Box(Modifier.fillMaxSize()) {
            StatsBackground(null)
            Column(Modifier.fillMaxSize()) {
                StatsHeader(
                    strings("stats.title"),
                    strings("common.back"),
                    strings(if (asChart.value) "stats.asChart" else "stats.asTable"),
                    gameState.value.currentRank().badge,
                    onBack,
                    { asChart.value = !asChart.value }
                )
                FooterAction(onAction, Modifier.padding(horizontal = 16.dp))
                // The empty message appears only after loading finishes with zero answers; before
                // that, the card list is shown.
                if (loaded.value && totalAnswered.value == 0) {
                    Text(
                        strings("stats.empty"),
                        Modifier.fillMaxWidth().padding(start = 32.dp, top = 80.dp, end = 32.dp),
                        color = Color(colors.textMuted.toInt()),
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp)
                    ) {
                        OverviewCard(strings, gameState.value)
                        ThisWeekCard(strings, dailyStats.value)
                        ActivityCard(strings, dailyStats.value, recentActivity.value, asChart.value)
                        StreaksCard(strings, gameState.value, dailyStats.value, today)
                        SubjectMixCard(strings, language, subjectStats.value, asChart.value)
                        CoverageCard(strings, language, coverageItems.value)
                        VsCohortCard(strings, language, cohortStats.value)
                        RhythmCard(strings, rhythmBuckets.value)
                        RankProgressCard(strings, language, gameState.value, rankPosition.value)
                        DailyGoalCard(strings, gameState.value)
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }
        }
    }

    /**
     * Shows emptyText in muted small text for an empty list. Otherwise it shows one KeyValueRow
     * per pair in list order, with null as the third argument.
     */
    @JvmStatic
    @Composable
    fun KeyValueList(rows: ArrayList<Pair<String, String>>, emptyText: String) {
        val colors = LocalAppColors.current
        if (rows.isEmpty()) {
            Text(
                emptyText,
                color = Color(colors.textMuted.toInt()),
                style = MaterialTheme.typography.bodySmall
            )
            return
        }
        Column(Modifier.fillMaxWidth()) {
            for (row in rows) {
                KeyValueRow(row.first, row.second, null)
            }
        }
    }

    /**
     * The goal is at least 1, even when state.dailyGoal is 0 or negative.
     */
    @JvmStatic
    @Composable
    fun DailyGoalCard(strings: (String) -> String, state: GameState) {
        val colors = LocalAppColors.current
        val goal = max(1, state.dailyGoal)
        StatsCard(strings("stats.dailyGoal")) {
            DailyGoalProgress(state, goal, strings, colors)
        }
    }

    /**
     * This is the only card that passes the account scope label; the other cards here that pass a
     * scope use the device one.
     */
    @JvmStatic
    @Composable
    fun OverviewCard(strings: (String) -> String, state: GameState) {
        StatsCard(strings("stats.overview"), strings("stats.scopeAccount")) {
            OverviewGrid(state, strings)
        }
    }

    /**
     * Passes the cohort items to CohortComparison inside a card titled by "stats.vsCohort".
     */
    @JvmStatic
    @Composable
    fun VsCohortCard(strings: (String) -> String, language: String, items: List<*>) {
        val colors = LocalAppColors.current
        StatsCard(strings("stats.vsCohort")) {
            CohortComparison(items, strings, colors, language)
        }
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // Presizes the builder for the template plus 16 characters per argument.
        val builder = StringBuilder(template.length + args.size * 16)
        var argIndex = 0
        var start = 0
        // Stops at the first missing placeholder: "a %s b %s" with the single argument 1 gives "a
        // 1 b %s", and "x %s" with 1, 2 and 3 gives "x 1 [2, 3]".
        while (argIndex < args.size) {
            val placeholder = template.indexOf("%s", start)
            if (placeholder == -1) {
                break
            }
            builder.append(template, start, placeholder)
            // Arguments go through lenientToString, so a null argument, or a toString that throws
            // an Exception, does not abort formatting.
            builder.append(lenientToString(args[argIndex]))
            start = placeholder + 2
            argIndex++
        }
        builder.append(template, start, template.length)
        if (argIndex < args.size) {
            var separator = " ["
            while (argIndex < args.size) {
                builder.append(separator)
                builder.append(lenientToString(args[argIndex]))
                argIndex++
                separator = ", "
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * The pool size is max(2, min(cores - 1, 4)): 1 core gives 2 threads, 4 cores give 3 and 8
     * cores give 4. The threads come from an x5.c_2 built with the flag.
     */
    @JvmStatic
    fun createDefaultExecutor(isTaskExecutor: Boolean): ExecutorService {
        val threadFactory = x5.c_2(isTaskExecutor)
        return Executors.newFixedThreadPool(
            max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
            threadFactory
        )
    }

    @JvmStatic
    fun putParameter(key: String, value: String, bundle: Bundle, operationalData: t8.n_2) {
        // The result of parameterDestination is converted with j4.p_2.b. A value of 0 puts the
        // value only in the bundle, 1 puts it only in the IAPParameters entry of operationalData,
        // 2 puts it in both, and any other value writes nothing.
        val destination = j4.p_2.b(parameterDestination(key))
        if (destination != 0) {
            val type = t8.o_2.IAPParameters
            if (destination != 1) {
                if (destination != 2) {
                    return
                }
                operationalData.a(type, key, value)
                bundle.putCharSequence(key, value)
                return
            }
            operationalData.a(type, key, value)
            return
        }
        bundle.putCharSequence(key, value)
    }

    @JvmStatic
    fun withParameter(key: String, value: String, bundle: Bundle?, operationalData: t8.n_2?): Pair<Bundle?, t8.n_2?> {
        var params = bundle
        var data = operationalData
        // Uses the same routing as putParameter, but either container may be null and is created
        // when needed. Containers that were passed in non-null are changed in place and returned
        // in the pair, and any other destination value returns both unchanged.
        val destination = j4.p_2.b(parameterDestination(key))
        if (destination != 0) {
            val type = t8.o_2.IAPParameters
            if (destination != 1) {
                if (destination == 2) {
                    if (data == null) {
                        data = t8.n_2()
                    }
                    if (params == null) {
                        params = Bundle()
                    }
                    data.a(type, key, value)
                    params.putCharSequence(key, value)
                }
            } else {
                if (data == null) {
                    data = t8.n_2()
                }
                data.a(type, key, value)
            }
        } else {
            if (params == null) {
                params = Bundle()
            }
            params.putCharSequence(key, value)
        }
        return Pair(params, data)
    }

    @JvmStatic
    fun addInPlace(a: Tensor, b: Tensor) {
        // Adds b[c] to every [bb, t, c] element of a, spreading a vector of length a.shape[2] over
        // the first two axes, so b needs at least that many values.
        if (p9.a_2.a.contains(StatsSupport::class.java)) return
        try {
            val dimA = a.shape[0]; val dimB = a.shape[1]; val dimC = a.shape[2]
            val aData = a.data; val bData = b.data
            for (bb in 0 until dimA) for (t in 0 until dimB) for (c in 0 until dimC) {
                aData[bb * dimB * dimC + t * dimC + c] += bData[c]
            }
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
        }
    }

    // Suspends until the channel is closed, then always runs the block.
    @JvmStatic
    suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
        // Compares the context's Job with the scope by identity and throws IllegalStateException
        // when called anywhere but directly in the producer coroutine.
        check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
        try {
            // invokeOnClose resumes the wait when the channel closes. If the producer is cancelled
            // instead, the wait ends by throwing, and block still runs.
            suspendCancellableCoroutine<Unit> { continuation ->
                scope.invokeOnClose { continuation.resume(Unit) }
            }
        } finally {
            block()
        }
    }

    @JvmStatic
    fun lenientToString(value: Any?): String {
        // Returns "null" for null. When toString throws an Exception, it logs a warning and
        // returns "<class@identityHash threw ExceptionClass>" instead; an Error is not caught.
        if (value == null) {
            return "null"
        }
        return try {
            value.toString()
        } catch (e: Exception) {
            val objectToString = "${value.javaClass.name}@${Integer.toHexString(System.identityHashCode(value))}"
            Logger.getLogger("com.google.common.base.Strings")
                .logp(
                    Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".plus(objectToString), e
                )
            "<$objectToString threw ${e.javaClass.name}>"
        }
    }

    /**
     * Builds an ANR record from the given cause and stack text, the current time and the version
     * name from the package info of s8.l_2.a().
     */
    @JvmStatic
    fun anrInstrumentData(cause: String?, stackTrace: String?): m9.c_2 {
        val data = m9.c_2()
        data.b = m9.a_2.AnrReport
        val context = s8.l_2.a()
        val packageName = context.packageName
        var appVersion: String? = null
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            if (packageInfo != null) {
                appVersion = packageInfo.versionName
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        data.d = appVersion
        data.e = cause
        data.f = stackTrace
        // The timestamp is in seconds, so a time of 1234 s gives the name anr_log_1234.json.
        val timestamp = System.currentTimeMillis() / 1000
        data.g = timestamp
        data.a = StringBuffer("anr_log_").append(timestamp.toString()).append(".json").toString()
        return data
    }

    @JvmStatic
    fun crashInstrumentData(throwable: Throwable, type: m9.a_2): m9.c_2 {
        val data = m9.c_2()
        data.b = type
        val context = s8.l_2.a()
        val packageName = context.packageName
        val appVersion: String? = try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            packageInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        data.d = appVersion
        // When the throwable has a cause, the cause's toString is recorded instead of the outer
        // throwable's.
        data.e = if (throwable.cause == null) throwable.toString() else throwable.cause.toString()
        val callstack = JSONArray()
        var current: Throwable? = throwable
        var previous: Throwable? = null
        // Walk the cause chain, stopping on self-referencing causes.
        while (current != null && current !== previous) {
            // Frames of the outer throwable come first, followed by each cause's frames, all
            // flattened into a single JSON array of strings.
            for (element in current.stackTrace) {
                callstack.put(element.toString())
            }
            previous = current
            current = current.cause
        }
        data.f = callstack.toString()
        val timestamp = System.currentTimeMillis() / 1000
        data.g = timestamp
        // The prefixes follow m9.a_2 ordinals 1 to 5, so reordering that type's constants changes
        // the file name, and with it the type that instrumentDataFromFile reads back. Ordinal 0
        // and any other value give "Unknown".
        val prefix = when (type.ordinal) {
            1 -> "analysis_log_"
            2 -> "anr_log_"
            3 -> "crash_log_"
            4 -> "shield_log_"
            5 -> "thread_check_log_"
            else -> "Unknown"
        }
        data.a = StringBuffer().append(prefix).append(timestamp.toString()).append(".json").toString()
        return data
    }

    // Concatenates 2D tensors along the column axis.
    @JvmStatic
    fun stackOf(tensors: Array<Tensor>): Tensor? {
        if (p9.a_2.a.contains(StatsSupport::class.java)) return null
        return try {
            // The row count comes from the first tensor, so every input must share it. An empty
            // array throws here, and the result is null.
            val rows = tensors[0].shape[0]
            var total = 0
            tensors.forEach { total += it.shape[1] }
            val y = Tensor(intArrayOf(rows, total))
            val dst = y.data
            for (r in 0 until rows) {
                // For example, a 2×3 and a 2×1 tensor give a 2×4 result whose row r holds the
                // first tensor's three values followed by the second tensor's one.
                var off = r * total
                tensors.forEach {
                    val cols = it.shape[1]
                    System.arraycopy(it.data, r * cols, dst, off, cols)
                    off += cols
                }
            }
            y
        } catch (e: Throwable) {
            p9.a_2.a(StatsSupport::class.java, e)
            null
        }
    }
}
