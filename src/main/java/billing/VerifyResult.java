/*
 * Three outcome values; VerifyPurchaseTask passes one as the first VerifyResult2 argument on its
 * early and failure exits.
 */
package billing;

public enum VerifyResult {
    OK,
    REJECTED,
    UNKNOWN;

    private VerifyResult() {
    }
}
