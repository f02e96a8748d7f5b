package integrity

/** The Play Integrity token provider is no longer valid and must be prepared again. */
class IntegrityProviderInvalidException(message: String) : Exception(message)

/** Play Integrity can't answer on this device now; the message carries the error code. */
class IntegrityUnavailableException(message: String) : Exception(message)
