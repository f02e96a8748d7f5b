/*
 * Adapts a w7.j_2 image to the b2.b_2 painter type. i reports the intrinsic size from the image's
 * c and b values. j draws the image stretched to fill the current draw area.
 */
package painter;

import app.trainer.core.h0_2;

public final class ImagePainter extends b2.b_2 {
   public final w7.j_2 source;

   public ImagePainter(w7.j_2 source) {
      this.source = source;
   }

   @Override
   public final long i() {
      w7.j_2 image = this.source;
      int size = image.c();
      float width;
      // A non-positive size becomes NaN, so a dimension the image lacks is reported as NaN rather
      // than as 0.
      if (size > 0) {
         width = (float)size;
      } else {
         width = Float.NaN;
      }

      float height;
      size = image.b();
      if (size > 0) {
         height = (float)size;
      } else {
         height = Float.NaN;
      }

      return a.a_2.g(width, height);
   }

   // Scales the canvas to the draw area, draws the image and restores the previous transform.
   @Override
   public final void j(h0_2 scope) {
      y1.b_2 drawScope = scope.n;
      w7.j_2 image = this.source;
      int imageWidth = image.c();
      float scaleY = 1.0f;
      // Each axis scales by target size over image size; a 200-pixel-wide area and a
      // 100-pixel-wide image give scaleX 2. A non-positive image size keeps a scale of 1.
      float scaleX = imageWidth > 0 ? v1.e_2.d(drawScope.e()) / imageWidth : 1.0f;

      int imageHeight = image.b();
      if (imageHeight > 0) {
         scaleY = v1.e_2.b(drawScope.e()) / imageHeight;
      }

      u.d_2 drawContext = drawScope.o;
      // The saved size is restored by p.h0_2.t in the finally block, so a failure while drawing
      // still leaves the context as it was.
      long savedSize = drawContext.k();
      drawContext.h().i();

      try {
         ((qe.l_2)drawContext.n).U(scaleX, scaleY, 0L);
         image.e(w1.c_2.a(drawScope.o.h()));
      } finally {
         p.h0_2.t(drawContext, savedSize);
      }
   }
}
