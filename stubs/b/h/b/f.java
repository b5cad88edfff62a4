// Stand-in for the shrunk Volley queue holder; the property "backend" replaces https://app-backend.example.
package b.h.b;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

public class f {
    private static final f instance = new f();
    private final RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(url -> {
        String backend = System.getProperty("backend");
        return backend == null ? url : url.replace("https://app-backend.example", backend);
    })));

    private f() {
        queue.start();
    }

    public static f e0(Context context) {
        return instance;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
