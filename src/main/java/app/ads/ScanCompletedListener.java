package app.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.ralbenia.approids.EffectsActivity;

/**
 * Reports the saved picture's path and uri once the media scanner has added it.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final EffectsActivity.SaveImageTask holder;

    public ScanCompletedListener(EffectsActivity.SaveImageTask holder) {
        this.holder = holder;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ":");
        Log.i("ExternalStorage", "-> uri=" + uri);
    }
}
