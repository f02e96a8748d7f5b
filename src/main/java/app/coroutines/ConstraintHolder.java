/*
 * Parent data that ties a LayoutConstraints value to an integer index; both fields are set once in
 * the constructor.
 */
package app.coroutines;

import app.layout.LayoutConstraints;
import app.modifier.ParentData;

public final class ConstraintHolder implements ParentData {
    public final int hash;
    public final LayoutConstraints constraints;

    public ConstraintHolder(LayoutConstraints constraints, int index) {
        this.hash = index;
        this.constraints = constraints;
    }
}
