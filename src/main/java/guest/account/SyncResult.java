package guest.account;

/** The result of a guest sync step (ValueState, ErrorState). */
public interface SyncResult {
}
