// [lib] Stand-in for features.ApiFeature (= Play services' Feature: a name and version a call needs).
package features;

public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
