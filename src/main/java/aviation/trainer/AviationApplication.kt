package aviation.trainer

import android.app.Application
import android.content.pm.PackageManager
import app.auth.SupabaseConfig
import app.i18n.Translations
import app.startup.SessionManager
import app.startup.collectBillingEvents
import app.startup.collectSessionState
import app.startup.countQuestionsOnStart
import app.tasks2.InstanceHolder
import billing.BillingManager
import com.google.android.gms.internal.measurement.h4_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The app's process: loads the translation table, creates the session (database, repositories,
 * Supabase client) and seeds the question catalogue on start. The Supabase URL and anon key are the application meta-data
 * "aviation.trainer.SUPABASE_URL" and "aviation.trainer.SUPABASE_ANON_KEY"; without them the app
 * runs without a backend.
 */
open class AviationApplication : Application() {
    lateinit var sessionManager: SessionManager
        private set

    /** The session under the name the start tasks use. */
    val game: SessionManager
        get() = sessionManager

    override fun onCreate() {
        super.onCreate()
        Translations.load(this)
        sessionManager =
            SessionManager(
                InstanceHolder(this),
                h4_2(this),
                supabaseConfig(),
                installationId(),
                Locale.getDefault().toLanguageTag(),
                InstanceHolder(FirebaseAnalytics.getInstance(this)),
            )
        // Seeds the question catalogue on first start (and counts it later).
        sessionManager.scope.launch { countQuestionsOnStart() }
        // Every purchase Play reports is verified by the server and unlocked (PurchaseResultCollector);
        // the tracking switch follows the analytics consent.
        sessionManager.scope.launch { collectBillingEvents() }
        sessionManager.scope.launch { collectSessionState() }
    }

    private fun supabaseConfig(): SupabaseConfig? {
        val meta = applicationInfo.metaData
            ?: packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
            ?: return null
        val url = meta.getString(SUPABASE_URL)?.takeIf { it.isNotBlank() } ?: return null
        val key = meta.getString(SUPABASE_ANON_KEY)?.takeIf { it.isNotBlank() } ?: return null
        return SupabaseConfig(url, key)
    }

    /** A random id made on the first start and kept for the life of the installation. */
    private fun installationId(): String {
        val prefs = getSharedPreferences("installation", MODE_PRIVATE)
        return prefs.getString("id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }

    // screens2 (paywall and shop): the Play Billing manager, and the running restore of purchases.
    val billing: BillingManager by lazy { BillingManager(this) }
    var restoreJob: kotlinx.coroutines.Job? = null

    /**
     * The guest engine's device-proof refresh: starts fetching the Play Integrity provider ahead of a guest sign-in
     * (VerdictCache keeps it, or waits out its cooldown after a failure), so continue-as-guest finds it ready.
     */
    fun refreshProof() {
        sessionManager.verdicts?.getOrStartFetch()
    }

    /** The tracking SDK has been set up (collectSessionState, on the first consent). */
    var ready = false

    companion object {
        const val SUPABASE_URL = "aviation.trainer.SUPABASE_URL"
        const val SUPABASE_ANON_KEY = "aviation.trainer.SUPABASE_ANON_KEY"
    }
}
