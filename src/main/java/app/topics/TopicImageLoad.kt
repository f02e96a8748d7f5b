package app.topics

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * topicScreen's image producer (moved from the merged lambda class androidx.lifecycle.j0_2, kind 23):
 * only loads while nothing has been produced yet, and does the loading on IO. A jd.p_2, as the screen
 * hands it on as one; invoke is the suspend body's own (receiver, continuation) entry.
 */
class TopicImageLoad(private val context: Context, private val slug: String) : jd.p_2 {
    private val body: suspend ProduceStateScope<Any?>.() -> Unit = {
        if (value == null) {
            value = withContext(Dispatchers.IO) { TopicImages.load(context, slug) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
