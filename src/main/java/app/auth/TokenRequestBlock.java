/*
 * Request builder block for a POST whose JSON body comes from the caller. The key of the client
 * held by the AuthJson is sent both as the apikey header and as the Bearer token. The timeout is
 * the longest used by these request blocks.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import io.github.jan.supabase.SupabaseClient;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.ContentType;
import io.ktor.http.HttpHeaders;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.TextContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Configures a POST with a JSON body, authorized with the client key.
public final class TokenRequestBlock implements Function1 {
    public final AuthJson auth;
    public final String body;
    
    public TokenRequestBlock(final AuthJson auth, final String body) {
        this.auth = auth;
        this.body = body;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) o;
        httpRequestBuilder.getClass();
        httpRequestBuilder.setMethod(HttpMethod.Companion.getPost());
        final SupabaseClient client = this.auth.client;
        UtilsKt.header(httpRequestBuilder, "apikey", client.getSupabaseKey());
        UtilsKt.header(httpRequestBuilder, HttpHeaders.INSTANCE.getAuthorization(), "Bearer " + client.getSupabaseKey());
        // LONG sets a 30000 ms request timeout.
        HttpTimeoutKt.timeout(httpRequestBuilder, TimeoutBlock.LONG);
        // The caller's body string is sent as given, under the JSON content type.
        httpRequestBuilder.setBody(new TextContent(this.body, ContentType.Application.INSTANCE.getJson(), null));
        httpRequestBuilder.setBodyType(null);
        return Unit.INSTANCE;
    }
}
