package app.model;

/** Companion of Rating; the ranks themselves are in Rating.ratings. */
public final class RatingCompanion {
}
