/*
 * Loads the dashboard figures from the repository, switching to the p0_2.a context for each read,
 * and writes each result into its MutableFlag in a fixed order. A rolling accuracy series is
 * derived from the daily points. Per-subject accuracy is first computed with no peer data. Loaded
 * turns true once the local figures are set. Only afterwards is per-subject accuracy recomputed
 * with community averages, and only when a profile repository returns rows whose subject codes
 * resolve.
 */
package app.dashboard.load

import aviation.trainer.data.community.SubjectAverageRow
import app.data.AppSettings
import app.data.StatsRepository
import app.core.ui.SubjectProgressLoader
import app.model.DayPoint
import app.model.SubjectKey
import app.startup.SessionManager
import app.stats.StatsSupport
import eg.p0_2
import kotlinx.coroutines.withContext
import state.MutableFlag

suspend fun loadDashboard(
    repo: StatsRepository,
    hub: SessionManager,
    dailyXp: MutableFlag<List<DayPoint>>,
    weeklyAccuracy: MutableFlag<List<Float?>>,
    average: MutableFlag<List<SubjectAverageRow>>,
    subjectAccuracy: MutableFlag<Map<SubjectKey, Float>>,
    weeklyTotal: MutableFlag<Int>,
    streak: MutableFlag<Int>,
    totalMiss: MutableFlag<Int>,
    accuracy: MutableFlag<Int>,
    loaded: MutableFlag<Boolean>,
) {
    dailyXp.value = withContext(p0_2.a) { repo.dailyXp() }
    // 7-point rolling daily accuracy over the per-day series.
    dailyXp.value.let { series ->
        weeklyAccuracy.value = series.indices.map { i ->
            val lo = (i - 6).coerceAtLeast(0)
            var c = 0
            var a = 0
            for (j in lo..i) {
                c += series[j].correct
                a += series[j].answered
            }
            // A window with nothing answered gives null rather than dividing by zero, and 3
            // correct out of 4 answered gives 0.75.
            if (a == 0) null else c.toFloat() / a.toFloat()
        }
    }
    average.value = withContext(p0_2.a) { repo.subjectAverages() }
    val mine = average.value
    subjectAccuracy.value = StatsSupport.accuracyBySubject(mine, emptyMap())
    weeklyTotal.value = withContext(p0_2.a) { repo.weeklyTotal() }
    // The selected license from the current settings decides which streak is counted.
    val activeLicense = (hub.localeSource.settingsStore.settings.value as AppSettings).selectedLicense
    streak.value = withContext(p0_2.a) { SubjectProgressLoader.dailyStreak(repo, activeLicense) }
    totalMiss.value = withContext(p0_2.a) { repo.getMisses().size }
    accuracy.value = withContext(p0_2.a) { repo.overallAccuracy() }
    // Loaded is set before the community fetch, so observers can first see the local-only subject
    // accuracy, which may then be replaced below.
    loaded.value = true

    // Community averages, when present, are keyed by subject and fed into the per-subject comparison.
    val profile = hub.profileRepository
    val community: List<SubjectAverageRow> = if (profile == null) {
        emptyList()
    } else {
        withContext(p0_2.a) { profile.getSubjectLeaderboard() }
    }
    if (community.isNotEmpty()) {
        // Rows whose subjectId matches no SubjectKey are dropped, and for repeated codes toMap
        // keeps the last row.
        val peer = community.mapNotNull { r ->
            SubjectKey.findByCode(r.subjectId)?.let { it to r.avgAccuracy.toFloat() }
        }.toMap()
        // If no row resolved, the local-only map from earlier stays in place.
        if (peer.isNotEmpty()) subjectAccuracy.value = StatsSupport.accuracyBySubject(average.value, peer)
    }
}
