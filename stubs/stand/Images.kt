// [infra] Bridge for foundation Image(ImageBitmap ...) from Java (the Java-visible overload is hidden, the current one name-mangled).
@file:JvmName("Images")

package stand

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.ImageBitmap

/** = Image(bitmap, contentDescription = null, modifier), everything else at its default */
@Composable
@NonRestartableComposable
@JvmName("image")
fun image(bitmap: ImageBitmap, modifier: Any?) {
    Image(bitmap, null, Real.modifier(modifier))
}
