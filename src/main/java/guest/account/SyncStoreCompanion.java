package guest.account;

/** The companion of SyncStore (SyncStore.Companion); it has no members. */
public final class SyncStoreCompanion {
}
