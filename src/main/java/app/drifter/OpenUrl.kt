package app.drifter

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in a browser (moved out of SceneComposablesKt.kt, which is not in the build yet). */
fun openUrlInBrowser(context: Context, url: String): Boolean = try {
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. Any throw, for example
    // when no app handles the URL, is reported as false instead of crashing.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    context.startActivity(intent)
    true
} catch (e1: Throwable) {
    false
}
