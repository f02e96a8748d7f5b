package app.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.HistoryQueryLambda
import app.data.StatsRepository
import app.model.DayPoint
import app.model.Rating
import app.model.RhythmCell
import app.model.StreakInfo
import app.model.SubjectPoint
import app.model.WindowSummary
import app.community2.fetchSubjectAverages
import app.startup.SessionManager
import app.theme.ThemeTokens
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Subject
import aviation.trainer.domain.findByCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The statistics screen's cards and its loader, which StatsScreen.kt calls and no file of the first
// commit defines by name (the cards draw the decompiled content lambdas of app/dashboard/load/; the
// restart lambdas there stay out of the build as duplicates).

/** One card: title, an optional scope label ("this device" / "account") or action, then the content. */
@Composable
fun StatsCard(
    title: String,
    scope: String? = null,
    action: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = app.core.ui.LocalAppTheme.current
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color(colors.cardBg.toInt())).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = Color(colors.text.toInt()), fontWeight = FontWeight.SemiBold)
            if (scope != null) Text(scope, color = Color(colors.softText.toInt()), style = MaterialTheme.typography.labelSmall)
            action?.invoke()
        }
        content()
    }
}

@Composable
fun KeyValueRow(key: String, value: String, color: Color?) {
    val colors = app.core.ui.LocalAppTheme.current
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(key, Modifier.weight(1f), color = Color(colors.softText.toInt()))
        Text(value, color = color ?: Color(colors.text.toInt()), fontWeight = FontWeight.Medium)
    }
}

/** The screen's backdrop in the theme's sky colours. */
@Composable
fun StatsBackground(modifier: Modifier?) {
    val colors = app.core.ui.LocalAppTheme.current
    Box((modifier ?: Modifier).fillMaxSize().background(Color(colors.colors.first().toInt())))
}

/** The screen's extra action below the header (the route's second callback). */
@Composable
fun FooterAction(onAction: () -> Unit, modifier: Modifier) {
    TextButton(onClick = onAction, modifier = modifier) { Text(aviation.trainer.ui.rememberTranslator()("menu.achievements")) }
}

@Composable
fun BackArrow(label: String, colors: ThemeTokens) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, label, tint = Color(colors.text.toInt()))
}

@Composable
fun ToggleLabel(colors: ThemeTokens, label: String) {
    Text(label, color = Color(colors.accent.toInt()), style = MaterialTheme.typography.labelMedium)
}

@Composable
fun PeakLabel(strings: (String) -> String, colors: ThemeTokens, label: String) {
    Text(label, color = Color(colors.accent.toInt()), style = MaterialTheme.typography.labelSmall)
}

/** The rank's icon at the given size in sp. */
@Composable
fun RankBadge(badge: String, size: Int) {
    Text(badge, fontSize = size.sp)
}

fun headerTextStyle(size: TextUnit): TextStyle = TextStyle(fontSize = size, fontWeight = FontWeight.Bold)

/** The overview's row: its body is the first commit's content lambda (OverviewContent, variant 0). */
@Composable
fun OverviewGrid(state: GameState, strings: (String) -> String) {
    app.dashboard.load.OverviewContent(state, jd.l_2 { strings(it as String) }, 0).invoke(null, stand.Composers.wrap(currentComposer), 0)
}

/** This week against the week before (three rows with their change), then the answers of the last 14 days: the first commit's content lambda ScreenContentLambda mode 10 (built from ScreenContentLambdaApp). */
@Composable
fun WeekComparison(days: List<DayPoint>, thisWeek: WindowSummary, strings: (String) -> String, lastWeek: WindowSummary) {
    app.drifter.ScreenContentLambdaApp(days, thisWeek, jd.l_2 { strings(it as String) }, lastWeek, 10)
        .invoke(y.s_2.a, stand.Composers.wrap(currentComposer), 0)
}

/** Answers per day: the last 14 active days as rows, or the summary, day dots, accuracy trend and legend: the first commit's content lambda StatsScreenContent. */
@Composable
fun ActivityChart(asChart: Boolean, days: List<DayPoint>, strings: (String) -> String, sessions: List<*>, colors: ThemeTokens) {
    app.dashboard.load.StatsScreenContent(asChart, days, jd.l_2 { strings(it as String) }, sessions, colors)
        .invoke(null, stand.Composers.wrap(currentComposer), 0)
}

/** Day and best streak, then longest run and days since the last flight: the first commit's content lambda ScreenContentLambda mode 9 (built from ScreenContentLambdaApp). */
@Composable
fun StreakSummary(state: GameState, strings: (String) -> String, streaks: StreakInfo, daysSince: Int?) {
    app.drifter.ScreenContentLambdaApp(state, jd.l_2 { strings(it as String) }, streaks, daysSince, 9)
        .invoke(y.s_2.a, stand.Composers.wrap(currentComposer), 0)
}

/** Answers per subject: the ring chart beside the legend of the first five, or (Table) the label/count rows: the first commit's content lambda StatsListContent. */
@Composable
fun SubjectMixChart(stats: List<SubjectPoint>, strings: (String) -> String, colors: ThemeTokens, asChart: Boolean, language: String, scale: Int) {
    app.dashboard.load.StatsListContent(stats, jd.l_2 { strings(it as String) }, colors, asChart, language, scale)
        .invoke(null, stand.Composers.wrap(currentComposer), 0)
}

