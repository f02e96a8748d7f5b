package app.community2;

import io.github.jan.supabase.exceptions.RestException;

import java.util.Locale;

import kotlin.collections.builders.ListBuilder;

import iterables.DecodeResults;

import lists.FeatureFlags;

/**
 * Fasst den Fehlertext zusammen: bei einer RestException zuerst error und
 * description, danach getMessage(). null-Teile entfallen, das Ergebnis ist
 * in Kleinbuchstaben.
 */
public final class ErrorText {

    /**
     * Example: a RestException with error "Invalid_Grant", description null and message "Bad"
     * gives "invalid_grant bad".
     */
    public static String describe(Throwable throwable) {
        ListBuilder parts = FeatureFlags.newListBuilder();
        if (throwable instanceof RestException) {
            RestException rest = (RestException) throwable;
            parts.add(rest.getError());
            parts.add(rest.getDescription());
        }
        parts.add(throwable.getMessage());
        String joined = DecodeResults.join(DecodeResults.filterNotNull(FeatureFlags.build(parts)), " ", null, null, null, 62);
        // Locale.ROOT keeps the lowercasing independent of the device language.
        return joined.toLowerCase(Locale.ROOT);
    }
}
