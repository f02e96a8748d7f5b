/*
 * Holds one long and hands it back unchanged from a().
 */
package app.core.ui;

public final class PackedValue implements s0.o_2 {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
