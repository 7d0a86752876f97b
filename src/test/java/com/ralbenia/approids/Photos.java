package com.ralbenia.approids;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.res.CropResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shared set-up of the tests: a photo of four coloured quarters on disk, and the editor opened on
 * it the way MainActivity hands on the crop result.
 */
public final class Photos {

    /** Writes a width x height PNG of four mid-tone quarters into the app's files; returns its file uri. */
    public static Uri write(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean right = x >= width / 2, bottom = y >= height / 2;
                bitmap.setPixel(x, y, right ? (bottom ? Color.rgb(220, 200, 60) : Color.rgb(40, 160, 60))
                        : (bottom ? Color.rgb(50, 70, 200) : Color.rgb(200, 40, 40)));
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "photo" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Starts EffectsActivity on a crop result whose image is uri, through onCreate, onStart and onResume. */
    public static ActivityController<EffectsActivity> openEditor(Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectsActivity.class)
                .putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(uri, null));
        return Robolectric.buildActivity(EffectsActivity.class, intent).setup();
    }

    /** Makes AsyncTasks run on the calling thread; what they post still waits for the main looper. */
    public static void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }
}
