// [lib] Stand-in for apicall.RequestBuilder (= Play services' TaskApiCall.Builder; build() gives the call, here the builder itself).
package apicall;

import features.ApiFeature;

public final class RequestBuilder {
    public ApiFeature[] features;
    public Object method;
    public boolean autoResolveMissingFeatures = true;
    public int requestCode;

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public RequestBuilder build() {
        if (method == null) throw new IllegalArgumentException("execute parameter required");
        return this;
    }
}
