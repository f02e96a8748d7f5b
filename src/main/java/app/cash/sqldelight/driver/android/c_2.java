package app.cash.sqldelight.driver.android;

/**
 * A merged lambda class of the app (R8 placed it in this package); kind selects the body. Kind 9 is the semantics
 * of the study plan's reminder switch (SettingsScreenContent): it is described by the translated reminder label. Kind 10 is the account
 * section's e-mail opt-in switch (AccountScreenContent), described by its translated label.
 */
public final class c_2 implements jd.l_2 {
    private final int kind;
    private final Object captured;

    public c_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 9:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(
                        (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver,
                        (String) ((kotlin.jvm.functions.Function1) captured).invoke("settings.reminder"));
                return tc.b0_2.a;
            case 10:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(
                        (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver,
                        (String) ((kotlin.jvm.functions.Function1) captured).invoke("login.emailOptIn"));
                return tc.b0_2.a;
            default:
                throw new IllegalStateException("c_2 kind " + kind + " is not part of this build");
        }
    }
}
