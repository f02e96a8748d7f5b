/*
 * Represents a failed redemption as a RedeemResult that carries one RedeemError. Two failures are
 * equal when they hold the same error constant, and toString gives, for example,
 * Failure(error=INVALID).
 */
package app.entitlement;

public final class RedeemFailure implements RedeemResult {
  public final RedeemError error;

  public RedeemFailure(RedeemError error) {
    this.error = error;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof RedeemFailure) {
        RedeemFailure failure = (RedeemFailure) other;
        if (this.error == failure.error) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.error.hashCode();
  }

  @Override
  public final String toString() {
    return "Failure(error=" + this.error + ')';
  }
}
