/*
 * Builds the statistics screen in Compose. StatsScreen collects the game state flow and keeps
 * remembered holders for daily, subject, cohort, rhythm and coverage data. It hands those holders
 * to loadStats once, then draws a header, a footer action and either an empty message or a
 * scrolling column of cards. Each card reads the theme colours and the string resolver, works out
 * its figures with the plain helpers here (week totals, streaks, busiest hour, subject totals),
 * and passes them to StatsCard with a body composable. The chart/table toggle lives in
 * rememberSaveable and reaches the activity and subject mix cards.
 */
package app.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ui.LocalAppTheme as LocalAppColors
import app.model.DayPoint as DayStat
import app.model.DescendingByCount as SubjectStatComparator
import app.model.RhythmCell as HourBucket
import app.model.StreakInfo as Streaks
import app.model.SubjectPoint as SubjectStat
import app.model.WindowSummary as WeekSummary
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Subject
import aviation.trainer.ui.currentLanguage
import aviation.trainer.ui.rememberAppServices
import aviation.trainer.ui.rememberTranslator as stringsResolver
import kotlinx.coroutines.flow.filterNotNull
import java.text.DateFormatSymbols
import java.util.Locale
import kotlin.math.max

// The statistics screen, moved from app/stats/StatsSupport.kt (a mixed file whose library part
// stays out of the build); the object keeps its name so callers keep calling StatsSupport.

object StatsSupport {
    // Parses "yyyy-mm-dd" into days since 1970-01-01.
    @JvmStatic
    fun parseEpochDay(text: String): Long? {
        // Text that does not split into exactly three parts, or that has a non-integer part, gives
        // null. A leading minus adds an empty first part, so it gives null too. Month and day
        // ranges are not checked and reach epochDay as given.
        val parts = text.split("-")
        if (parts.size == 3) {
            val year = parts[0].toIntOrNull()
            if (year != null) {
                val month = parts[1].toIntOrNull()
                if (month != null) {
                    val day = parts[2].toIntOrNull()
                    if (day != null) {
                        // Example: year 1970, month 1, day 1 gives 0, as traced in epochDay.
                        return epochDay(year, month, day)
                    }
                }
            }
        }
        return null
    }

    // One entry per subject in enum order, only for subjects with answers.
    @JvmStatic
    fun mergeSubjectStats(stats: List<SubjectStat>, benchmarks: Map<Subject, Float>): ArrayList<SubjectStat> {
        // If a subject appears twice, associateBy keeps the last stat. A subject missing from
        // benchmarks gets a null benchmark.
        val bySubject = stats.associateBy { it.subject }
        val result = ArrayList<SubjectStat>()
        // Walking Subject.entries fixes the output order whatever the input order. Subjects with
        // no stat, or with answered of zero or less, are left out.
        for (subject in Subject.entries) {
            val stat = bySubject[subject]
            var merged: SubjectStat? = null
            if (stat != null) {
                val answered = stat.answered
                if (answered > 0) {
                    merged = SubjectStat(stat.subject, answered, stat.correct, benchmarks[subject])
                }
            }
            if (merged != null) {
                result.add(merged)
            }
        }
        return result
    }

    // Days since 1970-01-01 for a proleptic Gregorian date.
    @JvmStatic
    fun epochDay(year: Int, month: Int, day: Int): Long {
        // The year is counted from March, so January and February belong to the previous year and
        // any leap day is the last day of that year.
        var y = year
        if (month <= 2) {
            y--
        }
        // This is floor division into 400-year eras, each 146097 days long. For y = -1, (-1 - 399)
        // / 400 = -1, so yearOfEra is 399 and never negative.
        val era = (if (y >= 0) y else y - 399) / 400
        val yearOfEra = y - era * 400
        // This is the day number counted from March 1. Month 3 gives (0*153+2)/5 = 0, and month 1
        // gives (10*153+2)/5 = 306, so January 1 is day 306 of the shifted year.
        val dayOfYear = ((month + 9) % 12 * 153 + 2) / 5 + day - 1
        // The terms yearOfEra/4 - yearOfEra/100 add the leap days inside the era. Trace for 1970,
        // 1, 1: y = 1969, era = 4, yearOfEra = 369, dayOfYear = 306. That gives 584388 + (92 +
        // 134685 - 3 + 306) - 719468 = 0.
        return era.toLong() * 146097 + (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100 + dayOfYear) - 719468
    }

