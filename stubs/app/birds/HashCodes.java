// [lib] Stand-in for app.birds.HashCodes (an R8 outline of data-class hashCode): combineFloat = (hash + Float.hashCode(value)) * factor.
package app.birds;

public final class HashCodes {
    private HashCodes() {}

    public static int combineFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
