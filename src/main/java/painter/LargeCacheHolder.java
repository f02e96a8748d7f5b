/*
 * Holds one static j2_2, built when the class loads from a k0_2 created with 0x11.
 */
package painter;

import w0.k0_2;

import z0.j2_2;

public abstract class LargeCacheHolder {
   public static final j2_2 cache;

   static {
      k0_2 factory = new k0_2(0x11);
      cache = new j2_2(factory);
   }
}
