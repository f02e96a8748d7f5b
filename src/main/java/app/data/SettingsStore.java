package app.data;

import app.db.AviationDatabaseQueries;

import app.storage.DatabaseHolder;

import eg.e0_2;
import eg.p0_2;

import hg.o0_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsStore {
    private static final SettingsStoreCompanion Companion = new SettingsStoreCompanion();
    public final AviationDatabaseQueries database;
    public final String ownerId;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public SettingsStore(DatabaseHolder databaseHolder, String str) {
        // getClass() forces a NullPointerException here if databaseHolder is null, before any
        // field is set.
        databaseHolder.getClass();
        this.ownerId = str;
        this.database = databaseHolder.queries;
        // ownerId is also passed into the initial AppSettings, so the state holds it from the
        // start.
        this.state = o0_2.b(new AppSettings(false, null, str, false, null, false, null, 0, 4091));
        this.stateFlow = o0_2.e(this.state);
    }

    public final Object storeFlag(boolean z, SuspendLambda suspendLambda) {
        // The flag is stored as the string "true" or "false".
        Object result = e0_2.L(p0_2.a, new SettingWriter(this, String.valueOf(z), null, z, 3), suspendLambda);
        // When the write suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
        // suspends too. Otherwise the writer's result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
