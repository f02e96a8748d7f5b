/*
 * Request builder block that reads the key from the client held by the GuestAuthService each time
 * it runs, so one instance can be applied to many requests. Nothing from the caller enters the
 * request: the method, headers, timeout and body are all fixed, and the same key is sent in two
 * headers.
 */
package app.auth;

import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.ContentType;
import io.ktor.http.HttpHeaders;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.TextContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Configures a POST with an empty JSON object body, authorized with the client key.
public final class EmptyBodyRequest implements Function1 {
    public final GuestAuthService config;
    
    public EmptyBodyRequest(final GuestAuthService guestAuthService) {
        this.config = guestAuthService;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) o;
        // getClass throws NullPointerException here if the builder is null.
        httpRequestBuilder.getClass();
        httpRequestBuilder.setMethod(HttpMethod.Companion.getPost());
        UtilsKt.header(httpRequestBuilder, "apikey", this.config.client.getSupabaseKey());
        UtilsKt.header(httpRequestBuilder, HttpHeaders.INSTANCE.getAuthorization(), "Bearer " + this.config.client.getSupabaseKey());
        // SHORT sets a 4000 ms request timeout, the shortest of the TimeoutBlock kinds.
        HttpTimeoutKt.timeout(httpRequestBuilder, TimeoutBlock.SHORT);
        // The body is the literal two-character JSON text {} sent with the JSON content type.
        httpRequestBuilder.setBody(new TextContent("{}", ContentType.Application.INSTANCE.getJson(), null, 4, null));
        httpRequestBuilder.setBodyType(null);
        return Unit.INSTANCE;
    }
}
