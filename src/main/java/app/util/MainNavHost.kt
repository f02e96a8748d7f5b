package app.util

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.core.ui.LocalAppTheme
import app.core.ui.NavDispatchFunction
import app.navigation.NavGraphLambda
import app.navigation.NavigationAction
import aviation.trainer.ui.rememberTranslator
import s4.o_2
import s4.q_2
import z0.y0_2

/*
 * Hosts the navigation graph with its transitions and, outside the full-screen routes, the overlay button.
 *
 * Moved here from the mixed AppUtils.kt (its other members are decompiled library code, left out of
 * the build), where R8 had inlined the library's rememberNavController,
 * rememberSaveable, transitions, Box and NavHost into it: those are the real calls again.
 */
@Composable
fun MainNavHost(navController: q_2? = null) {
    // A controller handed in is used as is; otherwise the host remembers its own.
    val navHostController = navController?.real ?: rememberNavController()
    val controller = navController ?: remember(navHostController) { q_2(navHostController) }
    // The radio selection (license and area, or null) that the menu, radio and result routes
    // share; saved as a list of its two strings (an empty list for none).
    val savedState = rememberSaveable(
        saver = Saver<y0_2, List<String?>>(
            save = { state ->
                val pair = state.value as Pair<*, *>?
                if (pair == null) emptyList() else listOf(pair.first as String?, pair.second as String?)
            },
            restore = { list -> z0.p_2.v(NavDispatchFunction(12).invoke(list)) },
        ),
    ) { z0.p_2.v(null) }
    val reduceMotion = reducedMotion()
    val exitTransition: ExitTransition
    val popExitTransition: ExitTransition
    val enterTransition: EnterTransition
    val popEnterTransition: EnterTransition
    // With reduced motion, all four transitions take 120 ms and the pop pair reuses the
    // push pair. Otherwise each transition takes 380 ms and is built separately from its
    // own offset.
    @Suppress("UNCHECKED_CAST")
    if (reduceMotion) {
        enterTransition = fadeIn(tween(120))
        exitTransition = fadeOut(tween(120))
        popExitTransition = exitTransition
        popEnterTransition = enterTransition
    } else {
        enterTransition = slideInHorizontally(tween(380), NavDispatchFunction(18) as (Int) -> Int) + fadeIn(tween(380))
        exitTransition = slideOutHorizontally(tween(380), NavDispatchFunction(8) as (Int) -> Int) + fadeOut(tween(380))
        popEnterTransition = slideInHorizontally(tween(380), NavDispatchFunction(9) as (Int) -> Int) + fadeIn(tween(380))
        popExitTransition = slideOutHorizontally(tween(380), NavDispatchFunction(10) as (Int) -> Int) + fadeOut(tween(380))
    }
    val backStackEntry by navHostController.currentBackStackEntryAsState()
    // currentRoute holds the destination's route pattern, not a filled-in path. The
    // full-screen list must therefore name routes with their placeholders exactly as
    // written in the pattern, e.g. "play/{subjectId}".
    val currentRoute: String? = backStackEntry?.destination?.route
    // isMenu picks the host modifier.
    val isMenu = currentRoute == "menu"
    // Full-screen routes hide the overlay button.
    val fullScreen = currentRoute in listOf(
        "play/{subjectId}", "radioplay/{license}/{areaId}",
        "cinematic/{subjectId}", "settings"
    )
    Box(Modifier.fillMaxSize()) {
        // The menu route gets the bare modifier; every other route keeps clear of the status bar.
        val hostModifier: Modifier = if (isMenu) Modifier else Modifier.statusBarsPadding()
        // The graph builder captures both savedState and the controller, so it is rebuilt when
        // either changes.
        val graphBuilder = remember(savedState, controller) {
            val graph = NavGraphLambda(savedState, controller)
            // One builder instance: NavHost builds a new graph whenever it gets another.
            val builder: NavGraphBuilder.() -> Unit = { graph.invoke(o_2(this)) }
            builder
        }
        NavHost(
            navHostController, "menu", hostModifier,
            enterTransition = { enterTransition },
            exitTransition = { exitTransition },
            popEnterTransition = { popEnterTransition },
            popExitTransition = { popExitTransition },
            builder = graphBuilder,
        )
        if (!fullScreen) {
            val translate = rememberTranslator()
            val theme = LocalAppTheme.current
            val onClick = remember(controller) { NavigationAction(controller, 14) }
            IconButton(onClick, Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(end = 4.dp)) {
                Icon(Icons.Filled.Settings, translate("menu.settings"), tint = Color(theme.text.toInt()))
            }
        }
    }
}

/** Whether the system asks for reduced motion (animations off in the developer settings). */
@Composable
private fun reducedMotion(): Boolean {
    val resolver = LocalContext.current.contentResolver
    return remember(resolver) {
        android.provider.Settings.Global.getFloat(resolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
    }
}
