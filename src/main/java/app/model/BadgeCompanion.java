package app.model;

/** Badge's companion object (Badge.Companion); it has no members of its own. */
public final class BadgeCompanion {
}
