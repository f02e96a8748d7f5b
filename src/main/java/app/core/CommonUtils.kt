/*
 * Gathers unrelated top-level helpers under one CommonUtils facade: integer codecs for scheduling
 * enums, path and HTTP status-line parsing, byte-array readers, packed float pairs, class-id
 * builders, and Compose UI for topic browsing and guest password setup. The functions share no
 * state except the cachedIcon field and the RecentInput object that recordSearchAndRun locks.
 * Several pieces build on one another: splitFilePath relies on getRootLength,
 * haveDifferentParameterTypes on inferExpectedType, and toStateCode reverses toWorkState code for
 * code. TopicsSection owns the subject filter and renders its chips through LabelWithText and its
 * topic list through StyledPanel.
 */
@file:JvmName("CommonUtils")
@file:JvmMultifileClass

package app.core

// The mixed file's app functions getBooleanValue and recordSearchAndRun are built from CommonUtilsApp.kt (the same
// CommonUtils facade); what stays here is its library parts and the guest password dialog.

import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import domain.Subject
import guest.RecentInput
import i18n.Translations
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.net.ProtocolException
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONException
import org.json.JSONObject
import purchases.PurchaseState
import security.PasswordSetupResult
import theme.AppTextStyles
import theme.LocalAppColors
import topics.Topic
import topics.TopicCatalog
import topics.TopicImages
import aviation.trainer.ui.currentLanguage
import ui.rememberAuthManager
import aviation.trainer.ui.rememberTranslator
import unlocks.RestoreResult
import unlocks.RestoreStatus
import unlocks.UnlockRules

/**
 * Process-wide mutable field, null until some caller assigns it; every reader sees the same value.
 */
@JvmField
var cachedIcon: d2.f_2? = null

fun wrapAsFlow(source: s4.m_2): zf.i_2 {
    return zf.k_2.P(source, p.a2_2(18))
}

/**
 * On API 34 and above the lookup is delegated to b4.e_2.a; below that the raw Parcelable is read
 * and returned only when it is a g.a_2, so any other stored type yields null.
 */
fun getParcelableCompat(name: String, bundle: Bundle): Any? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        b4.e_2.a(name, bundle)
    } else {
        val p = bundle.getParcelable<Parcelable>(name)
        if (p is g.a_2) p else null
    }
}

/**
 * Returns how many leading characters of path form its root, using the platform separator; 0 means
 * the path is relative. On '/' systems, "/usr/lib" gives 1 and "//server/share/x" gives 15 (root
 * "//server/share/"). A drive form like "C:\dir" gives 3, and "C:file" with no separator counts
 * the whole string as root.
 */
fun getRootLength(path: String): Int {
    val sep = File.separatorChar
    val slash = path.indexOf(sep, 0)
    return when {
        slash == 0 -> {
            // UNC-style paths ("\\server\share") keep the server and share parts in the root
            if (path.length > 1 && path[1] == sep) {
                // With only "//server" and no later separator the root shrinks back to the single
                // first separator (1); with "//server/share" and no separator after share the
                // whole path is root.
                val slash2 = path.indexOf(sep, 2)
                if (slash2 >= 0) {
                    val sep2 = path.indexOf(sep, slash2 + 1)
                    if (sep2 >= 0) sep2 + 1 else path.length
                } else 1
            } else 1
        }
        // A separator right after a colon marks a drive root, so the root runs through that
        // separator.
        slash > 0 && path[slash - 1] == ':' -> slash + 1
        slash == -1 && path.indexOf(':') >= 0 -> path.length
        else -> 0
    }
}

/**
 * The second argument is ignored; the result is whatever block returns.
 */
fun invokeBlock(block: nf.m_2, unused: qd.o_2): Any? = block.invoke()

/**
 * Code 0 and 1 map to the two constants; any other value passes a message to io.ktor.http.c_2.q
 * and, if that returns, the result is null.
 */
fun toBackoffPolicy(value: Int): x5.a_2? {
    return when (value) {
        0 -> x5.a_2.EXPONENTIAL
        1 -> x5.a_2.LINEAR
        else -> {
            io.ktor.http.c_2.q("Could not convert $value to BackoffPolicy")
            null
        }
    }
}

/**
 * Codes 0 to 4 map directly; code 5 maps only on API 30 (R) and above, and below that it takes the
 * same error route as an unknown code.
 */
