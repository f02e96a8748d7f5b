/*
 * Parses one field rule from JSON: a required name, an optional value and path type, and a path
 * array turned into NodeSelector objects in array order.
 */
package autofill;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FieldRule {

   public final String name;
   public final String value;
   public final String pathType;
   public final ArrayList nodes;


   public FieldRule(JSONObject json) throws JSONException {
      String text = json.getString("name");
      text.getClass();
      this.name = text;
      text = json.optString("value");
      text.getClass();
      this.value = text;
      // The path type defaults to "absolute" when the key is missing.
      text = json.optString("path_type", "absolute");
      text.getClass();
      this.pathType = text;
      ArrayList list = new ArrayList();
      JSONArray path = json.optJSONArray("path");
      int index = 0;
      int count;
      // A missing path array gives count 0, so nodes becomes an empty list rather than null.
      if (path != null) {
         count = path.length();
      } else {
         count = 0;
      }

      while (index < count) {
         // An element that is not an object makes getJSONObject throw JSONException, which aborts
         // the whole rule.
         JSONObject node = path.getJSONObject(index);
         Objects.requireNonNull(node);
         list.add(new NodeSelector(node));
         ++index;
      }

      this.nodes = list;
   }
}
