package app.model

/** The outcome of an auth call: [Success] with its value or [Failure] with the server's message. */
abstract class AuthResult