fun toNetworkType(value: Int): x5.v_2? {
    return when (value) {
        0 -> x5.v_2.NOT_REQUIRED
        1 -> x5.v_2.CONNECTED
        2 -> x5.v_2.UNMETERED
        3 -> x5.v_2.NOT_ROAMING
        4 -> x5.v_2.METERED
        5 -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                x5.v_2.TEMPORARILY_UNMETERED
            } else {
                io.ktor.http.c_2.q("Could not convert $value to NetworkType")
                null
            }
        }
        else -> {
            io.ktor.http.c_2.q("Could not convert $value to NetworkType")
            null
        }
    }
}

fun toOutOfQuotaPolicy(value: Int): x5.z_2? {
    return when (value) {
        0 -> x5.z_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 -> x5.z_2.DROP_WORK_REQUEST
        else -> {
            io.ktor.http.c_2.q("Could not convert $value to OutOfQuotaPolicy")
            null
        }
    }
}

/**
 * Codes 0 to 5 mirror toStateCode exactly, so toWorkState(toStateCode(s)) returns s for every
 * constant.
 */
fun toWorkState(value: Int): x5.a0_2? {
    return when (value) {
        0 -> x5.a0_2.ENQUEUED
        1 -> x5.a0_2.RUNNING
        2 -> x5.a0_2.SUCCEEDED
        3 -> x5.a0_2.FAILED
        4 -> x5.a0_2.BLOCKED
        5 -> x5.a0_2.CANCELLED
        else -> {
            io.ktor.http.c_2.q("Could not convert $value to State")
            null
        }
    }
}

/**
 * Uses the Character.getType codes of the punctuation categories (dash, open, close, connector,
 * other, initial quote, final quote); letters, digits, symbols and spaces all give false.
 */
fun isPunctuation(c: Int): Boolean {
    return when (Character.getType(c)) {
        20, 21, 22, 23, 24, 29, 30 -> true
        else -> false
    }
}

// Parameters of a single-argument "remove" whose overridden declaration takes java/lang/Object,
// or whose type is the containing class itself, are mapped to their boxed form.
fun inferExpectedType(s: zd.s_2, v: ce.v0_2): qe.k_2 {
    // Every return maps a type through t8.l_2.y with this same mode; the only difference between
    // paths is whether v's type is first wrapped by of.u0.g.
    val mappingMode = xf.c_2.n
    val isRemove = (s as ce.o_2).getName().b() == "remove"
    var boxed = false
    // All four conditions must hold before the overridden declaration is even looked up; note that
    // the INT check reads the first parameter of s.a_5(), not of s itself.
    if (isRemove && s.H().size == 1 && ef.e_2.i(s).g_3() !is me.j_2 && !wd.h_2.z(s)) {
        val firstType = (uc.m_2.G0(s.a_5().H()) as ce.v0_2).getType()
        val mapped = t8.l_2.y(firstType, qe.s_2.k, mappingMode) as qe.k_2
        val primitive = mapped as? qe.j_2
        if (primitive?.i == ff.c_2.INT) {
            val overridden = ie.e_2.a(s)
            if (overridden != null) {
                val overriddenType = (uc.m_2.G0(overridden.a_5().H()) as ce.v0_2).getType()
                val overriddenMapped = t8.l_2.y(overriddenType, qe.s_2.k, mappingMode) as qe.k_2
                val ownerName = af.g_2.g(overridden.g_3())
                if (ownerName == wd.m_2.K.a && overriddenMapped is qe.i_2 && overriddenMapped.i == "java/lang/Object") {
                    boxed = true
                }
            }
        }
    }
    // The second rule runs only when the remove rule did not fire; each early return here is the
    // unwrapped case.
    if (!boxed) {
        if (s.H().size != 1) {
            return t8.l_2.y(v.getType(), qe.s_2.k, mappingMode) as qe.k_2
        }
        val container = s.g_3() as? ce.c0_2
            ?: return t8.l_2.y(v.getType(), qe.s_2.k, mappingMode) as qe.k_2
        val parameterClass = (uc.m_2.G0(s.H()) as ce.v0_2).getType().i0().g() as? ce.c0_2
        // Wrapping happens only if the single parameter's class resolves, wd.h_2.t finds something
        // for the container, and ef.e_2.g gives equal results for both classes.
        if (parameterClass == null || wd.h_2.t(container) == null ||
            ef.e_2.g(container) != ef.e_2.g(parameterClass)
        ) {
            return t8.l_2.y(v.getType(), qe.s_2.k, mappingMode) as qe.k_2
        }
    }
    return t8.l_2.y(of.u0.g(v.getType()), qe.s_2.k, mappingMode) as qe.k_2
}

