/*
 * Builds the app's session graph once. It opens the local SQLite database and wraps it in
 * repositories, and only when a Supabase config is given does it create the Supabase client with
 * its remote repositories, sync and guest engine, leaving them null otherwise. Properties and init
 * blocks run in declaration order, so each init block can read only what is declared above it, and
 * background work is launched on scope once its inputs exist. Consent, profile and auth state live
 * in state flows that SessionCallback and SessionSuspendBlock read and write through this
 * instance.
 */
package app.startup

import app.coroutines.IntTransform

import app.text.layout.CatalogApi

import app.tasks.MultiStepSuspendTask
import app.tasks.ObserverTask

import app.lambdas.r_2

import android.os.Bundle

import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import aviation.trainer.AviationApplication
import aviation.trainer.data.auth.AuthJson
import aviation.trainer.data.auth.GuestStore
import aviation.trainer.data.community.MyProfile

import app.dispatch.StateTransform

import com.google.android.gms.internal.measurement.h4_2
import com.google.firebase.analytics.FirebaseAnalytics

import app.community.RepositoryCallLambda

import eg.e0_2
import eg.p0_2

import hg.r0_2

import app.tasks2.InstanceHolder

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.Postgrest

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import app.data.GameStateRepository
import app.data.JsonFormats
import app.data.StatsRepository
import app.data.SettingsStore
import app.data.TrainerQueries

import app.auth.SupabaseAuthRepository
import app.auth.SupabaseConfig

import app.community2.ProfileRepository

import of.DataSource

import app.trainer.core.TaggedHolder

import app.entitlement.EntitlementRepository
import app.entitlement.SupabaseClientHolder

import app.data2.Registry

import app.supabase.SupabaseClientHolder as PurchaseEntitlementApi

import app.session.StoreAdapter

import app.sync2.AnswerSync
import app.sync2.CreditStatus
import app.sync2.PurchaseReceipt
import app.sync2.SyncTask

import rh.ScoreBuffer
import rh.ScoreEngine

import app.database.DatabaseHolder
import app.database.DatabaseSchema

import quiz.QuizSession

import app.feed.QuestionRepository
import app.feed.ThemeLoader

import app.model.AuthState
import app.model.LoggedOutState
import app.model.FuelPackage
import app.model.FuelPackages

import app.i18n.allLanguages

/**
 * The instance inside appHolder must be an AviationApplication and the one inside analyticsHolder
 * a FirebaseAnalytics. Any other type fails its cast during construction.
 */
