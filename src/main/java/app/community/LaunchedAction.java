/*
 * Turns a call with a string and a callback into a background profile fetch. invoke null-checks
 * both arguments, builds a ProfileFetchTask from the captured profile repository, the string, the
 * callback and the shared state flag, and launches it in the captured coroutine scope. invoke
 * returns Unit at once and does not wait for the task.
 */
package app.community;

import app.community2.ProfileRepository;
import eg.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import z0.MutableFlag;

public final class LaunchedAction implements jd.p_2 {
    // Passed on to the fetch task to select its mode.
    public final int variant;
    public final CoroutineScope $scope;
    public final ProfileRepository $localProfileRepo$delegate;
    public final MutableFlag state$delegate;

    public LaunchedAction(CoroutineScope coroutineScope, ProfileRepository profileRepository, MutableFlag mutableFlag, int i) {
        this.variant = i;
        this.$scope = coroutineScope;
        this.$localProfileRepo$delegate = profileRepository;
        this.state$delegate = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Function1 function1 = (Function1) obj2;
                // getClass() throws on a null string or callback, so no task is ever started with
                // a missing argument.
                str.getClass();
                function1.getClass();
                ProfileFetchTask profileFetchTask = new ProfileFetchTask(this.$localProfileRepo$delegate, str, function1, this.state$delegate, null, 0);
                CoroutineBuilders.launch(this.$scope, null, null, profileFetchTask, 3);
                break;
            default:
                String str2 = (String) obj;
                Function1 function12 = (Function1) obj2;
                str2.getClass();
                function12.getClass();
                // Any variant other than 0 gives the task mode 1.
                ProfileFetchTask profileFetchTask2 = new ProfileFetchTask(this.$localProfileRepo$delegate, str2, function12, this.state$delegate, null, 1);
                CoroutineBuilders.launch(this.$scope, null, null, profileFetchTask2, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
