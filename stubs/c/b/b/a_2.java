// Stand-in for Volley's AuthFailureError under its shrunk name.
package c.b.b;

public class a_2 extends com.android.volley.AuthFailureError {
}
