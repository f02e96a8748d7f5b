package app.topics

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.util.concurrent.ConcurrentHashMap

/**
 * Topic pictures by slug, decoded once from the asset "topics/<slug>.webp" (the first commit names
 * no source; this path is the one choice made here) and kept for the next composition.
 */
object TopicImages {
    private val cache = ConcurrentHashMap<String, ImageBitmap>()

    /** The picture already decoded for slug, else null. */
    @JvmStatic
    fun cached(slug: String): ImageBitmap? = cache[slug]

    /** Decodes and caches the picture for slug; null when the app ships none. */
    @JvmStatic
    fun load(context: Context, slug: String): ImageBitmap? {
        cache[slug]?.let { return it }
        val bitmap = runCatching {
            context.assets.open("topics/$slug.webp").use { BitmapFactory.decodeStream(it) }
        }.getOrNull() ?: return null
        return bitmap.asImageBitmap().also { cache[slug] = it }
    }
}