class SessionManager(
    appHolder: InstanceHolder,
    environment: h4_2,
    supabaseConfig: SupabaseConfig?,
    installationId: String,
    languageTag: String?,
    val analyticsHolder: InstanceHolder,
) {
    /**
     * These four are assigned in the init block below, which has to run before the property
     * initializers that read them.
     */
    val database: DatabaseHolder
    val cacheStore: Registry
    val repository: GameStateRepository
    val historyRepository: StatsRepository

    init {
        bg.m_2.a()
        val app = appHolder.instance as AviationApplication
        // One driver backs DatabaseHolder, StatsRepository and the index statement below.
        val driver = AndroidSqliteDriver(DatabaseSchema, app, "aviation.db")
        val holder = DatabaseHolder(driver)
        database = holder

        val l_ = Registry()
        l_.database = holder
        l_.json = JsonFormats.json
        cacheStore = l_

        // With a Supabase config, a stored "true" gives included = true. "TRUE", "yes" or a
        // missing row give null from toBooleanStrictOrNull and so false. With no config at all,
        // included is true whatever is stored.
        val eligible = holder.queries.settingByKey("persist_allowed_cache").executeAsOneOrNull() as String?
        val flag = eligible?.toBooleanStrictOrNull()
        val included = supabaseConfig == null || (flag ?: false)
        val gameState = GameStateRepository(holder, included)
        repository = gameState

        val stats = StatsRepository(holder, driver)
        try {
            // IF NOT EXISTS lets this statement run on every start without error once the index
            // exists.
            driver.execute(
                null,
                "CREATE INDEX IF NOT EXISTS AnswerHistoryEntity_answeredAt ON AnswerHistoryEntity(answeredAt)",
                0,
            )
        } catch (error: Throwable) {
            // index creation is best effort
        }
        historyRepository = stats
    }

    /**
     * Declared after the first init block, so cacheStore and repository already hold their values
     * here.
     */
    val questionRepository = QuestionRepository(cacheStore, environment)
    val sessionStore =
        QuizSession()
            .also {
                it.backendName = cacheStore
                it.payload = repository
                it.context = nd.e_2.n
            }
    val cacheAdapter = StoreAdapter(cacheStore)
    val scoreEngine = ScoreEngine()
    val primaryBuffer = ScoreBuffer()
    val repositorySource = DataSource(repository)
    val secondaryBuffer = ScoreBuffer()
    val repositoryHolder = TaggedHolder(repository)
    val repositoryAdapter = StoreAdapter(repository)
    val themeLoader = ThemeLoader(repository)

    /**
     * Null when supabaseConfig is null. Each nullable remote member below tests this value, so
     * offline they are null too.
     */
    val supabaseClient: SupabaseClient? =
        supabaseConfig?.let {
            createSupabaseClient(it.url, it.anonKey) {
                install(Auth)
                install(Postgrest)
            }
        }
    val authRepository: SupabaseAuthRepository? =
        if (supabaseClient != null) SupabaseAuthRepository(supabaseClient) else null
    val remoteStore: SupabaseClientHolder? =
        if (supabaseClient != null) SupabaseClientHolder(supabaseClient) else null
    val entitlementRepository: EntitlementRepository? =
        if (supabaseClient != null) EntitlementRepository(supabaseClient) else null
    val secondaryRemoteStore: SupabaseClientHolder? =
        if (supabaseClient != null) SupabaseClientHolder(supabaseClient) else null
    @JvmField val profileRepository: ProfileRepository? =
        if (supabaseClient != null) ProfileRepository(supabaseClient) else null
    /**
     * Built even offline, in which case it receives a null profileRepository.
     */
    val profileSource = DataSource(profileRepository, cacheStore)
    val entitlementSync = TaggedHolder(entitlementRepository, repository)
    /**
     * Declared before the members that launch or share on it.
     */
    val scope: CoroutineScope = CoroutineScope(e0_2.d() + p0_2.a)

    val settingsStore: SettingsStore

    /**
     * Example: "de-AT" becomes "de" and then "DE", kept only if allLanguages contains it. "ar-EG"
     * becomes "AR" and then "EN". A null or blank tag gives "EN".
     */
    init {
        // "is" maps to the "IC" badge; Arabic and unknown languages fall back to English
        val language =
            languageTag
                ?.let { it.substringBefore('-').substringBefore('_').trim() }
                ?.lowercase(Locale.ROOT)
                ?.takeIf { it.isNotEmpty() }
                ?.let { if (it == "is") "IC" else it.uppercase(Locale.ROOT) }
                ?.takeIf { it != "AR" && it in allLanguages }
                ?: "EN"

        settingsStore = SettingsStore(database, language)
    }

    /** The settings as the study reminder loads them (localeSource.load()). */
    val localeSource: SettingsStore get() = settingsStore

    /**
     * True only when the stored text is exactly "true", so a missing row means no consent.
     */
    val consentFlow =
        MutableStateFlow(database.queries.settingByKey("analytics_consent").executeAsOneOrNull() == "true")
    val consent = consentFlow.asStateFlow()
    val profileFlow = MutableStateFlow<MyProfile?>(null)
    val profile = profileFlow.asStateFlow()
    /** The own profile under the name the comment sheet's sign-in hint reads (CommentsSignInHintTask). */
    val myProfile get() = profile
    /**
     * Starts at null and recomputes through SessionStateCombiner(4) whenever the profile, auth
     * state or language changes. Without an auth repository, the auth input is a fixed
     * LoggedOutState.
     */
    val sessionState =
        combine(
            profileFlow,
            authRepository?.authState ?: MutableStateFlow(LoggedOutState),
            settingsStore.languageFlow,
            SessionStateCombiner(4) as suspend (MyProfile?, AuthState, String) -> String?,
        )
            .stateIn(scope, r0_2.a, null)

    init {
        // Launched only when Supabase is configured, with this manager passed to the task.
        if (authRepository != null) {
            scope.launch(block = MultiStepSuspendTask(authRepository, this, 18))
        }

        // Firebase collection follows the stored consent
        val initialConsent = consentFlow.value
        (analyticsHolder.instance as FirebaseAnalytics).setAnalyticsCollectionEnabled(initialConsent)
    }

    val trainerQueries = TrainerQueries(database)
    /**
     * Reads settingsStore, so it has to be declared after the init block that assigns it.
     */
    val catalogApi: CatalogApi? = if (supabaseClient != null) CatalogApi(supabaseClient, cacheStore, settingsStore) else null

    // The start block reads settingsStore and catalogApi, so it launches once both are set.
    init {
        scope.launch(block = SessionSuspendBlock(this, 1))
        if (entitlementRepository != null) {
            scope.launch(block = ObserverTask(entitlementRepository, this, 10))
        }
    }

    /**
     * A second QuizSession, wired to the remote client, the cache store and the settings.
     * sessionStore above is wired to the cache store and the local repository instead.
     */
    val remoteSession: QuizSession? =
        if (supabaseClient != null) {
            QuizSession()
                .also {
                    it.backendName = supabaseClient
                    it.payload = cacheStore
                    it.context = settingsStore
                }
        } else {
            null
        }
    val purchaseEntitlement: PurchaseEntitlementApi? =
        if (supabaseClient != null) PurchaseEntitlementApi(supabaseClient) else null
    /**
     * Exists only when both authRepository and remoteStore exist, which holds exactly when
     * supabaseClient is non-null.
     */
    @JvmField
    val answerSync: AnswerSync? =
        if (authRepository != null && remoteStore != null) {
            val sync =
                AnswerSync(
                    authRepository,
                    repository,
                    remoteStore,
                    settingsStore,
                    purchaseEntitlement,
                    installationId,
                    cacheStore,
                )
            // Registers the sync on the auth repository so that repository can reach it.
            authRepository.answerSync = sync
            val syncScope = sync.scope
            // The kind-4 task runs without its job being kept. The kind-5 task replaces any
            // earlier job in sync.job, so it can be cancelled later.
            syncScope.launch(block = SyncTask(sync, 4))
            sync.job?.cancel()
            sync.job = syncScope.launch(block = SyncTask(sync, 5))
            sync
        } else {
            null
        }
    val authFlow = MutableStateFlow<AuthJson?>(null)

    /** The auth repository under the name the guest and community files read it (GuestSecureTask, SignInHintCoroutine). */
    val api: SupabaseAuthRepository? get() = authRepository

    /** The guest engine under the name SessionProvider reads it. */
    val user: AuthJson? get() = guestAccounts

    val currentAuth: AuthJson?
        get() = authFlow.value

    /**
     * Bundles three callbacks over this manager: a profile-match check, a repository refresh and a
     * launcher for an auth object. It hands them to r_2.u together with the client, the latest
     * authFlow value and profileRepository, and returns whatever that call returns.
     */
    suspend fun startSession(): Any? {
        val auth = currentAuth
        val profileMatches = SessionCallback(this, 0)
        val refresh = RepositoryCallLambda(this, 1)
        val onAuth = SessionCallback(this, 1)
        return r_2.u(supabaseClient, auth, profileRepository, profileMatches, refresh, onAuth)
    }

    suspend fun creditPurchase(productId: String, receipt: PurchaseReceipt?, status: CreditStatus): Any? {
        // Only the first FuelPackage whose productId matches counts. An unknown product id gives
        // 0.
        val amount = FuelPackages.packages.filterIsInstance<FuelPackage>().firstOrNull { it.productId == productId }?.avgas ?: 0
        val sync = answerSync
        // With a sync present, the sync takes the outcome. For example, an unknown product
        // reported as CREDITED reaches it as DUPLICATE with amount 0.
        if (sync != null) {
            var result = status
            // a credited product without an amount counts as a duplicate
            if (amount == 0 && status == CreditStatus.CREDITED) {
                result = CreditStatus.DUPLICATE
            }
            // A receipt goes through creditPurchase; without one, only the amount and status are
            // passed.
            return if (receipt != null) {
                sync.creditPurchase(receipt, amount, result)
            } else {
                sync.creditAmount(amount, result)
            }
        }
        // Without a sync, the local repository is credited only for a CREDITED status with a
        // non-zero amount. For example, a package with avgas 500 returns 500 after the update, and
        // every other case returns 0 with the repository untouched.
        if (status != CreditStatus.CREDITED || amount == 0) {
            return 0
        }
        repository.update(IntTransform(amount, 3))
        return amount
    }

    /**
     * A missing repository and a failed fetch both leave the profile null, so SessionCallback's
     * kind 0 check reports false afterwards.
     */
    suspend fun loadProfile() {
        val n = profileFlow
        val u1 = profileRepository

        if (u1 == null) {
            n.value = null
            return
        }

        n.value = runCatching { u1.fetchMyProfile() }.getOrNull()
    }

    suspend fun recordActivityDate() {
        // Uses the device's current time zone, so the recorded day changes at local midnight.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        repository.update(StateTransform(this, 26, today))
    }

    /**
     * While consent is off, events are dropped rather than queued. Each map entry becomes a string
     * extra in the Bundle.
     */
    fun logEvent(name: String, map: Map<String, String>) {
        if (consentFlow.value) {
            val bundle = Bundle()
            for ((key, value) in map) {
                bundle.putString(key, value)
            }

            (analyticsHolder.instance as FirebaseAnalytics).logEvent(name, bundle)
        }
    }

    /** Quiz area: the last finished round's summary, shown by the result card. */
    val lastRoundResult = MutableStateFlow<app.model.RoundResult?>(null)

    /** The guest engine's device proof (the Play Integrity provider, fetched ahead by refreshProof); null offline. */
    internal val verdicts = if (supabaseClient != null) guest.account.VerdictCache(TaggedHolder(appHolder.instance as AviationApplication), scope, System::currentTimeMillis) else null

    /** Paywall: the guest-account engine (continue as guest: signIn / signOut); null offline. */
    val guestAccounts: AuthJson? = if (supabaseClient != null) {
        // verdicts is declared above, so it is already initialized when passed here. The user
        // getter returns this same value.
        AuthJson(supabaseClient, verdicts, GuestStore(appHolder.instance as AviationApplication))
    } else null
}
