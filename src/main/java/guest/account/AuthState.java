package guest.account;

/** What the guest account checks of GuestAccountService give (SignedInState, OfflineState, HintState and the GuestState objects). */
public interface AuthState extends GuestState {
}
