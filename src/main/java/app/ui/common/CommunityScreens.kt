@file:JvmName("CommunityScreens")

package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.material.icons.filled.Phone
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import app.community.SignInPromptContent
import stand.Composers
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.community2.LeaderboardWrongLoader
import app.community2.LeaderboardXpLoader
import app.community2.PlayerSearcher
import app.community2.fetchSubjectAverages
import app.community2.setLeaderboardOptIn
import aviation.trainer.data.community.MyProfile
import aviation.trainer.data.community.SubjectAverageRow
import app.core.ui.LocalAppTheme
import aviation.trainer.AviationApplication
import aviation.trainer.ui.rememberTranslator
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.launch

/**
 * The "community" route: the player's name and leaderboard opt-in, the XP and wrong-today
 * leaderboards, the player search, the average accuracy per subject, and ways on to the
 * achievements and the flight schools. Signed out (or offline), a hint with Sign in replaces
 * the boards and the search.
 */
@Composable
fun communityContent(onBack: () -> Unit, onAchievements: () -> Unit, onFlightSchools: () -> Unit, onLogin: () -> Unit) {
    val t = rememberTranslator()
    val colors = LocalAppTheme.current
    val manager = (LocalContext.current.applicationContext as AviationApplication).sessionManager
    val repository = manager.profileRepository
    val signedIn = repository != null && repository.client.auth.currentUserOrNull() != null
    var board by remember { mutableStateOf(0) }
    var rows by remember { mutableStateOf<List<Pair<String, String>>?>(null) }
    var query by remember { mutableStateOf("") }
    var profile by remember { mutableStateOf<MyProfile?>(null) }
    var averages by remember { mutableStateOf(emptyList<SubjectAverageRow>()) }
    var optInFailed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(signedIn) {
        if (repository != null && signedIn) {
            profile = repository.fetchMyProfile()
            averages = repository.fetchSubjectAverages()
        }
    }
    var found by remember { mutableStateOf(emptyList<Pair<String, String>>()) }
    LaunchedEffect(board, signedIn, profile?.leaderboardOptIn) {
        rows = null
        if (repository != null && signedIn) {
            rows = if (board == 0) LeaderboardXpLoader(repository).load().map { "${it.rank}. ${it.username ?: "?"}" to "${it.totalXp} XP" }
            else LeaderboardWrongLoader(repository).load().map { "${it.rank}. ${it.username ?: "?"}" to it.wrongToday.toString() }
        }
    }
    LaunchedEffect(query, signedIn) {
        found = if (repository != null && signedIn) PlayerSearcher(repository, query).search().map { (it.username ?: "?") to "${it.totalXp} XP" } else emptyList()
    }
    if (!signedIn) {
        // Signed out: the first commit's sign-in card (SignInPromptContent) as the page's list item, between the
        // title and the ways on.
        val strings = remember(t) { object : jd.l_2 { override fun invoke(p1: Any?): Any? = t(p1 as String) } }
        val signIn = remember(onLogin) { jd.a_2 { onLogin() } }
        val retries = remember { z0.p_2.v(0) }
        LazyColumn(
            Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item {
                TextButton(onClick = onBack) { Text(t("common.back"), color = Color(colors.accent.toInt())) }
                Text(t("community.title"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt()))
            }
            item {
                SignInPromptContent(colors, strings, null, signIn, manager, retries)
                    .invoke(a0.d_2(this), Composers.wrap(currentComposer), 0)
            }
            item { communityWaysOn(onAchievements, onFlightSchools) }
        }
        return
    }
    Column(
        Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        TextButton(onClick = onBack) { Text(t("common.back"), color = Color(colors.accent.toInt())) }
        Text(t("community.title"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt()))
        run {
            val me = profile
            if (me != null) {
                Text(me.username ?: me.displayName ?: t("profile.title"), color = Color(colors.text.toInt()),
                    style = MaterialTheme.typography.titleMedium)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(t("community.leaderboardOptIn"), color = Color(colors.text.toInt()))
                    Switch(checked = me.leaderboardOptIn, onCheckedChange = { value ->
                        scope.launch {
                            optInFailed = !repository!!.setLeaderboardOptIn(value)
                            if (!optInFailed) profile = me.copy(leaderboardOptIn = value)
                        }
                    })
                }
                if (optInFailed) Text(t("community.optInFailed"), color = Color(colors.wrongBg.toInt()))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(selected = board == 0, onClick = { board = 0 }, label = { Text(t("community.leaderboard.xp")) })
                FilterChip(selected = board == 1, onClick = { board = 1 }, label = { Text(t("community.leaderboard.wrongToday")) })
            }
            val shown = rows
            if (shown != null && shown.isEmpty()) {
                Text(t("community.leaderboard.empty"), color = Color(colors.softText.toInt()))
            }
            shown?.forEach { (who, value) -> PlayerLine(who, value) }
            OutlinedTextField(
                value = query, onValueChange = { query = it }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(t("community.search.placeholder")) },
            )
            if (query.isNotBlank() && found.isEmpty()) {
                Text(t("community.search.empty"), color = Color(colors.softText.toInt()))
            }
            found.forEach { (who, value) -> PlayerLine(who, value) }
            if (averages.isNotEmpty()) {
                Text(t("community.subjectAverages"), style = MaterialTheme.typography.titleMedium, color = Color(colors.text.toInt()))
                averages.forEach { row ->
                    val key = "subject.${row.subjectId}.name"
                    val name = t(key).let { if (it == key) row.subjectId else it }
                    PlayerLine(name, "${(row.avgAccuracy * 100).toInt()} %")
                }
            }
        }
        communityWaysOn(onAchievements, onFlightSchools)
    }
}

@Composable
private fun communityWaysOn(onAchievements: () -> Unit, onFlightSchools: () -> Unit) {
    val t = rememberTranslator()
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Button(onClick = onAchievements) { Text(t("menu.achievements")) }
        Button(onClick = onFlightSchools) { Text(t("menu.flightschools")) }
    }
}

@Composable
private fun PlayerLine(who: String, value: String) {
    val colors = LocalAppTheme.current
    Row(Modifier.fillMaxWidth().background(Color(colors.cardBg.toInt())).padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween) {
        Text(who, color = Color(colors.text.toInt()))
        Text(value, color = Color(colors.softText.toInt()))
    }
}

/** A body line of the community page (its empty states: no profile, no search result, an empty board). */
@Composable
fun communityBodyText(text: String) {
    val colors = LocalAppTheme.current
    Text(text, Modifier.fillMaxWidth().padding(vertical = 8.dp), color = Color(colors.softText.toInt()),
        style = MaterialTheme.typography.bodyMedium)
}

/** The material Phone icon (SchoolDetailsContent's phone line). */
fun getPhoneIcon(): d2.f_2 = d2.f_2(androidx.compose.material.icons.Icons.Filled.Phone)
