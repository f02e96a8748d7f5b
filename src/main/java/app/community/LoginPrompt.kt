/*
 * Login hint holding a text key and flags for retry and guest sign-in.
 */
package app.community

// Login-Hinweis mit textKey + Flags
data class LoginPrompt(
    @JvmField val textKey: String,
    @JvmField val retry: Boolean,
    @JvmField val asGuest: Boolean,
) : HintMessage {
    override fun toString(): String = "Anmelden(textKey=$textKey, erneut=$retry, alsGast=$asGuest)"
}
