// Stand-in for AppCompat's activity base under its shrunk name.
package b.b.c;

import android.app.Activity;
import android.app.FragmentManager;
import android.widget.Toolbar;

/**
 * Extends the platform Activity, unlike AppCompatActivity, which extends androidx
 * FragmentActivity.
 */
public class j extends Activity {
    public void t(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar p() {
        return new Bar();
    }

    public FragmentManager k() {
        return getFragmentManager();
    }

    public class Bar {
        public void m(boolean showUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showUp);
        }
    }
}
