@file:JvmMultifileClass
@file:JvmName("ScreenSupport")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.account.SignInFormContent
import app.account.RedeemContent
import androidx.compose.runtime.currentComposer
import stand.Composers
import app.core.ui.LocalAppTheme
import aviation.trainer.AviationApplication
import aviation.trainer.ui.rememberTranslator
import io.github.jan.supabase.auth.auth

/**
 * The "redeem" route: a gift-code field and its Redeem button (SignInFormContent: RedeemClickAction / RedeemTask),
 * the outcome as a message line, and Back. The form itself is the first commit's RedeemContent; signed out, it
 * shows the sign-in notice and a sign-in button that opens the login route.
 */
@Composable
fun redeemScreen(onBack: () -> Unit, onSignIn: () -> Unit) {
    val manager = (LocalContext.current.applicationContext as AviationApplication).sessionManager
    val t = rememberTranslator()
    val colors = LocalAppTheme.current
    val scope = rememberCoroutineScope()
    val code = remember { z0.p_2.v("") }
    val loading = remember { z0.p_2.v(false) }
    val message = remember { z0.p_2.v(null) }
    val authorized = manager.supabaseClient?.auth?.currentUserOrNull() != null
    val strings = remember(t) { object : jd.l_2 { override fun invoke(p1: Any?): Any? = t(p1 as String) } }
    Column(
        Modifier.fillMaxSize().background(Color(colors.panel2.toInt())).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = onBack) { Text(t("common.back"), color = Color(colors.accent.toInt())) }
        Text(t("redeem.title"), style = MaterialTheme.typography.headlineSmall, color = Color(colors.text.toInt()))
        // The form (the first commit's RedeemContent): signed out, the notice and a sign-in button; the code field;
        // the outcome line.
        val canSignIn = manager.authRepository != null
        val signIn = remember(onSignIn) { jd.a_2 { onSignIn() } }
        Column(Modifier.fillMaxWidth()) {
            RedeemContent(authorized, strings, colors, canSignIn, signIn, loading, code, message)
                .invoke(Composers.wrap(currentComposer), 0)
        }
        // The submit button (the first commit's SignInFormContent): RedeemClickAction, enabled while not loading and a
        // code is typed.
        val box = remember(scope) { stand.ScopeBox(scope) }
        SignInFormContent(box, manager, strings, manager.remoteStore, loading, code, message, authorized)
            .invoke(Composers.wrap(currentComposer), 0)
    }
}
