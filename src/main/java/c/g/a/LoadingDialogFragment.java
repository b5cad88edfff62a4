/*
 * Wraps a plain AlertDialog with a fixed loading message in a platform DialogFragment; c0 shows it
 * through the given FragmentManager under a tag, and b0 sets whether the user can dismiss it.
 */
package c.g.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class LoadingDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(getActivity()).setMessage("Loading...").create();
    }

    public void c0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void b0(boolean cancelable) {
        setCancelable(cancelable);
    }
}
