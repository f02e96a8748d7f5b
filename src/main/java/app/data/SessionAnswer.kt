package app.data

/** An answer to a question and the time it was given. */
data class SessionAnswer(
    val questionId: String,
    val wasCorrect: Boolean,
    val at: String
)
