/*
 * Names the three states a round can take.
 */
package app.model;

public enum RoundStatus {
    ACTIVE,
    ANSWERED,
    FINISHED;

    RoundStatus() {
    }
}
