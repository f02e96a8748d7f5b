// [infra] Calls into real composables with an explicit composer, for Kotlin stand-ins whose decompiled callers pass no $changed (Kotlin cannot pass a composer itself).
package stand;

import androidx.compose.runtime.Composer;

public final class ComposeCalls {
    private ComposeCalls() {}

    /** = rememberScrollState() ($default bit 0: initial = 0) */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** = Image(bitmap, contentDescription = null, modifier) (stand.Images), $changed 0 */
    public static void image(androidx.compose.ui.graphics.ImageBitmap bitmap, Object modifier, Composer composer) {
        Images.image(bitmap, modifier, composer, 0);
    }
}
