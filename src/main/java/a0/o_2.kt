package a0

/**
 * R8-merged click actions over one state (only kinds 4 and 13 are written). Kind 4 is the community profile header's
 * "change" action (ProfileSectionContent, signed in only): it flips the header's detail flag. Kind 13 is the sign-in card's retry / continue-as-guest button (SignInPromptContent): it
 * counts the request up by one in the given Int state, the key the guest sign-in is run again on (guessed from
 * its caller: the state is handed in as the card's userState, and SignInHintSuspend counts its retries the same way).
 */
class o_2(private val state: z0.y0_2, private val kind: Int) : jd.a_2 {
    override fun invoke(): Any {
        if (kind == 13) state.value = (state.value as Number).toInt() + 1
        if (kind == 4) state.value = !(state.value as Boolean)
        return Unit
    }
}
