/*
 * Draws the quiz play screen and its pieces: a header with lives, streak and progress, an optional
 * study clock, a timer bar, the current question with answer options, the feedback card, lifelines
 * and a next button. QuizScreen gets a keyed QuizViewModel, collects its flows (round state, load
 * failure, finished flag, language, settings) and passes plain values and callbacks down to
 * stateless composables. Taps go back up through lambda objects that call into the view model, and
 * lifecycle stop and start events are forwarded to it by an observer. When the finished flag turns
 * true, the screen calls onResultDone.
 */
@file:JvmName("QuizScreenKt")

package aviation.trainer.quiz

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.startup.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import aviation.trainer.AviationApplication
import aviation.trainer.comments.CommentsSheet
import aviation.trainer.components.ConfettiBurst
import app.drifter.FadingTextBox as MessageBanner
import app.drifter.PurchaseHint as PremiumTeaser
import aviation.trainer.components.PrimaryButton
import app.drifter.WeatherLayers as ScreenBackground
import aviation.trainer.components.ZoomImageDialog
import app.drifter.isAnimationsDisabled as rememberReducedMotion
import aviation.trainer.domain.Question
import app.data.PreferenceUpdateCoroutine
import aviation.trainer.images.RemoteImage
import aviation.trainer.domain.Subject as Category
import app.model.RoundStatus as QuestionPhase
import app.model.RoundMode as QuizMode
import app.data.AppSettings
import app.model.RoundState
import model.PowerUp
import aviation.trainer.session.formatSeconds
import app.core.ui.LocalAppTheme as LocalAppColors
import aviation.trainer.ui.rememberAppServices
import aviation.trainer.ui.rememberTranslator
import aviation.trainer.unlock.UnlockDialog
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/** Flag emoji per language code, shown by [LanguageChips]. */
@JvmField val flagEmojis = mapOf(
    "DE" to "\uD83C\uDDE9\uD83C\uDDEA", "EN" to "\uD83C\uDDEC\uD83C\uDDE7",
    "FR" to "\uD83C\uDDEB\uD83C\uDDF7", "NL" to "\uD83C\uDDF3\uD83C\uDDF1",
    "SL" to "\uD83C\uDDF8\uD83C\uDDEE", "IC" to "\uD83C\uDDEE\uD83C\uDDF8",
    "RO" to "\uD83C\uDDF7\uD83C\uDDF4",
)

/**
 * Small rounded label on the card background, used in LivesRow for elapsed time and streak;
 * RoundedCornerShape(50) makes the ends fully round whatever the text width.
 */