@Throws(ProtocolException::class)
fun parseStatusLine(s: String): b0.g1_2 {
    // Offset is where the three-digit code begins: 9 after "HTTP/1.1 ", reset to 4 after "ICY ".
    var offset = 9
    val protocol = when {
        s.startsWith("HTTP/1.") -> {
            // Needs at least 9 characters with a space at index 8, so "HTTP/1.1" alone or
            // "HTTP/1.10 200" is rejected.
            if (s.length >= 9 && s[8] == ' ') {
                when (s[7] - '0') {
                    0 -> eh.p_2.HTTP_1_0
                    1 -> eh.p_2.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $s")
                }
            } else throw ProtocolException("Unexpected status line: $s")
        }
        s.startsWith("ICY ") -> {
            offset = 4
            eh.p_2.HTTP_1_0
        }
        else -> throw ProtocolException("Unexpected status line: $s")
    }

    if (s.length < offset + 3) {
        throw ProtocolException("Unexpected status line: $s")
    }

    val code: Int = try {
        Integer.parseInt(s.substring(offset, offset + 3))
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $s")
    }

    // The message is optional: "HTTP/1.1 200" yields an empty message, "HTTP/1.1 200 OK" yields
    // "OK", and "HTTP/1.1 2000" throws because index 12 is not a space.
    val message: String
    if (s.length <= offset + 3) {
        message = ""
    } else if (s[offset + 3] != ' ') {
        throw ProtocolException("Unexpected status line: $s")
    } else {
        message = s.substring(offset + 4)
    }

    return b0.g1_2(protocol, code, message)
}

fun pickEnumForSet(
    set: Set<Any?>,
    primary: Enum<*>?,
    secondary: Enum<*>?,
    own: Enum<*>?,
    preferPrimary: Boolean,
): Any? {
    // Preferred mode checks primary before secondary; a null argument matches only when the set
    // contains null.
    if (preferPrimary) {
        val picked = when {
            set.contains(primary) -> primary
            set.contains(secondary) -> secondary
            else -> null
        }
        // Returns null when the pick equals primary while own equals secondary; otherwise own wins
        // if non-null, else the pick. Both nulls count as equal here, so no match and a null own
        // with a null secondary give null.
        return if (picked == primary && own == secondary) null else own ?: picked
    }
    // Otherwise own, when non-null, is added to the set through uc.f0_2.I0 and uc.m_2.U0 before
    // uc.m_2.H0 chooses the result.
    return uc.m_2.H0(if (own != null) uc.m_2.U0(uc.f0_2.I0(set, own)) else set)
}

/**
 * The when is exhaustive over the enum, so adding a constant fails to compile until it gets a code
 * here and in toWorkState.
 */
fun toStateCode(state: x5.a0_2): Int {
    return when (state) {
        x5.a0_2.ENQUEUED -> 0
        x5.a0_2.RUNNING -> 1
        x5.a0_2.SUCCEEDED -> 2
        x5.a0_2.FAILED -> 3
        x5.a0_2.BLOCKED -> 4
        x5.a0_2.CANCELLED -> 5
    }
}

/**
 * Splits a path into its root (per getRootLength) and one File per separator-delimited name after
 * it; "/usr/lib" gives root "/" and segments "usr" and "lib", while a relative "a/b" gives root ""
 * and both names. Repeated or trailing separators produce empty-named segments.
 */
fun splitFilePath(file: File): ed.a_2 {
    val path = file.path
    val rootLength = getRootLength(path)
    val rootPath = path.substring(0, rootLength)
    val relative = path.substring(rootLength)
    val segments = if (relative.isEmpty()) emptyList() else relative.split(File.separatorChar).map { File(it) }
    return ed.a_2(File(rootPath), segments)
}

