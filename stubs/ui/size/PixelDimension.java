// [lib] Stand-in for ui.size.PixelDimension (= Coil's Dimension.Undefined, the dimension of Size.ORIGINAL): plain: Coil is not in the build.
package ui.size;

public final class PixelDimension implements Dimension {
    public static final PixelDimension ORIGINAL = new PixelDimension();

    private PixelDimension() {}

    @Override
    public String toString() {
        return "Undefined";
    }
}
