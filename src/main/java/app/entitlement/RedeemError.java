/*
 * Lists the redeem failure reasons, each paired with a dotted message key in the same form as the
 * app's other string keys.
 */
package app.entitlement;

public enum RedeemError {
  INVALID("redeem.error.invalid"),
  ALREADY_REDEEMED("redeem.error.alreadyRedeemed"),
  REVOKED("redeem.error.revoked"),
  RATE_LIMITED("redeem.error.rateLimited"),
  AUTH_REQUIRED("redeem.error.authRequired"),
  NETWORK("redeem.error.network"),
  UNKNOWN("redeem.error.unknown");

  public final String messageKey;

  RedeemError(String messageKey) {
    this.messageKey = messageKey;
  }
}
