package app.cash.sqldelight.driver.android;

/**
 * A merged lambda class of the app (R8 placed it in this package); kind selects the body. Kind 3 is the
 * click on an option of topicScreen's sample question: it stores the option's index as the selection.
 * The options are no longer clickable once revealed, so revealed is captured but not consulted. Kind 2 is the
 * click on a study-plan chip (ChoiceRowContent kind 0): the chip's minutes become the daily goal.
 */
public final class b_2 implements jd.a_2 {
    private final int index;
    private final Object selected;
    private final Object revealed;
    private final int kind;

    public b_2(int index, Object selected, Object revealed, int kind) {
        this.index = index;
        this.selected = selected;
        this.revealed = revealed;
        this.kind = kind;
    }

    /** kind 2: (scope, session, minutes) */
    public b_2(Object scope, Object session, int minutes, int kind) {
        this.index = minutes;
        this.selected = scope;
        this.revealed = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) selected,
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> app.account.SettingsActionsKt.setDailyGoal((app.startup.SessionManager) revealed, index,
                                (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation));
                return tc.b0_2.a;
            case 3:
                ((z0.y0_2) selected).setValue(index);
                return tc.b0_2.a;
            default:
                throw new IllegalStateException("b_2 kind " + kind + " is not part of this build");
        }
    }
}
