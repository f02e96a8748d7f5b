/*
 * Ktor request-builder block that makes a POST with a fixed JSON string body. invoke casts its
 * argument to HttpRequestBuilder, sets the method, adds two headers from the Supabase key of
 * auth.client, attaches the body as application/json text, and returns Unit.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import kotlin.jvm.functions.Function1;
import io.github.jan.supabase.SupabaseClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.ContentType;
import io.ktor.http.HttpHeaders;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.TextContent;
import kotlin.Unit;

public final class PostJsonRequest implements Function1 {
   public final String body;

   public final AuthJson auth;

   public PostJsonRequest(AuthJson auth, String body) {
      this.auth = auth;
      this.body = body;
   }

   @Override
   public final Object invoke(Object requestBuilder) {
      final HttpRequestBuilder builder = (HttpRequestBuilder) requestBuilder;
      builder.setMethod(HttpMethod.Companion.getPost());
      // The client is read from auth on each invoke, so the key sent is whatever that client holds
      // at call time.
      final SupabaseClient client = auth.client;
      UtilsKt.header(builder, "apikey", client.getSupabaseKey());

      // The same key goes out twice: once as the apikey header and once as the Bearer credential
      // in Authorization, that is the word Bearer, a space, then the key.
      UtilsKt.header(builder, HttpHeaders.INSTANCE.getAuthorization(), "Bearer " + client.getSupabaseKey());

      final ContentType contentType = ContentType.Application.INSTANCE.getJson();
      final String body = this.body;

      // The body string is sent as given; nothing here encodes or checks it, so callers must pass
      // valid JSON.
      builder.setBody(new TextContent(body, contentType, null));
      builder.setBodyType(null);

      return Unit.INSTANCE;
   }
}
