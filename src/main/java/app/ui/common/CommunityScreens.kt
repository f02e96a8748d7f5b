@file:JvmName("CommunityScreens")

package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.MutableState
import app.community.CommunityOptInTask
import app.community.RulesPageContent
import app.community2.MyCommentsFetcher
import app.community2.ProfileRepository
import app.community2.UsernameFailure
import app.community2.UsernameUpdated
import app.community2.fetchSubjectActivity
import app.feed.FeedComment
import app.feed.FeedQuestion
import app.feed.FeedTopic
import app.feed.ProfileFeed
import aviation.trainer.comments.CommentsSheet
import aviation.trainer.data.community.LeaderboardWrongRow
import aviation.trainer.data.community.LeaderboardXpRow
import aviation.trainer.data.community.PlayerRow
import aviation.trainer.domain.Subject
import aviation.trainer.domain.findByCode
import io.github.jan.supabase.auth.auth
import aviation.trainer.ui.currentLanguage
import lazy.LazyListIntervalContent
import runtime.ComposableLambdaImpl
import stand.StateBox
import androidx.compose.material.icons.filled.Phone
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import app.community.PlayerMenuContent
import app.community.RulesLayoutContentApp
import androidx.compose.foundation.layout.Box
import stand.Composers
import androidx.compose.material3.Button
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
import aviation.trainer.data.community.MyProfile
import app.core.ui.LocalAppTheme
import aviation.trainer.AviationApplication
import aviation.trainer.ui.rememberTranslator

/**
 * The "community" route (RouteContent calls it; the first commit's page is RulesPageContent): signed in, the page's
 * states, the loads they are filled by, and a LazyColumn whose items RulesPageContent lays out (profile header, feed
 * tabs, player search, XP / wrong-today boards, the ways on to the achievements and the flight schools); a feed
 * entry picked opens that question's comments. Signed out (or offline), the first commit's sign-in card.
 */
@Composable
fun communityContent(onBack: () -> Unit, onAchievements: () -> Unit, onFlightSchools: () -> Unit, onLogin: () -> Unit) {
    val t = rememberTranslator()
    val colors = LocalAppTheme.current
    val context = LocalContext.current
    val manager = (context.applicationContext as AviationApplication).sessionManager
    val repository = manager.profileRepository
    val user = repository?.client?.auth?.currentUserOrNull()
    val strings = remember(t) { object : functions.Function1 { override fun invoke(p1: Any?): Any? = t(p1 as String) } }
    if (repository == null || user == null) {
        // Signed out: the first commit's list of the page (RulesLayoutContent mode 0: the sign-in card, the search
        // that asks to sign in first, the ways on) below the title.
        val signIn = remember(onLogin) { jd.a_2 { onLogin() } }
        val retries = pageState(0)
        val page = RulesLayoutContentApp(colors, strings, null, signIn, manager, retries, onAchievements, onFlightSchools)
        LazyColumn(
            Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item { communityTitle(onBack) }
            page.invoke(LazyListIntervalContent(this))
        }
        return
    }
    val language = currentLanguage()
    val profile = pageState(null)
    val profileDetail = pageState(false)
    val feed = pageState(ProfileFeed())
    val selectedTab = pageState(0)
    val selection = pageState(null)
    val query = pageState("")
    val results = pageState(emptyList<PlayerRow>())
    val noProfile = pageState(false)
    val searchRetry = pageState(0)
    val listMode = pageState(0)
    val wrongToday = pageState(emptyList<LeaderboardWrongRow>())
    val xpAllTime = pageState(emptyList<LeaderboardXpRow>())
    val composition = rememberCoroutineScope()
    val scope = remember(composition) { object : async.CoroutineScope { override val coroutineContext = composition.coroutineContext } }
    LaunchedEffect(user.id) {
        profile.value = repository.fetchMyProfile()
        feed.value = loadFeed(repository)
    }
    // The boards are read again when the player's own opt-in changes (it puts them on the boards or takes them off).
    LaunchedEffect(user.id, (profile.value as MyProfile?)?.leaderboardOptIn) {
        wrongToday.value = LeaderboardWrongLoader(repository).load()
        xpAllTime.value = LeaderboardXpLoader(repository).load()
    }
    LaunchedEffect(query.value, searchRetry.value) {
        @Suppress("UNCHECKED_CAST")
        CommunityOptInTask().runSignedIn(true, repository, query as MutableState<String>, results as MutableState<List<*>>, noProfile as MutableState<Boolean>)
    }
    val noAction = remember { object : functions.Function1 { override fun invoke(p1: Any?): Any? = Unit } }
    val page = RulesPageContent(
        language, strings, t("profile.title"), true, manager, scope, repository, context, profile, profileDetail, feed,
        selectedTab, selection, query, results, noProfile, searchRetry, user.id, noAction, { _, _ -> Unit },
        listMode, wrongToday, xpAllTime, onAchievements, onFlightSchools,
    )
    LazyColumn(
        Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item { communityTitle(onBack) }
        page.invoke(LazyListIntervalContent(this))
    }
    val picked = selection.value as String?
    if (picked != null) CommentsSheet(picked, onDismiss = { selection.value = null }, null)
}

