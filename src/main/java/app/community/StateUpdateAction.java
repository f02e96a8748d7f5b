/*
 * Zero-argument action with five branches chosen by $id, each first writing stateHolder and then
 * starting work. Case 0 calls a captured two-argument function with the current text and a
 * StateUpdateCallback. Cases 1 to 4 launch a coroutine task through eg.e0_2.A in the captured
 * scope. The first constructor takes the selector as an argument; the other two fix it at 1 and 4
 * and place their arguments in the slots those branches cast them from.
 */
package app.community;

import app.auth.AuthApi;
import app.auth.SupabaseAuthRepository;
import app.tasks.SuspendTask;
import app.paywall.OfferFlowCoroutine;
import app.startup.SessionManager;

public final class StateUpdateAction implements jd.a_2 {
    public final int $id;
    public final Object captured_1;
    public final Object captured_2;
    public final Object captured_3;
    public final Object captured_4;
    public final z0.y0_2 stateHolder;

    /**
     * Cases 0, 2 and 3 are reachable only through this constructor, since the other two fix the
     * selector; obj, obj2 and obj3 land in captured_1 to captured_3, and lazy lands in captured_4.
     */
    public StateUpdateAction(Object obj, z0.y0_2 mutableFlag, Object obj2, Object obj3, tc.e_2 lazy, int i) {
        this.$id = i;
        this.captured_1 = obj;
        this.stateHolder = mutableFlag;
        this.captured_2 = obj2;
        this.captured_3 = obj3;
        this.captured_4 = lazy;
    }

    public StateUpdateAction(eg.b0_2 coroutineScope, z0.y0_2 mutableFlag, SessionManager sessionManager, String str, z0.y0_2 mutableFlag2) {
        this.$id = 1;
        this.captured_1 = coroutineScope;
        this.stateHolder = mutableFlag;
        this.captured_3 = sessionManager;
        this.captured_4 = str;
        this.captured_2 = mutableFlag2;
    }

    public StateUpdateAction(z0.y0_2 mutableFlag, eg.b0_2 coroutineScope, z0.y0_2 mutableFlag2, AuthApi authApi, SessionManager sessionManager) {
        this.$id = 4;
        this.stateHolder = mutableFlag;
        this.captured_1 = coroutineScope;
        this.captured_2 = mutableFlag2;
        this.captured_3 = authApi;
        this.captured_4 = sessionManager;
    }

    @Override
    public final Object invoke() {
        int id = this.$id;
        switch (id) {
            case 0:
                jd.p_2 function2 = (jd.p_2) this.captured_1;
                z0.y0_2 mutableFlag = (z0.y0_2) this.captured_2;
                z0.i2_2 textState = (z0.y0_2) this.captured_3;
                jd.l_2 function1 = (jd.l_2) this.captured_4;
                Boolean bool = Boolean.TRUE;
                z0.y0_2 mutableFlag3 = this.stateHolder;
                // stateHolder is set to TRUE and the second flag is cleared to null before
                // function2 runs, so both are already updated when function2 receives the callback
                // that holds them.
                mutableFlag3.setValue(bool);
                mutableFlag.setValue(null);
                function2.invoke((String) textState.getValue(), new StateUpdateCallback(function1, mutableFlag3, mutableFlag, 0));
                return tc.b0_2.a;
            case 1:
                eg.b0_2 coroutineScope = (eg.b0_2) this.captured_1;
                SessionManager sessionManager = (SessionManager) this.captured_3;
                String str = (String) this.captured_4;
                z0.y0_2 mutableFlag4 = (z0.y0_2) this.captured_2;
                // stateHolder is cleared to null before the launch, so the reset happens whatever
                // the launched ContentFetchTask later does.
                this.stateHolder.setValue(null);
                eg.e0_2.A(coroutineScope, null, null, new ContentFetchTask(sessionManager, str, mutableFlag4, null, 0), 3);
                return tc.b0_2.a;
            case 2:
                eg.b0_2 coroutineScope2 = (eg.b0_2) this.captured_1;
                SupabaseAuthRepository supabaseAuthRepository = (SupabaseAuthRepository) this.captured_2;
                SessionManager sessionManager2 = (SessionManager) this.captured_3;
                jd.a_2 action = (jd.a_2) this.captured_4;
                Boolean bool2 = Boolean.FALSE;
                this.stateHolder.setValue(bool2);
                eg.e0_2.A(coroutineScope2, null, null, new OfferFlowCoroutine(supabaseAuthRepository, sessionManager2, action, null, 1), 3);
                return tc.b0_2.a;
            case 3:
                eg.b0_2 coroutineScope3 = (eg.b0_2) this.captured_1;
                AuthApi authApi = (AuthApi) this.captured_2;
                SessionManager sessionManager3 = (SessionManager) this.captured_3;
                jd.a_2 action2 = (jd.a_2) this.captured_4;
                Boolean bool3 = Boolean.FALSE;
                this.stateHolder.setValue(bool3);
                eg.e0_2.A(coroutineScope3, null, null, new SuspendTask(authApi, sessionManager3, action2, null, 25), 3);
                return tc.b0_2.a;
            default:
                eg.b0_2 coroutineScope4 = (eg.b0_2) this.captured_1;
                z0.y0_2 mutableFlag5 = (z0.y0_2) this.captured_2;
                AuthApi authApi2 = (AuthApi) this.captured_3;
                SessionManager sessionManager4 = (SessionManager) this.captured_4;
                Boolean bool4 = Boolean.FALSE;
                this.stateHolder.setValue(bool4);
                // Guards against duplicate launches: the flag is set to TRUE before the task
                // starts, and the same flag is handed to it, so a second invoke while it is still
                // TRUE only resets stateHolder. Example: flag FALSE → set TRUE and one SuspendTask
                // launched; invoke again → flag TRUE, nothing launched.
                if (!((Boolean) mutableFlag5.getValue()).booleanValue()) {
                    mutableFlag5.setValue(Boolean.TRUE);
                    eg.e0_2.A(coroutineScope4, null, null, new SuspendTask(authApi2, sessionManager4, mutableFlag5, null, 29), 3);
                }
                return tc.b0_2.a;
        }
    }
}
