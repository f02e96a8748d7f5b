/*
 * Configures a Ktor request as a JSON POST, sending the client's Supabase API key, a bearer token
 * and the given body, and applying a timeout through extra.
 */
package app.auth

import aviation.trainer.data.auth.AuthJson
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlin.jvm.internal.Ref

internal class RequestConfigurer(
    private val service: AuthJson,
    private val token: Ref.ObjectRef<String>,
    private val body: String,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Post
        builder.header("apikey", service.client.supabaseKey)
        // The token is read from the ref each time the configurer runs, so a value assigned to it
        // after construction is the one sent.
        builder.header(HttpHeaders.Authorization, "Bearer ${token.element}")
        builder.timeout { extra() }
        builder.setBody(
            TextContent(
                body,
                ContentType.Application.Json,
            ),
        )
    }
}
