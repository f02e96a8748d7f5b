package app.badge;

import app.i18n.Translations;

/** The translator a string lambda closes over: key's text in language, or key itself when there is none. */
public final class BadgeTexts {
    private BadgeTexts() {}

    public static String combine(String language, String key) {
        return Translations.translate(language, key);
    }
}
