// [lib] Plain stand-in for api.ResponseParser (= Play services' GoogleApi.Settings.DEFAULT_SETTINGS passed to a GoogleApi constructor).
package api;

public final class ResponseParser {
    public static final ResponseParser INSTANCE = new ResponseParser();

    private ResponseParser() {}
}
