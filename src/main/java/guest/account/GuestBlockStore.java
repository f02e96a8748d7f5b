/*
 * Wraps a block store client for a guest account and offers three operations: sign in to read the
 * stored value, save a string, and delete it. Each operation reports its outcome through a
 * ResultCallback. The client is built once in the constructor and is null if that build threw;
 * each operation then answers at once with a failure (ErrorState(-1) or FALSE). Completion
 * listeners run on one shared single-thread daemon executor, so they never run at the same time as
 * each other.
 */
package guest.account;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import aviation.trainer.AviationApplication;

import tasks.CallbackExecutors;
import tasks.CancellationFlag;
import tasks.CompletionSource;
import tasks.ExecutorForwarder;
import app.tasks2.LocalEntry;

import support.TimeoutListener;

import flags.FeatureFlags;

import threading.HandlerExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import common.ResultCallback;

import blockstore.BlockStoreClient;
import blockstore.BlockStoreFeatures;
import api.ApiClient;
import api.RequestSerializer;
import api.ResponseParser;
import api.ServiceException;
import apicall.RequestBuilder;
import features.ApiFeature;
import remote.RemoteCallback;
import requests.SignInRequest;
import requests.DeleteRequest;
import checks.Checks;
import handlers.MainHandler;
import signin.SignInListener;
import calls.EmptyCall;
import binding.Located;

public final class GuestBlockStore {
    private static final GuestBlockStoreCompanion Companion = new GuestBlockStoreCompanion();
    /**
     * Null when the client constructor threw; every public operation checks for this before it
     * touches the client.
     */
    public final BlockStoreClient client;
    /**
     * A single worker thread runs every completion listener registered here, so those listeners
     * run one after another.
     */
    public final ExecutorService executor;

    public GuestBlockStore(AviationApplication aviationApplication) {
        BlockStoreClient blockStoreClient;
        try {
            Context applicationContext = aviationApplication.getApplicationContext();
            blockStoreClient = new BlockStoreClient(applicationContext, BlockStoreClient.OPTIONS, RequestSerializer.INSTANCE, ResponseParser.INSTANCE);
        } catch (Throwable th) {
            Log.w("GastAblage", "Block Store nicht verfuegbar: ".concat(th.getClass().getSimpleName()));
            blockStoreClient = null;
        }
        client = blockStoreClient;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new DaemonThreadFactory());
        executor = newSingleThreadExecutor;
    }

    // -2 marks a timeout, -1 any other failure without a status code
    public static int errorCode(Exception exception) {
        if (exception instanceof ServiceException) {
            // A ServiceException keeps the status code the service returned. The fixed negative
            // codes are used only for the other cases.
            return ((ServiceException) exception).status.statusCode;
        }
        if (exception instanceof TimeoutException) {
            return -2;
        }
        return -1;
    }

    public final void signIn(ResultCallback resultCallback) {
        BlockStoreClient blockStoreClient = client;
        // Without a client, the callback gets ErrorState(-1), the same code errorCode gives for a
        // failure with no status.
        if (blockStoreClient == null) {
            resultCallback.invoke(new ErrorState(-1));
            return;
        }
        new ArrayList<>();
        List scopesFor = FeatureFlags.scopesFor("aviation.trainer.guest_account.v1");
        RequestBuilder create = RequestBuilder.create();
        create.features = new ApiFeature[]{BlockStoreFeatures.SIGN_IN};
        create.method = new RemoteCallback(blockStoreClient, new SignInRequest(scopesFor, false), 4);
        create.autoResolveMissingFeatures = false;
        // Each operation sets its own request code: 1668 here, 1669 in delete and 1651 in save.
        create.requestCode = 1668;
        LocalEntry doWrite = blockStoreClient.doWrite(0, create.build());
        Checks.checkNotNull(doWrite, "Task must not be null");
        Checks.checkNotNull(TimeUnit.SECONDS, "TimeUnit must not be null");
        // SignInListener waits on completionSource.task, not on doWrite. TimeoutListener links
        // doWrite, the delayed handler and completionSource.
        CancellationFlag cancellationFlag = new CancellationFlag(1);
        CompletionSource completionSource = new CompletionSource(cancellationFlag);
        // The read gives up after ten seconds
        Handler handler = new MainHandler(Looper.getMainLooper(), 2);
        handler.postDelayed(new androidx.lifecycle.c0_2(7, completionSource), 10000L);
        TimeoutListener timeoutListener = new TimeoutListener(handler, completionSource, cancellationFlag, 19);
        HandlerExecutor mainThread = CallbackExecutors.MAIN_THREAD;
        // The timeout listener is registered through the MAIN_THREAD executor, and the delayed
        // runnable posts to the main looper.
        doWrite.listeners.add(new ExecutorForwarder(mainThread, timeoutListener));
        doWrite.flush();
        SignInListener signInListener = new SignInListener(this, resultCallback);
        // SignInListener receives this store and the caller's callback. It runs on the
        // single-thread executor once completionSource.task completes.
        completionSource.task.addOnCompleteListener(executor, signInListener);
    }

    public final void delete(ResultCallback resultCallback) {
        BlockStoreClient blockStoreClient = client;
        if (blockStoreClient == null) {
            resultCallback.invoke(Boolean.FALSE);
            return;
        }
        new ArrayList<>();
        List scopesFor = FeatureFlags.scopesFor("aviation.trainer.guest_account.v1");
        RequestBuilder create = RequestBuilder.create();
        create.features = new ApiFeature[]{BlockStoreFeatures.DELETE};
        create.method = new RemoteCallback(blockStoreClient, new DeleteRequest(scopesFor, false), 2);
        create.autoResolveMissingFeatures = false;
        create.requestCode = 1669;
        // This uses write kind 1, while sign-in and save use 0. BlockStoreCallback index 1 selects
        // the delete log message.
        blockStoreClient.doWrite(1, create.build()).addOnCompleteListener(executor, new BlockStoreCallback(this, resultCallback, 1));
    }

    public final void save(String str, ResultCallback resultCallback) {
        // getClass() throws NullPointerException for a null str before any store work begins, even
        // when the client is null.
        str.getClass();
        ApiClient blockStoreClient = client;
        if (blockStoreClient == null) {
            resultCallback.invoke(Boolean.FALSE);
            return;
        }
        RequestBuilder create = RequestBuilder.create();
        create.features = new ApiFeature[]{BlockStoreFeatures.SAVE};
        create.method = new EmptyCall();
        create.autoResolveMissingFeatures = false;
        create.requestCode = 1651;
        // This first write carries only the SAVE feature and an EmptyCall; str is handed to
        // Located below.
        LocalEntry doWrite = blockStoreClient.doWrite(0, create.build());
        // The value itself is written by a continuation of the first call
        Located located = new Located(blockStoreClient, 8, str);
        // continuation is a fresh task passed to the forwarder, and the result callback is
        // attached to it rather than to doWrite. The reported Boolean therefore reflects the step
        // that uses str.
        LocalEntry continuation = new LocalEntry();
        ExecutorForwarder executorForwarder = new ExecutorForwarder(executor, located, continuation, 0);
        doWrite.listeners.add(executorForwarder);
        doWrite.flush();
        continuation.addOnCompleteListener(executor, new BlockStoreCallback(this, resultCallback, 0));
    }
}
