/*
 * A grab-bag of static helpers with no shared state apart from two fields, of which only the
 * cached icon is read back in this code. offer and pollMin keep a binary heap inside a w_2, and
 * the comparisons put the largest value at index 0. The composable functions follow one pattern:
 * each checks the changed flags, reuses values kept in composer slots, and finally stores an
 * object built from its own arguments on the scope's d field. Two HTTP helpers convert between
 * eh.* and g8.* request shapes. Several small helpers unpack two 32-bit halves from a Long.
 */
package app.util

import app.coroutines.g0_2
import app.coroutines.z_2
import app.text.layout.l0_2
import android.content.Context
import androidx.lifecycle.a0_2
import app.dispatch.d0_2
import ch.n1_2
import com.google.android.gms.internal.play_billing.e2_2
import app.community.u1_2
import eh.t_2
import fb.c0_2
import app.core.ui.r0_2
import app.core.ui.y0_2
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutionException
import k2.j0_2
import k2.u_2
import k2.v_2
import k9.r_2
import kotlinx.serialization.descriptors.SerialDescriptor
import m.w_2
import o.n0_2
import o.s0_2
import o.t0
import p.y1_2
import p1.n_2
import q2.i0_2
import q2.s1_2
import rh.o_2
import s4.m_2
import s4.q_2
import app.db.p_2
import s8.l_2
import w0.y_2
import w1.q0_2
import y.r1_2
import y.x_2
import y5.s_2
import z0.h0_2
import z0.i2_2
import z0.j_2
import z0.p1_2

/**
 * Apart from getArrowBackIcon, which fills arrowBackIcon on first use, the functions here read and
 * write no fields of this object.
 */
object AppUtils {

    @JvmField
    var initialized: Boolean = false

    /*
     * Cached arrow-back icon.
     */
    @JvmField
    var arrowBackIcon: d2.f_2? = null

    /*
     * Caches CloudBridge credentials in shared preferences.
     *
     * @param cloudBridgeCredentials Map containing credentials.
     */
    @JvmStatic
    fun saveCloudBridgeCredentials(cloudBridgeCredentials: HashMap<*, *>) {
        // The preferences are opened in private mode under a fixed file name. The let below skips
        // all of the work when this call yields null.
        val sharedPreferences = l_2.a().getSharedPreferences(
            "com.facebook.sdk.CloudBridgeSavedCredentials",
            Context.MODE_PRIVATE
        )
        sharedPreferences?.let {
            val datasetID = cloudBridgeCredentials["dataset_id"]
            val cloudBridgeURL = cloudBridgeCredentials["endpoint"]
            val accessKey = cloudBridgeCredentials["access_key"]

            // All three keys must be present. If any is missing nothing is written, and the values
            // stored earlier stay as they were.
            if (datasetID == null || cloudBridgeURL == null || accessKey == null) {
                return
            }

            val editor = sharedPreferences.edit()
            // Values are stored through toString, so a non-string entry is kept in its text form;
            // a numeric dataset id 42 is stored as "42".
            editor.putString("dataset_id", datasetID.toString())
            editor.putString("endpoint", cloudBridgeURL.toString())
            editor.putString("access_key", accessKey.toString())
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so no result or error is reported back here.
            editor.apply()

            val behavior: c0_2 = r_2.c
            "v8.b".toString()

            synchronized(l_2.b) {
            }
        }
    }

