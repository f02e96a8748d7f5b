package app.model;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes anything that compares or
 * stores ordinals.
 */
public enum SessionStatus2 {
    ACTIVE,
    ANSWERED,
    FINISHED;

    SessionStatus2() {
    }
}
