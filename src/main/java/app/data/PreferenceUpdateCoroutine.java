/*
 * Updates one user setting as a coroutine body, picked by kind: it stores $value in the settings
 * table under a fixed key, then replaces one field of the SettingsStore's in-memory AppSettings
 * with $selection. Kind 0 covers background_motion and backgroundMotion, 1 cockpit_clock_mode and
 * cockpitClockMode, 2 display_language and displayLanguage, 3 selected_license and
 * selectedLicense, and any other kind selected_theme and selectedTheme. create rebuilds the
 * instance for a new continuation and invoke runs it once, always returning Unit.
 */
package app.data;

import app.db.AviationDatabaseQueries;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import tc.a_2;

public final class PreferenceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value published into the in-memory settings; it is a separate string from $value, so the
     * stored row and the published field differ if callers pass different strings.
     */
    public final String $selection;
    /**
     * Value written to the database row for the chosen key.
     */
    public final String $value;
    public final SettingsStore this$0;
    /**
     * Chooses which setting is written; every kind above 3 behaves as the default, selected_theme.
     */
    public final int kind;

    /**
     * Argument order is store, $value, continuation, $selection, kind; swapping the two strings
     * swaps what is stored and what is published.
     */
    public PreferenceUpdateCoroutine(SettingsStore settingsStore, String str, Continuation continuation, String str2, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = settingsStore;
        this.$value = str;
        this.$selection = str2;
    }

    /**
     * Kinds 0 to 3 are copied as they are and any other kind becomes 4, which lands in the same
     * default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PreferenceUpdateCoroutine(this.this$0, this.$value, continuation, this.$selection, 0);
            case 1:
                return new PreferenceUpdateCoroutine(this.this$0, this.$value, continuation, this.$selection, 1);
            case 2:
                return new PreferenceUpdateCoroutine(this.this$0, this.$value, continuation, this.$selection, 2);
            case 3:
                return new PreferenceUpdateCoroutine(this.this$0, this.$value, continuation, this.$selection, 3);
            default:
                return new PreferenceUpdateCoroutine(this.this$0, this.$value, continuation, this.$selection, 4);
        }
    }

    /**
     * Every branch discards what invokeSuspend returns and gives back Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0: {
                PreferenceUpdateCoroutine preferenceUpdateCoroutine = (PreferenceUpdateCoroutine) create((CoroutineScope) obj, continuation);
                Unit unit = Unit.INSTANCE;
                preferenceUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                PreferenceUpdateCoroutine preferenceUpdateCoroutine = (PreferenceUpdateCoroutine) create((CoroutineScope) obj, continuation);
                Unit unit = Unit.INSTANCE;
                preferenceUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                PreferenceUpdateCoroutine preferenceUpdateCoroutine = (PreferenceUpdateCoroutine) create((CoroutineScope) obj, continuation);
                Unit unit = Unit.INSTANCE;
                preferenceUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                PreferenceUpdateCoroutine preferenceUpdateCoroutine = (PreferenceUpdateCoroutine) create((CoroutineScope) obj, continuation);
                Unit unit = Unit.INSTANCE;
                preferenceUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                PreferenceUpdateCoroutine preferenceUpdateCoroutine = (PreferenceUpdateCoroutine) create((CoroutineScope) obj, continuation);
                Unit unit = Unit.INSTANCE;
                preferenceUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    // Each case persists one setting, then publishes the changed copy of the settings state.
    @Override
    public final Object invokeSuspend(Object obj) {
        // In every branch the database write comes first, so if insertOrReplaceSetting throws, the
        // in-memory state keeps its old value.
        switch (this.kind) {
            case 0: {
                a_2.f(obj);
                SettingsStore settingsStore = this.this$0;
                AviationDatabaseQueries database = settingsStore.database;
                MutableStateFlow state = settingsStore.state;
                database.insertOrReplaceSetting("background_motion", this.$value);
                AppSettings value;
                // Compare-and-set loop: it reads the current settings, builds a copy with only the
                // background motion field changed, and retries if another writer replaced the
                // state in between, so concurrent changes to other fields are kept rather than
                // overwritten.
                do {
                    value = (AppSettings) state.getValue();
                } while (!state.compareAndSet(value,
                        value.copy(value.languageSwitchEnabled, value.selectedLicense, value.displayLanguage, value.examMode, value.selectedTheme, value.cockpitClockEnabled, value.cockpitClockMode, this.$selection, value.studyTimeMinute, value.studyReminderEnabled, value.studyCalendarEnabled, value.studyCalendarEventId)));
                return Unit.INSTANCE;
            }
            case 1: {
                a_2.f(obj);
                SettingsStore settingsStore = this.this$0;
                MutableStateFlow state = settingsStore.state;
                // Same pattern as kind 0 for the cockpit clock mode; the new value goes in the
                // seventh copy argument and the other eleven fields are carried over.
                settingsStore.database.insertOrReplaceSetting("cockpit_clock_mode", this.$value);
                AppSettings value;
                do {
                    value = (AppSettings) state.getValue();
                } while (!state.compareAndSet(value,
                        value.copy(value.languageSwitchEnabled, value.selectedLicense, value.displayLanguage, value.examMode, value.selectedTheme, value.cockpitClockEnabled, this.$selection, value.backgroundMotion, value.studyTimeMinute, value.studyReminderEnabled, value.studyCalendarEnabled, value.studyCalendarEventId)));
                return Unit.INSTANCE;
            }
            case 2: {
                a_2.f(obj);
                SettingsStore settingsStore = this.this$0;
                MutableStateFlow state = settingsStore.state;
                // Worked example: $value "de" and $selection "de" store display_language = "de",
                // then publish settings whose third field, displayLanguage, is "de", with
                // everything else unchanged.
                settingsStore.database.insertOrReplaceSetting("display_language", this.$value);
                AppSettings value;
                // Under contention the loop runs again, and each retry starts from the latest
                // state rather than a stale copy.
                do {
                    value = (AppSettings) state.getValue();
                } while (!state.compareAndSet(value,
                        value.copy(value.languageSwitchEnabled, value.selectedLicense, this.$selection, value.examMode, value.selectedTheme, value.cockpitClockEnabled, value.cockpitClockMode, value.backgroundMotion, value.studyTimeMinute, value.studyReminderEnabled, value.studyCalendarEnabled, value.studyCalendarEventId)));
                return Unit.INSTANCE;
            }
            case 3: {
                a_2.f(obj);
                SettingsStore settingsStore = this.this$0;
                MutableStateFlow state = settingsStore.state;
                // Only the selected license changes here, in the second copy argument; the stored
                // key is written first, then the state field.
                settingsStore.database.insertOrReplaceSetting("selected_license", this.$value);
                AppSettings value;
                do {
                    value = (AppSettings) state.getValue();
                } while (!state.compareAndSet(value,
                        value.copy(value.languageSwitchEnabled, this.$selection, value.displayLanguage, value.examMode, value.selectedTheme, value.cockpitClockEnabled, value.cockpitClockMode, value.backgroundMotion, value.studyTimeMinute, value.studyReminderEnabled, value.studyCalendarEnabled, value.studyCalendarEventId)));
                return Unit.INSTANCE;
            }
            default: {
                a_2.f(obj);
                SettingsStore settingsStore = this.this$0;
                MutableStateFlow state = settingsStore.state;
                // Default branch, reached for kind 4 and any larger value: writes the theme row,
                // then sets selectedTheme, the fifth copy argument.
                settingsStore.database.insertOrReplaceSetting("selected_theme", this.$value);
                AppSettings value;
                do {
                    value = (AppSettings) state.getValue();
                } while (!state.compareAndSet(value,
                        value.copy(value.languageSwitchEnabled, value.selectedLicense, value.displayLanguage, value.examMode, this.$selection, value.cockpitClockEnabled, value.cockpitClockMode, value.backgroundMotion, value.studyTimeMinute, value.studyReminderEnabled, value.studyCalendarEnabled, value.studyCalendarEventId)));
                return Unit.INSTANCE;
            }
        }
    }
}
