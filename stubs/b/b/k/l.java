// Stand-in for the support library's activity with an action bar (b.b.k.l, not served here): only the members this app calls.
package b.b.k;

import android.app.Activity;

public class l extends Activity {
    /** Back dispatcher: a() runs the activity's own default back action, not an override of onBackPressed. */
    public final Back f = new Back();

    public class Back {
        public void a() {
            l.super.onBackPressed();
        }
    }

    /** The screen's action bar. */
    public a s() {
        return new a(getActionBar());
    }

    /** Called when the user taps the up arrow; no parent activity is declared, so nothing happens by default. */
    public boolean w() {
        return false;
    }

    // Activity.onMenuItemSelected calls this for the home item when the up arrow is shown.
    @Override
    public boolean onNavigateUp() {
        return w();
    }
}
