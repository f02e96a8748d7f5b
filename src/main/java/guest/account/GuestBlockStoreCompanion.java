package guest.account;

/** The companion of GuestBlockStore (GuestBlockStore.Companion); it has no members. */
public final class GuestBlockStoreCompanion {
}
