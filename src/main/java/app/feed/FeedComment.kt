/*
 * Holds one comment shown in a feed, with the text and subject of its question when known, and
 * compares comments by value.
 */
package app.feed

import aviation.trainer.domain.Subject

class FeedComment(
    val id: String,
    val questionId: String,
    val text: String,
    val questionText: String?,
    val subject: Subject?,
    val timestamp: String,
) {
    /**
     * Two comments are equal only when all six fields match, so the same id with an edited text or
     * a new timestamp counts as a different value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedComment) return false
        if (id != other.id) return false
        if (questionId != other.questionId) return false
        if (text != other.text) return false
        if (questionText != other.questionText) return false
        if (subject != other.subject) return false
        return timestamp == other.timestamp
    }

    /**
     * Combines the field hashes with the 31-multiplier scheme, and a null questionText or subject
     * adds 0, so the hash agrees with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + questionId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (questionText?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String =
        "FeedKommentar(id=$id, questionId=$questionId, text=$text, frageText=$questionText, fach=$subject, zeitpunkt=$timestamp)"
}
