package auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.auth.SupabaseAuthRepository
import aviation.trainer.AviationApplication

/**
 * The composition's auth session as the login route reads it: the app's Supabase auth repository,
 * or null when the app runs offline (no Supabase configured), where no login screen is drawn.
 */
class AuthStateHolder(@JvmField val session: SupabaseAuthRepository?) {
    companion object {
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun current(composer: Composer): AuthStateHolder {
            val app = composer.consume(LocalContext).applicationContext as AviationApplication
            return AuthStateHolder(app.sessionManager.authRepository)
        }
    }
}
