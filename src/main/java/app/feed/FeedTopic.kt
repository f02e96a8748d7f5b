/*
 * Summarises one subject's feed activity as comment and pilot counts plus an optional
 * last-activity string, compared by value.
 */
package app.feed

import aviation.trainer.domain.Subject

class FeedTopic(
    val subject: Subject,
    val comments: Long,
    val pilots: Long,
    val lastActivity: String?,
) {
    /**
     * Equality needs the same subject and identical counts, and a null lastActivity only equals
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedTopic) return false
        if (subject != other.subject) return false
        if (comments != other.comments) return false
        if (pilots != other.pilots) return false
        return lastActivity == other.lastActivity
    }

    /**
     * The Long fields hash through Long.hashCode, and a null lastActivity adds 0.
     */
    override fun hashCode(): Int {
        var result = subject.hashCode()
        result = 31 * result + comments.hashCode()
        result = 31 * result + pilots.hashCode()
        result = 31 * result + (lastActivity?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FeedThema(fach=$subject, kommentare=$comments, piloten=$pilots, letzteAktivitaet=$lastActivity)"
}
