/*
 * Holds one autofill rule's name, field list, path list and value.
 */
package autofill;

import java.util.ArrayList;

public final class AutofillRule {

   public final String name;
   public final ArrayList fields;
   public final ArrayList paths;
   public final String value;


   public AutofillRule(String name, int method, int type, String screenName, ArrayList fields, ArrayList paths, String pathType, String version, String value) {
      // A method or type of 0 makes the constructor throw NullPointerException.
      if (method == 0) {
         throw null;
      } else if (type != 0) {
         this.name = name;
         this.fields = fields;
         this.paths = paths;
         this.value = value;
      } else {
         throw null;
      }
   }
}
