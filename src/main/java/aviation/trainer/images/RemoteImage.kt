/*
 * Downloads and decodes a bitmap from a URL on the IO dispatcher and shows it with Image, showing
 * an empty Box with the same modifier while the bitmap is null.
 */
package aviation.trainer.images

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image loaded from [url] off the main thread; until it has loaded (or when loading fails) the
 * space shows nothing but keeps [contentDescription] for accessibility.
 */
@Composable
fun RemoteImage(url: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    // Keyed on url, so a new address restarts the download; the state itself is not reset, so the
    // previous bitmap stays until the new result arrives.
    val bitmap by produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.IO) {
            // Any failure, such as a malformed URL or a network error, becomes null through
            // runCatching, and undecodable bytes give null from decodeStream, so both end in the
            // empty box.
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
        }
    }
    // Copied to a local because a delegated property cannot be smart-cast to non-null.
    val image = bitmap
    if (image != null) {
        Image(image, contentDescription, modifier, contentScale = contentScale)
    } else {
        Box(modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription })
    }
}
