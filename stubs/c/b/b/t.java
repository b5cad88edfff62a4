// Stand-in for Volley's error under its shrunk name: wraps the real VolleyError.
package c.b.b;

public class t extends Exception {
    public t(Throwable cause) {
        super(cause);
    }
}