@Throws(IOException::class)
fun deserializeIntArrays(bytes: ByteArray): g6.g_2 {
    // Below API 28 or for empty input no stream is opened and g6.g_2(null) is returned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && bytes.isNotEmpty()) {
        ByteArrayInputStream(bytes).use { bais ->
            ObjectInputStream(bais).use { ois ->
                val count1 = ois.readInt()
                // Stream layout is an int count, that many ints, a second count and its ints, all
                // behind the ObjectInputStream header; a negative count makes IntArray throw, and
                // a short stream throws IOException to the caller.
                val first = IntArray(count1) { ois.readInt() }
                val count2 = ois.readInt()
                val colors = IntArray(count2) { ois.readInt() }
                // The arrays go to g6.h_2.c in reverse of reading order: the second array first.
                return g6.h_2.c(colors, first)
            }
        }
    }
    return g6.g_2(null)
}

@Composable
fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
    // Prefers the owner from x4.a_2.a() and falls back to d.m_2.a(); with neither, the message
    // goes to c_2.s and nothing is registered.
    val owner: Any? = x4.a_2.a() ?: d.m_2.a()
    if (owner == null) {
        io.ktor.http.c_2.s(
            "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two."
        )
        return
    }
    // The dispatcher is rebuilt only when the owner changes, taking whichever of the two
    // dispatcher kinds the owner exposes and null for the other.
    val dispatcher = remember(owner) {
        e.c_2(
            (owner as? w4.d_2)?.navigationEventDispatcher,
            (owner as? c.i0_2)?.onBackPressedDispatcher,
        )
    }
    // Keying the handler on the composite key hash gives each call site its own handler, so two
    // BackHandlers in one composition do not share one.
    val compositeKey = currentCompositeKeyHashCode
    val handler = remember(dispatcher, compositeKey) {
        d.h_2(d.c_2(owner, compositeKey)).also { it.c = a0.g0_2(4) }
    }
    SideEffect(remember(handler) { ag.k_2(handler, 8, onBack) })
    d9.v_2.g(enabled, handler, null, remember(handler, enabled) { d.d_2(enabled, 0, handler) })
    // Registration is tied to dispatcher and handler; a change in either disposes the old effect
    // and registers the new pair.
    DisposableEffect(dispatcher, handler, remember(dispatcher, handler) { b0.e_2(dispatcher, 6, handler) })
}

