// Stand-in for the support library's alert dialog and its builder (b.b.k.k, not served here): only the members this app calls.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class k extends AlertDialog {
    protected k(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the title, message, icon and two buttons set in a. */
        public k a() {
            k dialog = new k(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setIcon(a.c);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            return dialog;
        }
    }
}
