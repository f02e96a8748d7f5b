package t8;

import androidx.compose.runtime.Composer;
import app.startup.SessionManager;
import aviation.trainer.ui.AppServicesKt;
import aviation.trainer.ui.TranslatorKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's composition accessors under their R8 name (a file facade of the app): the session, the translator and
 * the display language, as rememberAppServices, rememberTranslator and currentLanguage give them.
 */
public final class g_2 {
    private g_2() {}

    /** The app's session (rememberAppServices). */
    public static SessionManager f(Composer composer) {
        return AppServicesKt.rememberAppServices(composer, 0);
    }

    /** The key-to-text function of the display language (rememberTranslator). */
    public static Function1 x(Composer composer) {
        return TranslatorKt.rememberTranslator(composer, 0);
    }

    /** The display language code (currentLanguage). */
    public static String w(Composer composer) {
        return TranslatorKt.currentLanguage(composer, 0);
    }
}
