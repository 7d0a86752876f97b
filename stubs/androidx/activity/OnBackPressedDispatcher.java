// Stand-in for androidx.activity's OnBackPressedDispatcher (not served here): only the members this app calls.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** With no callbacks added, runs the fallback it was made with. */
    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
