// Stand-in for the support library's action bar (b.b.k.a, not served here): only the members this app calls.
package b.b.k;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** Shows or hides the up arrow. */
    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
