/*
 * Auth result carrying only the text key of a login message.
 */
package app.community

data class LoginTextState(
    val textKey: String,
) : AuthClient {
    override fun toString(): String = "Anmelden(textKey=$textKey)"
}
