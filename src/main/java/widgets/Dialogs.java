package widgets;

import androidx.compose.runtime.Composer;
import app.ui.common.CommunityScreens;
import kotlin.jvm.functions.Function2;

/**
 * R8's facade name for the app's forms in dialogs: usernamePrompt(label, onSave, composer, $changed) is the username
 * form (app/ui/common/CommunityScreens.kt usernamePrompt): onSave takes the name and a callback for the result.
 */
public final class Dialogs {
    private Dialogs() {}

    public static void usernamePrompt(String label, Function2 onSave, Composer composer, int changed) {
        CommunityScreens.usernamePrompt(label, onSave, composer, 0);
    }
}
