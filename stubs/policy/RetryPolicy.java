// [lib] Plain stand-in for policy.RetryPolicy (an unidentified library's retry policy built with its attempt count; reached only by GuestConstants, which nothing reads).
package policy;

public final class RetryPolicy {
    public final int attempts;

    public RetryPolicy(int attempts) {
        this.attempts = attempts;
    }
}