    @JvmStatic
    @Composable
    fun CoverageCard(strings: (String) -> String, language: String, items: List<*>) {
        val colors = LocalAppColors.current
        StatsCard(strings("stats.coverage"), strings("stats.scopeDevice")) {
            CoverageList(items, strings, colors, language)
        }
    }

    @JvmStatic
    @Composable
    fun ActivityCard(strings: (String) -> String, days: List<DayStat>, sessions: List<*>, asChart: Boolean) {
        val colors = LocalAppColors.current
        StatsCard(strings("stats.activity30")) {
            ActivityChart(asChart, days, strings, sessions, colors)
        }
    }

    // Totals over the seven days that end `offset` days before the last entry.
    @JvmStatic
    fun weekSummary(offset: Int, days: List<DayStat>): WeekSummary {
        // The list is taken as oldest first and newest last. With 30 entries, offset 0 covers
        // indices 23 to 29 and offset 7 covers 16 to 22. With 10 entries, offset 7 covers only 0
        // to 2.
        val end = days.size - offset
        val start = max(0, end - 7)
        // When offset is at least days.size, end is zero or less and the summary is all zeros.
        if (end > 0 && start < end) {
            val week = days.subList(start, end)
            val answered = week.sumOf { it.answered }
            val correct = week.sumOf { it.correct }
            val activeDays = week.count { it.answered > 0 }
            return WeekSummary(answered, correct, activeDays)
        }
        return WeekSummary(0, 0, 0)
    }

    @JvmStatic
    @Composable
    fun ThisWeekCard(strings: (String) -> String, days: List<DayStat>) {
        // Here "this week" is the last seven entries and "last week" is the seven before them, not
        // calendar weeks.
        val thisWeek = weekSummary(0, days)
        val lastWeek = weekSummary(7, days)
        StatsCard(strings("stats.thisWeek"), strings("stats.scopeDevice")) {
            WeekComparison(days, thisWeek, strings, lastWeek)
        }
    }

    @JvmStatic
    @Composable
    fun SubjectMixCard(strings: (String) -> String, language: String, stats: List<SubjectStat>, asChart: Boolean) {
        val colors = LocalAppColors.current
        // Subjects without answers are dropped before sorting with the imported comparator.
        val sorted = stats.filter { it.answered > 0 }.sortedWith(SubjectStatComparator())
        var total = 0
        for (stat in sorted) {
            total += stat.answered
        }
        // With no answers, total is 0, so scale is clamped to 1 and is never zero.
        val scale = max(1, total)
        StatsCard(strings("stats.subjectMix")) {
            SubjectMixChart(sorted, strings, colors, asChart, language, scale)
        }
    }

