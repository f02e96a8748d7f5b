/*
 * A SignUpResult variant whose only value is an email string.
 */
package app.model

data class ConfirmationPending(val email: String) : SignUpResult