@Composable
fun LabelWithText(text: String, enabled: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // Modifier order matters: clipping before background and clickable keeps both the fill and the
    // press feedback inside the shape, and padding after clickable makes the padded area part of
    // the touch target.
    Box(
        modifier = Modifier
            .clip(f0.g_2.a())
            .background(Color((if (enabled) colors.accent else colors.surface).toInt()), RectangleShape)
            .clickable(onClick = remember(onClick) { j7.k_2(27, onClick) })
            .padding(horizontal = 14.dp, vertical = 7.dp),
    ) {
        Text(
            text = text,
            color = Color((if (enabled) colors.onAccent else colors.textPrimary).toInt()),
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

@Composable
fun PasswordSetupForm(
    loading: Boolean,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    title: String = "guest.secure.title",
) {
    // All form fields and the result are remembered without keys, so they survive recomposition
    // but reset when the dialog leaves the composition.
    val authManager = rememberAuthManager()
    val translate = rememberTranslator()
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val authState = authManager.currentAuthState()
    val accountName = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmation = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf<PasswordSetupResult?>(null) }

    // Warnings appear only once a field has text, so an empty form shows no errors yet cannot
    // submit. Example: password "abc" sets passwordTooShort and blocks submission; "abcdefgh" with
    // confirmation "abcdefgx" sets confirmationMismatch.
    val succeeded = result.value?.succeeded == true
    val passwordTooShort = password.value.isNotEmpty() && password.value.length < 8
    val confirmationMismatch = confirmation.value.isNotEmpty() && confirmation.value != password.value
    // Submission needs a non-blank account name, a password of at least 8 characters and an exact
    // confirmation match; an empty password never passes.
    val canSubmit = !accountName.value.isBlank() && password.value.length >= 8 &&
        confirmation.value == password.value

    // The dialog slots are built by the b7 factories from the shared states, so the confirm
    // button, the body fields and the dismiss logic all read and write the same busy, result and
    // field holders.
    AlertDialog(
        onDismissRequest = remember(onSubmit) { b7.e_2(onSubmit, busy, 0) },
        confirmButton = b7.f_2(
            succeeded, onSubmit, authState, canSubmit, scope, authManager, translate,
            busy, result, accountName, password, confirmation,
        ),
        dismissButton = b7.g_2(succeeded, onSubmit, busy, translate, loading),
        title = b7.h_2(translate, title),
        text = b7.i_2(
            succeeded, translate, colors, passwordTooShort, confirmationMismatch, accountName,
            busy, result, password, confirmation, onCancel,
        ),
    )
}

fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

/**
 * Forwards to d9.v_2.e with the orientation flag set to true; the default state and overscroll
 * arguments are remembered at the call site, so they persist across recomposition.
 */
@Composable
fun StyledPanel(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // Vertical list: horizontal arrangement and vertical alignment are unused
    d9.v_2.e(
        modifier, state, contentPadding, true, flingBehavior, userScrollEnabled, overscrollEffect,
        horizontalAlignment, verticalArrangement, null, null, content,
    )
}

/**
 * Same call as StyledPanel with the flag false and the other arrangement and alignment pair
 * forwarded.
 */
@Composable
fun ContentPanel(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // Horizontal list: horizontal alignment and vertical arrangement are unused
    d9.v_2.e(
        modifier, state, contentPadding, false, flingBehavior, userScrollEnabled, overscrollEffect,
        null, null, verticalAlignment, horizontalArrangement, content,
    )
}

/**
 * Puts x's raw bits in the high 32 bits and y's in the low 32. Example: 1f (0x3F800000) and 2f
 * (0x40000000) pack to 0x3F80000040000000.
 */
fun packFloatPair(x: Float, y: Float): Long {
    val first = java.lang.Float.floatToRawIntBits(x).toLong()
    // The mask is needed because toLong sign-extends: for y = -1f the bits 0xBF800000 would
    // otherwise fill the high half with ones and overwrite x.
    val second = java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L
    return (first shl 32) or second
}

@Composable
fun SubjectHeader(code: Topic, onClick: () -> Unit) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val language = currentLanguage()
    val subjectCode = code.subjectCode
    // A cached bitmap, if any, is shown at once as the initial value; produceState then runs the
    // h7.k_2 producer and restarts it when the topic id changes.
    val cachedImage = TopicImages.cache.find(code.id)
    val image = produceState(cachedImage, code.id, remember(code, context) { h7.k_2(context, code, null, 1) })
    val subject = remember(subjectCode) { Subject.fromCode(subjectCode) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Color(colors.surface.toInt()), RectangleShape)
            .clickable(onClick = remember(onClick) { j7.k_2(25, onClick) })
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(colors.iconBackground.toInt()), RectangleShape),
        ) {
            val bitmap = image.value
            // Without a bitmap the 64dp box stays an empty colored square.
            if (bitmap != null) {
                r.n_2.c(bitmap, y.p_2.b())
            }
        }
        Column(modifier = Modifier.weight(1f)) {
            if (subject != null) {
                // Translations.lookup returning the key itself is treated as a missing entry, so
                // the subject's displayName is used instead.
                val key = "subject." + subject.code + ".name"
                val translated = Translations.lookup(language, key)
                // Locale.ROOT keeps the uppercasing independent of the device locale, so for
                // example an 'i' does not become a dotted capital in Turkish.
                val label = (if (translated != key) translated else subject.displayName).uppercase(Locale.ROOT)
                Text(
                    text = label,
                    color = Color(colors.textSecondary.toInt()),
                    maxLines = 1,
                    style = AppTextStyles.label(),
                )
            }
            Text(
                text = code.title,
                color = Color(colors.textPrimary.toInt()),
                fontWeight = e3.t_2.t,
                maxLines = 3,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Icon(qd.a0_2.t(), contentDescription = null, tint = Color(colors.textSecondary.toInt()))
    }
}

