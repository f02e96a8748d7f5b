/*
 * Exposes DatabaseSchema to Java as INSTANCE.Schema; the private constructor keeps INSTANCE the
 * only instance.
 */
package app.db;

/** Companion of AviationDatabase: its schema. */
public final class AviationDatabaseCompanion {
    public static final AviationDatabaseCompanion INSTANCE = new AviationDatabaseCompanion();

    public final app.database.DatabaseSchema Schema = app.database.DatabaseSchema.INSTANCE;

    private AviationDatabaseCompanion() {}
}
