/*
 * Creates one static ObjectPool, given 16, when the class loads.
 */
package pool;

import app.text.layout.ObjectPool;

public abstract class PoolHolder {
    public final static ObjectPool pool;
    static {
        pool = new ObjectPool(16);
    }

    public PoolHolder() {
        super();
    }
}
