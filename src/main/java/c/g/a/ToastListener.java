/*
 * Base response listener that shows the reply as a short toast; the reply is cast, so it must be a
 * String, and subclasses call super.a before their own steps.
 */
package c.g.a;

import android.app.Activity;
import android.widget.Toast;
import c.b.b.p;

public class ToastListener<A extends Activity> implements p.b_2 {
    protected final A activity;

    public ToastListener(A activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        Toast.makeText(activity, (String) response, Toast.LENGTH_SHORT).show();
    }
}
