/*
 * Replacement of the cropper library's crop screen, CropImageActivity (the library is not served
 * here): no crop UI, it crops at once as the options ask and returns the result as the app reads it.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import app.res.CropOptions;
import app.res.CropResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {

    /** Result code of a failed crop; MainActivity checks it. */
    private static final int RESULT_ERROR = 204;

    /**
     * Reads the source uri and the options from CROP_IMAGE_EXTRA_BUNDLE, crops, and finishes with
     * a CropResult under CROP_IMAGE_EXTRA_RESULT: RESULT_OK with the cropped file's uri, or
     * RESULT_ERROR with the error when the source cannot be read or the crop not written.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        CropOptions options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        Intent data = new Intent();
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            if (options.fixAspectRatio) {
                // The largest centred area of aspectRatioX:aspectRatioY.
                if ((long) width * options.aspectRatioY > (long) height * options.aspectRatioX) {
                    width = height * options.aspectRatioX / options.aspectRatioY;
                } else {
                    height = width * options.aspectRatioY / options.aspectRatioX;
                }
            }
            Bitmap crop = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, width, height);
            File file = File.createTempFile("cropped", ".png", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                crop.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            data.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(Uri.fromFile(file), null));
            setResult(RESULT_OK, data);
        } catch (IOException e) {
            data.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(null, e));
            setResult(RESULT_ERROR, data);
        }
        finish();
    }
}
