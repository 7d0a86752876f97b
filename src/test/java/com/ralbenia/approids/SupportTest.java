/*
 * Checks the jobs that MainActivity, EffectsActivity and Share hand to support classes: data
 * binding of layouts, permission requests with their denial dialog, the camera's provider uri, and
 * leaving a screen by back or up. Permission answers are fed in by granting on the application and
 * then calling onRequestPermissionsResult directly. Every dialog button is pressed through click,
 * so that its listener's effects can be asserted. The request codes used are 2 for storage, 3 for
 * the camera, 4 for storage asked after the camera, 10 for the gallery chooser, 11 for capture and
 * 203 for crop.
 */
package com.ralbenia.approids;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import app.ads.binding.EffectsBinding;
import app.ads.binding.MainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

/** The screens' jobs that run through the support classes: bindings, permission dialogs, camera uri, leaving. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    /**
     * setup drives onCreate through onResume, so the binding and its click listeners exist before
     * a test touches them.
     */
    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The framework dialog delivers a button click as a message on the main looper. The listener
     * and the dismiss therefore run only once the looper is idled here.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screensGetTheirBindingsThroughDataBindingUtil() throws Exception {
        MainActivity main = openMain();
        // The binding's view fields are the very objects found by id, which shows that mapBindings
        // put each view in its slot.
        assertTrue(main.binding instanceof MainBinding);
        assertSame(main.findViewById(R.id.camera), main.binding.cameraView);
        assertSame(main.findViewById(R.id.gallery), main.binding.galleryView);

        EffectsActivity effects = Photos.openEditor(Photos.write(40, 40)).get();
        ViewGroup content = effects.findViewById(android.R.id.content);
        // For the editor, the binding is read from the R.id.dataBinding tag on the root of the
        // inflated layout, the content's first child.
        assertTrue(content.getChildAt(0).getTag(R.id.dataBinding) instanceof EffectsBinding);
    }

    @Test
    public void galleryAsksForStorageAndTheDenialDialogAsksAgainOrCancels() {
        MainActivity main = openMain();
        main.binding.galleryView.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The gallery asks for storage under code 2, the same code the editor's save uses.
        assertEquals(2, request.requestCode);

        int[] denied = {PackageManager.PERMISSION_DENIED};
        // A denial opens the dialog instead of the chooser. The earlier requestedPermissions are
        // reused so that the result names what was asked.
        main.onRequestPermissionsResult(2, request.requestedPermissions, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission", shadowOf(dialog).getTitle());
        assertEquals("Provide Permission to upload images", shadowOf(dialog).getMessage());
        assertEquals("Provide Permission", dialog.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
        // Pressing Provide Permission issues a fresh request, a different object from the first,
        // still under code 2.
        click(dialog, BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertNotSame(request, again);
        assertEquals(2, again.requestCode);

        main.onRequestPermissionsResult(2, request.requestedPermissions, denied);
        // A second denial brings the dialog back, and Cancel ends in the toast.
        click(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_NEGATIVE);
        assertEquals("Image will not be uploaded", ShadowToast.getTextOfLatestToast());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only a granted result moves on to the gallery: a chooser started for result under code
        // 10, whose inner intent asks for any image type.
        main.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10, chooser.requestCode);
        assertEquals("image/*", chooser.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
    }

    @Test
    public void cameraAsksForItsPermissionThenCapturesIntoAProviderUri() throws Exception {
        MainActivity main = openMain();
        main.binding.cameraView.performClick();
        // The camera button asks for the camera permission first, under code 3.
        assertEquals(3, shadowOf(main).getLastRequestedPermission().requestCode);

        // Camera granted, storage not yet: storage is asked under code 4, whose grant opens the camera.
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(3, new String[]{Manifest.permission.CAMERA}, granted);
        assertEquals(4, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(4, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, granted);
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(11, capture.requestCode);
        // EXTRA_OUTPUT carries a content uri under the app's provider authority rather than a file
        // uri, so that the camera app can be granted access to it.
        Uri uri = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", uri.getScheme());
        assertEquals("com.ralbenia.approids.provider", uri.getAuthority());

        // The camera writes the capture through the uri; the crop screen reads it back.
        ContentResolver resolver = main.getContentResolver();
        // Writing one byte through the resolver and reading it back shows that the uri maps to one
        // file in both modes.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(42);
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            assertEquals(42, in.read());
        }
        // A null data intent is passed, as a camera given EXTRA_OUTPUT may return none. The crop
        // request under 203 still names the same uri, so the activity keeps the uri from the
        // capture.
        main.onActivityResult(11, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        assertEquals(uri, crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
    }

    @Test
    public void leavingTheEditorAsksFirstAndShareGoesUpAtOnce() throws Exception {
        ActivityController<EffectsActivity> editor = Photos.openEditor(Photos.write(40, 40));
        EffectsActivity effects = editor.get();
        // A sketch folder is made under PhotoSketchTemp so its removal can be seen once the editor
        // is destroyed.
        File temp = new File(Environment.getExternalStorageDirectory(), "PhotoSketchTemp");
        assertTrue(new File(temp, "sketch").mkdirs());
        // Back opens a confirm dialog, and its negative button leaves the editor running.
        effects.onBackPressed();
        AlertDialog back = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(effects.getString(R.string.really_exit), shadowOf(back).getTitle());
        click(back, BUTTON_NEGATIVE);
        assertFalse(effects.isFinishing());

        // The up arrow reaches onNavigateUp through the home menu item and opens a separate dialog
        // with its own message. Its positive button finishes the editor.
        shadowOf(effects).clickMenuItem(android.R.id.home);
        AlertDialog up = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(back, up);
        assertEquals(effects.getString(R.string.sure_exit), shadowOf(up).getMessage());
        click(up, BUTTON_POSITIVE);
        assertTrue(effects.isFinishing());
        // Finishing does not by itself run the rest of the lifecycle here, so the controller
        // drives pause, stop and destroy. After that the PhotoSketchTemp folder is gone, contents
        // and all.
        editor.pause().stop().destroy();
        assertFalse(temp.exists());

        Intent picture = new Intent().putExtra("picture", Photos.write(8, 8).getPath());
        Share share = Robolectric.buildActivity(Share.class, picture).setup().get();
        // Share's up arrow finishes the screen at once, with no dialog.
        shadowOf(share).clickMenuItem(android.R.id.home);
        assertTrue(share.isFinishing());
    }
}
