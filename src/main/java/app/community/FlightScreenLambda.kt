/*
 * Packs many unrelated one-argument callbacks into one class: the constructor stores four untyped
 * captures plus a type code, and invoke switches on that code, casting the captures and the
 * argument to what the chosen branch needs. Branches draw a compass dial and badges, tie a sensor
 * listener to a lifecycle, launch coroutine work, build lazy-list content, format subject
 * summaries, step frame-driven animations and scrolling, open an input session, forward an HTTP
 * call and navigate. The secondary constructors reorder their parameters into the primary slots,
 * so each branch reads its captures from the positions that its constructor assigns.
 */
package app.community

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import aviation.trainer.domain.GameState
import aviation.trainer.domain.SubjectStats
import com.google.android.gms.internal.measurement.h4_2
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin
import quiz.w2_2

/**
 * Shared one-argument lambda; [type] selects which body runs and the four
 * captured values are interpreted accordingly.
 */
class FlightScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val type: Int
) : (Any?) -> Any? {

    /**
     * Stores clearedRef third and block fourth with type 9, which are the slots branch 9 casts
     * back.
     */
    constructor(animation: p.c_2, state: p.k_2, block: ((Any?) -> Any?)?, clearedRef: Ref.BooleanRef) :
        this(animation, state, clearedRef, block, 9)

    /**
     * Moves callback into the fourth slot, where branches 0, 4, 8 and 11 read a function, even
     * though it is listed second here.
     */
    constructor(first: Any?, callback: (Any?) -> Any?, second: Any?, third: Any?, type: Int) :
        this(first, second, third, callback, type)

    /**
     * Places owner first, xState second, context third and yState fourth with type 2, the layout
     * branch 2 expects.
     */
    constructor(context: Context, owner: androidx.lifecycle.x_2, xState: z0.d1_2, yState: z0.d1_2) :
        this(owner, xState, context, yState, 2)

    /**
     * Puts scope first and durationScale second for type 10, so the parameter order here differs
     * from the slot order.
     */
    constructor(durationScale: z0.y0_2, clock: p.g0_2, scaleRef: Ref.FloatRef, scope: eg.b0_2) :
        this(scope, durationScale, clock, scaleRef, 10)

    /**
     * Every branch trusts the captures and the argument to have the runtime types it casts to; a
     * mismatch throws ClassCastException. Branches 2, 4, 6 and 7 return their own values, and all
     * others return Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (this.type) {
            0 -> {
                val scope = first as eg.b0_2
                val repository = second as repository.AppRepository
                val context = third as Context
                val callback = fourth as (Any?) -> Any?
                val text = value as String
                // Hands the entered text together with repository, context and callback to a
                // LaunchLambda started in scope; this branch returns without waiting for that
                // work.
                eg.e0_2.A(scope, null, null, LaunchLambda(repository, text, context, callback, null, 0), 3)
                return Unit
            }
            1 -> {
                val colors = first as theme.AppColors
                val measurer = second as a3.r0_2
                val labelStyle = third as a3.t0
                val heading = fourth as z0.i2_2
                val scope = value as y1.d_2
                // scope.e() yields two floats packed into one Long, the first in the high 32 bits
                // and the second in the low 32; halving each gives the centre, e.g. 200 and 160
                // give (100, 80).
                val centerX = Float.fromBits((scope.e() shr 32).toInt()) / 2.0f
                val centerY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) / 2.0f
                // The radius is taken from the first component alone, so with 200 and 160 it is
                // 100 * 0.92 = 92 whatever the second component is.
                val radius = Float.fromBits((scope.e() shr 32).toInt()) / 2.0f * 0.92f
                val outlineColor = colors.outline
                val themeLocal: z0.j2_2 = locals.AppLocals.themeLocal
                val ringColor = w1.s_2.b(0.6f, w1.z_2.c(outlineColor.toInt()))
                val needleColor = w1.z_2.c(colors.accent.toInt())
                val markColor = w1.z_2.c(colors.onSurface.toInt())
                // Dial face and its outer ring
                y1.d_2.g0(
                    scope, w1.z_2.c(colors.surface.toInt()), radius,
                    (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL), null,
                    120
                )
                y1.d_2.g0(
                    scope, ringColor, radius,
                    (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                    y1.h_2(2.0f, 0.0f, 0, 0, null, 30), 104
                )
                // Tick marks every 10 degrees, longer ones every 90 degrees
                for (i in 0 until 36) {
                    // Angles run clockwise from the top: x adds sin and y subtracts cos, so 0
                    // degrees points up and 90 points right.
                    val angle = i * 10.0 * 3.141592653589793 / 180.0
                    // i % 9 == 0 holds for i = 0, 9, 18 and 27, i.e. 0, 90, 180 and 270 degrees;
                    // for radius 92 those ticks start at 73.6 and the others at 84.64.
                    val major = i % 9 == 0
                    val strokeWidth = if (major) 2.0f else 1.0f
                    val inner = radius - radius * (if (major) 0.2f else 0.08f)
                    val startX = sin(angle).toFloat() * inner + centerX
                    val startY = centerY - inner * cos(angle).toFloat()
                    val endX = radius * sin(angle).toFloat() + centerX
                    val endY = centerY - cos(angle).toFloat() * radius
                    // Start and end points use the same packing as the centre: x float bits in the
                    // high word, y in the low word.
                    y1.d_2.A(
                        scope, w1.s_2.b(if (major) 0.8f else 0.4f, markColor),
                        (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL),
                        (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                        strokeWidth, 0, 496
                    )
                }
                val labels = arrayOf(
                    Pair("N", 0.0),
                    Pair("E", 90.0),
                    Pair("S", 180.0),
                    Pair("W", 270.0)
                )
                for (label in g8.g_2.A(labels) as List<Pair<String, Double>>) {
                    val text = label.first
                    val angle = label.second.toDouble() * 3.141592653589793 / 180.0
                    // Labels sit at 62% of the radius, 57.04 for radius 92, and are centred by
                    // subtracting half the measured layout size from each coordinate.
                    val labelRadius = 0.62f * radius
                    val x = labelRadius * sin(angle).toFloat() + centerX
                    val y = centerY - cos(angle).toFloat() * labelRadius
                    val layout = a3.r0_2.a(measurer, text, labelStyle, 0L, 1020)
                    val size = layout.c
                    // layout.c holds the measured size as two plain ints (high word, low word),
                    // not float bits, so it is converted with toInt and not Float.fromBits.
                    val xBits = (x - (size shr 32).toInt() / 2.0f).toRawBits().toLong()
                    a3.h0_2.d(
                        scope, layout,
                        ((y - (size and 0xffffffffL).toInt() / 2.0f).toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                    )
                }
                // heading.value is read as a Number and passed unchanged as the rotation applied
                // around the dial centre.
                val rotation = (heading.value as Number).toFloat()
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                val drawContext = scope.i0()
                // previousSize is captured before h().i(); both needle halves are drawn between
                // that call and h().o(), and previousSize is handed back through q on success or
                // p.h0_2.t before a throw is rethrown, so both paths give back the same saved
                // value.
                val previousSize = drawContext.k()
                drawContext.h().i()
                try {
                    // Needle rotated around the dial centre
                    (drawContext.n as qe.l_2).T(rotation, center)
                    // Each half is a triangle whose tip lies 0.7 * radius from the centre and
                    // whose base spans 10 px across the centre; north uses the accent colour and
                    // south the mark colour.
                    val northHalf = w1.k_2.a()
                    val needleLength = 0.7f * radius
                    northHalf.h(centerX, centerY - needleLength)
                    val left = centerX - 5.0f
                    northHalf.g(left, centerY)
                    val right = 5.0f + centerX
                    northHalf.g(right, centerY)
                    northHalf.d()
                    y1.d_2.t0(scope, northHalf, needleColor, null, 60)
                    val southHalf = w1.k_2.a()
                    southHalf.h(centerX, centerY + needleLength)
                    southHalf.g(left, centerY)
                    southHalf.g(right, centerY)
                    southHalf.d()
                    y1.d_2.t0(scope, southHalf, w1.s_2.b(0.5f, markColor), null, 60)
                } catch (e: Throwable) {
                    p.h0_2.t(drawContext, previousSize)
                    throw e
                }
                drawContext.h().o()
                drawContext.q(previousSize)
                // The centre dot is drawn after the rotated block, so it sits on top of the needle
                // and is not rotated.
                y1.d_2.g0(
                    scope, markColor, 3.0f,
                    (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL), null,
                    120
                )
                return Unit
            }
            2 -> {
                val context = third as Context
                val owner = first as androidx.lifecycle.x_2
                val xState = second as z0.d1_2
                val yState = fourth as z0.d1_2
                val systemService = context.getSystemService(Context.SENSOR_SERVICE)
                // A missing sensor service or sensor simply leaves manager or sensor null; the
                // listener and observer are still built and registered.
                val manager = systemService as? SensorManager
                // Prefer the gravity sensor, fall back to the accelerometer
                val sensor: Sensor? = manager?.getDefaultSensor(Sensor.TYPE_GRAVITY)
                    ?: manager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                val listener = instruments.SensorListener(xState, yState)
                val observer = observers.LifecycleObserverLambda(sensor, manager, listener, 1)
                owner.lifecycle.a(observer)
                // The returned result carries the same owner, observer, manager and listener that
                // were just wired together.
                return instruments.SensorEffectResult(owner, observer, manager, listener)
            }
            3 -> {
                val scope = first as eg.b0_2
                val zoom = second as z0.d1_2
                val offsetX = third as z0.d1_2
                val offsetY = fourth as z0.d1_2
                // Toggles zoom: anything above 1.0 goes back to 1.0, otherwise it targets 2.5, so
                // a zoom of exactly 1.0 goes to 2.5.
                val targetZoom = if (zoom.h() > 1.0f) 1.0f else 2.5f
                // Zoom and offsets are read once here and passed as starting values to the
                // animation launched in scope.
                val currentZoom = zoom.h()
                val currentX = offsetX.h()
                val currentY = offsetY.h()
                eg.e0_2.A(
                    scope, null, null,
                    instruments.ZoomAnimationLambda(currentZoom, targetZoom, currentX, currentY, zoom, offsetX, offsetY, null),
                    3
                )
                return Unit
            }
            4 -> {
                val language = first as String
                val translate = fourth as (Any?) -> Any?
                val gameState: z0.i2_2 = second as z0.y0_2
                val coverageState: z0.i2_2 = third as z0.y0_2
                val subject = value as subjects.Subject
                val stats = (gameState.value as GameState).subjectStats.get(subject) as SubjectStats?
                val defaultName = subject.title
                val key = "subject." + subject.id + ".name"
                // A result equal to the key itself is taken as no translation, and the subject's
                // own title is used instead.
                val translated = i18n.Translations.translate(language, key)
                val parts = g8.g_2.C(arrayOf(if (translated != key) translated else defaultName))
                // Accuracy is added only with at least one attempt; e.g. 7 correct of 9 gives
                // 0.777…, and toInt truncates 77.7 to 77, shown as label then "77 %".
                if ((if (stats != null) stats.attempts else 0) > 0) {
                    val accuracyLabel = translate("flightpath.accuracy")
                    var accuracy = 0.0f
                    if (stats != null) {
                        val attempts = stats.attempts
                        if (attempts != 0) {
                            accuracy = stats.correct.toFloat() / attempts
                        }
                    }
                    val percent = (accuracy * 100).toInt()
                    parts.add("$accuracyLabel $percent %")
                }
                // Coverage is appended only when the map has an entry for the subject, as label
                // then "covered / total", and parts are joined with ", ".
                val coverage = (coverageState.value as Map<*, *>).get(subject) as subjects.Coverage?
                if (coverage != null) {
                    val coverageLabel = translate("flightpath.coverage")
                    val covered = coverage.covered
                    val total = coverage.total
                    parts.add("$coverageLabel $covered / $total")
                }
                return parts.joinToString(", ")
            }
            5 -> {
                val badge = first as String
                val measurer = second as a3.r0_2
                val largeStyle = third as a3.t0
                val smallStyle = fourth as a3.t0
                val scope = value as y1.d_2
                // The badge art is drawn first into a 100 by 100 viewport; only the century and
                // ppl-rating ids get a text overlay on top.
                graphics.Drawing.drawInViewport(scope, 100.0f, 100.0f, drawing.BadgeDrawLambda(badge, 20))
                if (badge == "century") {
                    val layout = a3.r0_2.a(measurer, "100", largeStyle, 0L, 1020)
                    val size = layout.c
                    // Text is centred horizontally; vertically century centres at 46% and
                    // ppl-rating at 50%, e.g. a second component of 200 and text 40 tall gives y =
                    // 92 - 20 = 72 for century.
                    val x = Float.fromBits((scope.e() shr 32).toInt()) / 2.0f - (size shr 32).toInt() / 2.0f
                    val y = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.46f -
                        (size and 0xffffffffL).toInt() / 2.0f
                    a3.h0_2.d(
                        scope, layout,
                        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    )
                } else if (badge == "ppl-rating") {
                    val layout = a3.r0_2.a(measurer, "PPL", smallStyle, 0L, 1020)
                    val size = layout.c
                    val x = Float.fromBits((scope.e() shr 32).toInt()) / 2.0f - (size shr 32).toInt() / 2.0f
                    val y = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.5f -
                        (size and 0xffffffffL).toInt() / 2.0f
                    a3.h0_2.d(
                        scope, layout,
                        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    )
                }
                return Unit
            }
            6 -> {
                val state = first as h0.o0_2
                val service = second as f3.y_2
                val fieldValue = third as f3.x_2
                val options = fourth as f3.k_2
                // A session is opened only when state.b() is true; the callback receives
                // sessionRef before the session exists, and the ref is filled afterwards so the
                // callback can reach it later.
                if (state.b()) {
                    val processor: h4_2 = state.d
                    val onValueChange = state.v
                    val onImeAction = state.w
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = a0.u_2(processor, onValueChange, sessionRef, 5)
                    val platform = service.a
                    platform.h(fieldValue, options, callback, onImeAction)
                    val session = f3.c0_2(service, platform)
                    // The same session object is stored in service.b, in sessionRef and in
                    // state.e.
                    service.b.set(session)
                    sessionRef.element = session
                    state.e = session
                }
                // A new h0.w_2 is returned whether or not a session was opened.
                return h0.w_2()
            }
            7 -> {
                // Passes all four captures and the connection to AndroidClientEngine.q and returns
                // its result unchanged.
                return AndroidClientEngine.q(
                    first as xc.h_2, second as HttpRequestData, third as OutgoingContent, fourth as GMTDate,
                    value as HttpURLConnection
                )
            }
            8 -> {
                val section = first as sections.Section
                val onSelect = fourth as (Any?) -> Any?
                val selected = second as z0.y0_2
                val title = third as String
                val scope = value as a0.k_2
                // The header is added before the rows, so the list shows the header and then one
                // row per section item.
                val header = HeaderLambda(2, onSelect, selected)
                a0.k_2.m(scope, j1.e_2(698537946, header, true))
                val items = section.items
                val size = items.size
                val contentType = ContentTypeLambda(1, items)
                val row = rows.RowLambda(items, title, selected, 1)
                // Rows are added with a null key, unlike branch 11, which supplies IndexKeyLambda.
                scope.n(size, null, contentType, j1.e_2(802480018, row, true))
                return Unit
            }
            9 -> {
                val animation = first as p.c_2
                val state = second as p.k_2
                val block = fourth as ((Any?) -> Any?)?
                val clearedRef = third as Ref.BooleanRef
                val scope = value as p.i_2
                p.d_2.w(scope, animation.c)
                val current = scope.e
                // When p.c_2.a returns a different value, both animation.c.o and state.o take it,
                // block runs after that write and before scope.a(), and clearedRef records that
                // this path ran; otherwise block runs on its own.
                val clamped = p.c_2.a(animation, current.value)
                if (clamped != current.value) {
                    // Value left the bounds: snap to the clamped value and stop
                    animation.c.o.value = clamped
                    state.o.value = clamped
                    if (block != null) {
                        block.invoke(animation)
                    }
                    scope.a()
                    clearedRef.element = true
                } else if (block != null) {
                    block.invoke(animation)
                }
                return Unit
            }
            10 -> {
                val durationScale: z0.i2_2 = second as z0.y0_2
                val clock = third as p.g0_2
                val scaleRef = fourth as Ref.FloatRef
                val scope = first as eg.b0_2
                val frameTime = value as Long
                val override = durationScale.value as z0.i2_2?
                val time = if (override != null) (override.value as Number).toLong() else frameTime
                val startTime = clock.c
                val animations = clock.a
                // Long.MIN_VALUE in clock.c means no start time yet; the scale read from the
                // coroutine context is cached in scaleRef so that a later change also triggers a
                // restart here.
                if (startTime == Long.MIN_VALUE || scaleRef.element != p.d_2.p(scope.coroutineContext)) {
                    // First frame or changed duration scale: restart all animations
                    clock.c = frameTime
                    val content = animations.n
                    val count = animations.p
                    for (i in 0 until count) {
                        (content[i] as p.e0_2).s = true
                    }
                    scaleRef.element = p.d_2.p(scope.coroutineContext)
                }
                val scale = scaleRef.element
                if (scale == 0.0f) {
                    // Animations disabled: jump to the end values
                    val content = animations.n
                    val count = animations.p
                    for (i in 0 until count) {
                        val animation = content[i] as p.e0_2
                        val target = animation.q.c
                        animation.p_3.value = target
                        animation.s = true
                    }
                } else {
                    // Play time is elapsed time divided by the scale, e.g. start 1000, time 1600
                    // and scale 2.0 give 300.
                    val playTime = ((time - clock.c) / scale).toLong()
                    val content = animations.n
                    val count = animations.p
                    var finished = true
                    for (i in 0 until count) {
                        val animation = content[i] as p.e0_2
                        // Only animations whose r is still false are advanced; a set s pins that
                        // animation's own start t to the current playTime, so its elapsed time
                        // begins at 0.
                        if (!animation.r) {
                            animation.u.b.value = false
                            if (animation.s) {
                                animation.s = false
                                animation.t = playTime
                            }
                            val elapsed = playTime - animation.t
                            val frameValue = animation.q.f(elapsed)
                            animation.p_3.value = frameValue
                            animation.r = animation.q.e(elapsed)
                        }
                        if (!animation.r) {
                            finished = false
                        }
                    }
                    // clock.d stays true while any animation is unfinished and becomes false once
                    // all report done or the list is empty.
                    clock.d.value = !finished
                }
                return Unit
            }
            11 -> {
                val entries = first as List<*>
                val onClick = fourth as (Any?) -> Any?
                val onFooter = second as (Any?) -> Any?
                val colors = third as theme.AppColors
                val scope = value as a0.k_2
                val keyOf = keys.KeyLambda(11)
                val size = entries.size
                val key = lazylist.IndexKeyLambda(keyOf, 13, entries)
                val contentType = lists.ListContentTypeLambda(8, entries)
                val item = lists.ListItemLambda(entries, onClick, 2)
                // Items are keyed through IndexKeyLambda, and the footer is added after all items.
                scope.n(size, key, contentType, j1.e_2(802480018, item, true))
                val footer = footers.FooterLambda(onFooter, colors, 17)
                a0.k_2.m(scope, j1.e_2(140283994, footer, true))
                return Unit
            }
            12 -> {
                val consumedRef = first as Ref.FloatRef
                val scrollState = second as u.y1_2
                val scrollScope = third as w2_2
                val shouldStop = fourth as d.b_2
                val scope = value as p.i_2
                // delta is the part of the animated value not yet applied, e.g. a value of 30 with
                // 20 consumed gives 10.
                val delta = (scope.e.value as Number).toFloat() - consumedRef.element
                if (!u.z1_2.a(delta)) {
                    // Stop when the scroll could not consume the whole step
                    if (!u.z1_2.a(delta - scrollState.e(scrollScope, delta))) {
                        scope.a()
                        return Unit
                    }
                    // The running total grows by the full delta, not by the amount that
                    // scrollState.e returned.
                    consumedRef.element += delta
                }
                // shouldStop sees the running total after every step and ends the animation
                // through scope.a() once it returns true.
                if (shouldStop.invoke(consumedRef.element) as Boolean) {
                    scope.a()
                }
                return Unit
            }
            else -> {
                val navigatedRef = first as Ref.BooleanRef
                val controller = second as v4.f_2
                val destination = third as s4.m_2
                val args = fourth as Bundle?
                val entry = value as s4.c_2
                // Any type code outside 0 to 12 lands here; navigatedRef is set before
                // controller.a runs, so it reads true even if that call throws.
                navigatedRef.element = true
                controller.a(destination, args, entry, uc.t_2.n)
                return Unit
            }
        }
    }
}
