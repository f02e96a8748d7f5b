/*
 * Pair of width and height Dimension values with field-wise equality; ORIGINAL uses
 * PixelDimension.ORIGINAL for both sides.
 */
package ui.size;

public final class Size {
    public final Dimension height;
    public final Dimension width;
    public static final Size ORIGINAL = new Size(PixelDimension.ORIGINAL, PixelDimension.ORIGINAL);

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size size = (Size) other;
        return this.width.equals(size.width) && this.height.equals(size.height);
    }

    public int hashCode() {
        // The width hash times 31 plus the height hash, so swapping the two dimensions usually
        // changes the hash.
        return (this.width.hashCode() * 31) + this.height.hashCode();
    }

    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }
}
