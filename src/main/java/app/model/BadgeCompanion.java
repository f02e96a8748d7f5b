package app.model;

/** Companion of Badge; the badges themselves are in Badge.BADGES. */
public final class BadgeCompanion {
}
