package integrity

/** The Play Integrity token provider is no longer valid and must be prepared again. */
class IntegrityProviderInvalidException(message: String) : Exception(message)

