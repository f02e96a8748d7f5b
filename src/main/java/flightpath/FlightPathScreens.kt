/*
 * Two Compose screens that get the session manager from the application object, colours from
 * LocalAppTheme and text from the translator. loginScreen builds its view model once per session
 * and language, copies its own e-mail and password states into that model through effects, and
 * draws the model's messages and loading flag. It hands a finished sign-in to onDone through a
 * watcher effect keyed on the session's auth state. drawProgressScreen shows the repository's game
 * state, or a one-time read while the flow holds null, as one card per subject with its accuracy.
 */
@file:JvmName("FlightPathScreens")

package flightpath

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import account.ui.AuthViewModelFactory
import account.ui.LaunchInScopeAction
import account.ui.LoginUiState
import account.ui.copy
import account.ui.LoginViewModel
import account.ui.StateWatcherCoroutine
import app.account.LoginFormContent
import app.auth.SupabaseAuthRepository
import app.core.ui.LocalAppTheme
import stand.Composers
import stand.ScopeBox
import stand.StateBox
import stand.StateView
import aviation.trainer.AviationApplication
import aviation.trainer.domain.Subject
import aviation.trainer.ui.currentLanguage
import aviation.trainer.ui.rememberTranslator

/**
 * The "login" route: the first commit's pieces joined. AuthViewModelFactory builds the LoginViewModel, LoginFormContent
 * (kind 0) draws the e-mail field (taking the prefill) and the password field, whose values the view model's state
 * takes; Sign in and Sign up run LaunchInScopeAction (LoginEmailSubmitter 0 / 1), which shows the translated error or
 * info text in the state; StateWatcherCoroutine (variant 0) calls [onDone] once the session is signed in.
 */
@Composable
fun loginScreen(session: SupabaseAuthRepository, onDone: () -> Unit, prefill: String?) {
    val t = rememberTranslator()
    val language = currentLanguage()
    val colors = LocalAppTheme.current
    val scope = rememberCoroutineScope()
    // The manager is read from the application object, so each composition gets the same instance
    // rather than a new one.
    val manager = (LocalContext.current.applicationContext as AviationApplication).sessionManager
    // A new session or language builds a new view model and drops the state the old one held;
    // other recompositions reuse the same model.
    val model = remember(session, language) {
        AuthViewModelFactory(session, language, manager, ScopeBox(scope)).invoke(null) as LoginViewModel
    }
    // Wraps the translator as a one-argument function for LoginFormContent; keyed on t, so the
    // form gets a new function only when the translator changes.
    val strings = remember(t) { jd.l_2 { t(it as String) } }
    // Remembered without keys, so the prefill is read only at the first composition and a null
    // prefill starts the field empty.
    val email = remember { StateBox(mutableStateOf<Any?>(prefill ?: "")) }
    val password = remember { StateBox(mutableStateOf<Any?>("")) }
    // Restarts on each change of the e-mail text and passes it to the model; the first run also
    // pushes the prefill.
    LaunchedEffect(model, email.value) { model.onEmailChanged(email.value as String) }
    LaunchedEffect(model, password.value) {
        // Copies the current UI state with only the password replaced, so loading and messages
        // keep the values they hold at that moment.
        model.mutableUiState.value = model.mutableUiState.value.copy(password = password.value as String)
    }
    // Each emission from the model recomposes the screen; the next line expects that value to be a
    // LoginUiState.
    val ui by model.uiState.collectAsState()
    val form = ui as LoginUiState
    val signedIn = session.authState.collectAsState()
    // Restarts on every auth-state change; the watcher gets a view of that state and decides when
    // to call onDone.
    LaunchedEffect(signedIn.value) {
        StateWatcherCoroutine(onDone, StateView(signedIn), null, 0).invoke(this, null)
    }
    Column(
        Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Back calls the same onDone as a finished sign-in, so the caller gets no signal telling
        // the two apart.
        TextButton(onClick = onDone) { Text(t("common.back"), color = Color(colors.accent.toInt())) }
        Text(t("login.signIn"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt()))
        // The form is invoked in place with the current composer and no changed flags, so it sits
        // between the title and the messages.
        LoginFormContent(email, strings, password).invoke(Composers.wrap(currentComposer), 0)
        // Drawn only while the model holds an error, in the theme's wrong-answer colour.
        form.errorMessage?.let { Text(it, color = Color(colors.wrongBg.toInt()), style = MaterialTheme.typography.bodyMedium) }
        form.infoMessage?.let { Text(it, color = Color(colors.text.toInt()), style = MaterialTheme.typography.bodyMedium) }
        // Both buttons are off while the model reports loading, so a second submit can't start
        // until the first ends; the action is rebuilt only for a new model.
        Button(
            onClick = remember(model) { LaunchInScopeAction(model, 0) as () -> Unit },
            enabled = !form.isLoading, modifier = Modifier.fillMaxWidth(),
        ) { Text(t("login.signIn")) }
        // Same action on the same model, with variant 1 for sign-up.
        TextButton(
            onClick = remember(model) { LaunchInScopeAction(model, 1) as () -> Unit },
            enabled = !form.isLoading, modifier = Modifier.fillMaxWidth(),
        ) { Text(t("login.signUp"), color = Color(colors.accent.toInt())) }
    }
}

/**
 * The "flightpath" route: the player's progress per subject (accuracy of the answers given so far)
 * with ways on to the statistics and the community.
 */
@Composable
fun drawProgressScreen(onBack: () -> Unit, onStatistics: () -> Unit, onCommunity: () -> Unit) {
    val t = rememberTranslator()
    val colors = LocalAppTheme.current
    val manager = (LocalContext.current.applicationContext as AviationApplication).sessionManager
    val state by manager.repository.stateFlow.collectAsState()
    // While the flow holds null, the game state is read once and remembered, so recomposition
    // doesn't read again; a later non-null emission takes over.
    val game = state ?: remember { manager.repository.readGameState() }
    Column(
        Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        TextButton(onClick = onBack) { Text(t("common.back"), color = Color(colors.accent.toInt())) }
        Text(t("flightpath.title"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt()))
        // Every subject gets a card, even without stats; then the card shows only the name.
        for (subject in Subject.ENTRIES) {
            val stats = game.perSubject[subject]
            // A lookup that returns the key itself has no text, so the subject's displayName is
            // shown instead.
            val name = t("subject.${subject.code}.name").let { if (it == "subject.${subject.code}.name") subject.displayName else it }
            Column(Modifier.fillMaxWidth().background(Color(colors.cardBg.toInt())).padding(12.dp)) {
                Text(name, color = Color(colors.text.toInt()), style = MaterialTheme.typography.titleSmall)
                // answered > 0 keeps the division below from dividing by zero.
                if (stats != null && stats.answered > 0) {
                    // Float division, then truncation: 7 correct of 9 answered gives 77.7 and
                    // shows 77 %.
                    val percent = (stats.correct.toFloat() / stats.answered * 100).toInt()
                    Text("${t("flightpath.accuracy")} $percent %", color = Color(colors.softText.toInt()),
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = onStatistics) { Text(t("menu.statistics")) }
            Button(onClick = onCommunity) { Text(t("menu.community")) }
        }
    }
}
