// Stand-in for the support library's AppCompatActivity (not served here): only the members this app calls.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    /** No callbacks are added to it, so it runs the activity's own default back action, not an override of onBackPressed. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** The screen's action bar. */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /** Called when the user taps the up arrow; no parent activity is declared, so nothing happens by default. */
    public boolean onSupportNavigateUp() {
        return false;
    }

    // Activity.onMenuItemSelected calls this for the home item when the up arrow is shown.
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
