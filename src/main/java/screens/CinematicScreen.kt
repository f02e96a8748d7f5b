@file:JvmMultifileClass
@file:JvmName("ScreenSupport")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme
import app.util.AppUtils
import aviation.trainer.domain.Subject
import aviation.trainer.ui.rememberTranslator
import kotlinx.coroutines.delay

/** How long the cinematic route shows its subject before the round opens. */
const val INTRO_MILLIS = 1200L

/**
 * The cinematic route: the round's subject (a mixed round when null) full screen on its palette;
 * after [INTRO_MILLIS], or on a tap, [onDone] opens the round (once). In the class ScreenSupport
 * with the redeem route's screen (a multi-file class).
 */
@Composable
fun drawSubject(subject: Subject?, onDone: () -> Any?) {
    val translate = rememberTranslator()
    val theme = LocalAppTheme.current
    val palette = subject?.let { AppUtils.getPalette(it) }
    val background = palette?.ink ?: theme.accent
    val text = palette?.paper ?: theme.onAccent
    val done = remember(onDone) { booleanArrayOf(false) }
    val finish = { if (!done[0]) { done[0] = true; onDone() } }
    LaunchedEffect(onDone) {
        delay(INTRO_MILLIS)
        finish()
    }
    Box(Modifier.fillMaxSize().background(Color(background.toInt())).clickable { finish() }, Alignment.Center) {
        Text(
            if (subject != null) translate("subject." + subject.code + ".name") else translate("menu.mixed"),
            Modifier.padding(24.dp),
            color = Color(text.toInt()),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
        )
    }
}
