/*
 * Gathers shared helpers: lenient `%s` formatting, header validation, serializer and
 * type-projection lookups over reflected types, small array and future utilities, and composable
 * screens for achievements and community comments. The composable functions share one protocol:
 * open a keyed group, fold their parameters into a `dirty` bitmask, then either emit content or
 * skip through `composer.V()`, and finally register a restart lambda that reruns them with the
 * original arguments. Per-instance values persist across passes through
 * `composer.P()`/`composer.j0()` against the `z0.j_2.a` sentinel. `headersOf` feeds each
 * name/value pair through `checkHeaderName` and `checkHeaderValue`, and `normalizeType` relies on
 * `substituteProjection` for each argument.
 */
package app.ui.common

import app.coroutines.o_2
import app.text.layout.l0_2
import app.lambdas.p_2
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import aviation.trainer.AviationApplication
import aviation.trainer.data.community.CommentRow
import aviation.trainer.data.community.MyProfile
import aviation.trainer.domain.GameState
import ch.e1_2
import e3.t_2
import kotlinx.serialization.KSerializer
import app.community2.ProfileRepository
import of.g0_2
import of.n0_2
import of.p0_2
import q2.i0_2
import qd.s_2
import app.ui.text.AppTheme
import td.s1_2
import td.y1_2
import app.theme.ThemeTokens
import app.model.AuthState
import app.model.AuthenticatedState
import app.model.Badge
import w0.o0_2
import w0.q0_2
import w0.r3_2
import w0.y_2
import w1.z_2
import y.k1_2
import y.r1_2
import y.x0_2
import z0.h0_2
import z0.y0_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Converts every argument to text first, overwriting the slots of `args`: null becomes "null", and
 * a `toString` that throws is logged as a warning and replaced by "<Class@hexIdentity threw
 * ExceptionClass>". Placeholders are then filled left to right. Leftover arguments are appended in
 * brackets, and leftover placeholders stay literal. For example, "a %s b" with (1, 2) gives "a 1 b
 * [2]", and "%s-%s" with (1) gives "1-%s". The builder is presized at 16 extra chars per argument.
 */
