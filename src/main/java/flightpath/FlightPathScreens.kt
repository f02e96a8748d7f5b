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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import account.ui.LaunchInScopeAction
import account.ui.LoginUiState
import account.ui.copy
import account.ui.LoginViewModel
import app.auth.SupabaseAuthRepository
import app.core.ui.LocalAppTheme
import app.model.AuthenticatedState
import aviation.trainer.AviationApplication
import aviation.trainer.domain.Subject
import aviation.trainer.ui.currentLanguage
import aviation.trainer.ui.rememberTranslator

/**
 * The "login" route: e-mail (taking the prefill) and password in the LoginViewModel's state; Sign in and
 * Sign up run the first commit's LaunchInScopeAction (LoginEmailSubmitter 0 / 1), which shows the translated
 * error or info text in the state; a signed-in session calls [onDone].
 */
@Composable
fun loginScreen(session: SupabaseAuthRepository, onDone: () -> Unit, prefill: String?) {
    val t = rememberTranslator()
    val language = currentLanguage()
    val colors = LocalAppTheme.current
    val scope = rememberCoroutineScope()
    val manager = (LocalContext.current.applicationContext as AviationApplication).sessionManager
    val model = remember(session, language) {
        LoginViewModel(session, language, manager.profileRepository, stand.ScopeBox(scope))
            .also { if (prefill != null) it.onEmailChanged(prefill) }
    }
    val ui by model.uiState.collectAsState()
    val form = ui as LoginUiState
    val signedIn by session.authState.collectAsState()
    val before = remember(session) { session.authState.value }
    LaunchedEffect(signedIn) { if (signedIn is AuthenticatedState && signedIn !== before) onDone() }
    Column(
        Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = onDone) { Text(t("common.back"), color = Color(colors.accent.toInt())) }
        Text(t("login.signIn"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt()))
        OutlinedTextField(
            value = form.email, onValueChange = { model.onEmailChanged(it) }, enabled = !form.isLoading,
            label = { Text(t("login.email")) }, singleLine = true, modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        OutlinedTextField(
            value = form.password, onValueChange = { model.mutableUiState.value = model.mutableUiState.value.copy(password = it) },
            enabled = !form.isLoading, label = { Text(t("login.password")) }, singleLine = true,
            modifier = Modifier.fillMaxWidth(), visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        form.errorMessage?.let { Text(it, color = Color(colors.wrongBg.toInt()), style = MaterialTheme.typography.bodyMedium) }
        form.infoMessage?.let { Text(it, color = Color(colors.text.toInt()), style = MaterialTheme.typography.bodyMedium) }
        Button(
            onClick = remember(model) { LaunchInScopeAction(model, 0) as () -> Unit },
            enabled = !form.isLoading, modifier = Modifier.fillMaxWidth(),
        ) { Text(t("login.signIn")) }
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
    val game = state ?: remember { manager.repository.readGameState() }
    Column(
        Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        TextButton(onClick = onBack) { Text(t("common.back"), color = Color(colors.accent.toInt())) }
        Text(t("flightpath.title"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt()))
        for (subject in Subject.ENTRIES) {
            val stats = game.perSubject[subject]
            val name = t("subject.${subject.code}.name").let { if (it == "subject.${subject.code}.name") subject.displayName else it }
            Column(Modifier.fillMaxWidth().background(Color(colors.cardBg.toInt())).padding(12.dp)) {
                Text(name, color = Color(colors.text.toInt()), style = MaterialTheme.typography.titleSmall)
                if (stats != null && stats.answered > 0) {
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
