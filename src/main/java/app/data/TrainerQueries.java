/*
 * Keeps the database handle passed at construction in the queries field, beside one static
 * companion instance.
 */
package app.data;

import app.db.AviationDatabase;
import app.database.DatabaseHolder;

public final class TrainerQueries {
    private static final TrainerQueriesCompanion Companion = new TrainerQueriesCompanion();
    public final AviationDatabase queries;

    public TrainerQueries(DatabaseHolder databaseHolder) {
        this.queries = databaseHolder;
    }
}