fun formatLenient(template: String, vararg args: Any?): String { @Suppress("UNCHECKED_CAST") val strings = args as Array<Any?>; for (i in strings.indices) { val arg = strings[i]; strings[i] = if (arg == null) "null" else try { arg.toString() } catch (e: Exception) { val id = "${arg::class.java.name}@${Integer.toHexString(System.identityHashCode(arg))}"; Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for $id", e); "<$id threw ${e::class.java.name}>" } }; val builder = StringBuilder(template.length + strings.size * 16); var templateStart = 0; var i = 0; while (i < strings.size) { val placeholderStart = template.indexOf("%s", templateStart); if (placeholderStart == -1) break; builder.append(template, templateStart, placeholderStart); builder.append(strings[i]); templateStart = placeholderStart + 2; i++ }; builder.append(template, templateStart, template.length); if (i < strings.size) { builder.append(" ["); builder.append(strings[i++]); while (i < strings.size) { builder.append(", "); builder.append(strings[i++]) }; builder.append(']') }; return builder.toString() }
/**
 * An odd count is reported through `io.ktor.http.c_2.q` and yields null before any copying.
 * Otherwise the clone is rewritten entry by entry through `p_2.c1`, so the caller's array is left
 * as passed. The loop then steps by two from index 0, reading index as name and index+1 as value,
 * until it reaches `last`. When `last` is negative, as with no arguments, nothing is validated.
 * The resulting `eh.k_2` holds the rewritten entries, not the originals.
 */
fun headersOf(vararg namesAndValues: String): eh.k_2? { if (namesAndValues.size % 2 != 0) { io.ktor.http.c_2.q("Expected alternating header names and values"); return null }; val trimmed = namesAndValues.clone() as Array<String?>; for (i in trimmed.indices) { val name = trimmed[i] ?: run { io.ktor.http.c_2.q("Headers cannot be null"); return null }; trimmed[i] = p_2.c1(name).toString() }; val last = d_2.G(0, trimmed.size - 1, 2); if (last >= 0) { var index = 0; while (true) { val name = trimmed[index]!!; val value = trimmed[index + 1]!!; checkHeaderName(name); checkHeaderValue(value, name); if (index == last) break; index += 2 } }; return eh.k_2(trimmed as Array<String>) }
fun createCallAdapter(requestType: aa.a_2, responseType: oe.a_2): le.c_2 = le.c_2(requestType, responseType, false)
/**
 * A star projection, whose type is null, is reported and ends the lookup with null. The first pass
 * picks the nullable or non-nullable lookup variant from `type.f()`, and for generic types treats
 * a `tc.m_2` result as not found. Only when that pass yields nothing does the second pass resolve
 * argument serializers with the caller's `nullable` flag (null if any fail), with interface
 * classes falling back to `yg.e_2`. Only second-pass results are wrapped through `xa.f_2.r` for a
 * nullable type, because the first pass already chose the nullable variant.
 */
fun serializerForType(module: dh.b_2, type: qd.p_2, nullable: Boolean): KSerializer<*>? { val kClass = e1_2.g(type); val isMarkedNullable = type.f(); val args = type.j().map { kTypeProjection -> kTypeProjection.b ?: run { l0_2.v(kTypeProjection.b, "Star projections in type arguments are not allowed, but had "); return null } }; val serializer = if (args.isEmpty()) { if (w8.i_2.r(kClass).isInterface) dh.b_2.a(module, kClass); if (!isMarkedNullable) yg.m_2.a.b0(kClass) else yg.m_2.b.b0(kClass) } else { module as dh.a_2; val serializerForClass = if (!isMarkedNullable) yg.m_2.c.z(kClass, args) else yg.m_2.d.z(kClass, args); (if (serializerForClass is tc.m_2) null else serializerForClass) as KSerializer<*>? }; if (serializer != null) return serializer; val serializer2 = if (args.isEmpty()) { d_2.O(kClass) ?: kotlin.run { dh.b_2.a(module, kClass); if (w8.i_2.r(kClass).isInterface) yg.e_2(kClass) else null } } else { val argSerializers = d_2.P(module, args, nullable) ?: return null; d_2.L(kClass, argSerializers, q0.s_2(19, args)) ?: kotlin.run { if (w8.i_2.r(kClass).isInterface) yg.e_2(kClass) else null } }; if (serializer2 != null) return if (isMarkedNullable) xa.f_2.r(serializer2) else serializer2; return null }
/**
 * Substitutions other than `of.s_2` are delegated to `bf.d_2` with 0. For `of.s_2`, each stored
 * argument in `c` is paired with a parameter from `b`, and each pair is rewritten by
 * `substituteProjection`. The results are rebuilt into a new `of.s_2` over the same parameters
 * with the flag set to true.
 */
fun normalizeType(substitution: p0_2): p0_2 = if (substitution !is of.s_2) bf.d_2(substitution, 0) else substitution.b.let { parameters -> of.s_2(parameters, uc.k_2.v0(substitution.c, parameters).map { pair -> substituteProjection(pair.n as n0_2, pair.o as zd.l0_2) }.toTypedArray(), true) }
/**
 * Multiplies, rotates left by 15 and multiplies again, all in wrapping 32-bit arithmetic, so
 * low-order input differences spread into high bits. Zero maps to zero.
 */
fun mixHashCode(h: Int) = Integer.rotateLeft(h * -0x3361d2af, 15) * 0x1b873593

/**
 * Each parameter takes a bit slot in `dirty`: 4 or 2 for `badge`, 32 or 16 for `unlocked`, 256 or
 * 128 for `state`, where the higher value means changed. The mask 0x93 equals 146 only when all
 * three read unchanged and bit 0 is clear, and only then may the body be skipped. Locked badges
 * are drawn at 0.4 alpha and unlocked ones at full alpha. The card content is a separate keyed
 * lambda that captures all inputs.
 */
fun AchievementBadge(badge: Badge, unlocked: Boolean, state: GameState, composer: h0_2, changed: Int) {
    composer.b0(-618942265)
    val dirty = (if (composer.h(badge)) 4 else 2) or changed or (if (composer.g(unlocked)) 32 else 16) or (if (composer.h(state)) 256 else 128)
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.j(AppTheme.a) as ThemeTokens
        val language = t8.g_2.w(composer)
        val alpha = if (unlocked) 1.0f else 0.4f
        e7.i_2.a(r1_2.d(p1.n_2.b, 1.0f), f0.g_2.b(16f), 0.0f, 0.0f, null,
                j1.k_2.d(123959297, a7.d_2(alpha, unlocked, colors, badge, language, state), composer), composer, 196614, 28)
    } else {
        composer.V()
    }
    // The restart lambda stores the raw `changed` bits rather than `dirty`, so a rerun recomputes
    // the comparisons from scratch.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = a7.e_2(badge, unlocked, state, changed)
    }
}

/**
 * Draws a full-size box holding a column. The column contains a header row (back button, title,
 * weighted spacer, progress count) and a spaced list of badges driven by the collected game state.
 */
fun AchievementsScreen(onBack: jd.a_2, composer: h0_2, changed: Int) {
    composer.b0(1586287740)
    val dirty = changed or (if (composer.h(onBack)) 4 else 2)
    if (composer.S(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.j(AppTheme.a) as ThemeTokens
        val translate = t8.g_2.x(composer)
        val session = t8.g_2.f(composer)
        // The first pass sees the sentinel and stores the flow from `session.d.j()`. Later passes
        // reuse that same flow object, so the collector below is not restarted on every
        // recomposition.
        var cachedFlow = composer.P()
        val empty = z0.j_2.a
        if (cachedFlow === empty) {
            cachedFlow = session.d.j()
            composer.j0(cachedFlow)
        }
        // Starts from a fresh `GameState()` until the flow emits. `gameState` is a state holder
        // whose `value` is read below.
        val gameState = z0.p_2.k(cachedFlow as hg.i_2, GameState(), null, composer, 0, 2)
        val fillMaxSize = r1_2.c
        // Outer box
        val boxPolicy = y.m_2.d(p1.b_2.n, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = p1.a_2.c(fillMaxSize, composer)
        val nodeFactory = p2.f_2.b
        // Node pattern repeated for every layout below: start a node, create it with the factory
        // when inserting (`composer.S`), otherwise reuse the existing node, then push measure
        // policy, locals, key hash and modifier through their setters.
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val policySetter = p2.f_2.f
        z0.p_2.D(boxPolicy, policySetter, composer)
        val localsSetter = p2.f_2.e
        z0.p_2.D(boxLocals, localsSetter, composer)
        val keyHashSetter = p2.f_2.g
        z0.p_2.D(boxKeyHash, keyHashSetter, composer)
        val keyHashApplier = p2.f_2.h
        z0.p_2.z(composer, keyHashApplier)
        val modifierSetter = p2.f_2.d
        z0.p_2.D(boxModifier, modifierSetter, composer)
        e7.i_2.f(null, composer, 0)
        // Column
        val columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = p1.a_2.c(fillMaxSize, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        z0.p_2.D(columnPolicy, policySetter, composer)
        z0.p_2.D(columnLocals, localsSetter, composer)
        p.h0_2.q(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier)
        z0.p_2.D(columnModifier, modifierSetter, composer)
        val modifier = p1.n_2.b
        val headerPadding = y.c_2.w(r1_2.d(modifier, 1.0f), 8f)
        val centerVertically = p1.b_2.x
        // Header row
        val rowPolicy = k1_2.a(y.i_2.a, centerVertically, composer, 48)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowModifier = p1.a_2.c(headerPadding, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        z0.p_2.D(rowPolicy, policySetter, composer)
        z0.p_2.D(rowLocals, localsSetter, composer)
        p.h0_2.q(rowKeyHash, composer, keyHashSetter, composer, keyHashApplier)
        z0.p_2.D(rowModifier, modifierSetter, composer)
        // `dirty and 0xe` forwards only `onBack`'s comparison bits, so the button can skip when
        // the callback is unchanged.
        y_2.c(onBack, null, false, null, null, j1.k_2.d(-199093510, a7.a_2(translate, colors, 0), composer), composer,
                dirty and 0xe or 0x180000, 62)
        val title = translate.invoke("menu.achievements") as String
        val titleColor = z_2.c(colors.g.toInt())
        val titleStyle = (composer.j(q0_2.a) as o0_2).b.g
        r3_2.b(title, null, titleColor, null, 0L, t_2.t, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002)
        if (!(1.0f > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero")
        }
        y.c_2.g(x0_2(1.0f, true), composer)
        // Counts the entries of `Badge.e` whose id `a` appears in the state's `j` collection. For
        // example, 3 matching of 12 entries displays "3/12".
        val unlockedCount = Badge.e.count { (gameState.value as GameState).j.contains(it.a) }
        val progress = "$unlockedCount/${Badge.e.size}"
        val progressColor = z_2.c(colors.h.toInt())
        r3_2.b(progress, y.c_2.z(modifier, 0.0f, 0.0f, 48f, 0.0f, 11), progressColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 48, 0, 262136)
        composer.p(true)
        val listPadding = y.c_2.y(r1_2.c, 16f, 0.0f, 2)
        val spacing = y.i_2.g(10f)
        // The list lambda captures the state holder. It is rebuilt when `composer.f` reports a
        // different holder, or on the first pass.
        val stateChanged = composer.f(gameState)
        var listContent = composer.P()
        if (stateChanged || listContent === empty) {
            listContent = a7.b_2(gameState, 0)
            composer.j0(listContent)
        }
        a.a_2.e(listPadding, null, null, spacing, null, null, false, null, listContent as jd.l_2, composer, 24582, 494)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = a7.c_2(onBack, changed, 0)
    }
}

/**
 * `dirty` gives each of the five parameters a two-bit slot at shifts 0, 3, 6, 9 and 12. The mask
 * 0x2493 equals 9362 only when every parameter reports unchanged and bit 0 is clear, which permits
 * skipping.
 */
fun CommentItem(row: CommentRow, isMine: Boolean, isReported: Boolean, onReport: jd.a_2, onBlock: jd.a_2, composer: h0_2, changed: Int) {
    composer.b0(-587612489)
    val dirty = changed or (if (composer.h(row)) 4 else 2) or (if (composer.g(isMine)) 32 else 16) or (if (composer.g(isReported)) 256 else 128) or
            (if (composer.h(onReport)) 2048 else 1024) or (if (composer.h(onBlock)) 16384 else 8192)
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = composer.j(AppTheme.a) as ThemeTokens
        val translate = t8.g_2.x(composer)
        // Remembered dialog flag, initially false. It is shared by the block link, which opens the
        // dialog, and by the dialog's dismiss and confirm paths.
        var cachedDialogState = composer.P()
        val empty = z0.j_2.a
        if (cachedDialogState === empty) {
            cachedDialogState = z0.p_2.v(false)
            composer.j0(cachedDialogState)
        }
        val blockDialogVisible = cachedDialogState as y0_2
        val modifier = p1.n_2.b
        val clipped = t1.g_2.b(r1_2.d(modifier, 1.0f), f0.g_2.b(14f))
        val surfaceColor = colors.i
        val secondaryColor = colors.h
        val background = r.n_2.f(clipped, w1.s_2.b(0.6f, z_2.c(surfaceColor.toInt())), z_2.b)
        val spacing = 12f
        val padded = y.c_2.w(background, spacing)
        // Card column
        val columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = p1.a_2.c(padded, composer)
        val nodeFactory = p2.f_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val policySetter = p2.f_2.f
        z0.p_2.D(columnPolicy, policySetter, composer)
        val localsSetter = p2.f_2.e
        z0.p_2.D(columnLocals, localsSetter, composer)
        val keyHashSetter = p2.f_2.g
        z0.p_2.D(columnKeyHash, keyHashSetter, composer)
        val keyHashApplier = p2.f_2.h
        z0.p_2.z(composer, keyHashApplier)
        val modifierSetter = p2.f_2.d
        z0.p_2.D(columnModifier, modifierSetter, composer)
        // Header row
        val centerVertically = p1.b_2.x
        val rowPolicy = k1_2.a(y.i_2.a, centerVertically, composer, 48)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowModifier = p1.a_2.c(modifier, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        z0.p_2.D(rowPolicy, policySetter, composer)
        z0.p_2.D(rowLocals, localsSetter, composer)
        p.h0_2.q(rowKeyHash, composer, keyHashSetter, composer, keyHashApplier)
        z0.p_2.D(rowModifier, modifierSetter, composer)
        val author = row.d
        // A comment without an author shows an em dash.
        val authorName = author ?: "\u2014"
        val authorColor = z_2.c(colors.d.toInt())
        val medium = t_2.u
        val typography = q0_2.a
        val authorStyle = (composer.j(typography) as o0_2).b.m
        if (!(1.0f > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero")
        }
        r3_2.b(authorName, x0_2(1.0f, true), authorColor, null, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, authorStyle, composer, 1572864, 0,
                131000)
        if (row.i) {
            // Both branches of each conditional open and close a group with a distinct key. This
            // keeps the remembered slots of later siblings aligned whichever branch ran on the
            // previous pass.
            composer.a0(-1510537937)
            val translatedLabel = translate.invoke("community.translated") as String
            val translatedColor = z_2.c(secondaryColor.toInt())
            val translatedStyle = (composer.j(typography) as o0_2).b.o
            r3_2.b(translatedLabel, y.c_2.z(modifier, 0.0f, 0.0f, 10f, 0.0f, 11), translatedColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, translatedStyle, composer, 48, 0, 131064)
            composer.p(false)
        } else {
            composer.a0(-1510276111)
            composer.p(false)
        }
        if (!isMine) {
            composer.a0(-1510191171)
            // Already reported comments show the "reported" label in the secondary color, and
            // `reportEnabled` turns the link's click off.
            val reportLabel = translate.invoke(if (isReported) "community.reported" else "community.report") as String
            val reportColor = if (isReported) {
                z_2.c(secondaryColor.toInt())
            } else {
                z_2.c(colors.l.toInt())
            }
            val reportStyle = (composer.j(typography) as o0_2).b.o
            val reportEnabled = !isReported
            // The three bits at shift 9 belong to `onReport`, and the value 2048 means the caller
            // marked it changed. Only then, or on first pass, is the click lambda rebuilt around
            // the new callback.
            val reportChanged = (dirty and 0x1c00) == 2048
            var reportClick = composer.P()
            if (reportChanged || reportClick === empty) {
                reportClick = b6.e_2(10, onReport)
                composer.j0(reportClick)
            }
            r3_2.b(reportLabel, r.n_2.k(modifier, reportEnabled, null, null, reportClick as jd.a_2, 14), reportColor, null, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, reportStyle, composer, 0, 0, 131064)
            composer.p(false)
        } else {
            composer.a0(-1509819791)
            composer.p(false)
        }
        if (!isMine) {
            composer.a0(-1509347785)
            y.c_2.g(r1_2.o(modifier, spacing), composer)
            val blockLabel = translate.invoke("community.block") as String
            val blockColor = z_2.c(colors.q.toInt())
            val blockStyle = (composer.j(typography) as o0_2).b.o
            var blockClick = composer.P()
            // The open-dialog lambda only captures the remembered flag, which never changes
            // identity, so it is built once and never rebuilt.
            if (blockClick === empty) {
                blockClick = o_2(blockDialogVisible, 15)
                composer.j0(blockClick)
            }
            r3_2.b(blockLabel, r.n_2.k(modifier, false, null, null, blockClick as jd.a_2, 15), blockColor, null, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, blockStyle, composer, 0, 0, 131064)
            composer.p(false)
        } else {
            composer.a0(-1509015279)
            composer.p(false)
        }
        composer.p(true)
        // The dialog is part of the card's column but only composes while the flag is true. Its
        // confirm content receives `onBlock` together with the flag.
        if (blockDialogVisible.value as Boolean) {
            composer.a0(961505065)
            var dismiss = composer.P()
            if (dismiss === empty) {
                dismiss = o_2(blockDialogVisible, 16)
                composer.j0(dismiss)
            }
            y_2.a(dismiss as jd.a_2, j1.k_2.d(1648873216, d7.o1_2(onBlock, blockDialogVisible, translate, 0), composer), null,
                    j1.k_2.d(1379707838, b7.t_2(2, translate, blockDialogVisible), composer),
                    j1.k_2.d(1110542460, b7.c_2(15, translate), composer), j1.k_2.d(975959771, b7.c_2(16, translate), composer),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
            composer.p(false)
        } else {
            composer.a0(962223893)
            composer.p(false)
        }
        // 4-unit vertical gap before the comment body `row.h`, drawn in the primary text color.
        y.c_2.g(r1_2.f(modifier, 4f), composer)
        r3_2.b(row.h, null, z_2.c(colors.g.toInt()), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(typography) as o0_2).b.k, composer, 0, 0, 131066)
        composer.p(true)
    } else {
        composer.V()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = b7.g_2(row, isMine, isReported, onReport, onBlock, changed)
    }
}

fun ErrorRetry(onRetry: jd.a_2, composer: h0_2, changed: Int) {
    composer.b0(-1391647021)
    // Probes `onRetry` only when the caller left its bits at zero. If the caller already supplied
    // comparison bits, they are kept as is.
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.h(onRetry)) 4 else 2)
    } else {
        changed
    }
    if (composer.S(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.j(AppTheme.a) as ThemeTokens
        val translate = t8.g_2.x(composer)
        val modifier = p1.n_2.b
        val columnModifier = y.c_2.y(r1_2.d(modifier, 1.0f), 0.0f, 16f, 1)
        val centerHorizontally = p1.b_2.A
        // Column
        val columnPolicy = y.q_2.a(y.i_2.c, centerHorizontally, composer, 48)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnNodeModifier = p1.a_2.c(columnModifier, composer)
        val nodeFactory = p2.f_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val policySetter = p2.f_2.f
        z0.p_2.D(columnPolicy, policySetter, composer)
        val localsSetter = p2.f_2.e
        z0.p_2.D(columnLocals, localsSetter, composer)
        val keyHashSetter = p2.f_2.g
        z0.p_2.D(columnKeyHash, keyHashSetter, composer)
        val keyHashApplier = p2.f_2.h
        z0.p_2.z(composer, keyHashApplier)
        val modifierSetter = p2.f_2.d
        z0.p_2.D(columnNodeModifier, modifierSetter, composer)
        val message = translate.invoke("community.loadFailed") as String
        val messageColor = z_2.c(colors.h.toInt())
        val typography = q0_2.a
        val messageStyle = (composer.j(typography) as o0_2).b.k
        r3_2.b(message, null, messageColor, null, 0L, null, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130042)
        val gap = 10f
        y.c_2.g(r1_2.f(modifier, gap), composer)
        val clipped = t1.g_2.b(modifier, f0.g_2.a())
        val bordered = r.n_2.h(1f, z_2.c(colors.d.toInt()), clipped, f0.g_2.a())
        val role = x2.j_2(0)
        // The value 4 in `onRetry`'s slot means changed, so the click lambda is rebuilt only then
        // or on the first pass.
        val retryChanged = (dirty and 0xe) == 4
        var retryClick = composer.P()
        if (retryChanged || retryClick === z0.j_2.a) {
            retryClick = b6.e_2(11, onRetry)
            composer.j0(retryClick)
        }
        // The clickable button is clipped and bordered with the same `f0.g_2.a()` shape, given 44
        // units through `r1_2.g`, and padded 18 by 10, in that order.
        val buttonModifier = y.c_2.x(r1_2.g(r.n_2.k(bordered, false, null, role, retryClick as jd.a_2, 11), 44f, 0.0f, 2), 18f, gap)
        // Retry button box
        val boxPolicy = y.m_2.d(p1.b_2.r, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = p1.a_2.c(buttonModifier, composer)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        z0.p_2.D(boxPolicy, policySetter, composer)
        z0.p_2.D(boxLocals, localsSetter, composer)
        p.h0_2.q(boxKeyHash, composer, keyHashSetter, composer, keyHashApplier)
        z0.p_2.D(boxModifier, modifierSetter, composer)
        r3_2.b(translate.invoke("common.retry") as String, null, z_2.c(colors.q.toInt()), null, 0L, t_2.t, null, 0L, null, 0L, 0,
                false, 0, 0, (composer.j(typography) as o0_2).b.m, composer, 1572864, 0, 131002)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = d7.t1_2(onRetry, changed, 0)
    }
}

/**
 * Keeps all comment-section state in remembered holders: profile, comment list, input text, busy
 * flag, selection, panel flag, item list, input mode, reload counter, empty flag and loaded flag.
 * Three keyed effects drive loading. All the holders are then handed to one content lambda
 * rendered inside `y_2.e`.
 */
fun CommentsSection(communityId: String, onSignInClick: jd.a_2, onAction: jd.a_2?, composer: h0_2, changed: Int) {
    composer.b0(-886245108)
    val dirty = changed or (if (composer.f(communityId)) 4 else 2) or (if (composer.h(onSignInClick)) 32 else 16) or (if (composer.h(onAction)) 256 else 128)
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val session = t8.g_2.f(composer)
        val auth = session.q
        val colors = composer.j(AppTheme.a) as ThemeTokens
        val translate = t8.g_2.x(composer)
        val language = t8.g_2.w(composer)
        var cachedScope = composer.P()
        val empty = z0.j_2.a
        if (cachedScope === empty) {
            cachedScope = z0.p_2.n(composer)
            composer.j0(cachedScope)
        }
        val scope = cachedScope as eg.b0_2
        val repository = session.u
        // With no auth object, a flow built once from `v6.h_2.a` stands in. The two branches use
        // different group keys so the cached slot stays in its own group.
        var authFlow: hg.y0_2? = auth?.c
        if (authFlow == null) {
            composer.a0(-963627181)
            var cachedFlow = composer.P()
            if (cachedFlow === empty) {
                cachedFlow = hg.o0_2.b(v6.h_2.a)
                composer.j0(cachedFlow)
            }
            authFlow = cachedFlow as hg.h0_2
        } else {
            composer.a0(-1278011357)
        }
        composer.p(false)
        val authState = a.a_2.u(authFlow, composer, 0)
        // `signedIn` requires both an authenticated state and a repository, while `canLoad` only
        // needs the repository and the auth object. A missing repository therefore makes both
        // false.
        val signedIn = (authState.value as AuthState) is AuthenticatedState && repository != null
        val currentAuth = authState.value as AuthState
        val authenticated = if (currentAuth is AuthenticatedState) currentAuth else null
        val currentUserId = if (authenticated != null) authenticated.a.a else null
        val applicationContext = (composer.j(i0_2.b) as Context).applicationContext
        val application = applicationContext as AviationApplication
        val canLoad = repository != null && auth != null
        var cachedProfile = composer.P()
        if (cachedProfile === empty) {
            cachedProfile = z0.p_2.v(null)
            composer.j0(cachedProfile)
        }
        val profileState = cachedProfile as y0_2
        var cachedComments = composer.P()
        if (cachedComments === empty) {
            cachedComments = z0.p_2.v(uc.t_2.n)
            composer.j0(cachedComments)
        }
        val commentsState = cachedComments as y0_2
        var cachedInputText = composer.P()
        if (cachedInputText === empty) {
            cachedInputText = z0.p_2.v("")
            composer.j0(cachedInputText)
        }
        val inputText = cachedInputText as y0_2
        var cachedInputBusy = composer.P()
        if (cachedInputBusy === empty) {
            cachedInputBusy = z0.p_2.v(false)
            composer.j0(cachedInputBusy)
        }
        val inputBusy = cachedInputBusy as y0_2
        var cachedSelection = composer.P()
        if (cachedSelection === empty) {
            cachedSelection = z0.p_2.v(null)
            composer.j0(cachedSelection)
        }
        val pendingSelection = cachedSelection as y0_2
        var cachedPanelOpen = composer.P()
        if (cachedPanelOpen === empty) {
            cachedPanelOpen = z0.p_2.v(false)
            composer.j0(cachedPanelOpen)
        }
        val panelOpen = cachedPanelOpen as y0_2
        var cachedItems = composer.P()
        if (cachedItems === empty) {
            cachedItems = n1.r_2()
            composer.j0(cachedItems)
        }
        val itemList = cachedItems as n1.r_2
        var cachedMode = composer.P()
        if (cachedMode === empty) {
            // The initial mode is picked once, on the first pass. Signed in gives `d7.d1_2`.
            // Otherwise loadable gives `d7.f1_2`. Otherwise it is a `d7.c1_2` carrying the sign-in
            // hint key. Later changes go through the auth effect, not through this block.
            val initialMode: Any = if (signedIn) {
                d7.d1_2.a
            } else if (canLoad) {
                d7.f1_2.a
            } else {
                d7.c1_2("community.comments.signInHint", false, false)
            }
            cachedMode = z0.p_2.v(initialMode)
            composer.j0(cachedMode)
        }
        val inputMode = cachedMode as y0_2
        var cachedReload = composer.P()
        if (cachedReload === empty) {
            cachedReload = z0.p_2.v(0)
            composer.j0(cachedReload)
        }
        val reloadCounter = cachedReload as y0_2
        var cachedEmpty = composer.P()
        if (cachedEmpty === empty) {
            cachedEmpty = z0.p_2.v(false)
            composer.j0(cachedEmpty)
        }
        val emptyState = cachedEmpty as y0_2
        // Posting needs a signed-in user and any mode other than `d7.f1_2`.
        val canPost = signedIn && inputMode.value !is d7.f1_2
        val idBits = dirty and 0xe
        // `idBits == 4` means the caller marked `communityId` changed. When it did, or when
        // `canPost` flipped, the loaded flag is replaced by a new false holder, which also changes
        // the key of the load effect below.
        val loadedKeyChanged = (idBits == 4) or composer.g(canPost)
        var cachedLoaded = composer.P()
        if (loadedKeyChanged || cachedLoaded === empty) {
            cachedLoaded = z0.p_2.v(false)
            composer.j0(cachedLoaded)
        }
        val loadedState = cachedLoaded as y0_2
        // Loads the profile and comments whenever the id or sign-in state changes
        val loadChanged = composer.h(repository) or composer.g(canPost) or (idBits == 4) or composer.f(language) or composer.f(loadedState)
        var loadEffect = composer.P()
        if (loadChanged || loadEffect === empty) {
            loadEffect = d7.v1_2(repository, canPost, communityId, language, profileState, commentsState, emptyState, loadedState, null, 0)
            composer.j0(loadEffect)
        }
        // Keyed on `communityId` and `canPost`, so the load lambda restarts when either changes.
        z0.p_2.e(communityId, canPost, loadEffect as jd.p_2, composer)
        val reloadKey = (reloadCounter.value as Number).toInt()
        val reloadChanged = composer.g(canLoad) or composer.h(session) or composer.h(application) or composer.h(repository) or composer.g(canPost) or
                (idBits == 4) or composer.f(language) or composer.f(loadedState)
        var reloadEffect = composer.P()
        if (reloadChanged || reloadEffect === empty) {
            reloadEffect = d7.w1_2(canLoad, session, application, inputMode, profileState, repository, canPost, communityId, language,
                    commentsState, emptyState, loadedState, null)
            composer.j0(reloadEffect)
        }
        // Keyed on the counter's current number: incrementing `reloadCounter` anywhere restarts
        // this effect.
        z0.p_2.f(reloadKey, reloadEffect as jd.p_2, composer)
        var cachedWasSignedIn = composer.P()
        if (cachedWasSignedIn === empty) {
            // Seeded with `signedIn` at first composition and then held. This gives the auth
            // effect the previous sign-in status to compare against.
            cachedWasSignedIn = z0.p_2.v(signedIn)
            composer.j0(cachedWasSignedIn)
        }
        val wasSignedIn = cachedWasSignedIn as y0_2
        val authChanged = composer.g(signedIn) or composer.g(canLoad)
        var authEffect = composer.P()
        if (authChanged || authEffect === empty) {
            authEffect = d7.x1_2(signedIn, canLoad, wasSignedIn, inputMode, reloadCounter, null)
            composer.j0(authEffect)
        }
        // Restarts whenever `signedIn` flips. It receives the input mode and reload counter, so it
        // can change either.
        z0.p_2.f(signedIn, authEffect as jd.p_2, composer)
        val profileForName = profileState.value as MyProfile?
        val displayName = if (profileForName != null) profileForName.b else null
        // A name counts only when it is non-null and `p_2.E0` rejects it.
        val hasName = !(displayName == null || p_2.E0(displayName))
        val profileForCheck = profileState.value as MyProfile?
        val profileAvailable = ld.a_2.L(if (profileForCheck != null) profileForCheck.a else null, composer, 0)
        // `(dirty shr 3) and 0xe` moves `onSignInClick`'s comparison bits from slot 1 into slot 0,
        // since it is passed as the first argument.
        y_2.e(onSignInClick, null, null, 0.0f, false, null, z_2.c(colors.i.toInt()), 0L, 0.0f, 0L, null, null, null,
                j1.k_2.d(-1051518102,
                        d7.p1_2(translate, colors, canPost, onAction, session, scope, repository, communityId, language, loadedState, currentUserId,
                                hasName, profileAvailable, inputMode, reloadCounter, emptyState, profileState, commentsState, itemList,
                                pendingSelection, inputText, inputBusy, panelOpen), composer), composer, (dirty shr 3) and 0xe)
    } else {
        composer.V()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = b7.p_2(communityId, onSignInClick, onAction, changed, 2, false)
    }
}

/**
 * Does nothing without a repository or authorization, leaving every holder untouched. The profile
 * comes from `repository.c()`, and the comments from the `o6.j_2` task run through `eg.e0_2.L`.
 * `loading` becomes true only when both results are empty. `loaded` is written last, after the
 * other holders.
 */
suspend fun loadProfileState(repository: ProfileRepository?, authorized: Boolean, userId: String, token: String, profile: y0_2, list: y0_2, loading: y0_2, loaded: y0_2) { if (repository == null || !authorized) return; val fetched: MyProfile? = repository.c(); val comments = eg.e0_2.L(eg.p0_2.a, o6.j_2(repository, userId, token, null)) as List<*>; profile.value = fetched; list.value = comments; loading.value = fetched == null && comments.isEmpty(); loaded.value = true }
/**
 * Returns a copy two slots longer, with the pair at `index` and later items shifted right. For
 * example, [a, b, c] with index 1 gives [a, x, y, b, c]. An index outside 0..size makes `copyInto`
 * throw.
 */
fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> { val result = arrayOfNulls<Any?>(array.size + 2); array.copyInto(result, 0, 0, index); array.copyInto(result, index + 2, index, array.size); result[index] = first; result[index + 1] = second; return result }
/**
 * Inverse of `insertPair`: drops slots `index` and `index`+1. For example, [a, x, y, b] with index
 * 1 gives [a, b]. It needs at least `index`+2 elements.
 */
fun removePair(index: Int, array: Array<Any?>): Array<Any?> { val result = arrayOfNulls<Any?>(array.size - 2); array.copyInto(result, 0, 0, index); array.copyInto(result, index, index + 2, array.size); return result }
/**
 * Drops the single slot at `index`, shifting later items left by one.
 */
fun removeAt(index: Int, array: Array<Any?>): Array<Any?> { val result = arrayOfNulls<Any?>(array.size - 1); array.copyInto(result, 0, 0, index); array.copyInto(result, index, index + 1, array.size); return result }
/**
 * An already completed future returns its value without suspending, and an `ExecutionException` is
 * rethrown as its cause. Otherwise a cancellable continuation is resumed from a listener on the
 * future, and its cancel handler is tied back to the future. The call returns whatever
 * `cancellable.q()` yields.
 */
fun awaitFuture(future: ob.b_2, continuation: zc.i_2): Any? { try { if (future.isDone) return q3.g_2.h(future) } catch (e: ExecutionException) { throw e.cause!! }; val cancellable = eg.l_2(1, g9.e_2.N(continuation)); future.a(q3.n_2(future, cancellable, 0), q3.l_2.INSTANCE); cancellable.t(a9.b_2(17, future)); return cancellable.q() }
/**
 * Compares the declared parameter count with the argument count and reports any mismatch with both
 * numbers.
 */
fun checkArgCount(caller: ud.g_2, args: Array<Any?>) { if (caller.a().size == args.size) return; io.ktor.http.c_2.q("Callable expects ${caller.a().size} arguments, but ${args.size} were provided.") }
/**
 * An empty name is reported as such. Otherwise every character must lie between '!' and '~',
 * excluding control characters, space and DEL. Only the first offending character is reported,
 * with its code and index; for example, "a b" reports 0x20 at 1.
 */
fun checkHeaderName(name: String) { if (name.isNotEmpty()) { for (i in name.indices) { val c = name[i]; if ('!' > c || c >= '\u007f') { io.ktor.http.c_2.g(fh.b_2.f("Unexpected char %#04x at %d in header name: %s", c.code, i, name)); break } }; return }; io.ktor.http.c_2.q("name is empty") }
/**
 * Same range as names but tab and space are also allowed. The raw value is appended to the message
 * unless `fh.b_2.n(name)` is true. Scanning stops at the first bad character.
 */
fun checkHeaderValue(value: String, name: String) { for (i in value.indices) { val c = value[i]; if (c != '\t' && (' ' > c || c >= '\u007f')) { io.ktor.http.c_2.g(fh.b_2.f("Unexpected char %#04x at %d in %s value", c.code, i, name) + (if (fh.b_2.n(name)) "" else ": $value")); return } } }
/**
 * The flag holder is remembered once with false. The effect is rebuilt when `interactionSource`
 * changed, then keyed on it. With caller bits 0, `xor 6` gives 6 > 4, so the composer is asked.
 * With bits 4, the caller already says changed. With bits 2 or 6, nothing is rebuilt.
 */
fun rememberFlag(interactionSource: w.i_2, composer: h0_2, changed: Int): y0_2 { var cachedState = composer.P(); val empty = z0.j_2.a; if (cachedState === empty) { cachedState = z0.p_2.v(false); composer.j0(cachedState) }; val state = cachedState as y0_2; val sourceChanged = ((changed and 0xe) xor 6) > 4 && composer.f(interactionSource) || (changed and 6) == 4; var effect = composer.P(); if (sourceChanged || effect === empty) { effect = q0.a_2(interactionSource, state, null, 24); composer.j0(effect) }; z0.p_2.f(interactionSource, effect as jd.p_2, composer); return state }
/**
 * Entries equal to `hf.n_2.b` are dropped, and `hf.a_2` entries contribute their members in `c`
 * instead of themselves. The count in `flattened.n` decides the result: none gives `hf.n_2.b`, one
 * gives that member unwrapped, and more give a new `hf.a_2` named `debugName`.
 */
fun combineMembers(debugName: String, iterable: Iterable<hf.o_2>): hf.o_2 { val flattened = xf.f_2(); for (e in iterable) { val scope = e; if (scope != hf.n_2.b) { if (scope is hf.a_2) { uc.r_2.X(flattened, scope.c) } else flattened.add(scope) } }; return when (flattened.n) { 0 -> hf.n_2.b; 1 -> flattened[0] as hf.o_2; else -> hf.a_2(debugName, flattened.toTypedArray()) } }
/**
 * Returns the projection unchanged when there is no parameter or the projection is invariant. When
 * its variance matches the parameter's, it is rewrapped from `b()`, or from `nf.l_2.e` when `c()`
 * is true. When the variances differ, it goes through `bf.a_2`.
 */
fun substituteProjection(projection: n0_2, parameter: zd.l0_2?): n0_2 { if (parameter != null && projection.a() != of.x0_2.INVARIANT) { if (parameter.e() == projection.a()) { if (projection.c()) { return of.e0_2(of.x_2(nf.l_2.e, ae.l_2(2, projection))) }; return of.e0_2(projection.b()) }; return of.e0_2(bf.a_2(projection, bf.c_2(projection), false, g0_2.p)) }; return projection }
/**
 * Throws `eg.d0_2` for classifiers that are not `td.b0_2`, and `IllegalArgumentException` when
 * argument and parameter counts differ. A null variance becomes a projection of the type parameter
 * at the same index. IN, OUT and INVARIANT map to their `of.x0_2` counterparts and require a
 * non-null argument type.
 */
fun createKotlinType(classifier: qd.e_2, arguments: List<s_2>, nullable: Boolean, annotations: List<*>): td.o1_2 { val descriptor = (classifier as? td.b0_2)?.descriptor ?: throw eg.d0_2("Cannot create type for an unsupported classifier: $classifier (${classifier::class.java})"); val typeConstructor = descriptor.p(); if (typeConstructor.parameters.size != arguments.size) throw IllegalArgumentException("Class declares ${typeConstructor.parameters.size} type parameters, but ${arguments.size} were provided."); val attributes = if (annotations.isEmpty()) g0_2.p else g0_2.p; val enhancedTypeArguments = arguments.mapIndexed { index, kTypeProjection -> val argumentType = kTypeProjection.b as td.o1_2?; val kotlinType = argumentType?.n; val variance = kTypeProjection.a; val projection = when (variance) { null -> { val typeParameter = typeConstructor.parameters[index] as zd.l0_2; of.e0_2(typeParameter) }; qd.t_2.INVARIANT -> of.e0_2(kotlinType!!, of.x0_2.INVARIANT); qd.t_2.IN -> of.e0_2(kotlinType!!, of.x0_2.IN_VARIANCE); qd.t_2.OUT -> of.e0_2(kotlinType!!, of.x0_2.OUT_VARIANCE) }; projection }; val typeProjectionList = enhancedTypeArguments; val simpleType = of.c_2.r(typeProjectionList, attributes, typeConstructor, nullable); return td.o1_2(simpleType, null) }
/**
 * Returns the first constant whose `n` equals `code`, so with duplicate codes the earlier
 * declaration wins. Unmatched codes map to `Unknown`.
 */
fun fromCode(code: Int): k9.h_2 = k9.h_2.values().firstOrNull { it.n == code } ?: k9.h_2.Unknown
/**
 * Returns null when `y1_2.c` finds no implementation. Otherwise it reads the lazily held value `x`
 * and casts it to `Field`.
 */
fun getBackingField(property: qd.o_2): Field? { val property1Impl = y1_2.c(property); if (property1Impl != null) return (property1Impl.x as tc.i_2<*>).value as Field?; return null }
/**
 * Resolves the callable's member. Anything that is not a `Method` gives null.
 */
fun getJavaMethod(function: qd.g_2): Method? { val callable = y1_2.a(function); val member = callable?.n()?.b(); return member as? Method }
/**
 * Built on the first call and stored in `cachedPlaceIcon`, so later calls return that same
 * instance. The 24-by-24 path has two closed subpaths: an outer outline starting at (12, 2) and an
 * inner ring starting at (12, 11.5) traced with 2.5-unit relative curves.
 */
fun getPlaceIcon(): d2.f_2 { cachedPlaceIcon?.let { return it }; val builder = d2.e_2("Filled.Place", 24f, 24f, 24f, 24f, 0L, 0, false, 96); val fill = w1.q0_2(w1.s_2.b); val path = b6.l_2(1, false); path.m(12f, 2f); path.g(8.13f, 2f, 5f, 5.13f, 5f, 9f); path.h(0f, 5.25f, 7f, 13f, 7f, 13f); path.o(7f, -7.75f, 7f, -13f); path.h(0f, -3.87f, -3.13f, -7f, -7f, -7f); path.f(); path.m(12f, 11.5f); path.h(-1.38f, 0f, -2.5f, -1.12f, -2.5f, -2.5f); path.o(1.12f, -2.5f, 2.5f, -2.5f); path.o(2.5f, 1.12f, 2.5f, 2.5f); path.o(-1.12f, 2.5f, -2.5f, 2.5f); path.f(); d2.e_2.a(builder, path.a, fill); val icon = builder.b(); cachedPlaceIcon = icon; return icon }
var cachedPlaceIcon: d2.f_2? = null
/**
 * `changes()` is the SQLite function for rows modified by the connection's latest write. The
 * statement is passed to `d_2.t` on both paths, with the caught throwable on failure before it is
 * rethrown. The long count is narrowed to Int.
 */
fun getChangeCount(connection: n5.a_2): Int { val statement = connection.j0("SELECT changes()"); val changes = try { statement.f0(); statement.getLong(0) } catch (e: Throwable) { try { throw e } finally { d_2.t(statement, e) } }; d_2.t(statement, null); return changes.toInt() }
/**
 * Reads a 5-bit field. For example, 1440 (binary 10110100000) with shift 5 gives 45, masked to 13.
 */
fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1F
/**
 * The version check runs first, so `Bitmap.Config.HARDWARE`, which exists from API 26, is only
 * compared on devices that have it.
 */
fun isHardwareBitmap(config: Bitmap.Config?) = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
/**
 * Wires a holder whose `b` is the returned future and whose `a` is a class tag, then submits the
 * task to `executor`. `a` switches to `tc.b0_2.a` only after submission succeeds. A rejected
 * submission is passed to `future.o.l` instead of being thrown. Returns the `result` object paired
 * with the future.
 */
fun callAsync(source: x5.j_2, functionName: String, executor: Executor, block: jd.a_2): x5.j_2 { val result = androidx.lifecycle.e0_2(0); val async = q3.h_2(); async.c = q3.m_2(); val future = q3.k_2(async); async.b = future; async.a = z4.a_2::class.java; try { executor.execute(c.q_2(source, functionName, block, result, async, 2)); async.a = tc.b0_2.a } catch (e: Exception) { future.o.l(e) }; return x5.j_2(result, future) }
/**
 * A null initializer is reported through `io.ktor.http.c_2.q` and yields null. Otherwise it wraps
 * `value` and `initializer` in `s1_2`.
 */
fun lazySoft(value: zd.c_2, initializer: jd.a_2?): s1_2? { if (initializer != null) return s1_2(value, initializer); io.ktor.http.c_2.q("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null"); return null }
