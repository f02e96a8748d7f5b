/*
 * An identity record with an id, a provider name and an identifier that may be null.
 */
package app.model

data class LinkedIdentity(val identityId: String, val provider: String, val identifier: String?)
