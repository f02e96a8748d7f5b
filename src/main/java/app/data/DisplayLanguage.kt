@file:JvmName("DisplayLanguage")

package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The display language of the settings as it changes, each new value once. */
fun displayLanguageFlow(settings: StateFlow<AppSettings>): Flow<String> =
    settings.map { it.displayLanguage }.distinctUntilChanged()
