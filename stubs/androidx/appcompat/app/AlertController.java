// Stand-in for the support library's AlertController (not served here): only the alert parameters this app sets.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** Alert parameters: f title, h message, c icon resource, i/k positive text and listener, l/n negative. */
    public static class b_2 {
        public int c;
        public CharSequence f, h, i, l;
        public DialogInterface.OnClickListener k, n;
    }
}
