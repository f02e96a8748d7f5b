/*
 * Value object holding a token string, a product id and a fresh flag, with equals, hashCode and
 * toString built over all three fields.
 */
package billing;

import util.ComposeUtils;

public final class PurchasedToken {
    public final boolean fresh;
    public final String productId;
    public final String token;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasedToken)) {
            return false;
        }
        PurchasedToken purchasedToken = (PurchasedToken) other;
        // Calls equals on this object's own token and productId, so a null in either field throws
        // NullPointerException.
        return this.token.equals(purchasedToken.token) && this.productId.equals(purchasedToken.productId) && this.fresh == purchasedToken.fresh;
    }

    public int hashCode() {
        // The token hash is scaled by 31 and combined with productId through
        // ComposeUtils.hashStep, and the Boolean hash of fresh is added last.
        int iHashCode = ComposeUtils.hashStep(this.token.hashCode() * 31, 31, this.productId);
        return Boolean.hashCode(this.fresh) + iHashCode;
    }

    public String toString() {
        return "PurchasedToken(token=" + this.token + ", productId=" + this.productId + ", fresh=" + this.fresh + ")";
    }

    public PurchasedToken(String str, String str2, boolean z) {
        this.token = str;
        this.productId = str2;
        this.fresh = z;
    }
}
