package guest.account

/**
 * What GuestAccountService's checks give: the Java states (SignedInState, HintState with the text key to show,
 * OfflineState) and the outcomes without data below.
 */
interface GuestState {
    /** Continue as guest was given up (AuthCancelled). */
    object Cancelled : GuestState

    /** No guest account exists and none was made. */
    object NoAccount : GuestState

    /** The store can't tell the purchases to restore. */
    object RestoreUnavailable : GuestState

    /** The store holds no purchase to restore. */
    object NothingToRestore : GuestState

    companion object {
        fun SignedIn(newlyCreated: Boolean): GuestState = SignedInState(newlyCreated)

        fun LocalEntry(textKey: String): GuestState = HintState(textKey)

        val OfflineState: GuestState get() = guest.account.OfflineState.INSTANCE
    }
}