    @JvmStatic
    @Composable
    fun SpacedRow(content: @Composable RowScope.() -> Unit) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
    }

    @JvmStatic
    @Composable
    fun StatsHeader(
        title: String,
        backLabel: String,
        toggleLabel: String,
        badge: String,
        onBack: () -> Unit,
        onToggle: () -> Unit
    ) {
        val colors = LocalAppColors.current
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp).padding(end = 44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                BackArrow(backLabel, colors)
            }
            Text(
                title,
                Modifier.weight(1f),
                color = Color(colors.text.toInt()),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = headerTextStyle(22.sp)
            )
            RankBadge(badge, 24)
            TextButton(onClick = onToggle) {
                ToggleLabel(colors, toggleLabel)
            }
        }
    }

    /**
     * JVM callers see this function as ScoreSummary; Kotlin callers keep the name LegendItem.
     */
    @JvmStatic
    @JvmName("ScoreSummary")
    @Composable
    fun LegendItem(highlighted: Boolean, label: String) {
        val colors = LocalAppColors.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When highlighted, the marker is a 9 dp accent square; otherwise it is a 12×2 dp bar
            // in the text colour at 55% alpha.
            Box(
                (if (highlighted) Modifier.size(9.dp) else Modifier.width(12.dp).height(2.dp))
                    .background(
                        if (highlighted) Color(colors.accent.toInt())
                        else Color(colors.text.toInt()).copy(alpha = 0.55f)
                    )
            )
            Spacer(Modifier.width(5.dp))
            Text(
                label,
                color = Color(colors.softText.toInt()),
                fontSize = 10.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }

    @JvmStatic
    @Composable
    fun RankProgressCard(strings: (String) -> String, language: String, state: GameState, position: Int) {
        val rankInfo = state.nextLevel
        StatsCard(strings("stats.rankProgress")) {
            RankProgress(state, rankInfo, language, strings, position)
        }
    }

    @JvmStatic
    @Composable
    fun RhythmCard(strings: (String) -> String, buckets: List<HourBucket>) {
        val colors = LocalAppColors.current
        // If buckets is empty or every bucket is zero, maxCount becomes 1.
        val peakCount = buckets.maxOfOrNull { it.answered }
        val maxCount = max(1, peakCount ?: 0)
        // Only buckets with answers count. On a tie, maxByOrNull keeps the first bucket. If no
        // bucket has answers, the result is null and the card gets no peak label.
        val busiest = buckets.filter { it.answered > 0 }.maxByOrNull { it.answered }
        val language = currentLanguage()
        // The labels are rebuilt only when the language changes.
        val weekdayLabels = remember(language) {
            // The code "IC", in any case, maps to the "is" locale; every other code is lowercased
            // and used as the locale.
            val locale = if (language.equals("IC", ignoreCase = true)) {
                Locale("is")
            } else {
                Locale(language.lowercase(Locale.ROOT))
            }
            // shortWeekdays follows java.util.Calendar indexing: index 0 is unused and 1 to 7 run
            // Sunday to Saturday. The resulting list therefore starts with Sunday at index 0,
            // holding each day's first letter in upper case, or "" when a name is missing.
            val shortWeekdays = DateFormatSymbols.getInstance(locale).shortWeekdays
            (1..7).map { day ->
                shortWeekdays.getOrNull(day)?.take(1)?.uppercase(locale) ?: ""
            }
        }
        val barColor = Color(colors.accent.toInt())
        val trackColor = Color(colors.line.toInt())
        val peakLabel = if (busiest != null) {
            // The modulo sends a dow of 7 to index 0, which is Sunday. A negative dow stays
            // negative and gets an empty day name. Example in English: dow 3 and hour 14 give "W ·
            // 14–15 h".
            val dayIndex = busiest.dow % 7
            val dayName = if (dayIndex >= 0 && dayIndex < weekdayLabels.size) weekdayLabels[dayIndex] else ""
            val hour = busiest.hour
            "$dayName \u00b7 $hour\u2013${hour + 1} h"
        } else {
            null
        }
        // A null action passes no action slot to StatsCard.
        val action: (@Composable () -> Unit)? = if (peakLabel == null) {
            null
        } else {
            { PeakLabel(strings, colors, peakLabel) }
        }
        StatsCard(strings("stats.rhythm"), strings("stats.scopeDevice"), action) {
            RhythmGrid(buckets, strings, weekdayLabels, colors, trackColor, barColor, maxCount)
        }
    }

    @JvmStatic
    @Composable
    fun StreaksCard(strings: (String) -> String, state: GameState, days: List<DayStat>, today: String) {
        // best is the longest run of days with answers anywhere in the list. Example: [1,0,2,3,0]
        // gives runs of 1 and 2, so best is 2.
        val streaks = if (days.isNotEmpty()) {
            var run = 0
            var best = 0
            for (day in days) {
                if (day.answered > 0) {
                    run++
                    if (run > best) best = run
                } else {
                    run = 0
                }
            }
            // An empty last day (today) does not break the current streak.
            var current = 0
            // The count walks back from the newest entry. For [1,0,2,3,0], index 4 is skipped, 3
            // and 2 count, and index 1 stops the walk, so current is 2.
            var index = days.size - 1
            while (index >= 0) {
                if (days[index].answered > 0) {
                    current++
                } else if (index != days.size - 1) {
                    break
                }
                index--
            }
            Streaks(current, best)
        } else {
            Streaks(0, 0)
        }
        val lastActive = state.lastPlayedDay
        var daysSince: Int? = null
        if (lastActive != null) {
            // lastPlayedDay goes through its string form, so it must print as "yyyy-mm-dd".
            // Otherwise parsing fails and daysSince stays null.
            val lastDay = parseEpochDay(lastActive.toString())
            var difference: Int? = null
            if (lastDay != null) {
                val todayDay = parseEpochDay(today)
                if (todayDay != null) {
                    difference = (todayDay - lastDay).toInt()
                }
            }
            if (difference != null) {
                // If the last played day is after today, the difference is negative and is shown
                // as 0. A null daysSince means one of the dates could not be parsed.
                daysSince = if (difference >= 0) difference else 0
            }
        }
        StatsCard(strings("stats.streaks"), strings("stats.scopeDevice")) {
            StreakSummary(state, strings, streaks, daysSince)
        }
    }

    @JvmStatic
    @Composable
    fun StatsScreen(onBack: () -> Unit, onAction: () -> Unit) {
        val colors = LocalAppColors.current
        val strings = stringsResolver()
        val language = currentLanguage()
        val container = rememberAppServices()
        // remember keeps a single filtered flow across recompositions. Null states are skipped,
        // and GameState() is shown until the first real state arrives.
        val gameState = remember { container.repository.stateFlow.filterNotNull() }.collectAsState(GameState())
        val dailyStats = remember { mutableStateOf<List<DayStat>>(emptyList()) }
        val recentActivity = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val subjectStats = remember { mutableStateOf<List<SubjectStat>>(emptyList()) }
        val cohortStats = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val rhythmBuckets = remember { mutableStateOf<List<HourBucket>>(emptyList()) }
        val coverageItems = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val rankPosition = remember { mutableStateOf(0) }
        val totalAnswered = remember { mutableStateOf(0) }
        val loaded = remember { mutableStateOf(false) }
        // Only the chart/table choice survives recreation, because it uses rememberSaveable. Every
        // other holder uses plain remember and starts empty when the screen is entered again.
        val asChart = rememberSaveable { mutableStateOf(false) }
        // The date is read once when the screen enters composition; later recompositions reuse it.
        val today = remember { app.data.StatsRepository.todayDate() }
        // The Unit key makes this run once per entry into composition. loadStats receives the
        // holders themselves, not their values.
        LaunchedEffect(Unit) {
            loadStats(
                container, dailyStats, recentActivity, subjectStats, cohortStats,
                rhythmBuckets, coverageItems, rankPosition, totalAnswered, loaded
            )
        }
        Box(Modifier.fillMaxSize()) {
            StatsBackground(null)
            Column(Modifier.fillMaxSize()) {
                StatsHeader(
                    strings("stats.title"),
                    strings("common.back"),
                    strings(if (asChart.value) "stats.asChart" else "stats.asTable"),
                    gameState.value.currentLevel.icon,
                    onBack,
                    { asChart.value = !asChart.value }
                )
                FooterAction(onAction, Modifier.padding(horizontal = 16.dp))
                // The empty message needs both loaded set and a zero total. Until loaded turns
                // true, the cards render from the empty starting lists.
                if (loaded.value && totalAnswered.value == 0) {
                    Text(
                        strings("stats.empty"),
                        Modifier.fillMaxWidth().padding(start = 32.dp, top = 80.dp, end = 32.dp),
                        color = Color(colors.softText.toInt()),
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp)
                    ) {
                        OverviewCard(strings, gameState.value)
                        ThisWeekCard(strings, dailyStats.value)
                        ActivityCard(strings, dailyStats.value, recentActivity.value, asChart.value)
                        StreaksCard(strings, gameState.value, dailyStats.value, today)
                        SubjectMixCard(strings, language, subjectStats.value, asChart.value)
                        CoverageCard(strings, language, coverageItems.value)
                        VsCohortCard(strings, language, cohortStats.value)
                        RhythmCard(strings, rhythmBuckets.value)
                        RankProgressCard(strings, language, gameState.value, rankPosition.value)
                        DailyGoalCard(strings, gameState.value)
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }
        }
    }

    @JvmStatic
    @JvmName("DetailList")
    @Composable
    fun KeyValueList(rows: ArrayList<Pair<String, String>>, emptyText: String) {
        val colors = LocalAppColors.current
        // An empty rows list shows only emptyText and returns before the column is built.
        if (rows.isEmpty()) {
            Text(
                emptyText,
                color = Color(colors.softText.toInt()),
                style = MaterialTheme.typography.bodySmall
            )
            return
        }
        Column(Modifier.fillMaxWidth()) {
            for (row in rows) {
                KeyValueRow(row.first, row.second, null)
            }
        }
    }

    @JvmStatic
    @Composable
    fun DailyGoalCard(strings: (String) -> String, state: GameState) {
        val colors = LocalAppColors.current
        // A goal of zero or less is raised to 1.
        val goal = max(1, state.dailyGoalXp)
        StatsCard(strings("stats.dailyGoal")) {
            DailyGoalProgress(state, goal, strings, colors)
        }
    }

    @JvmStatic
    @Composable
    fun OverviewCard(strings: (String) -> String, state: GameState) {
        StatsCard(strings("stats.overview"), strings("stats.scopeAccount")) {
            OverviewGrid(state, strings)
        }
    }

    @JvmStatic
    @Composable
    fun VsCohortCard(strings: (String) -> String, language: String, items: List<*>) {
        val colors = LocalAppColors.current
        StatsCard(strings("stats.vsCohort")) {
            CohortComparison(items, strings, colors, language)
        }
    }
}
