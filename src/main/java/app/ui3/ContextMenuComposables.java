/*
 * Holds two composable lambdas created once at class load, plus clampOffset, which maps an offset
 * against a range [start, end). The reversed flag selects a second set of rules.
 */
package app.ui3;

import io.ktor.client.plugins.d_2;

import j1.ComposableLambda;

public abstract class ContextMenuComposables {
    public static final ComposableLambda defaultContentLambda;
    public static final ComposableLambda emptyContentLambda;

    static {
        emptyContentLambda = new ComposableLambda(-1571120048, new ContextMenuLambda(), false);
        defaultContentLambda = new ComposableLambda(-1455401925, new d_2(7), false);
    }

    // Adjusts an offset relative to the range [start, end), counted from the end when reversed.
    public static final int clampOffset(int offset, int start, int end, boolean reversed) {
        // An empty or inverted range gives 0 when reversed; otherwise it gives end - start, which
        // is zero or negative.
        if(start >= end) {
            if(reversed) {
                return 0;
            }
            return end - start;
        }
        // Not reversed, an offset at or after start gives offset - start (start 2, end 5, offset 4
        // gives 2). Reversed, an offset below the length end - start is returned unchanged (offset
        // 1 gives 1).
        if(!reversed ? start <= offset : end - start > offset) {
            if(!reversed) {
                return offset - start;
            }
        }
        else {
            // Reversed with start above the offset gives the length (start 4, end 6, offset 3
            // gives 2). Not reversed, an offset before start but at least the length gives 0.
            if(reversed ? start > offset : end - start <= offset) {
                if(!reversed) {
                    return 0;
                }
                return end - start;
            }
            // Reversed otherwise gives offset - start (start 2, end 5, offset 4 gives 2). The
            // remaining non-reversed cases fall through and return the offset as is.
            if(reversed) {
                return offset - start;
            }
        }
        return offset;
    }
}
