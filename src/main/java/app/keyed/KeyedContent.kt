package app.keyed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

/** Composes [content] under [key], so its remembered state starts afresh when the key changes. */
@Composable
fun KeyedContent(key: Any?, content: @Composable () -> Unit) {
    key(key) { content() }
}