@Composable
fun TopicsSection(onBack: () -> Unit, onSelect: (Topic) -> Unit) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val translate = rememberTranslator()
    val language = currentLanguage()
    // The catalog loads once per entry into the composition; a later context change does not
    // reload it.
    val allTopics = remember { TopicCatalog.loadAll(context) }
    val selectedSubject = remember { mutableStateOf<Subject?>(null) }
    // Filtering reruns only when the selection or the catalog changes; a null selection shows
    // every topic.
    val visibleTopics = remember(selectedSubject.value, allTopics) {
        val selected = selectedSubject.value
        if (selected != null) allTopics.filter { it.subjectCode == selected.code } else allTopics
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                pb.b_2.o(),
                translate("common.back"),
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = remember(onBack) { j7.k_2(26, onBack) })
                    .heightIn(min = 48.dp)
                    .padding(8.dp),
                tint = Color(colors.textPrimary.toInt()),
            )
            Spacer(Modifier.width(4.dp))
            Column(modifier = Modifier) {
                Text(
                    text = translate("topics.title"),
                    color = Color(colors.textPrimary.toInt()),
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    text = translate("topics.subtitle"),
                    color = Color(colors.textSecondary.toInt()),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The all chip is highlighted exactly when no subject is selected; its remembered
            // handler closes over selectedSubject.
            LabelWithText(
                translate("topics.all"),
                selectedSubject.value == null,
                remember { p7.p_2(selectedSubject, 9) },
            )
            // Chips follow Subject.entries declaration order and use the same missing-key fallback
            // as SubjectHeader, without uppercasing.
            for (subject in Subject.entries) {
                val key = "subject." + subject.code + ".name"
                val translated = Translations.lookup(language, key)
                val label = if (translated != key) translated else subject.displayName
                LabelWithText(
                    label,
                    selectedSubject.value == subject,
                    remember(subject) { m0.l_2(subject, 14, selectedSubject) },
                )
            }
        }
        Text(
            text = translate("topics.languageNote"),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            color = Color(colors.textSecondary.toInt()),
            style = MaterialTheme.typography.labelSmall,
        )
        StyledPanel(
            contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(visibleTopics, onSelect, translate, colors) {
                d7.b0_2(visibleTopics, onSelect, translate, colors, 11)
            },
        )
    }
}

fun toClassIdInRootPackage(s: String): xe.b_2 = xe.b_2(xe.h_2.a_3, xe.e_2.e(s))

fun toClassIdInSecondaryPackage(s: String): xe.b_2 = xe.b_2(xe.h_2.c, xe.e_2.e(s))

/**
 * Swaps keys and values into a new insertion-ordered map with a starting capacity of at least 16.
 * When values repeat, the later key wins while the entry keeps the first position: {a=1, b=1}
 * becomes {1=b}. A null value becomes a null key.
 */
fun invertMap(map: LinkedHashMap<Any?, Any?>): LinkedHashMap<Any?, Any?> {
    val capacity = uc.b0_2.e0(uc.n_2.T(map.entries, 10)).let { if (it < 16) 16 else it }
    val result = LinkedHashMap<Any?, Any?>(capacity)
    for ((key, value) in map) {
        result[value] = key
    }
    return result
}

/**
 * The new name is name.c() with xe.h_2.k.f().c() appended, placed under the package xe.h_2.k.a.
 */
fun companionClassId(name: xe.e_2): xe.b_2 =
    xe.b_2(xe.h_2.k.a, xe.e_2.e(name.c() + xe.h_2.k.f().c()))

fun toClassIdInTertiaryPackage(s: String): xe.b_2 = xe.b_2(xe.h_2.b, xe.e_2.e(s))

/**
 * Prefixes "U" to classId.f().c() and places it in the same package as toClassIdInRootPackage; if
 * that string is "Int", the name becomes "UInt".
 */
fun toUnsignedClassId(classId: xe.b_2): xe.b_2 = xe.b_2(xe.h_2.a_3, xe.e_2.e("U" + classId.f().c()))

fun recordSearchAndRun(input: String?, action: () -> Unit) {
    // nanoTime divided by 1,000,000 gives monotonic milliseconds, which are usable for
    // elapsed-time comparisons but not as wall-clock time.
    val now = System.nanoTime() / 1_000_000
    // Locking on RecentInput keeps text and timestamp updated as one step for any reader that
    // locks the same object; the action runs after the lock is released.
    synchronized(RecentInput) {
        val trimmed = input?.trim()
        // Null, empty or whitespace-only input stores null rather than an empty string.
        RecentInput.text = trimmed?.takeIf { it.isNotEmpty() }
        RecentInput.timestampMillis = now
    }
    action()
}

