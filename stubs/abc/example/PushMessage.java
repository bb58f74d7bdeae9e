// Stand-in for the push library's message, read from the extras of the intent that brought it:
// "title" and "body" make its notification part, every other extra is its data.
package abc.example;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = extras;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("title") && !key.equals("body")) {
                data.put(key, extras.getString(key));
            }
        }
        return data;
    }

    public PushMessage getNotification() {
        return getTitle() == null && getBody() == null ? null : this;
    }

    public String getTitle() {
        return extras.getString("title");
    }

    public String getBody() {
        return extras.getString("body");
    }
}
