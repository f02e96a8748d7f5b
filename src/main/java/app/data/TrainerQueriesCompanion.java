package app.data;

/** Companion of TrainerQueries. */
public final class TrainerQueriesCompanion {
}
