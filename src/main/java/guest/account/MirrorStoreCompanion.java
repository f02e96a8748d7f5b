package guest.account;

/** The companion of MirrorStore (MirrorStore.Companion); it has no members. */
public final class MirrorStoreCompanion {
}
