package aviation.trainer.domain

import kotlinx.serialization.Serializable

/**
 * A user's profile. `locale` defaults to `"de"` and `createdAt` to null
 * when they are missing from the serialized form.
 */
@Serializable
data class UserProfile(
    val id: String,
    val email: String?,
    val displayName: String?,
    val avatarUrl: String?,
    val locale: String = "de",
    val createdAt: String? = null,
)
