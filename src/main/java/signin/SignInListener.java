package signin;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.tasks2.CompleteListener;
import app.tasks2.LocalEntry;
import common.ResultCallback;
import guest.account.ErrorState;
import aviation.trainer.data.auth.GuestStore;
import guest.account.GuestBlockStore;
import guest.account.ValueState;

/**
 * GuestBlockStore.signIn's completion: the value read under the guest key as ValueState (null text when none is
 * kept), or, when the read failed or timed out, ErrorState with GuestBlockStore.errorCode.
 */
public final class SignInListener implements CompleteListener {
    public final ResultCallback callback;

    public SignInListener(GuestBlockStore store, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(LocalEntry task) {
        if (!task.isSuccessful()) {
            callback.invoke(new ErrorState(GuestBlockStore.errorCode(task.getException())));
            return;
        }
        byte[] bytes = (byte[]) ((Map) task.getResult()).get(GuestStore.KEY);
        callback.invoke(new ValueState(bytes == null ? null : new String(bytes, StandardCharsets.UTF_8)));
    }
}
