/*
 * Runs the pick-crop-edit path end to end under Robolectric: MainActivity receives a picked photo
 * and starts CropImageActivity for result, the crop screen's result is handed back, and
 * EffectsActivity opens on the cropped image. The failure path feeds the crop screen a missing
 * file and follows the error to the editor. Intent and bundle keys are matched as literal strings.
 */
package com.ralbenia.approids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;

import app.res.CropOptions;
import app.res.CropResult;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /** A picked 300x200 photo is cropped to its centred square and opened in the editor. */
    @Test
    public void pickedPhotoIsCroppedSquareAndOpensEditor() throws Exception {
        // setup() runs the activity through create, start and resume, so its result handling is
        // live.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request code 10 with the photo's uri as data is the gallery return the main screen
        // reacts to.
        main.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(Photos.write(300, 200)));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), started.intent.getComponent().getClassName());
        // The crop is started for result under 203, the code the main screen later expects back.
        assertEquals(203, started.requestCode);
        // The options sit in a bundle nested inside the intent, not directly in the extras.
        CropOptions options = started.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        assertEquals(CropImageView.Guidelines.ON, options.guidelines);
        assertEquals(1, options.aspectRatioX);
        assertEquals(1, options.aspectRatioY);
        assertTrue(options.fixAspectRatio);

        // Building the crop activity on the same intent performs the crop during setup, so its
        // result is set at once.
        ShadowActivity crop = shadowOf(Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get());
        assertEquals(Activity.RESULT_OK, crop.getResultCode());
        Intent data = crop.getResultIntent();
        CropResult result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        // The returned uri is a file uri, so its path can be decoded directly.
        Bitmap cropped = BitmapFactory.decodeFile(result.uri.getPath());
        // A 1:1 fixed crop of a 300x200 photo keeps the shorter side: 200x200.
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        // Centred: columns 50..249 of the photo, so its left and right halves meet at column 100.
        assertEquals(Color.rgb(200, 40, 40), cropped.getPixel(99, 0));
        assertEquals(Color.rgb(220, 200, 60), cropped.getPixel(100, 199));

        // Returning the crop intent to the main screen under 203 is what launches the editor.
        main.onActivityResult(203, Activity.RESULT_OK, data);
        Intent effects = shadowOf(main).getNextStartedActivity();
        assertEquals(EffectsActivity.class.getName(), effects.getComponent().getClassName());
        EffectsActivity editor = Robolectric.buildActivity(EffectsActivity.class, effects).setup().get();
        // The editor shows the cropped bitmap itself, so its size carries through unchanged.
        Bitmap shown = ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(200, shown.getHeight());
    }

    /** An unreadable image: the crop screen answers 204 with the error, the editor toasts and closes. */
    @Test
    public void unreadableImageGivesErrorAndClosesEditor() {
        // A file that was never written, so decoding must fail.
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png"));
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", missing);
        // Default options are enough; the failure comes from the source, not the options.
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", new CropOptions());
        Intent intent = new Intent().putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        ShadowActivity crop = shadowOf(Robolectric.buildActivity(CropImageActivity.class, intent).setup().get());
        // 204 is the crop screen's error code, distinct from RESULT_OK.
        assertEquals(204, crop.getResultCode());
        CropResult result = crop.getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        assertNotNull(result.error);
        assertNull(result.uri);

        // The editor is opened straight on the missing uri to see how it handles an unreadable
        // image.
        EffectsActivity editor = Photos.openEditor(missing).get();
        assertEquals(editor.getString(R.string.memory_unmount), ShadowToast.getTextOfLatestToast());
        // After the toast the editor closes itself rather than showing an empty image.
        assertTrue(editor.isFinishing());
    }
}
