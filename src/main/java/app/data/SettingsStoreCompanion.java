package app.data;

/** Companion of SettingsStore. */
public final class SettingsStoreCompanion {
}