/** A state of the page, as the first-commit parts name it (remembered across recompositions). */
@Composable
private fun pageState(initial: Any?): runtime.MutableState = remember { StateBox(mutableStateOf(initial)) }

/**
 * The feed of the profile's tabs: the player's latest comments, the questions they are on (with the player's
 * comment count), and the subjects' activity (comments and participants). Nothing in the first commit fills
 * ProfileFeed; these are the sources its fields name.
 */
private suspend fun loadFeed(repository: ProfileRepository): ProfileFeed {
    val mine = MyCommentsFetcher(repository, 50).load()
    val comments = mine.map { FeedComment(it.id, it.questionId, it.body, null, null, it.createdAt ?: "") }
    val questions = mine.groupBy { it.questionId }.map { (id, rows) -> FeedQuestion(id, null, null, rows.size) }
    val topics = runCatching { repository.fetchSubjectActivity() }.getOrDefault(emptyList()).mapNotNull { row ->
        Subject.findByCode(row.subjectId)?.let { FeedTopic(it, row.comments, row.participants, row.lastActivity) }
    }
    return ProfileFeed(comments, questions, topics)
}

@Composable
private fun communityTitle(onBack: () -> Unit) {
    val t = rememberTranslator()
    val colors = LocalAppTheme.current
    Column {
        TextButton(onClick = onBack) { Text(t("common.back"), color = Color(colors.accent.toInt())) }
        Text(t("community.title"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt()))
    }
}

/** The page's feed rows (RulesPageContent's tab lists): each entry a full-width Row, its content the entry's row. */
fun items(scope: LazyListIntervalContent, list: List<*>, content: ComposableLambdaImpl) {
    scope.real.items(list.size) { index ->
        Row(Modifier.fillMaxWidth()) { content.invoke(y.n1_2.of(this), list[index], Composers.wrap(currentComposer), 0) }
    }
}

/** A row of tabs (the feed's comments / questions / topics, the boards' wrong today / XP): [onSelect] gets the index. */
@Composable
fun tabSelector(selected: Int, tabs: List<*>, onSelect: jd.l_2) {
    TabRow(selectedTabIndex = selected) {
        tabs.forEachIndexed { index, title ->
            Tab(selected = index == selected, onClick = { onSelect.invoke(index) }, text = { Text(title as String) })
        }
    }
}