    /*
     * Removes the top value of the heap, together with any copies of it that reach the top.
     */
    @JvmStatic
    fun pollMin(queue: w_2): Int {
        val n = queue.b
        // Index 0 is read before any size check, so callers need a non-empty heap. res is the
        // value returned, and the outer loop keeps removing roots for as long as they equal it, so
        // every copy that rises to the top goes in the same call.
        val res = queue.c(0)
        while ((queue.b != 0) && queue.c(0) == res) {
            // The root is overwritten with the value from d() and the size is lowered through e.
            // The new root is then sifted down by the inner loop.
            queue.f(0, queue.d())
            queue.e(queue.b - 1)
            val end = queue.b
            // Only indices below half have a left child. With end = 5, half = 2, so nodes 0 and 1
            // are visited; node 2 would have children 5 and 6, both out of range.
            val half = end ushr 1
            var i = 0
            while (i < half) {
                val current = queue.c(i)
                // Children of i sit at 2i+1 and 2i+2; for i = 1 these are 3 and 4.
                val right = (i + 1) * 2
                val left = right - 1
                val leftValue = queue.c(left)
                if (right < end) {
                    val rightValue = queue.c(right)
                    // The larger child is chosen for the swap. When the right child is strictly
                    // larger but not above current, the heap order already holds and the sift
                    // stops. When the two children are equal, the left one is taken.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            queue.f(i, rightValue)
                            queue.f(right, current)
                            i = right
                            continue
                        }
                        break
                    }
                }
                // Equal values are not swapped, so the sift stops as soon as the parent is at
                // least as large as its left child.
                if (leftValue <= current) break
                queue.f(i, leftValue)
                queue.f(left, current)
                i = left
            }
        }
        return res
    }

    /*
     * Converts corner radius to human-readable string.
     */
    @JvmStatic
    fun cornerRadiusToString(cornerRadius: Long): String {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. The
        // comparison below is float equality, so a NaN in x makes the elliptical form.
        val x = Float.fromBits((cornerRadius shr 32).toInt())
        val y = Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt())

        return if (x == y) {
            "CornerRadius.circular(${va.a_2.L(x)})"
        } else {
            "CornerRadius.elliptical(${va.a_2.L(x)}, ${va.a_2.L(y)})"
        }
    }

    /*
     * Returns the value in 1..6 whose predecessor equals the index, or 1 if there is none.
     */
    @JvmStatic
    fun typeForIndex(index: Int): Int {
        // Index 0..5 maps to 1..6; index 3 gives 4. Every other index, negative ones included,
        // falls through to 1, the same result as index 0.
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        for (i in 0 until 6) {
            val value = values[i]
            if (value - 1 == index) {
                return value
            }
        }
        return 1
    }

    /*
     * Escapes a byte string.
     *
     * @param input The bytes to escape.
     * @return Escaped string.
     */
    @JvmStatic
    fun escapeBytes(input: e2_2): String {
        // The capacity is only a starting size: an escaped byte can take up to four characters.
        val builder = StringBuilder(input.d())
        for (i in 0 until input.d()) {
            val c = input.a(i).toInt()
            when (c) {
                0x22 -> builder.append("\\\"")
                0x27 -> builder.append("\\\'")
                0x5C -> builder.append("\\\\")
                0x07 -> builder.append("\\a")
                0x08 -> builder.append("\\b")
                0x09 -> builder.append("\\t")
                0x0A -> builder.append("\\n")
                0x0B -> builder.append("\\v")
                0x0C -> builder.append("\\f")
                0x0D -> builder.append("\\r")
                else -> {
                    // Printable ASCII from space to tilde is copied unchanged.
                    if (c in 0x20..0x7e) {
                        builder.append(c.toChar())
                    } else {
                        // Other values become a backslash and three octal digits; the first digit
                        // is masked to two bits because only two bits remain above the low six. 1
                        // becomes \001 and 200 becomes \310. A negative value such as -1 gives
                        // \377, because the masks keep only its low eight bits.
                        builder.append('\\')
                        builder.append('0' + (c ushr 6 and 3))
                        builder.append('0' + (c ushr 3 and 7))
                        builder.append('0' + (c and 7))
                    }
                }
            }
        }
        return builder.toString()
    }

    /*
     * Hosts the navigation graph with its transitions and, outside the full-screen routes, the overlay button.
     */
    @JvmStatic
    fun MainNavHost(navController: q_2?, composer: h0_2, changed: Int) {
        // b0 is called with a fixed key, and the function ends with composer.t(). Each branch
        // below calls V() or closes its groups, so the two calls stay paired.
        composer.b0(-1054778104)
        // OR-ing in 2 means (dirty and 3) != 2 holds only when bit 0 of changed is set, so both
        // arguments to S depend on that single bit.
        val dirty = changed or 2
        val controller: q_2?
        if (composer.S(dirty and 1, (dirty and 3) != 2)) {
            composer.X()
            val empty = j_2.a
            // The supplied navController is used only when bit 0 of changed is set and B() is
            // false. Otherwise a new controller is built from a saver and a factory.
            if ((changed and 1) != 0 && !composer.B()) {
                composer.V()
                controller = navController
            } else {
                val navigators = arrayOf<s4.w_2>()
                val context = composer.j(i0_2.b) as Context
                val inputs = Arrays.copyOf(navigators, 0)
                val saveFn = j6.c0_2(17)
                val restoreFn = p_2(8, context)
                val controllerSaver = q0.l_2(saveFn, restoreFn)
                val changedContext = composer.h(context)
                var factory = composer.P()
                // The factory is rebuilt only when the context differs from the one last seen or
                // the slot still holds the marker j_2.a.
                if (changedContext || factory === empty) {
                    factory = j7.g_2(context, 5)
                    composer.j0(factory)
                }
                controller = m1.j_2.e(inputs, controllerSaver, factory as jd.a_2, composer, 0, 4) as q_2
            }
            composer.q()
            val noInputs = arrayOf<Any>()
            // These lambdas take no inputs, so they are built once, when the slot holds the
            // marker, and reused on every later pass.
            var save = composer.P()
            if (save === empty) {
                save = e7.h_2(25)
                composer.j0(save)
            }
            val saveState = save as jd.p_2
            var restore = composer.P()
            if (restore === empty) {
                restore = y0_2(12)
                composer.j0(restore)
            }
            val stateSaver = m1.j_2.b(saveState, restore as jd.l_2)
            var init = composer.P()
            if (init === empty) {
                init = g0_2(13)
                composer.j0(init)
            }
            val initState = init as jd.a_2
            val stateInputs = Arrays.copyOf(noInputs, 0)
            val wrappedSave = a3.a_2(15, stateSaver)
            val wrappedRestore = z_2(28, stateSaver)
            // savedState comes from m1.j_2.e with an empty input array and the saver pair built
            // above, so it does not depend on any argument.
            val savedState = m1.j_2.e(stateInputs, q0.l_2(wrappedSave, wrappedRestore), initState, composer, 3456, 0) as z0.y0_2
            val reduceMotion = e7.i_2.C(composer)
            var currentRoute: String? = null
            val exitTransition: t0
            val popExitTransition: t0
            val enterTransition: s0_2
            val popEnterTransition: s0_2
            // The reduceMotion branch builds one enter and one exit transition from a 120 spec and
            // reuses them for the pop cases. The other branch builds four separate transitions,
            // each pairing an offset lambda with a 380 spec. Each branch sits between a0 with its
            // own key and p(false).
            if (reduceMotion) {
                composer.a0(-911718399)
                composer.p(false)
                enterTransition = n0_2.a(p.d_2.v(120, 0, null, 6), 2)
                exitTransition = n0_2.b(p.d_2.v(120, 0, null, 6), 2)
                popExitTransition = exitTransition
                popEnterTransition = enterTransition
            } else {
                composer.a0(-911446467)
                val enterSpec: y1_2 = p.d_2.v(380, 0, null, 6)
                var enterOffset = composer.P()
                if (enterOffset === empty) {
                    enterOffset = y0_2(18)
                    composer.j0(enterOffset)
                }
                enterTransition = n0_2.c(enterOffset as jd.l_2, enterSpec).a(n0_2.a(p.d_2.v(380, 0, null, 6), 2))
                val exitSpec: y1_2 = p.d_2.v(380, 0, null, 6)
                var exitOffset = composer.P()
                if (exitOffset === empty) {
                    exitOffset = y0_2(8)
                    composer.j0(exitOffset)
                }
                exitTransition = n0_2.d(exitOffset as jd.l_2, exitSpec).a(n0_2.b(p.d_2.v(380, 0, null, 6), 2))
                val popEnterSpec: y1_2 = p.d_2.v(380, 0, null, 6)
                var popEnterOffset = composer.P()
                if (popEnterOffset === empty) {
                    popEnterOffset = y0_2(9)
                    composer.j0(popEnterOffset)
                }
                popEnterTransition = n0_2.c(popEnterOffset as jd.l_2, popEnterSpec).a(n0_2.a(p.d_2.v(380, 0, null, 6), 2))
                val popExitSpec: y1_2 = p.d_2.v(380, 0, null, 6)
                var popExitOffset = composer.P()
                if (popExitOffset === empty) {
                    popExitOffset = y0_2(10)
                    composer.j0(popExitOffset)
                }
                popExitTransition = n0_2.d(popExitOffset as jd.l_2, popExitSpec).a(n0_2.b(p.d_2.v(380, 0, null, 6), 2))
                composer.p(false)
            }
            // The !! throws when controller is null, so a reused navController must not be null.
            val backStackFlow: hg.n0_2 = controller!!.b.z
            val backStackEntry: i2_2 = z0.p_2.k(hg.i0_2(backStackFlow), null, null, composer, 48, 2)
            val entry = backStackEntry.value as s4.c_2?
            val destination: m_2? = entry?.o
            // The route is read from destination.o.e. A missing entry or destination gives null,
            // and null never equals "menu".
            val route: String? = if (destination != null) destination.o.e as String? else null
            val isMenu = route == "menu"
            val changedMenu = composer.g(isMenu)
            var backEffect = composer.P()
            // backEffect is rebuilt whenever isMenu changes, so the effect passed to h always sees
            // the current value.
            if (changedMenu || backEffect === empty) {
                backEffect = i7.a_2(isMenu)
                composer.j0(backEffect)
            }
            z0.p_2.h(backEffect as jd.a_2, composer)
            val latestEntry = backStackEntry.value as s4.c_2?
            if (latestEntry != null) {
                val latestDestination: m_2? = latestEntry.o
                if (latestDestination != null) {
                    currentRoute = latestDestination.o.e as String?
                }
            }
            // Full-screen routes hide the overlay button.
            val fullScreen = currentRoute in listOf(
                "play/{subjectId}", "radioplay/{license}/{areaId}",
                "cinematic/{subjectId}", "settings"
            )
            // When the S property is true a node is made from p2.f_2.b through k; otherwise m0 is
            // called. The D calls then record the measure policy, local map, key hash and box
            // modifier under their p2.f_2 keys.
            val alignment: x_2 = r1_2.c
            val measurePolicy = y.m_2.d(p1.b_2.n, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val boxModifier = p1.a_2.c(alignment, composer)
            val nodeFactory = p2.f_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            z0.p_2.D(measurePolicy, p2.f_2.f, composer)
            z0.p_2.D(localMap, p2.f_2.e, composer)
            z0.p_2.D(compositeKeyHash, p2.f_2.g, composer)
            z0.p_2.z(composer, p2.f_2.h)
            z0.p_2.D(boxModifier, p2.f_2.d, composer)
            val base = n_2.b
            // On the "menu" route the host gets the base modifier unchanged; every other route
            // wraps it with y.c_2.B.
            val hostModifier: p1.q_2 = if (isMenu) base else y.c_2.B(base)
            // Each transition is wrapped in a lambda that is rebuilt when its transition object
            // changes. The enter and pop-enter wrappers share tag 18, and the exit and pop-exit
            // wrappers share tag 19.
            val changedEnter = composer.f(enterTransition)
            var enterFn = composer.P()
            if (changedEnter || enterFn === empty) {
                enterFn = z_2(18, enterTransition)
                composer.j0(enterFn)
            }
            val enter = enterFn as jd.l_2
            val changedExit = composer.f(exitTransition)
            var exitFn = composer.P()
            if (changedExit || exitFn === empty) {
                exitFn = z_2(19, exitTransition)
                composer.j0(exitFn)
            }
            val exit = exitFn as jd.l_2
            val changedPopEnter = composer.f(popEnterTransition)
            var popEnterFn = composer.P()
            if (changedPopEnter || popEnterFn === empty) {
                popEnterFn = z_2(18, popEnterTransition)
                composer.j0(popEnterFn)
            }
            val popEnter = popEnterFn as jd.l_2
            val changedPopExit = composer.f(popExitTransition)
            var popExitFn = composer.P()
            if (changedPopExit || popExitFn === empty) {
                popExitFn = z_2(19, popExitTransition)
                composer.j0(popExitFn)
            }
            val popExit = popExitFn as jd.l_2
            // The graph builder is rebuilt when savedState or the controller changes. Either
            // change gives the host a new builder.
            val changedGraph = composer.f(savedState) or composer.h(controller)
            var graphBuilder = composer.P()
            if (changedGraph || graphBuilder === empty) {
                graphBuilder = i7.e_2(savedState, controller)
                composer.j0(graphBuilder)
            }
            s_2.a(controller, hostModifier, null, enter, exit, popEnter, popExit, graphBuilder as jd.l_2, composer, 48)
            // The overlay button is drawn only outside the full-screen routes. Its click lambda is
            // keyed on the controller, and its content receives action, theme and isMenu.
            if (!fullScreen) {
                composer.a0(525692469)
                val action = t8.g_2.x(composer)
                val theme = composer.j(s7.b_2.a) as u6.e_2
                val changedController = composer.h(controller)
                var onClick = composer.P()
                if (changedController || onClick === empty) {
                    onClick = i7.d_2(controller, 14)
                    composer.j0(onClick)
                }
                y_2.c(
                    onClick as jd.a_2,
                    y.c_2.z(y.c_2.B(y.p_2.a(base, p1.b_2.p)), 0.0f, 0.0f, 4.0f, 0.0f, 11),
                    false, null, null,
                    j1.k_2.d(705108521, a7.e_2(2, action, theme, isMenu), composer), composer, 1572864, 60
                )
                composer.p(false)
            } else {
                // The full-screen case still opens and closes a group under its own key, so both
                // branches leave the same nesting.
                composer.a0(526441088)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.V()
            controller = navController
        }
        // The scope update runs after either branch. It captures changed and the controller chosen
        // on this pass, which may be a newly built one.
        val scope: p1_2? = composer.t()
        if (scope != null) {
            scope.d = a3.a_2(changed, 7, controller)
        }
    }

    /*
     * Draws a canvas of the given width and 1.28 times that height.
     */
    @JvmStatic
    fun PortraitArtwork(size: Float, composer: h0_2, changed: Int) {
        composer.b0(-572551037)
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // The height is 1.28 times the width, so a size of 100 gives a 100 by 128 canvas. The
            // draw lambda takes no inputs and is built once.
            val modifier = r1_2.l(n_2.b, size, 1.28f * size)
            var onDraw = composer.P()
            if (onDraw === j_2.a) {
                onDraw = u1_2(22)
                composer.j0(onDraw)
            }
            r.n_2.a(modifier, onDraw as jd.l_2, composer, 48)
        } else {
            composer.V()
        }
        val scope: p1_2? = composer.t()
        if (scope != null) {
            // The object stored on the scope captures size and changed, with tag 13 marking this
            // function.
            scope.d = g7.b_2(size, changed, 13)
        }
    }

    /*
     * Draws a canvas of the given width and 1.42 times that height.
     */
    @JvmStatic
    fun TallPortraitArtwork(size: Float, composer: h0_2, changed: Int) {
        composer.b0(-300203022)
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // The height is 1.42 times the width: a size of 100 gives 100 by 142.
            val modifier = r1_2.l(n_2.b, size, 1.42f * size)
            var onDraw = composer.P()
            if (onDraw === j_2.a) {
                onDraw = u1_2(23)
                composer.j0(onDraw)
            }
            r.n_2.a(modifier, onDraw as jd.l_2, composer, 48)
        } else {
            composer.V()
        }
        val scope: p1_2? = composer.t()
        if (scope != null) {
            scope.d = g7.b_2(size, changed, 14)
        }
    }

    /*
     * Shows a dialog for every back stack entry that is at least started (every entry in inspection mode).
     */
    @JvmStatic
    fun ShowDialogs(navigator: t4.n_2, composer: h0_2, changed: Int) {
        composer.b0(294589392)
        // navigator yields 4 when h reports it changed and 2 otherwise. With changed = 0, an
        // unchanged navigator gives 2 and 2 and 3 = 2, so the body is skipped only if E() is true;
        // a changed one gives 0 and always runs.
        if ((((if (composer.h(navigator)) 4 else 2) or changed) and 3) != 2 || !composer.E()) {
            val stateHolder = m1.j_2.f(composer)
            val backStackState: i2_2 = z0.p_2.l(navigator.b().e, composer)
            val backStack = backStackState.value as Collection<*>
            val inspection = composer.j(s1_2.a) as Boolean
            val changedBackStack = composer.f(backStack)
            var visible = composer.P()
            val empty = j_2.a
            // The visible list is rebuilt only when the back stack collection changes. Entries
            // keep their back stack order.
            if (changedBackStack || visible === empty) {
                val visibleList = n1.r_2()
                visible = visibleList
                val started = ArrayList<Any?>()
                for (item in backStack) {
                    val entry = item as s4.c_2
                    // An entry is kept when its lifecycle state, compared as a Lifecycle.State, is
                    // STARTED or later. In inspection mode every entry is kept.
                    if (inspection || entry.u.j.i.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                        started.add(item)
                    }
                }
                visibleList.addAll(started)
                composer.j0(visible)
            }
            val visibleEntries = visible as n1.r_2
            // The current back stack value is passed in, so TrackVisibleEntries can update
            // visibleEntries as lifecycles move after this list was built.
            TrackVisibleEntries(visibleEntries, backStackState.value as Collection<*>, composer, 0)
            val transitionState: i2_2 = z0.p_2.l(navigator.b().f, composer)
            var transitioning = composer.P()
            // The transitioning list is created once and kept for every later pass; it is shared
            // with each dialog and with the effect below.
            if (transitioning === empty) {
                transitioning = n1.r_2()
                composer.j0(transitioning)
            }
            val transitioningEntries = transitioning as n1.r_2
            composer.a0(-367418626)
            // One dialog is emitted for each visible entry. Its dismiss lambda is rebuilt when the
            // navigator or that entry changes.
            val iterator = visibleEntries.listIterator() as n1.x_2
            while (iterator.hasNext()) {
                val entry = iterator.next() as s4.c_2
                val destination = entry.o as t4.m_2
                val changedEntry = composer.h(navigator) or composer.h(entry)
                var onDismiss = composer.P()
                if (changedEntry || onDismiss === empty) {
                    onDismiss = m0.l_2(navigator, 13, entry)
                    composer.j0(onDismiss)
                }
                va.a_2.a(
                    onDismiss as jd.a_2, destination.s,
                    j1.k_2.d(1129586364, t4.l_2(entry, navigator, stateHolder, transitioningEntries, destination), composer),
                    composer, 384
                )
            }
            composer.p(false)
            val inTransition = transitionState.value as Set<*>
            // The effect is rebuilt when the transition state or the navigator changes. It runs
            // keyed on the current transition set and the transitioning list.
            val changedTransition = composer.f(transitionState) or composer.h(navigator)
            var effect = composer.P()
            if (changedTransition || effect === empty) {
                effect = r0_2(transitionState, navigator, transitioningEntries, null, 3)
                composer.j0(effect)
            }
            z0.p_2.e(inTransition, transitioningEntries, effect as jd.p_2, composer)
        } else {
            composer.V()
        }
        val scope: p1_2? = composer.t()
        if (scope != null) {
            scope.d = a3.a_2(changed, 23, navigator)
        }
    }

    /*
     * Builds a new request; the last two arguments are optional.
     */
    @JvmStatic
    fun newRequest(
        serializer: rh.z_2,
        path: o_2,
        cookie: String? = null,
        buildParams: a8.i_2? = null
    ): z7.q_2 {
        // All four arguments are passed straight to the z7.q_2 constructor; cookie and buildParams
        // stay null when omitted.
        return z7.q_2(serializer, path, cookie, buildParams)
    }

    /*
     * Builds an integer rectangle from a packed offset and a packed size.
     */
    @JvmStatic
    fun rectFromOffsetAndSize(offset: Long, size: Long): m3.k_2 {
        // The high and low 32 bits are read as integers, not floats. An offset of (10, 20) with a
        // size of (30, 40) gives left 10, top 20, right 40, bottom 60.
        val left = (offset shr 32).toInt()
        val top = (offset and 0xffffffffL).toInt()
        return m3.k_2(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
    }

    /*
     * Observes the lifecycle of every entry to keep the visible entries up to date.
     */
    @JvmStatic
    fun TrackVisibleEntries(visibleEntries: List<*>, entries: Collection<*>, composer: h0_2, changed: Int) {
        composer.b0(1537894851)
        // Mask 0x13 keeps bits 0, 1 and 4; the value 18 means both arguments were reported
        // unchanged (2 and 16) and bit 0 of changed is clear. Only then, and only if E() is true,
        // is the body skipped.
        if ((((if (composer.h(visibleEntries)) 4 else 2) or changed or (if (composer.h(entries)) 32 else 16)) and 0x13) == 18 && composer.E()) {
            composer.V()
        } else {
            val inspection = composer.j(s1_2.a) as Boolean
            // One observer is attached per entry, to that entry's lifecycle. It is rebuilt when
            // the inspection flag, the visible list or the entry changes.
            for (item in entries) {
                val entry = item as s4.c_2
                val lifecycle: a0_2 = entry.u.j
                val changedEntry = composer.g(inspection) or composer.h(visibleEntries) or composer.h(entry)
                var observer = composer.P()
                if (changedEntry || observer === j_2.a) {
                    observer = c0.q_2(visibleEntries, entry, inspection)
                    composer.j0(observer)
                }
                z0.p_2.d(lifecycle, observer as jd.l_2, composer)
            }
        }
        val scope: p1_2? = composer.t()
        if (scope != null) {
            scope.d = d0_2(visibleEntries, entries, changed, 15)
        }
    }

    /*
     * Draws another canvas of the given width and 1.28 times that height.
     */
    @JvmStatic
    fun PortraitArtworkVariant(size: Float, composer: h0_2, changed: Int) {
        composer.b0(-1418924855)
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val modifier = r1_2.l(n_2.b, size, 1.28f * size)
            var onDraw = composer.P()
            if (onDraw === j_2.a) {
                onDraw = u1_2(21)
                composer.j0(onDraw)
            }
            r.n_2.a(modifier, onDraw as jd.l_2, composer, 48)
        } else {
            composer.V()
        }
        val scope: p1_2? = composer.t()
        if (scope != null) {
            // Tag 12 and draw lambda 21 are what set this apart from PortraitArtwork; the 1.28
            // ratio is the same.
            scope.d = g7.b_2(size, changed, 12)
        }
    }

    /*
     * Waits on the main pass until an event with flag 0x42 arrives whose changes all satisfy
     * u_2.a, then returns its first change.
     */
    @JvmStatic
    suspend fun awaitMainResult(scope: j0_2): Any? {
        // The loop has no exit except the return below: every event is awaited with the Main pass,
        // and events that fail either check are dropped.
        while (true) {
            val event = scope.b(k2.n_2.Main) as k2.m_2
            val status: Int = event.d
            val changes = event.a
            // The check passes when bit 0x02 or bit 0x40 of status is set.
            if (status and 0x42 != 0) {
                val list = changes as List<*>
                var allMatch = true
                for (i in 0 until list.size) {
                    // A single change that fails u_2.a rejects the whole event.
                    if (!u_2.a(list[i] as v_2)) {
                        allMatch = false
                        break
                    }
                }
                if (allMatch) {
                    return list[0]
                }
            }
        }
    }

    /*
     * Checks whether the node is attached and its bounds contain the given position.
     */
    @JvmStatic
    fun isInBounds(node: s1.f_2, position: Long): Boolean {
        // Both the node flag n.A and the coordinator flag e0.A must be true; otherwise the result
        // is false without reading the position.
        if (node.n.A) {
            val coordinator = p2.k_2.y(node).R.d as p2.r_2
            if (coordinator.e0.A) {
                // The origin comes from T(0L) as two packed floats, while the size holds packed
                // integers that are added to it.
                val origin = coordinator.T(0L)
                val left = Float.fromBits((origin shr 32).toInt())
                val top = Float.fromBits((origin and 0xffffffffL).toInt())
                val size = node.D
                val bottom = (size and 0xffffffffL).toInt() + top
                val x = Float.fromBits((position shr 32).toInt())
                // All four edges count as inside. With origin (10, 20) and size 30 by 40, x may be
                // from 10 to 40 and y from 20 to 60, so (40, 60) is inside.
                if (left <= x && x <= (size shr 32).toInt() + left) {
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    if (top <= y && y <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /*
     * Converts a response into a g8.q_2, grouping header values by lower-cased name.
     */
    @JvmStatic
    fun buildRequest(request: eh.s_2): g8.q_2 {
        val method = request.q
        val url = request.x
        val body = request.y
        val headers = request.s
        val headersMap = LinkedHashMap<String, Any?>()
        for (h: tc.l_2 in headers) {
            val name = h.n as String
            val value = h.o as String
            // Names are lower-cased with Locale.ROOT, so "Content-Type" and "content-type" share
            // one list holding both values in arrival order. The map keeps names in the order each
            // was first seen.
            val lowerCaseHeaderName = name.lowercase(Locale.ROOT)
            val existingValue = headersMap[lowerCaseHeaderName]
            val newList: MutableList<Any?>
            if (existingValue != null) {
                newList = existingValue as MutableList<Any?>
            } else {
                newList = ArrayList()
                headersMap[lowerCaseHeaderName] = newList
            }
            newList.add(value)
        }
        val headersObj = g8.o_2(uc.a0_2.m0(headersMap))
        val responseBody: t_2? = request.t
        // A null t leaves the body object null instead of building one over an empty source.
        val source: rh.j_2? = responseBody?.e0()
        val bodyObj: g8.r_2? = if (source != null) g8.r_2(source) else null
        return g8.q_2(method, url, body, headersObj, bodyObj, request)
    }

    /*
     * Builds the outgoing request, mapping ws/wss URLs to http/https and validating header names.
     */
    @JvmStatic
    suspend fun buildOutgoingRequest(request: g8.p_2): eh.q_2? {
        val builder = a3.s_2(3)
        var url = request.a
        if (url.startsWith("ws:", ignoreCase = true)) {
            url = "http:" + url.substring(3)
        } else if (url.startsWith("wss:", ignoreCase = true)) {
            url = "https:" + url.substring(4)
        }
        val urlBuilder = eh.l_2(0)
        urlBuilder.n(null, url)
        builder.o = urlBuilder.a()
        builder.B(null, request.b)
        val headers = request.c
        // namesAndValues holds names and values alternately, one pair per header value; a name
        // with three values adds three pairs.
        val namesAndValues = ArrayList<String>(20)
        for ((name, values) in headers.a as Map<String, List<String>>) {
            for (value in values) {
                // A header whose value list is empty adds nothing, and its name is never checked.
                if (name.length > 0) {
                    for (i in 0 until name.length) {
                        val c = name[i]
                        // Every name character must lie from '!' to '~'. A space, a control
                        // character or any non-ASCII character reports its code and index, and the
                        // whole request becomes null.
                        if ('!' > c || c >= '\u007f') {
                            io.ktor.http.c_2.g(
                                fh.b_2.f("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                            )
                            return null
                        }
                    }
                    // Values are trimmed before they are stored; names are kept as they are.
                    namesAndValues.add(name)
                    namesAndValues.add(value.trim())
                    continue
                }
                io.ktor.http.c_2.q("name is empty")
                return null
            }
        }
        val headerArray = namesAndValues.toTypedArray()
        val headersBuilder = b6.l_2(2, false)
        uc.r_2.X(headersBuilder.a, headerArray)
        builder.q = headersBuilder
        return builder.t()
    }

    /*
     * Inserts the value into the heap unless it already sits at either end.
     */
    @JvmStatic
    fun offer(queue: w_2, item: Int) {
        // The value is dropped only when it equals the root or the last slot. An equal value held
        // anywhere else is still inserted again.
        if (
            queue.b != 0 &&
            (
                queue.c(0) == item ||
                queue.c(queue.b - 1) == item
            )
        ) {
            return
        }
        // i starts at the old size, the slot that a(item) fills, and moves up toward the root.
        var i = queue.b
        queue.a(item)
        while (i > 0) {
            // Parent
            val parent = (i + 1 ushr 1) - 1
            val pv = queue.c(parent)
            // A larger item keeps rising, and an equal one stops below its parent. Offering 8 to
            // [9, 5, 7]: 5 moves to slot 3, 9 stops the climb, and the result is [9, 8, 7, 5].
            if (item <= pv) break
            queue.f(i, pv)
            i = parent
        }
        queue.f(i, item)
    }

    /*
     * Compares two values, treating null as less than any value.
     */
    @JvmStatic
    fun compareNullable(
        x: Comparable<Any>?,
        y: Comparable<Any>?
    ): Int {
        // The identity check comes first, so two nulls compare as 0 and never reach the null
        // branches.
        return when {
            x === y -> 0
            x == null -> -1
            y == null -> 1
            else -> x.compareTo(y)
        }
    }

    /*
     * Compares two values.
     */
    @JvmStatic
    fun sameValue(a: Long, b: Long): Boolean {
        return a == b
    }

    /**
     * Turns the dotted relative name into "Outer$Inner" form and prefixes the package name and a
     * dot unless packageFqName.a.c() is true. The result is looked up through classId.a, and the
     * method returns o of the match or null.
     */
    @JvmStatic
    fun findClassDescriptor(classId: ee.b_2, lookupTracker: xe.b_2, from: we.f_2): ee.c_2? {
        val relativeClassName = lookupTracker.b.a.a.replace('.', '$')
        val packageFqName = lookupTracker.a
        val packageDirective = if (!packageFqName.a.c()) {
            ("$packageFqName.$relativeClassName")
        } else {
            relativeClassName
        }
        val classData = classId.a(packageDirective)
        if (classData != null) {
            return classData.o as ee.c_2?
        }
        return null
    }

    @JvmStatic
    fun foldElement(
        element: xc.f_2,
        initial: Any?,
        operation: jd.p_2
    ): Any? {
        // The operation is applied exactly once, with initial first and this single element
        // second.
        return operation.invoke(initial, element)
    }

    @JvmStatic
    fun getElement(
        element: xc.f_2,
        key: xc.g_2
    ): xc.f_2? {
        // The keys are compared with ==, so equal but distinct key objects also match.
        if (element.key == key) {
            return element
        }
        return null
    }

    @JvmStatic
    fun getArrowBackIcon(): d2.f_2 {
        // The first call builds the icon and stores it; later calls return the stored instance.
        val cached = arrowBackIcon
        if (cached != null) {
            return cached
        }

        // The vector is built on a 24 by 24 grid; a path of straight segments is added with a
        // single fill and then closed.
        val builder = d2.e_2("Filled.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fillType = d2.h0_2.a
        val fill = q0_2(w1.s_2.b)
        val path = b6.l_2(1, false)
        path.m(20f, 11f)
        path.i(7.83f)
        path.l(5.59f, -5.59f)
        path.k(12f, 4f)
        path.l(-8f, 8f)
        path.l(8f, 8f)
        path.l(1.41f, -1.41f)
        path.k(7.83f, 13f)
        path.i(20f)
        path.r(-2f)
        path.f()
        d2.e_2.a(builder, path.a, fill)
        val icon = builder.b()

        arrowBackIcon = icon
        return icon
    }

    /*
     * Gets the instance.
     */
    @JvmStatic
    fun getDefaultInstance() = e3.t_2.u

    /*
     * Returns the class captured by the descriptor, looking through wrapping descriptors.
     */
    @JvmStatic
    fun capturedClassOf(descriptor: SerialDescriptor): qd.d_2<*>? {
        // Descriptors of type n1_2 are unwrapped through their a field, however many are nested.
        // The first ah.b_2 found gives its b, and any other type gives null.
        if (descriptor is ah.b_2) {
            return descriptor.b
        }
        if (descriptor is n1_2) {
            return capturedClassOf(descriptor.a)
        }
        return null
    }

    /*
     * Waits for a future that is already done, ignoring interrupts and restoring the
     * interrupt flag afterwards; fails if the future is not done yet.
     *
     * @throws ExecutionException if the computation threw an exception
     */
    @Throws(ExecutionException::class)
    @JvmStatic
    fun getUninterruptibly(future: ob.b_2) {
        // Interrupts during get are caught and the call is retried. The finally block sets the
        // interrupt flag again, even when get throws ExecutionException.
        if (future.isDone) {
            var interrupted = false
            try {
                while (true) {
                    try {
                        future.get()
                        return
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
        // This line is reached only when the future is not done, because the done path either
        // returns or throws.
        io.ktor.http.c_2.s(mh.l_2.A("Future was expected to be done: %s", future))
    }

    @JvmStatic
    fun minusKey(
        element: xc.f_2,
        key: xc.g_2
    ): xc.h_2 {
        // A matching key yields xc.i_2.n; any other key returns the element itself.
        if (element.key == key) {
            return xc.i_2.n
        }
        return element
    }

    /*
     * Returns the colour palette for the given style.
     */
    @JvmStatic
    fun getPalette(style: v6.s0_2): u6.b_2? {
        // Each style picks one fixed palette of six Long values, a name and a final Long. In
        // ordinals 5 and 8 the final value equals the first one; the others use 4294967295. Names
        // repeat across styles.
        return when (style.ordinal) {
            0 -> u6.b_2(
                4280225336L, 4293912824L, 4294439676L, 4287253192L, 4290283752L, 4285151896L,
                "Terminal", 4294967295L
            )
            1 -> u6.b_2(
                4279902768L, 4293783539L, 4294375418L, 4283067018L, 4286554304L, 4282011760L,
                "Hangar", 4294967295L
            )
            2 -> u6.b_2(
                4279638584L, 4293586168L, 4294243836L, 4284111560L, 4287269608L, 4282006168L,
                "Terminal", 4294967295L
            )
            3 -> u6.b_2(
                4281994794L, 4294634227L, 4294767351L, 4291181194L, 4293425328L, 4288297072L,
                "WindSock", 4294967295L
            )
            4 -> u6.b_2(
                4279181114L, 4293456120L, 4294244604L, 4282018504L, 4286228712L, 4284119712L,
                "Radar", 4294967295L
            )
            5 -> u6.b_2(
                4278592542L, 4293457392L, 4294245111L, 4280264848L, 4284403896L, 4283075192L,
                "ControlTower", 4278592542L
            )
            6 -> u6.b_2(
                4279118372L, 4293457136L, 4294245112L, 4280187486L, 4284403880L, 4279921234L,
                "ControlTower", 4294967295L
            )
            7 -> u6.b_2(
                4281994762L, 4294701034L, 4294833906L, 4290787631L, 4294936688L, 4288694320L,
                "Hangar", 4294967295L
            )
            8 -> u6.b_2(
                4281999108L, 4294767072L, 4294899950L, 4293431328L, 4294951008L, 4289226784L,
                "CommsTower", 4281999108L
            )
            else -> {
                // An ordinal outside 0..8 calls l0_2.r() and then returns null.
                l0_2.r()
                null
            }
        }
    }

    @JvmStatic
    fun getPlus(
        element: xc.f_2,
        context: xc.h_2
    ): xc.h_2 {
        // When context is exactly xc.i_2.n, the element is returned alone and no fold runs.
        if (context === xc.i_2.n) {
            return element
        }
        return context.fold(element, j6.c0_2(27)) as xc.h_2
    }

    @JvmStatic
    fun roundToIntRect(
        rect: v1.c_2
    ): m3.k_2 {
        // Math.round rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2.
        return m3.k_2(
            Math.round(rect.a),
            Math.round(rect.b),
            Math.round(rect.c),
            Math.round(rect.d)
        )
    }
}
