/*
 * Turns one argument into a background settings update. The kind chosen at construction picks
 * either a BooleanSettingTask or a StringSettingTask and the selector number passed to it, and
 * every call launches a fresh task on scope through e0_2.A. invoke returns b0_2.a right after the
 * launch call, without a result from the task.
 */
package app.account;

import app.startup.SessionManager;

import eg.b0_2;
import eg.e0_2;

public final class SettingChangeHandler implements jd.l_2 {
    /**
     * 0 maps to BooleanSettingTask with selector 1, 1 to StringSettingTask with 3, 2 to
     * BooleanSettingTask with 0, and any other value to BooleanSettingTask with 2.
     */
    public final int kind;
    public final b0_2 scope;
    public final SessionManager repository;

    public SettingChangeHandler(b0_2 scope, SessionManager repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each kind launches the update task for a different setting.
        switch (kind) {
            case 0:
                {
                    // The cast and unboxing throw on a null or non-Boolean argument before any
                    // task is created; the same holds in the other Boolean branches.
                    boolean value = (Boolean) arg;
                    BooleanSettingTask task = new BooleanSettingTask(repository, value, null, 1);
                    e0_2.A(this.scope, null, null, task, 3);
                    break;
                }
            case 1:
                {
                    String time = (String) arg;
                    // getClass makes a null string fail here with NullPointerException, before a
                    // task is created.
                    time.getClass();
                    StringSettingTask task = new StringSettingTask(repository, time, null, 3);
                    e0_2.A(this.scope, null, null, task, 3);
                    break;
                }
            case 2:
                {
                    boolean value = (Boolean) arg;
                    BooleanSettingTask task = new BooleanSettingTask(repository, value, null, 0);
                    e0_2.A(this.scope, null, null, task, 3);
                    break;
                }
            default:
                {
                    boolean value = (Boolean) arg;
                    BooleanSettingTask task = new BooleanSettingTask(repository, value, null, 2);
                    e0_2.A(this.scope, null, null, task, 3);
                    break;
                }
        }
        return tc.b0_2.a;
    }
}
