package guest.account;

/** The companion of BackupMessage (BackupMessage.Companion); it has no members. */
public final class BackupMessageCompanion {
}
