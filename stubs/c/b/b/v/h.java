// Stand-in for Volley's StringRequest under its shrunk name: adapts the real one.
package c.b.b.v;

import c.b.b.a_2;
import c.b.b.p;
import c.b.b.t;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public class h extends StringRequest {
    public h(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new t(error)));
    }

    public Map<String, String> h() throws a_2 {
        return null;
    }

    @Override
    protected Map<String, String> getParams() throws a_2 {
        return h();
    }
}
