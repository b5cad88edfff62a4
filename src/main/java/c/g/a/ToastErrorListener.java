/*
 * Base error listener: any failure shows a short Network error toast on the activity; subclasses
 * call super.a first and then restore UI state, such as re-enabling a button.
 */
package c.g.a;

import android.app.Activity;
import android.widget.Toast;
import c.b.b.p;
import c.b.b.t;

public class ToastErrorListener<A extends Activity> implements p.a_2 {
    protected final A activity;

    public ToastErrorListener(A activity) {
        this.activity = activity;
    }

    @Override
    public void a(t error) {
        Toast.makeText(activity, "Network error", Toast.LENGTH_SHORT).show();
    }
}
