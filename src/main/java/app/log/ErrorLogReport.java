/*
 * Builds an error record holding a message and a whole-second Unix timestamp, names its file after
 * that timestamp, and renders itself as JSON through toString, falling back to the default Object
 * text if building the JSON fails.
 */
package app.log;

import org.json.JSONException;
import org.json.JSONObject;

// Simple log object
public final class ErrorLogReport {
    public String fileName;
    public Long timestamp;
    public String message;

    public ErrorLogReport(String message) {
        timestamp = System.currentTimeMillis() / 1000; // unix timestamp
        this.message = message;
        // For timestamp 42 the name is error_log_42.json, so two reports created in the same
        // second get the same name.
        StringBuilder fileName = new StringBuilder();
        fileName.append("error_log_");
        fileName.append(timestamp);
        fileName.append(".json");
        this.fileName = fileName.toString();
    }

    @Override
    public final String toString() {
        JSONObject json = new JSONObject();
        try {
            // The no-arg constructor leaves timestamp null, and the key is then left out.
            if (timestamp != null) {
                json.put("timestamp", timestamp);
            }
            json.put("error_message", message);
        } catch (JSONException e) {
            json = null;
        }
        return json == null ? super.toString() : json.toString();
    }

    public ErrorLogReport() {}
}