fun buildAccountStatus(
    restoredIds: Collection<*>,
    foreignIds: Collection<*>,
    failed: Boolean,
    includeOwned: Boolean,
    purchases: PurchaseState?,
    requireOwnership: Boolean,
): RestoreResult {
    // Each id must be a String or the cast throws. An id is kept if it is free, is
    // "theme_stealth", there is no purchase state, ownership is not required, or the purchase
    // state reports it unlocked.
    val accounts = (uc.m_2.Q0(uc.m_2.T0(restoredIds)) as Iterable<*>).filter {
        val id = it as String
        id in UnlockRules.freeItems || id == "theme_stealth" || purchases == null || !requireOwnership ||
            purchases.isUnlocked(id)
    }
    // Precedence is failure first, then any foreign id, then the empty case. Example: no failure,
    // no foreign ids and no kept ids give NICHTS, unless includeOwned is set and purchases has
    // unlocked items, in which case the result is ERLEDIGT with an empty list.
    val status = when {
        failed -> RestoreStatus.FEHLGESCHLAGEN
        foreignIds.isNotEmpty() -> RestoreStatus.FREMDES_KONTO
        accounts.isEmpty() &&
            !(includeOwned && purchases != null && !purchases.unlockedItems.isNullOrEmpty()) -> RestoreStatus.NICHTS
        else -> RestoreStatus.ERLEDIGT
    }
    return RestoreResult(status, accounts)
}

fun parseRuleConfig(obj: JSONObject?): g9.c_2? {
    if (obj == null) return null
    // Missing use_case, asset_uri, version_id or thresholds makes a getter throw, and the outer
    // catch turns that into a null config. rules_uri alone may be absent.
    return try {
        val useCase = obj.getString("use_case")
        val assetUri = obj.getString("asset_uri")
        val rulesUri = obj.optString("rules_uri", null)
        val versionId = obj.getInt("version_id")
        val modelManager = g9.d_2.a_3
        val thresholdsArray = obj.getJSONArray("thresholds")
        val disabledObjects = p9.a_2.a
        // Threshold parsing is skipped once the owning class or instance is marked as failing
        val thresholds: FloatArray? = if (!disabledObjects.contains(g9.d_2::class.java)) {
            try {
                if (!disabledObjects.contains(modelManager) && thresholdsArray != null) {
                    try {
                        val values = FloatArray(thresholdsArray.length())
                        val length = thresholdsArray.length()
                        for (index in 0 until length) {
                            try {
                                // An entry that cannot be read as a string stays 0f. A non-numeric
                                // string throws NumberFormatException, which reaches the catch
                                // below and drops all thresholds while the config is still built.
                                values[index] = thresholdsArray.getString(index).toFloat()
                            } catch (_: JSONException) {
                            }
                        }
                        values
                    } catch (t: Throwable) {
                        // The failing object is reported to p9.a_2.a, and the config carries null
                        // thresholds instead of failing as a whole.
                        p9.a_2.a(modelManager, t)
                        null
                    }
                } else {
                    null
                }
            } catch (t: Throwable) {
                p9.a_2.a(g9.d_2::class.java, t)
                null
            }
        } else {
            null
        }
        g9.c_2(
            Objects.requireNonNull(useCase),
            Objects.requireNonNull(assetUri),
            rulesUri,
            versionId,
            thresholds,
        )
    } catch (_: Exception) {
        null
    }
}