@Composable
fun StatPill(text: String, color: Color) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(Color(colors.cardBg.toInt()))
            .padding(horizontal = 10.dp, vertical = 4.dp),
    ) {
        Text(text, color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * Tappable clock chip that shows either a per-question countdown or today's study time, depending
 * on mode. It collects both flows itself, so only this chip recomposes as they tick. Tapping it
 * calls onToggle, and the caller switches and stores the mode.
 */
@Composable
fun StudyClock(
    mode: String,
    secondsToday: StateFlow<Int>,
    secondsLeft: StateFlow<Float>,
    totalSeconds: Float,
    running: Boolean,
    onToggle: () -> Unit,
) {
    val colors = LocalAppColors.current
    val t = rememberTranslator()
    val remaining by secondsLeft.collectAsState()
    val today by secondsToday.collectAsState()
    // Only the exact string "countdown" selects the countdown; any other mode value shows today's
    // total.
    val isCountdown = mode == "countdown"
    // Seconds already spent on the running question, not yet part of today's total.
    val spentNow = if (running) (totalSeconds - remaining).toInt().coerceAtLeast(0) else 0
    // Countdown rounds up, so the value only reaches 0 when time is really gone: 12.001 gives 13
    // s, 12.0 gives 12 s, and any negative value shows 0 s.
    val value = if (isCountdown) {
        val left = remaining
        "${if (left < 0f) 0 else (left + 0.999f).toInt()} s"
    } else {
        // Today's total adds the seconds already spent on the running question. Example: today
        // 3540 and spentNow 75 give 3615 / 60 = 60 minutes, shown as "1:00 h"; 125 minutes shows
        // "2:05 h", and 59 shows "59 min".
        val minutes = (today + spentNow) / 60
        if (minutes < 60) "$minutes min" else "${minutes / 60}:${(minutes % 60).toString().padStart(2, '0')} h"
    }
    val label = t(if (isCountdown) "clock.countdown" else "clock.today")
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(colors.cardBg.toInt()))
            .border(1.dp, Color(colors.accent.toInt()).copy(alpha = 0.6f), RoundedCornerShape(12.dp))
            .clickable(onClickLabel = t("clock.switch")) { onToggle() }
            .padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(if (isCountdown) "\u23F1" else "\uD83D\uDD50", style = MaterialTheme.typography.labelMedium)
        Spacer(Modifier.width(6.dp))
        Column {
            Text(
                label.uppercase(Locale.ROOT),
                color = Color(colors.softText.toInt()),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
            Text(
                value,
                color = Color(colors.text.toInt()),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Feedback card shown after an answer with feedback on. It shows the verdict, then either a
 * locked-explanation row or a button that opens the explanation, then a button that opens
 * comments. The explanation and comments sheets are drawn outside the card's Column and are
 * controlled by local flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderQuestion(question: Question, selected: Int?, onUnlock: () -> Unit, onOpenPremium: (() -> Unit)?) {
    val colors = LocalAppColors.current
    val t = rememberTranslator()
    // A null selection counts as wrong, so the card shows the wrong verdict and colour whenever
    // nothing was picked.
    val correct = selected != null && selected == question.correctIndex
    val verdict = t(if (correct) "play.correct" else "play.wrong")
    // When there is no entitlement repository, the chain yields null and the user is treated as
    // not premium.
    val premiumState = rememberAppServices().entitlementRepository?.state?.collectAsState()
    val isPremium = premiumState?.value?.hasFullAccess ?: false
    val accent = Color((if (correct) colors.correctBg else colors.wrongBg).toInt())
    // Both flags are keyed by question id, so moving to another question closes any open sheet.
    var explanationOpen by remember(question.id) { mutableStateOf(false) }
    var commentsOpen by remember(question.id) { mutableStateOf(false) }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(colors.cardBg.toInt()))
            .border(1.dp, accent.copy(alpha = 0.6f), RoundedCornerShape(16.dp))
            .padding(14.dp),
    ) {
        Text(verdict, color = accent, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        val noExplanation = question.explanation.isBlank()
        // The locked row appears only when the explanation is blank, the question is not free and
        // the user lacks full access. A blank explanation on a free question, or for a premium
        // user, shows neither this row nor the explanation button.
        if (noExplanation && !question.isFree && !isPremium) {
            Spacer(Modifier.height(10.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color(colors.panel2.toInt()))
                    .border(1.dp, Color(colors.cardBorder.toInt()), RoundedCornerShape(14.dp))
                    .clickable { onUnlock() }
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Filled.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color(colors.softText.toInt()),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    t("play.explanationLocked"),
                    modifier = Modifier.weight(1f),
                    color = Color(colors.softText.toInt()),
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    Icons.Filled.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color(colors.softText.toInt()),
                )
            }
        }
        // The explanation button needs non-blank text; it opens the bottom sheet declared below
        // the card.
        if (!noExplanation) {
            Spacer(Modifier.height(10.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(50))
                    .border(1.dp, Color(colors.accent.toInt()).copy(alpha = 0.7f), RoundedCornerShape(50))
                    .clickable { explanationOpen = true }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    t("play.explanationShow"),
                    color = Color(colors.accent.toInt()),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // The comments button is always shown, whatever the premium state.
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(50))
                .border(1.dp, Color(colors.line.toInt()).copy(alpha = 0.6f), RoundedCornerShape(50))
                .clickable { commentsOpen = true }
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                t("community.comments.open"),
                color = Color(colors.text.toInt()),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }

    if (commentsOpen) {
        // Wraps the premium callback so the comments sheet closes first. A null onOpenPremium
        // stays null and is passed on as such.
        val openPremium = onOpenPremium?.let { open -> { commentsOpen = false; open() } }
        CommentsSheet(question.id, { commentsOpen = false }, openPremium)
    }
    if (explanationOpen) {
        ModalBottomSheet(
            onDismissRequest = { explanationOpen = false },
            containerColor = Color(colors.cardBg.toInt()),
        ) {
            Text(
                question.explanation,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                color = Color(colors.text.toInt()),
            )
        }
    }
}

/**
 * Horizontally scrolling row of language chips, one per code the question offers. Tapping a chip
 * sends its code to onSelect; only the selected chip shows its code next to the flag.
 */
@Composable
fun LanguageChips(selected: String, languages: List<String>, onSelect: (String) -> Unit, modifier: Modifier) {
    val colors = LocalAppColors.current
    // Known languages first in their fixed order, then any others the question offers.
    val known = Question.SUPPORTED_LANGUAGES.filter { languages.contains(it) }
    // Known codes are not repeated even if listed twice, because they are filtered out of
    // SUPPORTED_LANGUAGES; unknown codes keep their order and any duplicates.
    val others = languages.filter { !Question.SUPPORTED_LANGUAGES.contains(it) }
    val ordered = known + others
    Row(
        modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (code in ordered) {
            val isSelected = code == selected
            Row(
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color(colors.cardBg.toInt()).copy(alpha = if (isSelected) 1f else 0.6f))
                    .border(
                        if (isSelected) 1.5.dp else 1.dp,
                        Color(colors.accent.toInt()).copy(alpha = if (isSelected) 1f else 0.35f),
                        RoundedCornerShape(50),
                    )
                    .clickable(onClickLabel = code) { onSelect(code) }
                    .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Codes without an entry in flagEmojis fall back to one shared glyph, so unknown
                // languages still get a chip.
                Text(flagEmojis[code] ?: "\uD83C\uDF10", style = MaterialTheme.typography.labelMedium)
                if (isSelected) {
                    Spacer(Modifier.width(4.dp))
                    Text(
                        code,
                        color = Color(colors.text.toInt()),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}

/**
 * Full-width accent button that moves on to the next question; it only calls onClick and holds no
 * state.
 */
@Composable
fun renderNextButton(onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val t = rememberTranslator()
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(50))
            .background(Color(colors.accent.toInt()))
            .clickable { onClick() }
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            t("play.next"),
            color = Color(colors.onAccent.toInt()),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * One answer row. Its look comes from, in order of precedence: eliminated by 50/50, correct, wrong
 * pick, pending pick in exam mode, and plain. It can be tapped only while the question is
 * unanswered and the option is not eliminated.
 */
@Composable
fun AnswerOption(
    index: Int,
    text: String,
    selected: Int?,
    correctIndex: Int,
    answered: Boolean,
    showFeedback: Boolean,
    eliminated: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val t = rememberTranslator()
    // With feedback on, the right answer is marked on its own row once answered, even when the
    // user picked another one, so a wrong pick shows both a cross and a tick.
    val isCorrect = showFeedback && answered && index == correctIndex
    val isWrong = showFeedback && answered && selected != null && selected == index && index != correctIndex
    // Answered without feedback (exam mode): only mark the pick.
    val pending = !showFeedback && answered && selected != null && selected == index
    // The when branches are checked top down, so an eliminated row stays dimmed even if another
    // flag would match.
    val (background, content) = when {
        eliminated -> Color(colors.cardBg.toInt()).copy(alpha = 0.4f) to Color(colors.softText.toInt()).copy(alpha = 0.4f)
        isCorrect -> Color(colors.correctBg.toInt()) to Color.DarkGray
        isWrong -> Color(colors.wrongBg.toInt()) to Color.DarkGray
        pending -> Color(colors.accent.toInt()).copy(alpha = 0.18f) to Color(colors.text.toInt())
        else -> Color(colors.cardBg.toInt()) to Color(colors.text.toInt())
    }
    // The letter is looked up by position; the row shows a letter only when it is neither marked
    // correct nor wrong.
    val letters = listOf("A", "B", "C", "D")
    Row(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(background)
            .border(
                if (pending) 2.dp else 1.dp,
                if (pending) Color(colors.accent.toInt()) else Color(colors.line.toInt()).copy(alpha = 0.25f),
                RoundedCornerShape(14.dp),
            )
            .semantics { this.selected = pending }
            .clickable(enabled = !answered && !eliminated) { onClick() }
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(content.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) {
            if (isCorrect) {
                Icon(Icons.Filled.Check, t("play.answerCorrect"), Modifier.size(18.dp), tint = content)
            } else if (isWrong) {
                Icon(Icons.Filled.Close, t("play.answerWrong"), Modifier.size(18.dp), tint = content)
            } else {
                Text(
                    letters[index],
                    color = content,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Text(text, Modifier.weight(1f), color = content, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * Header row with a back button, hearts for lives, elapsed time and streak pills, and a one-based
 * question counter. onExit is used as given; QuizScreen wires it to end the round and leave.
 */
@Composable
fun LivesRow(
    lives: Int,
    streak: Int,
    elapsedSeconds: Int,
    questionIndex: Int,
    questionCount: Int,
    onExit: () -> Unit,
) {
    val colors = LocalAppColors.current
    val t = rememberTranslator()
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onExit) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color(colors.text.toInt()))
        }
        // The translated text holds an {n} placeholder, which is replaced with the lives count for
        // screen readers. The merged semantics read the hearts as that one phrase.
        val livesDescription = t("play.livesA11y").replace("{n}", lives.toString())
        Row(
            Modifier
                .padding(end = 12.dp)
                .semantics(mergeDescendants = true) { contentDescription = livesDescription },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Three hearts are always drawn, filled for i < lives. Lives = 1 gives one filled and
            // two faded hearts; values above 3 still show three.
            for (i in 0 until 3) {
                Icon(
                    Icons.Filled.Favorite,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).padding(horizontal = 1.dp),
                    tint = if (i < lives) Color(colors.wrongBg.toInt()) else Color(colors.text.toInt()).copy(alpha = 0.2f),
                )
            }
        }
        StatPill("\u23F1 " + formatSeconds(elapsedSeconds), Color(colors.accent.toInt()))
        Spacer(Modifier.width(8.dp))
        StatPill("\uD83D\uDD25 $streak", Color(colors.warningBg.toInt()))
        Spacer(Modifier.weight(1f))
        // The index is zero-based, so index 0 of 10 questions shows "1/10".
        Text(
            "${questionIndex + 1}/$questionCount",
            color = Color(colors.text.toInt()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/** Runs a quiz session for a category, or for a radio set when [radioMode] is given. */
@Composable
fun QuizScreen(
    category: Category?,
    onResultDone: () -> Unit,
    onBack: () -> Unit,
    onGetPremium: () -> Unit,
    onWatchAd: () -> Unit,
    radioTopic: String? = null,
    radioMode: String? = null,
) {
    val services = rememberAppServices()
    // The application context must be an AviationApplication, or the cast throws; the repository
    // comes from its session manager.
    val repository = (LocalContext.current.applicationContext as AviationApplication).sessionManager.repository
    // Each mode gets its own view-model key. Radio mode "exam" with no topic gives
    // "radio-exam-_all"; no category gives "play-_mixed"; category code "X" gives "play-X".
    // Screens with the same key share one instance in the owner's store.
    val key = if (radioMode != null) {
        "radio-$radioMode-${radioTopic ?: "_all"}"
    } else {
        "play-" + (category?.code ?: "_mixed")
    }
    // The factory runs only when no view model exists yet under this key; later recompositions
    // reuse the stored one.
    val viewModel: QuizViewModel = viewModel(
        key = key,
        factory = viewModelFactory {
            initializer { ViewModelFactoryLambda(services, repository, category, radioTopic, radioMode).invoke(this) as QuizViewModel }
        },
    )
    // Each flow's value is cast to the type this screen expects, so a flow holding another type
    // throws here. The null round state means the round is still loading or failed to load.
    val session = viewModel.questionFlow.collectAsState().value as RoundState?
    val loadFailed = viewModel.skipFlow.collectAsState().value as Boolean
    val finished = viewModel.hintFlow.collectAsState().value as Boolean
    val language = viewModel.timerFlow.collectAsState().value as String
    val settings = viewModel.settingsFlow.collectAsState().value as AppSettings
    val t = rememberTranslator()
    val context = LocalContext.current
    val reduceMotion = rememberReducedMotion()

    // Keyed on finished, so onResultDone runs once each time the flag becomes true, not on every
    // recomposition.
    LaunchedEffect(finished) {
        if (finished) onResultDone()
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards stop and start to the view model. The observer is re-registered when the owner or
    // view model changes, and removed on dispose so an old observer stops calling in.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = LifecycleObserver(1, viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    var showUnlock by remember { mutableStateOf(false) }
    var showQuitConfirm by remember { mutableStateOf(false) }
    // Back asks for confirmation only while a round is loaded and running. While the unlock
    // overlay is up, this handler is off and the overlay's own handler closes it.
    BackHandler(enabled = session != null && !finished && !showUnlock) { showQuitConfirm = true }
    if (showQuitConfirm) {
        val colors = LocalAppColors.current
        // Confirming quits the same way as the header's back button: checkCompletion on the view
        // model, then onBack.
        AlertDialog(
            onDismissRequest = { showQuitConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    showQuitConfirm = false
                    viewModel.checkCompletion()
                    onBack()
                }) {
                    Text(t("play.quitConfirm"), color = Color(colors.wrongBg.toInt()))
                }
            },
            dismissButton = {
                TextButton(onClick = { showQuitConfirm = false }) { Text(t("common.cancel")) }
            },
            title = { Text(t("play.quitTitle")) },
        )
    }

    Box(Modifier.fillMaxSize()) {
        ScreenBackground()
        val state = session
        // With no round state, the screen shows either the load error with a retry button or a
        // loading text, depending on the load-failure flag.
        if (state == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loadFailed) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(t("play.loadError"), color = Color(LocalAppColors.current.text.toInt()))
                        Spacer(Modifier.height(16.dp))
                        PrimaryButton(
                            text = t("common.retry"),
                            onClick = { QuizActionLambda(viewModel, 2).invoke() },
                            modifier = Modifier.padding(horizontal = 48.dp).fillMaxWidth(),
                        )
                    }
                } else {
                    Text(t("play.loading"), color = Color(LocalAppColors.current.text.toInt()))
                }
            }
        } else {
            val phase = state.status
            // Exam mode turns off feedback, which hides the verdict card, the lifelines, the
            // wrong-answer vibration and the confetti, and changes how options mark a pick.
            val showFeedback = state.mode != QuizMode.EXAM
            Column(Modifier.fillMaxSize().padding(top = 8.dp)) {
                LivesRow(
                    state.lives,
                    state.streak,
                    state.flightSecondsGained,
                    state.index,
                    state.questions.size,
                    onExit = {
                        viewModel.checkCompletion()
                        onBack()
                    },
                )
                // The study clock is optional and sits right-aligned above the timer bar.
                if (settings.cockpitClockEnabled) {
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        StudyClock(
                            settings.cockpitClockMode,
                            viewModel.scoreFlow as StateFlow<Int>,
                            viewModel.progressFlow as StateFlow<Float>,
                            viewModel.maxProgress,
                            phase == QuestionPhase.ACTIVE,
                            onToggle = {
                                // Switches between the countdown and today's total and stores the choice.
                                val next = if (settings.cockpitClockMode == "countdown") "today" else "countdown"
                                eg.e0_2.A(services.scope, null, null, PreferenceUpdateCoroutine(services.settingsStore, next, null, next, 1), 3)
                            },
                        )
                    }
                    Spacer(Modifier.height(6.dp))
                }
                // The timer bar reads the same progress flow and maximum as the clock's countdown,
                // so both show the same remaining time.
                renderTimerBar(viewModel.progressFlow as StateFlow<Float>, viewModel.maxProgress)
                MessageBanner(
                    state.mascotMessage?.let { t(it) },
                    Modifier.fillMaxWidth().padding(top = 8.dp),
                )
                Spacer(Modifier.height(4.dp))
                // If the round has no current question, the question area is skipped but the
                // header and buttons still render.
                val question = state.currentQuestion()
                if (question != null) {
                    // Prefer the chosen language, then English, then whatever the question has.
                    val questionLanguage = if (question.languages.contains(language)) {
                        language
                    } else if (question.languages.contains("EN")) {
                        "EN"
                    } else {
                        question.languages.firstOrNull() ?: "DE"
                    }
                    // Chips appear only when the setting allows switching and the question has
                    // more than one language.
                    if (settings.languageSwitchEnabled && question.languages.size > 1) {
                        LanguageChips(
                            questionLanguage,
                            question.languages,
                            { QuizEventLambda(viewModel, 1).invoke(it) },
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                        )
                    }
                    // The frame bundles everything the question card depends on, so
                    // AnimatedContent has one target value.
                    val frame = QuestionFrame(
                        state.index,
                        question,
                        questionLanguage,
                        state.pickedIndex,
                        phase == QuestionPhase.ANSWERED,
                        state.eliminated,
                        state.doubleXpArmed,
                    )
                    // contentKey is the question index, so only moving to another question slides.
                    // Picks, eliminations and language changes on the same question update the
                    // shown card in place.
                    AnimatedContent(
                        targetState = frame,
                        modifier = Modifier.weight(1f),
                        transitionSpec = {
                            if (reduceMotion) {
                                fadeIn() togetherWith fadeOut()
                            } else {
                                (slideInHorizontally { it } + fadeIn()) togetherWith (slideOutHorizontally { -it } + fadeOut())
                            }
                        },
                        label = "question-anim",
                        contentKey = { it.index },
                    ) { shown ->
                        renderQuestionDetails(
                            question = shown.question,
                            language = shown.language,
                            imageUrl = shown.question.imageRef?.takeIf { it.isNotBlank() }?.let { "https://assets.example/storage/v1/object/public/question-images/$it" },
                            selected = shown.selected,
                            answered = shown.answered,
                            showFeedback = showFeedback,
                            hiddenOptions = shown.hiddenOptions,
                            doubleXpArmed = shown.doubleXpArmed,
                            onPick = { picked ->
                                if (showFeedback && picked != shown.question.correctIndex) {
                                    // A short one-shot vibration marks a wrong pick, only when
                                    // feedback is on. The pick itself is then passed on below in
                                    // both cases.
                                    obtainVibrator(context).vibrate(
                                        VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE),
                                    )
                                }
                                AnswerFeedbackLambda(context, viewModel, false, shown).invoke(picked)
                            },
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                // After answering, feedback mode shows the scrollable verdict card, capped at 260
                // dp, with the premium teaser; exam mode shows only the next button.
                if (phase == QuestionPhase.ANSWERED) {
                    val answeredQuestion = state.currentQuestion()
                    if (answeredQuestion != null && showFeedback) {
                        Column(Modifier.heightIn(max = 260.dp).verticalScroll(rememberScrollState())) {
                            renderQuestion(
                                answeredQuestion,
                                state.pickedIndex,
                                onUnlock = { showUnlock = true },
                                onOpenPremium = onGetPremium,
                            )
                            PremiumTeaser(onClick = { showUnlock = true }, modifier = Modifier.padding(top = 10.dp))
                        }
                    }
                    renderNextButton(onClick = { QuizActionLambda(viewModel, 0).invoke() })
                } else if (showFeedback) {
                    renderLifelines(
                        state.roundPowerUps.fifty,
                        state.roundPowerUps.doubleXp,
                        state.doubleXpArmed,
                        state.eliminated,
                        onUse = { QuizEventLambda(viewModel, 0).invoke(it) },
                    )
                }
                Spacer(Modifier.height(20.dp))
            }
            // A new key per correct answer triggers the celebration once.
            val celebrationKey = if (phase == QuestionPhase.ANSWERED &&
                state.pickedIndex != null &&
                state.pickedIndex == state.currentQuestion()?.correctIndex &&
                showFeedback &&
                !reduceMotion
            ) {
                "${state.index}-${state.answerLog.size}"
            } else {
                null
            }
            ConfettiBurst(celebrationKey)
        }
        // Drawn last in the Box, so the overlay sits above the quiz. Its BackHandler is composed
        // later than the screen's, so back closes the overlay first.
        if (showUnlock) {
            BackHandler(enabled = true) { showUnlock = false }
            // Full-screen layer that swallows touches behind the dialog.
            Box(
                Modifier
                    .fillMaxSize()
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
            ) {
                UnlockDialog({ showUnlock = false }, onWatchAd, onGetPremium)
            }
        }
    }
}

/**
 * Lifeline button with a name and remaining count. When disabled, every part is drawn at 0.4 alpha
 * and clicks are off.
 */
@Composable
fun LifelineButton(label: String, count: Int, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val colors = LocalAppColors.current
    val alpha = if (enabled) 1f else 0.4f
    Row(
        modifier
            .clip(RoundedCornerShape(14.dp))
            .background(Color(colors.cardBg.toInt()).copy(alpha = alpha))
            .border(1.dp, Color(colors.accent.toInt()).copy(alpha = alpha), RoundedCornerShape(14.dp))
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            label,
            color = Color(colors.text.toInt()).copy(alpha = alpha),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(Modifier.weight(1f))
        Text(
            "\u00D7$count",
            color = Color(colors.softText.toInt()).copy(alpha = alpha),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Row of the two lifeline buttons. Each enables itself from its own count and state and reports
 * which power-up was used through onUse.
 */
@Composable
fun renderLifelines(
    fiftyFiftyLeft: Int,
    doubleXpLeft: Int,
    doubleXpArmed: Boolean,
    hiddenOptions: Set<Int>,
    onUse: (PowerUp) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // 50/50 needs a remaining use and no options hidden yet, so it can fire at most once per
        // question.
        val fiftyEnabled = fiftyFiftyLeft > 0 && hiddenOptions.isEmpty()
        // onUse gets the lifeline: FIFTY for 50/50, DOUBLE_XP for double XP.
        LifelineButton("50/50", fiftyFiftyLeft, fiftyEnabled, { onUse(PowerUp.FIFTY) }, Modifier.weight(1f))
        // Double XP cannot be armed again while it is already armed for this question.
        val doubleEnabled = doubleXpLeft > 0 && !doubleXpArmed
        LifelineButton("\u00D72 h", doubleXpLeft, doubleEnabled, { onUse(PowerUp.DOUBLE_XP) }, Modifier.weight(1f))
    }
}

/**
 * Scrollable question card: an optional zoomable image, a double-XP badge, the question text in
 * the given language and one AnswerOption per translated option. Picks go to onPick.
 */
@Composable
fun renderQuestionDetails(
    question: Question,
    language: String,
    imageUrl: String?,
    selected: Int?,
    answered: Boolean,
    showFeedback: Boolean,
    hiddenOptions: Set<Int>,
    doubleXpArmed: Boolean,
    onPick: (Int) -> Unit,
) {
    val colors = LocalAppColors.current
    val t = rememberTranslator()
    var zoomOpen by remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(colors.cardBg.toInt()))
            .border(2.dp, Color(colors.line.toInt()).copy(alpha = 0.4f), RoundedCornerShape(20.dp))
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
    ) {
        // No image block when the URL is null; QuizScreen passes null for a missing or blank image
        // reference.
        if (imageUrl != null) {
            // The same hint text serves as the image's description and the caption under it.
            val hint = t("play.zoomHint")
            RemoteImage(
                imageUrl,
                hint,
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 200.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { zoomOpen = true },
                ContentScale.Fit,
            )
            Text(
                t("play.zoomHint"),
                Modifier.padding(top = 4.dp),
                color = Color(colors.softText.toInt()),
                style = MaterialTheme.typography.labelSmall,
            )
            Spacer(Modifier.height(12.dp))
            // The zoom dialog uses the question text as its title and resets zoomOpen when closed.
            if (zoomOpen) {
                ZoomImageDialog(imageUrl, question.getTranslation(language).q, t("common.close"), { zoomOpen = false })
            }
        }
        if (doubleXpArmed) {
            Box(
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color(colors.accent.toInt()))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
            ) {
                Text(
                    rememberTranslator()("play.doubleXpArmed"),
                    color = Color(colors.onAccent.toInt()),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(Modifier.height(10.dp))
        }
        Text(
            question.getTranslation(language).q,
            color = Color(colors.text.toInt()),
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(16.dp))
        // Options come from the chosen translation, so their count and order follow that
        // translation; the index is also what correctIndex and hiddenOptions refer to.
        question.getTranslation(language).options.forEachIndexed { index, answer ->
            AnswerOption(
                index,
                answer,
                selected,
                question.correctIndex,
                answered,
                showFeedback,
                hiddenOptions.contains(index),
                onClick = {
                    if (!answered && !hiddenOptions.contains(index)) onPick(index)
                },
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Thin progress bar for time left on the question, coloured by how much remains.
 */
@Composable
fun renderTimerBar(secondsLeft: StateFlow<Float>, totalSeconds: Float) {
    val colors = LocalAppColors.current
    // Example: 6 s left of 20 gives 0.3. A total at or below 0.1 is divided as 0.1 to avoid
    // dividing by zero, and the result is clamped to 0..1.
    val fraction = (secondsLeft.collectAsState().value / totalSeconds.coerceAtLeast(0.1f)).coerceIn(0f, 1f)
    // The 120 ms tween smooths jumps between ticks so the bar slides rather than steps.
    val progress by animateFloatAsState(fraction, tween(durationMillis = 120), label = "timer")
    // Above half the time left uses the correct colour, above a fifth the warning colour, and the
    // rest the wrong colour; 0.3 is warning, 0.2 is wrong.
    val barColor = if (fraction > 0.5f) {
        Color(colors.correctBg.toInt())
    } else if (fraction > 0.2f) {
        Color(colors.warningBg.toInt())
    } else {
        Color(colors.wrongBg.toInt())
    }
    val trackColor = Color(colors.text.toInt()).copy(alpha = 0.15f)
    // Butt caps, no gap and an empty stop indicator draw one plain bar instead of the Material 3
    // default decorations.
    LinearProgressIndicator(
        progress = { progress },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(6.dp)
            .clip(RoundedCornerShape(50)),
        color = barColor,
        trackColor = trackColor,
        strokeCap = StrokeCap.Butt,
        gapSize = 0.dp,
        drawStopIndicator = {},
    )
}

/**
 * API 31 and up get the default vibrator from VibratorManager; older versions use
 * VIBRATOR_SERVICE, which is deprecated from 31. Both casts assume the service exists on the
 * device.
 */
fun obtainVibrator(context: Context): Vibrator {
    if (Build.VERSION.SDK_INT >= 31) {
        return (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    }
    return context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}
