// Stand-in for the support library's AlertDialog and its builder (not served here): only the members this app calls.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Unlike the support library's AlertDialog, which extends AppCompatDialog, this one is a framework
 * android.app.AlertDialog. Robolectric's ShadowAlertDialog therefore records it, and tests can
 * read its title, message and buttons.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, message, positiveButtonText, negativeButtonText;
        private int iconId;
        private DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setIcon(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveButtonText = text;
            positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeButtonText = text;
            negativeButtonListener = listener;
            return this;
        }

        /** Creates the dialog from the title, message, icon and two buttons set on this builder. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setIcon(iconId);
            dialog.setButton(BUTTON_POSITIVE, positiveButtonText, positiveButtonListener);
            dialog.setButton(BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
            return dialog;
        }
    }
}