@Throws(IOException::class)
fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<x5.d_2> {
    // Layout after the stream header is an int count, then for each entry a UTF string and a
    // boolean. Empty input returns an empty set without opening a stream.
    val result = LinkedHashSet<x5.d_2>()
    if (bytes.isEmpty()) return result
    ByteArrayInputStream(bytes).use { bais ->
        try {
            ObjectInputStream(bais).use { ois ->
                val size = ois.readInt()
                repeat(size) {
                    val uri = Uri.parse(ois.readUTF())
                    val isDir = ois.readBoolean()
                    result += x5.d_2(isDir, Objects.requireNonNull(uri))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return result
}

fun requireNonNullWithMessage(value: Any?, message: String) {
    // On null the message is passed to io.ktor.http.c_2.o; there is no return value.
    if (value != null) return
    io.ktor.http.c_2.o(message)
}

@Composable
fun rememberLifecycleState(flow: hg.y0_2): MutableState<Any?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The flow's value is read on every composition, but the remembered state takes only the first
    // one; later values arrive through the effect.
    val initialValue = flow.value
    val lifecycle = lifecycleOwner.lifecycle
    val minActiveState = Lifecycle.State.STARTED
    val context = EmptyCoroutineContext
    val producer = remember(lifecycle, minActiveState, context, flow) {
        d7.a1_2(lifecycle, minActiveState, context, flow, null, 5)
    }
    val state = remember { mutableStateOf(initialValue) }
    // The effect restarts when the flow, lifecycle, minimum state or context changes, while the
    // same state object is kept, so callers keep one holder across flow swaps.
    LaunchedEffect(
        flow, lifecycle, minActiveState, context,
        block = remember(producer) { z0.h2_2(producer, state, null, 3) },
    )
    return state
}

fun haveDifferentParameterTypes(a: zd.b_2, b: zd.b_2): Boolean {
    // Only a ke.d_2 paired with a zd.s_2 is compared; every other pairing returns false.
    if (b is ke.d_2 && a is zd.s_2) {
        b.H().size
        app.core.H().size
        val paramTypesB = b.y0_4().H()
        val paramTypesA = a.a_5().H()
        // Parameters are compared pairwise in order, and the result is true at the first position
        // where exactly one side's expected type is a qe.j_2.
        for (pair in uc.m_2.W0(paramTypesB, paramTypesA) as ArrayList<tc.l_2>) {
            val bType = pair.n as ce.v0_2
            val aType = pair.o as ce.v0_2
            val bExpected = inferExpectedType(b as zd.s_2, bType)
            val aExpected = inferExpectedType(a, aType)
            if ((bExpected is qe.j_2) != (aExpected is qe.j_2)) {
                return true
            }
        }
    }
    return false
}

fun cacheRuleAsset(c: g9.c_2, list: ArrayList<*>) {
    val useCase = c.a
    val versionId = c.d
    val dir = g9.f_2.a()
    val files = dir?.listFiles()
    if (!files.isNullOrEmpty()) {
        // With useCase "ocr" and version 3, a stale "ocr_2" is deleted while "ocr_3" survives.
        // Deletion runs before the existence check below, so the current file is never removed.
        val currentPrefix = "${useCase}_$versionId"
        // Delete files left over from other versions of the same use case
        for (file in files) {
            val fileName = file.name
            if (fileName.startsWith(useCase) && !fileName.startsWith(currentPrefix)) {
                file.delete()
            }
        }
    }
    val versionName = "${useCase}_$versionId"
    val assetUri = c.b
    val onReady = bc.b_2(6, list)
    val newFile = File(g9.f_2.a(), versionName)
    // An existing file is handed to onReady synchronously and no task starts; otherwise f9.m_2 is
    // given the asset URI, the target file and the same callback.
    if (newFile.exists()) {
        onReady.c(newFile)
        return
    }
    val task = f9.m_2(assetUri, newFile, onReady)
    task.execute()
}

fun resolveConstraintSize(maxIntrinsicWidth: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    // The upper bound comes from m3.a_2.h only when softWrap is set or overflow is 2, 4 or 5, and
    // m3.a_2.d accepts the constraints; otherwise it is Int.MAX_VALUE.
    val max = if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && m3.a_2.d(constraints)) {
        m3.a_2.h(constraints)
    } else {
        Int.MAX_VALUE
    }
    val height = m3.a_2.j(constraints)
    // When height already equals the bound, the intrinsic width is not consulted; otherwise
    // y5.s_2.i combines it with height and the bound.
    val selected = if (height != max) y5.s_2.i(h0.l0_2.l(maxIntrinsicWidth), height, max) else max
    return qd.a0_2.n(0, selected, 0, m3.a_2.g(constraints))
}

/**
 * Unpacks the two floats in the packFloatPair layout, halves each and repacks them with the same
 * sign-extension mask. Example: 0x3F80000040000000 (1f, 2f) becomes the pair 0.5f, 1f.
 */
fun halveFloatPair(packed: Long): Long {
    val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) / 2.0f
    val y = java.lang.Float.intBitsToFloat((packed and 4294967295L).toInt()) / 2.0f
    val first = java.lang.Float.floatToRawIntBits(x).toLong()
    val second = java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L
    return (first shl 32) or second
}

/**
 * Example: 42 returns "42". Negative ids are also at most 0xFFFFFF, so they are returned as
 * decimal too. Larger ids are looked up through a.n's resources and fall back to the decimal form
 * when no resource has that id.
 */
fun resourceIdToName(a: e3.a_2, id: Int): String {
    // Ids up to 0xFFFFFF are not resource ids
    return if (id > 0x00FFFFFF) {
        try {
            val context = a.n
            context.getResources().getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
    } else id.toString()
}
