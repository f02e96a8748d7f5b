package app.topics

/** One topic of assets/topics.json: slug, subject (id and label), title, hero texts, sections, sample question and quote. */
class Topic(
    @JvmField val slug: String,
    @JvmField val subjectId: String,
    @JvmField val subject: String,
    @JvmField val title: String,
    @JvmField val heroHeadline: String,
    @JvmField val heroSub: String,
    val sections: List<Section>,
    @JvmField val sampleQuestion: SampleQuestion?,
    @JvmField val funnyQuote: String,
)

/** A heading and its body text within a topic article. */
class Section(@JvmField val heading: String, @JvmField val body: String)

/** The sample question of a topic: the question, its options, the index of the right one and why. */
class SampleQuestion(
    @JvmField val question: String,
    val options: List<String>,
    @JvmField val correctIndex: Int,
    @JvmField val explanation: String,
)
