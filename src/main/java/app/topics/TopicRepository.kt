package app.topics

import android.content.Context
import org.json.JSONArray
import java.io.IOException

/**
 * The topics of the asset "topics.json" by slug, parsed once and kept in [cache]. topicScreen
 * (TopicsScreenKt) runs the same load inline; a failed parse caches an empty map.
 */
object TopicRepository {
    @JvmField
    @Volatile
    var cache: Map<String, Topic>? = null

    /** The asset's text, or null when the app ships no such asset. */
    @JvmStatic
    fun readAsset(context: Context, name: String): String? =
        try {
            context.assets.open(name).use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: IOException) {
            null
        }

    /** All topics in file order, keyed by slug; a repeated slug replaces the earlier topic. */
    @JvmStatic
    fun topics(context: Context): Map<String, Topic> {
        cache?.let { return it }
        synchronized(this) {
            cache?.let { return it }
            val parsed = runCatching { parse(readAsset(context, "topics.json") ?: "[]") }.getOrDefault(emptyMap())
            cache = parsed
            return parsed
        }
    }

    private fun parse(json: String): Map<String, Topic> {
        val array = JSONArray(json)
        val map = LinkedHashMap<String, Topic>()
        for (i in 0 until array.length()) {
            val o = array.getJSONObject(i)
            val sections = o.optJSONArray("sections")?.let { s ->
                (0 until s.length()).map { j -> s.getJSONObject(j).let { Section(it.optString("heading"), it.optString("body")) } }
            } ?: emptyList()
            val question = o.optJSONObject("sampleQuestion")?.let { q ->
                val options = q.optJSONArray("options")?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList()
                SampleQuestion(q.optString("q"), options, q.optInt("correctIndex"), q.optString("explanation"))
            }
            val slug = o.optString("slug")
            map[slug] = Topic(
                slug, o.optString("subjectId"), o.optString("subject"), o.optString("title"),
                o.optString("heroHeadline"), o.optString("heroSub"), sections, question, o.optString("funnyQuote"),
            )
        }
        return map
    }
}
