/*
 * Runs as a coroutine lambda. create copies the captured arguments into a new instance bound to
 * the given scope, invoke chains create and invokeSuspend, and invokeSuspend does blocking network
 * I/O on the thread running the coroutine. The work passes through three stages: input checks,
 * connection setup, and write then read. Each stage has its own exit that builds a VerifyResult2.
 * Mapping the response code and body to a result is left to VerifyResult2Kt.toVerifyResult.
 */
package billing;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

/**
 * Coroutine body that posts a purchase token to the verify-purchase endpoint and turns the HTTP
 * outcome into a VerifyResult2. Failures are returned as UNKNOWN and are never thrown.
 */
public final class VerifyPurchaseTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super VerifyResult2>, Object> {
    /**
     * Used as the base URL: trailing slashes are trimmed and the endpoint path is appended.
     */
    public final String $anonKey;
    /**
     * Sent unchanged as the apikey request header.
     */
    public final String $apiKey;
    /**
     * Sent as the bearer token in the Authorization header.
     */
    public final String $jwt;
    public final String $productId;
    public final String $purchaseToken;
    /**
     * When true, the JSON body gains a restore field set to true.
     */
    public final boolean $restaura;
    /**
     * Holds the scope object passed to create; invokeSuspend does not read it.
     */
    public Object L$0;

    /**
     * super(2, continuation) gives the lambda arity of two, matching Function2.
     */
    public VerifyPurchaseTask(String str, String str2, String str3, String str4, boolean z, String str5, Continuation continuation) {
        super(2, continuation);
        this.$anonKey = str;
        this.$jwt = str2;
        this.$productId = str3;
        this.$purchaseToken = str4;
        this.$restaura = z;
        this.$apiKey = str5;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        VerifyPurchaseTask verifyPurchaseTask = new VerifyPurchaseTask(this.$anonKey, this.$jwt, this.$productId, this.$purchaseToken, this.$restaura, this.$apiKey, continuation);
        verifyPurchaseTask.L$0 = obj;
        return verifyPurchaseTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super VerifyResult2> continuation) {
        // Builds a bound copy and runs it at once, with Unit as the resume value.
        return ((VerifyPurchaseTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; the body makes no suspending
        // calls, so this only guards the first entry.
        ResultKt.throwOnFailure(obj);
        // A blank base or token returns REJECTED before any connection is opened, with the third
        // field true and the others null.
        if (StringsKt.isBlank(this.$anonKey) || StringsKt.isBlank(this.$jwt)) {
            return new VerifyResult2(VerifyResult.REJECTED, null, true, null, null);
        }
        // trimEnd removes every trailing slash, so a base ending in "//" loses both before the
        // path is appended, which avoids a double slash.
        String strConcat = StringsKt.trimEnd(this.$anonKey, '/') + "/functions/v1/verify-purchase";
        // Empty unless restoring, so a normal request carries only platform, productId and
        // purchaseToken.
        String str = this.$restaura ? ",\"restore\":true" : "";
        // Built by plain concatenation; for example productId p1, token t1 and restore on give
        // {"platform":...,"productId":"p1","purchaseToken":"t1","restore":true}.
        String string = "{\"platform\":\"google\",\"productId\":\"" + this.$productId + "\",\"purchaseToken\":\"" + this.$purchaseToken + "\"" + str + "}";
        HttpURLConnection httpURLConnectionOpenConnection;
        try {
            URLConnection uRLConnectionOpenConnection = new URL(strConcat).openConnection();
            // A URL with a scheme other than HTTP fails this cast with ClassCastException, which
            // lands in the setup catch.
            httpURLConnectionOpenConnection = (HttpURLConnection) uRLConnectionOpenConnection;
            String str2 = this.$apiKey;
            String str3 = this.$jwt;
            httpURLConnectionOpenConnection.setRequestMethod("POST");
            // The connection attempt waits at most 15 s and each read at most 20 s; a timeout
            // surfaces as an exception in the second try and becomes UNKNOWN.
            httpURLConnectionOpenConnection.setConnectTimeout(15000);
            httpURLConnectionOpenConnection.setReadTimeout(20000);
            // Required before getOutputStream, which otherwise throws ProtocolException.
            httpURLConnectionOpenConnection.setDoOutput(true);
            httpURLConnectionOpenConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnectionOpenConnection.setRequestProperty("apikey", str2);
            httpURLConnectionOpenConnection.setRequestProperty("Authorization", "Bearer ".concat(str3));
        } catch (Throwable th) {
            // A failure while setting up the request is reported as UNKNOWN.
            return new VerifyResult2(VerifyResult.UNKNOWN, null, true, null, null);
        }
        VerifyResult2 verifyResult;
        try {
            // Opening the output stream connects, and the body is then written as UTF-8 bytes.
            OutputStream outputStream = httpURLConnectionOpenConnection.getOutputStream();
            Charset charset = Charsets.UTF_8;
            try {
                byte[] bytes = string.getBytes(charset);
                outputStream.write(bytes);
            } catch (Throwable th) {
                // Closes the stream while keeping the write error as the primary one, then
                // rethrows so the outer catch maps it to UNKNOWN.
                CloseableKt.closeFinally(outputStream, th);
                throw th;
            }
            outputStream.close();
            // Blocks until the status line arrives; the read timeout set above applies here.
            int responseCode = httpURLConnectionOpenConnection.getResponseCode();
            String objM45constructorimpl = null;
            // Only a 2xx response body is read; a failed read leaves the body null.
            if (200 <= responseCode && responseCode < 300) {
                Object readResult;
                try {
                    InputStream inputStream = httpURLConnectionOpenConnection.getInputStream();
                    // The body is decoded with the same UTF-8 charset used for the request,
                    // through an 8192-character buffer.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                    try {
                        readResult = TextStreamsKt.readText(reader);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(reader, th);
                        throw th;
                    }
                    reader.close();
                } catch (Throwable th) {
                    // Wrapping the read error instead of throwing it lets the response code still
                    // be mapped by toVerifyResult.
                    readResult = new Result.Failure(th);
                }
                if (!(readResult instanceof Result.Failure)) {
                    objM45constructorimpl = (String) readResult;
                }
            }
            // For codes outside 200 to 299 the body passed is always null.
            verifyResult = VerifyResult2Kt.toVerifyResult(responseCode, objM45constructorimpl);
        } catch (Throwable th) {
            VerifyResult2 verifyResult2 = new VerifyResult2(VerifyResult.UNKNOWN, null, true, null, null);
            // The connection is disconnected on both the error exit and the normal exit, so it is
            // released either way.
            httpURLConnectionOpenConnection.disconnect();
            return verifyResult2;
        }
        httpURLConnectionOpenConnection.disconnect();
        return verifyResult;
    }
}
