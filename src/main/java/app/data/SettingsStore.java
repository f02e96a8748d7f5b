/*
 * Keeps app settings in a MutableStateFlow seeded with defaults and exposes a read-only stateFlow
 * plus a display-language flow derived from it. load runs SettingsLoader kind 1; storeFlag hands
 * SettingWriter kind 3 to e0_2.L with p0_2.a.
 */
package app.data;

import app.db.AviationDatabaseQueries;

import app.database.DatabaseHolder;

import eg.e0_2;
import eg.p0_2;

import hg.o0_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsStore {
    private static final SettingsStoreCompanion Companion = new SettingsStoreCompanion();
    public final AviationDatabaseQueries database;
    public final String ownerId;
    public final MutableStateFlow<AppSettings> state;
    public final StateFlow<AppSettings> stateFlow;
    /** The display language of stateFlow as it changes. */
    public final Flow<String> languageFlow;

    public SettingsStore(DatabaseHolder databaseHolder, String str) {
        // getClass throws NullPointerException on a null holder before any field is set.
        databaseHolder.getClass();
        this.ownerId = str;
        this.database = databaseHolder.queries;
        // Seed values: the constructor string is both ownerId and the initial displayLanguage, and
        // studyTimeMinute starts at 18 * 60 = 1080.
        this.state = o0_2.b(new AppSettings(false, "PPL_A", str, false, "cirrus", false, "today", "off", 18 * 60, false, false, ""));
        this.stateFlow = o0_2.e(this.state);
        // Must come after stateFlow, which it is derived from.
        this.languageFlow = DisplayLanguage.displayLanguageFlow(this.stateFlow);
    }

    /** The stored settings, loaded and published (the study reminder reads them as its localeSource). */
    public final AppSettings load() {
        return (AppSettings) new SettingsLoader(this, 1).run();
    }

    public final Object storeFlag(boolean z, SuspendLambda suspendLambda) {
        Object result = e0_2.L(p0_2.a, (scope, continuation) -> {
            new SettingWriter(3, this, String.valueOf(z), z).run();
            return Unit.INSTANCE;
        }, suspendLambda);
        // Returns COROUTINE_SUSPENDED when e0_2.L suspended, otherwise Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
