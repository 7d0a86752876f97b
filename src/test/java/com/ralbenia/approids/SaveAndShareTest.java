/*
 * Drives the editor's save menu and the Share screen under Robolectric, on the four-quarter PNG
 * that Photos writes. Each test first makes AsyncTasks run inline. It then idles the main looper,
 * so that what the tasks post, such as toasts and the start of Share, has run before the asserts.
 * Saving is followed from the storage request through the JPEG in external storage and the media
 * scan. Sharing is followed from the shown bitmap and ad through the send intents to the toast for
 * an app that is missing.
 */
package com.ralbenia.approids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveAndShareTest {

    /**
     * This must run before any activity is opened, so that an AsyncTask a screen starts runs
     * inside the call that started it rather than on a pool thread the test never waits for.
     */
    @Before
    public void runTasksInline() {
        Photos.runTasksInline();
    }

    @Test
    public void saveAsksForStorageThenWritesAJpegAndOpensShare() throws Exception {
        EffectsActivity activity = Photos.openEditor(Photos.write(40, 30)).get();
        shadowOf(activity).clickMenuItem(R.id.save);
        // The first click only asks for storage, under request code 2, and the test then answers
        // that request itself.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The permission is granted on the application before the result is delivered, so that any
        // later permission check by the activity agrees with the grant passed in the result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Idling runs what the inline task posted to the main looper; the toast and the started
        // Share activity are only seen after this.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.pic_saved), ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Share.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("picture"));
        // The picture goes into a BokehEffects folder directly under external storage, and its
        // path reaches Share as the picture extra.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "BokehEffects"), saved.getParentFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.toString()));
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        jpeg.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the header is read, which is enough for the mime type
        // and size without decoding pixels.
        BitmapFactory.decodeFile(saved.getPath(), jpeg);
        assertEquals("image/jpeg", jpeg.outMimeType);
        // The saved width equals the 40 pixels of the written photo.
        assertEquals(40, jpeg.outWidth);
    }

    @Test
    public void saveThatCannotWriteToastsNotSaved() throws Exception {
        EffectsActivity activity = Photos.openEditor(Photos.write(20, 20)).get();
        // Storage is granted up front, so the click goes straight to writing with no request
        // round.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A file where the folder should be: the folder cannot be made, so the JPEG cannot be written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "BokehEffects").createNewFile());
        shadowOf(activity).clickMenuItem(R.id.save);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
        // On a failed write the only outcome is the toast; Share is not started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsThePictureToTheChosenAppOrToastsWhenItIsMissing() throws Exception {
        File picture = new File(Photos.write(20, 20).getPath());
        Share share = Robolectric.buildActivity(Share.class,
                new Intent().putExtra("picture", picture.getPath())).setup().get();
        assertNotNull(((BitmapDrawable) share.savedImageView.getDrawable()).getBitmap());
        // The AdView in the container is checked only after the main looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) share.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof AdView);

        share.shareWhatsappView.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("image/png", sent.getType());
        // The read grant lets the receiving app open the provider uri passed in EXTRA_STREAM.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ralbenia.approids.provider", stream.getAuthority());
        share.shareView.performClick();
        // The plain share button sets no package, which leaves the choice of app to the system.
        assertNull(shadowOf(share).getNextStartedActivity().getPackage());

        // With checkActivities on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException. Share answers that with the toast checked below.
        shadowOf(share.getApplication()).checkActivities(true);
        share.shareInstaView.performClick();
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());
    }
}
