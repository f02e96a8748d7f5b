/*
 * Request builder block for a POST whose JSON body and bearer token both come from the caller. The
 * apikey header still uses the key of the client held by the GuestAuthService, so the two headers
 * can carry different values. The body string is sent as given, under the JSON content type.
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

// Configures a POST with a JSON body, authorized with the given bearer token.
public final class RequestBodyBlock implements Function1 {
    public final GuestAuthService config;
    public final String apiKey;
    public final String body;
    
    public RequestBodyBlock(final GuestAuthService guestAuthService, final String apiKey, final String s) {
        this.config = guestAuthService;
        this.apiKey = apiKey;
        this.body = s;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) o;
        // getClass throws NullPointerException here if the builder is null.
        httpRequestBuilder.getClass();
        httpRequestBuilder.setMethod(HttpMethod.Companion.getPost());
        UtilsKt.header(httpRequestBuilder, "apikey", this.config.client.getSupabaseKey());
        // The Authorization header is "Bearer " followed by the token passed to the constructor; a
        // null token makes concat throw NullPointerException.
        UtilsKt.header(httpRequestBuilder, HttpHeaders.INSTANCE.getAuthorization(), "Bearer ".concat(this.apiKey));
        // MEDIUM sets a 20000 ms request timeout.
        HttpTimeoutKt.timeout(httpRequestBuilder, TimeoutBlock.MEDIUM);
        httpRequestBuilder.setBody(new TextContent(this.body, ContentType.Application.INSTANCE.getJson(), null, 4, null));
        httpRequestBuilder.setBodyType(null);
        return Unit.INSTANCE;
    }
}
