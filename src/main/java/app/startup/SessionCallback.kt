/*
 * Wraps SessionManager as a one-argument function whose kind number picks the work. Kind 0 checks
 * a user id against the loaded profile, kind 1 launches a task for an auth object, and any other
 * kind applies analytics consent.
 */
package app.startup

import app.tasks.MultiStepSuspendTask

import aviation.trainer.data.auth.AuthJson

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.launch

class SessionCallback(
    private val manager: SessionManager,
    private val kind: Int,
) : (Any?) -> Any {
    override operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val userId = value as String
                val profile = manager.profileFlow.value
                // True only when a profile is loaded, its id equals the argument, and its username
                // is non-blank. A null username gives false.
                val isLocal =
                    profile != null &&
                        profile.id == userId &&
                        profile.username?.isNotBlank() == true
                return isLocal
            }
            1 -> {
                val auth = value as AuthJson
                manager.scope.launch(block = MultiStepSuspendTask(auth, 19))
            }
            else -> {
                val enabled = value as Boolean
                // Stored as "true" or "false", the exact text SessionManager compares against when
                // it seeds consentFlow at startup.
                manager.database.queries.insertOrReplaceSetting("analytics_consent", enabled.toString())
                manager.consentFlow.value = enabled
                (manager.analyticsHolder.instance as FirebaseAnalytics).setAnalyticsCollectionEnabled(enabled)
            }
        }
        // Only kind 0 returns a Boolean; the other kinds return Unit.
        return Unit
    }
}
