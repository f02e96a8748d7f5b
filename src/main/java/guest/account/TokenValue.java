package guest.account;

/** A token the guest engine holds (TokenState). */
public interface TokenValue {
}