/** Coverage per subject: the first commit's content lambda SubjectBreakdownContent (variant 1). */
@Composable
fun CoverageList(items: List<*>, strings: (String) -> String, colors: ThemeTokens, language: String) {
    app.dashboard.load.SubjectBreakdownContent(items, jd.l_2 { strings(it as String) }, colors, language, 1)
        .invoke(null, stand.Composers.wrap(currentComposer), 0)
}

/** Accuracy per subject with the cohort's average: SubjectBreakdownContent (variant 0). */
@Composable
fun CohortComparison(items: List<*>, strings: (String) -> String, colors: ThemeTokens, language: String) {
    app.dashboard.load.SubjectBreakdownContent(items, jd.l_2 { strings(it as String) }, colors, language, 0)
        .invoke(null, stand.Composers.wrap(currentComposer), 0)
}

/** Answers by weekday (rows, labels[0] = Sunday) and hour (24 cells), shaded by count: the first commit's content lambda HourlyGridContent. */
@Composable
fun RhythmGrid(buckets: List<RhythmCell>, strings: (String) -> String, labels: List<String>, colors: ThemeTokens, track: Color, bar: Color, maxCount: Int) {
    app.dashboard.load.HourlyGridContent(buckets, jd.l_2 { strings(it as String) }, labels, colors, track.value.toLong(), bar.value.toLong(), maxCount)
        .invoke(null, stand.Composers.wrap(currentComposer), 0)
}

/** The rank meter and the row below it: the first commit's content lambda RankProgressContent (position: the badge count). */
@Composable
fun RankProgress(state: GameState, next: Rating?, language: String, strings: (String) -> String, position: Int) {
    app.dashboard.load.RankProgressContent(state, next, language, jd.l_2 { strings(it as String) }, position)
        .invoke(null, stand.Composers.wrap(currentComposer), 0)
}

/** Today's flight time against the goal: the first commit's content lambda ProgressSummaryContent (variant 0). */
@Composable
fun DailyGoalProgress(state: GameState, goal: Int, strings: (String) -> String, colors: ThemeTokens) {
    app.dashboard.load.ProgressSummaryContent(state, goal, jd.l_2 { strings(it as String) }, colors)
        .invoke(null, stand.Composers.wrap(currentComposer), 0)
}

@Suppress("UNCHECKED_CAST")
private suspend fun <T> StatsRepository.history(kind: Int): T =
    withContext(Dispatchers.IO, HistoryQueryLambda(this, null, kind) as suspend CoroutineScope.() -> T)

/**
 * Fills the screen's states from the answer history (HistoryQueryLambda): the 30-day series and its
 * accuracy trend, the subjects of the last 30 days, the weekday×hour grid, the answer count and the coverage
 * per subject (SubjectProgressLoader kind 1); then,
 * signed in, the cohort's accuracy per subject (fetchSubjectAverages) beside the own.
 */
suspend fun loadStats(
    container: SessionManager,
    dailyStats: MutableState<List<DayPoint>>,
    recentActivity: MutableState<List<*>>,
    subjectStats: MutableState<List<SubjectPoint>>,
    cohortStats: MutableState<List<*>>,
    rhythmBuckets: MutableState<List<RhythmCell>>,
    coverageItems: MutableState<List<*>>,
    rankPosition: MutableState<Int>,
    totalAnswered: MutableState<Int>,
    loaded: MutableState<Boolean>,
) {
    val history = container.historyRepository
    dailyStats.value = history.history(0)
    subjectStats.value = StatsSupport.mergeSubjectStats(history.history(1), emptyMap())
    cohortStats.value = subjectStats.value
    rhythmBuckets.value = history.history(4)
    // The activity card's accuracy trend (StatsScreenContent reads it as floats, null where a
    // seven-day window holds no answers): each day's accuracy over that day and the six before it.
    val days = dailyStats.value
    recentActivity.value = days.indices.map { i ->
        val window = days.subList(maxOf(0, i - 6), i + 1)
        val answered = window.sumOf { it.answered }
        if (answered == 0) null else window.sumOf { it.correct }.toFloat() / answered
    }
    totalAnswered.value = history.history(2)
    // Answered and total questions per subject, every subject (the first commit's coverage loader).
    @Suppress("UNCHECKED_CAST")
    coverageItems.value = withContext(Dispatchers.IO, app.core.ui.SubjectProgressLoaderApp(null, history, null, 1) as suspend CoroutineScope.() -> List<*>)
    // Set before the community fetch, so the own figures count as loaded even if that fetch fails.
    loaded.value = true
    // The cohort's accuracy per subject from the server (signed in only; signed out or on failure
    // the list is empty): rows with an unknown subject code are dropped, a repeated code's last row wins.
    val profiles = container.profileRepository ?: return
    val cohort = profiles.fetchSubjectAverages().mapNotNull { row ->
        Subject.findByCode(row.subjectId)?.let { it to row.avgAccuracy.toFloat() }
    }.toMap()
    if (cohort.isNotEmpty()) cohortStats.value = StatsSupport.mergeSubjectStats(subjectStats.value, cohort)
}
