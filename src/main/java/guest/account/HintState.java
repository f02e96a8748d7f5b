/*
 * AuthState that carries a text key. Equality and the hash are based on that key, and the string
 * form has a German label.
 */
package guest.account;

import common.ComposeUtils;

public final class HintState implements AuthState {
    /**
     * Compared with equals, so two HintState objects with the same key count as the same state.
     */
    public final String textKey;

    public HintState(String textKey) {
        this.textKey = textKey;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof HintState && textKey.equals(((HintState) obj).textKey);
        }
        return true;
    }

    public final int hashCode() {
        return textKey.hashCode();
    }

    public final String toString() {
        return ComposeUtils.format("Hinweis(textKey=", textKey, ")");
    }
}
