/*
 * Either persists a setting string and mirrors its boolean into the shared settings state, or
 * dismisses a redeem prompt, depending on the arity code. Variants 0 to 3 write the database row
 * before they update the state, so the stored value always leads the in-memory copy.
 */
package app.data

import androidx.compose.runtime.MutableState

/** Writes one boolean setting (variants 0 to 3); the last variant clears the redeem prompt. */
class SettingWriter(private val arity: Int, private val target: Any, private val value: Any, private val enabled: Boolean) {

    fun run() {
        when (arity) {
            0 -> {
                val store = target as SettingsStore
                val key = "cockpit_clock_enabled"
                val v = value as String
                store.database.insertOrReplaceSetting(key, v)
                // Retries the copy until compareAndSet succeeds, so a concurrent change to another
                // field between the read and the write is not lost. Only the one flag is replaced.
                while (true) { val current = store.state.value; if (store.state.compareAndSet(current, current.copy(cockpitClockEnabled = enabled))) break }
            }
            1 -> {
                val store = target as SettingsStore
                val key = "exam_mode"
                val v = value as String
                store.database.insertOrReplaceSetting(key, v)
                while (true) { val current = store.state.value; if (store.state.compareAndSet(current, current.copy(examMode = enabled))) break }
            }
            2 -> {
                val store = target as SettingsStore
                val key = "lang_switch_enabled"
                val v = value as String
                store.database.insertOrReplaceSetting(key, v)
                while (true) { val current = store.state.value; if (store.state.compareAndSet(current, current.copy(languageSwitchEnabled = enabled))) break }
            }
            3 -> {
                val store = target as SettingsStore
                val key = "study_reminder_enabled"
                val v = value as String
                store.database.insertOrReplaceSetting(key, v)
                while (true) { val current = store.state.value; if (store.state.compareAndSet(current, current.copy(studyReminderEnabled = enabled))) break }
            }
            else -> {
                // Clears the prompt only when disabling and only when its first element equals the
                // text the target function returns for the redeem key. Any other prompt is left
                // showing.
                val tag = value as MutableState<Pair<*, *>?>
                if (!enabled && tag.value?.first ==
                    (target as (String) -> String)("guest.redeem.secureFirst")
                ) {
                    tag.value = null
                }
            }
        }
    }
}
