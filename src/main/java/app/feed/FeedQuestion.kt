/*
 * Value type for one feed question whose text and subject may be absent, with equality and hashing
 * over all four fields.
 */
package app.feed

import aviation.trainer.domain.Subject

/** Eine Frage im Feed mit der Anzahl eigener Kommentare. */
class FeedQuestion(
    val questionId: String,
    val text: String?,
    val subject: Subject?,
    val myComments: Int,
) {
    /**
     * myComments takes part in equality, so the same question with a different count is a
     * different value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedQuestion) return false
        if (questionId != other.questionId) return false
        if (text != other.text) return false
        if (subject != other.subject) return false
        return myComments == other.myComments
    }

    /**
     * A null text or subject contributes 0 before the next multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = questionId.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + myComments.hashCode()
        return result
    }

    override fun toString(): String =
        "FeedFrage(questionId=$questionId, text=$text, fach=$subject, meineKommentare=$myComments)"
}
