// Stand-in for Volley's Response listeners under their shrunk names.
package c.b.b;

public class p {
    public interface b_2 {
        /**
         * Takes Object, where Volley's Response.Listener is generic in its response type.
         */
        void a(Object response);
    }

    public interface a_2 {
        void a(t error);
    }
}
