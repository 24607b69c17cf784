// Stand-in for a Google Mobile Ads SDK internal overlay (SDK not served here): keeps its event state and the events it sent.
package G1;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class o_2 {
    public String r;
    public String s;
    public boolean q;
    public final List<Pair<String, HashMap<String, String>>> sent = new ArrayList<>();

    public void c(String event, HashMap<String, String> params) {
        sent.add(new Pair<>(event, params));
    }
}
