/*
 * Bundles the three profile feed lists (comments, questions and topics) into one value that is
 * compared list by list.
 */
package app.feed

/** Feed-Inhalte des Profils: Kommentare, Fragen und Themen. */
class ProfileFeed(
    val comments: List<FeedComment>,
    val questions: List<FeedQuestion>,
    val topics: List<FeedTopic>,
) {
    /**
     * The no-argument constructor gives an empty feed in which all three lists are empty.
     */
    constructor() : this(emptyList<FeedComment>(), emptyList<FeedQuestion>(), emptyList<FeedTopic>())

    /**
     * Equality relies on List.equals, so element order matters and elements are compared with
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileFeed) return false
        if (comments != other.comments) return false
        if (questions != other.questions) return false
        return topics == other.topics
    }

    override fun hashCode(): Int {
        var result = comments.hashCode()
        result = 31 * result + questions.hashCode()
        result = 31 * result + topics.hashCode()
        return result
    }

    override fun toString(): String =
        "ProfilFeed(kommentare=$comments, fragen=$questions, themen=$topics)"
}
