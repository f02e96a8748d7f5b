/*
 * Converts font sizes between sp and dp from two tables of equal, nonzero length, where entry i of
 * one table pairs with entry i of the other. Each direction calls BoundedCache.interpolate with
 * the two tables swapped. Two converters are equal when both tables match element by element, and
 * hashing follows the same contents.
 */
package ui.font;

import io.ktor.http.c_2;
import numeric.BoundedCache;

import java.util.Arrays;

/**
 * Converts between sp and dp by interpolating over the paired
 * [fromSpValues] and [toDpValues] tables.
 */
public final class FontScaleConverter implements SpDpConverter
{
    public final float[] fromSpValues;
    public final float[] toDpValues;
    
    public FontScaleConverter(final float[] array, final float[] array2) {
        // Rejects tables of different lengths or empty tables; for example lengths 3 and 4 fail,
        // as do 0 and 0. A null array throws NullPointerException when its length is read.
        if (array.length != array2.length || array.length == 0) {
            c_2.q("Array lengths must match and be nonzero");
            throw null;
        }
        // The caller's arrays are stored as given, so later changes to them change this
        // converter's results and its equality and hash.
        this.fromSpValues = array;
        this.toDpValues = array2;
    }
    
    @Override
    public float dpToSp(final float n) {
        // dp is the input axis and sp the output; spToDp below passes the same tables in the other
        // order.
        return BoundedCache.interpolate(n, this.toDpValues, this.fromSpValues);
    }
    
    @Override
    public float spToDp(final float n) {
        return BoundedCache.interpolate(n, this.fromSpValues, this.toDpValues);
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FontScaleConverter)) {
            return false;
        }
        final float[] fromSpValues = this.fromSpValues;
        final float[] fromSpValues2 = ((FontScaleConverter)other).fromSpValues;
        // Compares table contents rather than array identity, so two converters built from
        // separate arrays holding the same values are equal.
        return Arrays.equals(fromSpValues, fromSpValues2) && Arrays.equals(this.toDpValues, ((FontScaleConverter)other).toDpValues);
    }
    
    @Override
    public int hashCode() {
        // Combines the table hashes as 31 times the sp table's hash plus the dp table's hash, so
        // tables that are equal by content give equal hashes.
        return Arrays.hashCode(this.toDpValues) + Arrays.hashCode(this.fromSpValues) * 31;
    }
    
    @Override
    public String toString() {
        final String string = Arrays.toString(this.fromSpValues);
        string.getClass();
        final String string2 = Arrays.toString(this.toDpValues);
        string2.getClass();
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
    }
}
