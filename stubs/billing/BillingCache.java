// Stand-in for Play billing's purchase cache (no registry serves it here): bought products
// (id -> purchase payload), kept in a private SharedPreferences file so later screens list them too.
package billing;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class BillingCache {

    public Map<String, String> entries = new HashMap<>();
    private final SharedPreferences prefs;

    BillingCache(Context context) {
        prefs = context.getSharedPreferences("billing.products", Context.MODE_PRIVATE);
    }

    // Reads the file again, so purchases made through another processor are seen.
    public void reloadIfNeeded() {
        entries.clear();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            entries.put(entry.getKey(), (String) entry.getValue());
        }
    }

    void put(String productId, String payload) {
        entries.put(productId, payload);
        prefs.edit().putString(productId, payload).apply();
    }
}
