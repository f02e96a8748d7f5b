package guest.account;

/** The companion of MirrorState (MirrorState.Companion); it has no members. */
public final class MirrorStateCompanion {
}
