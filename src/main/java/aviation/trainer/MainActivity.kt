package aviation.trainer

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.startup.EdgeToEdgeAction
import app.startup.LifecycleObserver as MainLifecycleObserver
import app.startup.MainActivityContent

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Rueckruf nur beim ersten Start verarbeiten — nicht bei Activity-Recreation.
        if (savedInstanceState == null) handleOAuthCallback(intent)
        lifecycle.addObserver(MainLifecycleObserver(0, this))
        setContent { MainActivityContent(this) }
    }

    fun applySystemBars(darkTop: Boolean, darkBottom: Boolean) {
        EdgeToEdgeAction(this, darkTop, darkBottom).invoke()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent first makes it the activity's current intent, so the URI the
        // handler clears is also gone from later reads of intent.
        setIntent(intent)
        handleOAuthCallback(intent)
    }

    companion object {
        // OAuth ist in diesem Build abgeschaltet: ein Rueckruf
        // 'soloready://auth-callback' wird hier verworfen statt verarbeitet.
        @JvmField
        var oauthEnabled = false

        @JvmStatic
        fun handleOAuthCallback(intent: Intent?) {
            val data = intent?.data ?: return
            if (intent.action != Intent.ACTION_VIEW) return
            if (data.scheme != "soloready" || data.host != "auth-callback") return
            // Clearing the URI keeps a matched callback from being handled again on the same
            // intent, and a warning is logged instead of processing it.
            intent.data = null
            android.util.Log.w("OAuth", "Rueckruf verworfen — OAuth ist in diesem Build abgeschaltet")
        }
    }
}