/** A feed entry: the subject's short label, a title and a summary; clickable when [onClick] is given. */
@Composable
fun itemRow(scope: y.n1_2, label: String?, title: String?, subtitle: String?, onClick: jd.a_2?) {
    val colors = LocalAppTheme.current
    val base = with(scope.real) { Modifier.weight(1f) }.background(Color(colors.cardBg.toInt()))
    Column((if (onClick != null) base.clickable { onClick.invoke() } else base).padding(10.dp)) {
        if (label != null) Text(label, color = Color(colors.accent.toInt()), style = MaterialTheme.typography.labelMedium)
        if (title != null) Text(title, color = Color(colors.text.toInt()))
        if (subtitle != null) Text(subtitle, color = Color(colors.softText.toInt()), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The profile header: the name, the username editor (opened with "change" when [onEdit] is given, i.e. signed in;
 * [onSaveName] sends the name and answers with a ProfileResult) and the leaderboard opt-in switch ([onOptIn]).
 */
@Composable
fun profileHeader(profile: MyProfile?, name: String, onEdit: jd.a_2?, onSaveName: jd.p_2, onOptIn: jd.l_2) {
    val t = rememberTranslator()
    val colors = LocalAppTheme.current
    var editing by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().background(Color(colors.cardBg.toInt())).padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(name, color = Color(colors.text.toInt()), style = MaterialTheme.typography.titleMedium)
            if (onEdit != null) TextButton(onClick = { editing = !editing; onEdit.invoke() }) { Text(t("community.username.change")) }
        }
        if (editing) {
            usernamePrompt(t("community.username.set")) { newName, answer ->
                onSaveName.invoke(newName, object : jd.l_2 {
                    override fun invoke(p1: Any?): Any? {
                        if (p1 == UsernameUpdated) editing = false
                        @Suppress("UNCHECKED_CAST")
                        return (answer as Function1<Any?, Any?>).invoke(p1)
                    }
                })
            }
        }
        if (profile != null) {
            Row(Modifier.fillMaxWidth().toggleable(profile.leaderboardOptIn, role = Role.Switch) { onOptIn.invoke(it) },
                horizontalArrangement = Arrangement.SpaceBetween) {
                Text(t("community.leaderboardOptIn"), color = Color(colors.text.toInt()))
                Switch(checked = profile.leaderboardOptIn, onCheckedChange = null)
            }
        }
    }
}

/**
 * The username form (widgets.Dialogs.usernamePrompt; the profile header's editor and the comment composer's): the
 * field, the [label] button that hands the name and a result callback to [onSave], and the refusal's text.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun usernamePrompt(label: String, onSave: Function2<Any?, Any?, Any?>) {
    val t = rememberTranslator()
    val colors = LocalAppTheme.current
    var draft by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        OutlinedTextField(value = draft, onValueChange = { draft = it }, singleLine = true, modifier = Modifier.fillMaxWidth(),
            label = { Text(t("community.username.field")) })
        Button(onClick = {
            onSave.invoke(draft, object : jd.l_2 {
                override fun invoke(p1: Any?): Any? {
                    error = (p1 as? UsernameFailure)?.error?.message?.let(t)
                    return Unit
                }
            })
        }) { Text(label) }
        error?.let { Text(it, color = Color(colors.wrongBg.toInt())) }
    }
}

/**
 * A player of the search or a board: name and value; a tap gives [onClick], the menu icon (the first commit's
 * PlayerMenuContent variant 0) [onAction].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun playerRow(name: String, value: String, isMe: Boolean, onClick: jd.a_2, onAction: jd.a_2) {
    val t = rememberTranslator()
    val colors = LocalAppTheme.current
    Row(Modifier.fillMaxWidth().background(Color((if (isMe) colors.accentText else colors.cardBg).toInt())).clickable { onClick.invoke() }.padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween) {
        Text(name, color = Color(colors.text.toInt()))
        Row {
            Text(value, color = Color(colors.softText.toInt()))
            if (!isMe) Box(Modifier.clickable { onAction.invoke() }) {
                PlayerMenuContent(t as Function1<Any?, Any?>, name, colors).invoke(Composers.wrap(currentComposer), 0)
            }
        }
    }
}

/** The ways on at the foot of the page: the achievements and the flight schools. */
@Composable
fun navigationSection(first: () -> Any?, second: () -> Any?) {
    val t = rememberTranslator()
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Button(onClick = { first() }) { Text(t("menu.achievements")) }
        Button(onClick = { second() }) { Text(t("menu.flightschools")) }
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
