package app.auth;

/** Another account already has the e-mail. */
public final class EmailTaken extends OutcomeBase {
    public static final EmailTaken INSTANCE = new EmailTaken();

    private EmailTaken() {
    }

    @Override
    public String toString() {
        return "EmailTaken";
    }
}
