/*
 * Immutable pair of horizontal scale and skew for text, compared and hashed by both floats.
 * DEFAULT holds scale 1 and skew 0, the identity values.
 */
package text2;

import strings.StringBuilderUtils;

public final class TextGeometricTransform {
    public   final float scaleX;
    public   final float skewX;

     public static final TextGeometricTransform DEFAULT;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextGeometricTransform)) return false;
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) other;
        // Both floats are compared with ==, so an instance whose field is NaN equals only itself,
        // through the reference check above.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    public final int hashCode() {
        int i = Float.hashCode(this.scaleX) * 31;
        return Float.hashCode(this.skewX) + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return StringBuilderUtils.appendAndBuild(sb, this.skewX, ')');
    }

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    static {
        DEFAULT = new TextGeometricTransform(1.0f, 0.0f);
    }
}
