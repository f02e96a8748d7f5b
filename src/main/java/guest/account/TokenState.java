/*
 * TokenValue holding a non-null token string. toString masks it as "Token(***)", so printing the
 * object does not show the token.
 */
package guest.account;

public final class TokenState implements TokenValue {
    public final String token;

    public TokenState(String value) {
        value.getClass();
        this.token = value;
    }

    public final String toString() {
        return "Token(***)";
    }
}
