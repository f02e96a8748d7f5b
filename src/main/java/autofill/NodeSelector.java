/*
 * Parses one path step from JSON into match criteria: a required class name plus optional index,
 * id, text, tag, description, hint and a match bitmask.
 */
package autofill;

import org.json.JSONException;
import org.json.JSONObject;

public final class NodeSelector {

   public final String className;
   public final int index;
   public final int id;
   public final String text;
   public final String tag;
   public final String description;
   public final String hint;
   public final int matchBitmask;


   public NodeSelector(JSONObject json) throws JSONException {
      String value = json.getString("class_name");
      value.getClass();
      this.className = value;
      // A missing index defaults to -1, while id and matchBitmask fall back to optInt's default of
      // 0.
      this.index = json.optInt("index", -1);
      this.id = json.optInt("id");
      // optString gives an empty string, not null, for a missing key, so every text field is
      // non-null.
      value = json.optString("text");
      value.getClass();
      this.text = value;
      value = json.optString("tag");
      value.getClass();
      this.tag = value;
      value = json.optString("description");
      value.getClass();
      this.description = value;
      value = json.optString("hint");
      value.getClass();
      this.hint = value;
      this.matchBitmask = json.optInt("match_bitmask");
   }
}
