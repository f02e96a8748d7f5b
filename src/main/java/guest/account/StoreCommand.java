package guest.account;

/**
 * What a Play Integrity provider fetch gives VerdictCache: a StoreWrapper with the prepared provider, or a
 * BooleanWrapper whose flag says Play Integrity is unavailable on this device (true) or the fetch failed (false).
 */
public interface StoreCommand {
}
