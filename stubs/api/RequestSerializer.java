// [lib] Plain stand-in for api.RequestSerializer (= Play services' Api.ApiOptions.NoOptions instance passed to a GoogleApi constructor).
package api;

public final class RequestSerializer {
    public static final RequestSerializer INSTANCE = new RequestSerializer();

    private RequestSerializer() {}
}
