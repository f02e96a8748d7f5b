/*
 * Declares five plain constants with no fields or methods attached.
 */
package app.startup;

public enum AccountCheckResult {
    OK,
    OHNE_SITZUNG,
    VERIFY_FEHLER,
    FREMDES_KONTO,
    GASTKONTO_HAELT_KAUF
}
