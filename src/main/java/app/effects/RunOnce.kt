package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Runs [block] once when the caller enters the composition (and again only if it leaves and comes back). */
@Composable
fun RunOnce(block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(Unit, block)
}
