/*
 * Immutable pair of packed long text-unit values: the indent of the first line and of the lines
 * after it. equals defers to TextUnits.areEqual, toString renders each value with
 * TextUnits.asString, and DEFAULT sets both indents to Measures.of(0).
 */
package text2;

import measure.Measures;

import units.TextUnitType;
import units.TextUnits;

public final class TextIndent {
    public   final long firstLine;
    public final long restLine;

     public static final TextIndent DEFAULT;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;
        TextIndent textIndent = (TextIndent) other;
        // Values are compared through TextUnits.areEqual rather than as raw longs.
        if (!TextUnits.areEqual(this.firstLine, textIndent.firstLine)) return false;
        if (!TextUnits.areEqual(this.restLine, textIndent.restLine)) return false;
        return true;
    }

    public final int hashCode() {
        // reads the unit type table; the value itself is not used
        TextUnitType[] types = TextUnits.types;
        // Hashes the raw long bits, as firstLine's hash times 31 plus restLine's hash.
        int i = Long.hashCode(this.firstLine) * 31;
        return Long.hashCode(this.restLine) + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextIndent(firstLine=");
        sb.append(TextUnits.asString(this.firstLine));
        sb.append(", restLine=");
        sb.append(TextUnits.asString(this.restLine));
        sb.append(')');
        return sb.toString();
    }

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    static {
        // Both indents are built from the same Measures.of(0) value.
        DEFAULT = new TextIndent(Measures.of(0), Measures.of(0));
    }
}
