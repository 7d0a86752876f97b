/*
 * Runs the start screen. The gallery button picks an image (request 10) and the camera button
 * captures one into a new file (request 11). Either image goes to the crop activity (request 203)
 * with square options, and a successful crop is forwarded to EffectsActivity. A missing permission
 * triggers a request, and onRequestPermissionsResult then replays the original action, chaining
 * camera then storage for the camera path. onTouch swaps button images on press and release, and
 * an interstitial preloaded in onCreate is shown after a crop.
 */
package com.ralbenia.approids;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.ads.AdsManager;
import app.ads.binding.MainActivityBindingBase;
import app.res.CropOptions;
import app.res.CropResult;

import com.google.android.gms.ads.MobileAds;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public class MainActivity extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener{

    /**
     * Set by openCamera just before the capture intent starts and read when request 11 returns,
     * since the captured image is written to this URI rather than returned in the result.
     */
    public Uri cameraImageUri;
    /**
     * Set by DataBindingUtil in onCreate. galleryView and cameraView come from it, while rate and
     * more are found by id.
     */
    public MainActivityBindingBase binding;
    public ImageView rate, more;
    /**
     * Created in implementAds during onCreate and read in onActivityResult to show the
     * interstitial.
     */
    public AdsManager adManager;

    @Override
    public void onClick(View v) {
        // Dispatches only the rate and more buttons; the gallery and camera buttons get their own
        // anonymous click listeners in onCreate.
        switch (v.getId()) {
            case R.id.rate: {
                try {
                    // Tries the store app's market: link first. If starting it throws, as when no
                    // app handles market: links, the same listing opens through the web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.photoapp")));
                } catch (Exception ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.photoapp")));
                    ex.printStackTrace();
                }
                break;
            }
            case R.id.more:{
                try {
                    // Searches the store for the publisher's apps. If no app handles the link, the
                    // exception is only logged.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:Example+Publisher")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding used below for the gallery and camera views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Runs before any crop result can arrive, because onActivityResult reads adManager.
        implementAds();

        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more);
        rate.setOnClickListener(this);
        more.setOnClickListener(this);
        // Each button gets the touch listener for its pressed image as well as a click listener.
        // onTouch returns false, so the click still fires.
        binding.galleryView.setOnTouchListener(this);
        binding.cameraView.setOnTouchListener(this);
        rate.setOnTouchListener(this);
        more.setOnTouchListener(this);
        binding.galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below Android M this check is always true, so the picker opens straight away.
                if (isStoragePermissionGranted()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 10 routes the picked image to cropImage in onActivityResult.
                    startActivityForResult(Intent.createChooser(intent, "Select Image"), 10);
                } else {
                    // Code 2 makes onRequestPermissionsResult click the gallery button again once
                    // storage is granted.
                    requestWriteStoragePermission(2);
                }
            }
        });
        binding.cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });


    }

    /**
     * Only reached after a request made on M or above, where shouldShowRequestPermissionRationale
     * and requestPermissions exist.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final void requestWriteStoragePermission(int requestCode) {
        // Both branches send the same request. When the system says a rationale is due, a toast
        // explains the need first.
        if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(MainActivity.this, "Please Provide Permission for image loading.", Toast.LENGTH_LONG).show();
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    // Request codes: 10 gallery pick, 11 camera capture, 203 crop result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch below needs RESULT_OK, so a cancelled pick, capture or crop does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                // The content URI of the chosen image comes from the result intent.
                Uri ImgUri = data.getData();
                cropImage(ImgUri);
            }

            if (requestCode == 11 && resultCode == RESULT_OK) {
                // The source is the URI stored in openCamera, not anything in data, because the
                // camera wrote there.
                cropImage(cameraImageUri);
            }

            Log.d("upload", "result code=" + resultCode);
            if (requestCode == 203) {
                CropResult result = null;
                try {
                    Log.d("upload", "result code2=" + resultCode);
                    // The crop activity returns its result under this key. It is read here, but
                    // only used for the error log.
                    result = data != null ? data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;

                    if (resultCode == RESULT_OK) {
                        Log.d("upload", "result ok=" + resultCode);
                        Intent i=new Intent(this,EffectsActivity.class);
                        // Every extra of the crop result is copied to EffectsActivity as it is.
                        i.putExtras(data);
                        startActivity(i);
                        // The interstitial is shown only if it has finished loading, and only
                        // after EffectsActivity has been started.
                        if(adManager.isInterstitialLoaded())
                        adManager.showInterstitial();
                    } else if (resultCode == 204) {
                        Log.d("upload", "error=" + result.error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Builds a square crop: guidelines on and a fixed 1:1 ratio the user cannot change. validate
     * is called before the options are packed, and any exception from building or starting the
     * crop is only logged.
     */
    public final void cropImage(Uri imgUri) {
        try {
            CropOptions options = new CropOptions();
            options.guidelines = CropImageView.Guidelines.ON;
            options.aspectRatioX = 1;
            options.aspectRatioY = 1;
            options.fixAspectRatio = true;
            options.validate();
            Intent intent = new Intent();
            // pass crop image view options to the crop activity
            intent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The source URI and options travel inside a nested bundle under
            // CROP_IMAGE_EXTRA_BUNDLE, and code 203 brings the result back to onActivityResult.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imgUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(intent, 203);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Request codes: 2 storage for gallery, 3 camera, 4 storage for camera
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 retries the gallery pick, 3 follows the camera request, and 4 follows the storage
        // request made for the camera.
        switch (requestCode) {
            case 2: {
                // An empty grantResults, which Android returns when the request is interrupted, is
                // handled like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Thank you for providing permission.", Toast.LENGTH_SHORT).show();
                    // performClick reruns the gallery listener, which now finds the permission and
                    // opens the picker.
                    binding.galleryView.performClick();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permission");
                    builder.setMessage("Provide Permission to upload images");
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setPositiveButton("Provide Permission", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Asks again with code 2, so a later grant still reopens the picker.
                            requestWriteStoragePermission(2);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Toast.makeText(getApplicationContext(), "Image will not be uploaded", Toast.LENGTH_SHORT).show();
                        }
                    });
                    builder.create().show();
                }
                break;
            }
            case 3:
            case 4: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // For example, granting the camera under code 3 with storage missing sends a
                    // storage request with code 4. Granting that comes back here, finds both
                    // permissions and opens the camera. A denial under either code does nothing.
                    if (isStoragePermissionGranted())
                        openCamera();
                    else
                        requestWriteStoragePermission(4);
                }
            }
        }

    }

    public void openCamera() {
        if (isCameraPermissionGranted()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The name is the current time in milliseconds plus .jpg, in the external storage
            // root, so each capture gets a new file.
            File photoFile = new File(Environment.getExternalStorageDirectory(),
                    String.valueOf(System.currentTimeMillis()) + ".jpg");
            // getUriForFile needs a FileProvider declared with the authority packageName +
            // ".provider" and throws without one. The content URI lets the camera app write the
            // file.
            cameraImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            // Code 11 sends the capture result to onActivityResult, which crops cameraImageUri.
            startActivityForResult(intent, 11);
        } else
            requestCameraPermission();
    }

    /**
     * Before Android M, permissions are granted at install time, so this check and the storage
     * check both return true there.
     */
    public boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        return true;
    }

    /**
     * Uses the Activity's own checkSelfPermission, which only exists from M on, hence the version
     * guard.
     */
    public final boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestCameraPermission() {
        // Both branches request CAMERA with code 3; no rationale is shown either way.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN swaps in the pressed image for the touched button and ACTION_UP restores its
        // normal one. Other actions leave the image alone.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("Down", "save");
            switch (v.getId()) {
                case R.id.camera: {
                    binding.cameraView.setImageResource(R.drawable.btn_click_cam);
                    break;
                }
                case R.id.gallery: {
                    binding.galleryView.setImageResource(R.drawable.btn_click_gallery);
                    break;
                }
                case R.id.rate: {
                    rate.setImageResource(R.drawable.btn_click_rate_us);
                    break;
                }
                case R.id.more: {
                    more.setImageResource(R.drawable.btn_click_more);
                    break;
                }
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("up", "save");
            switch (v.getId()) {
                case R.id.camera: {
                    binding.cameraView.setImageResource(R.drawable.button_camera);
                    break;
                }
                case R.id.gallery: {
                    binding.galleryView.setImageResource(R.drawable.gallery);
                    break;
                }
                case R.id.rate: {
                    rate.setImageResource(R.drawable.rate_us);
                    break;
                }
                case R.id.more: {
                    more.setImageResource(R.drawable.more);
                    break;
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles it and fires the
        // click listener set in onCreate.
        return false;
    }

    private void implementAds(){
        // The SDK is initialised before the AdsManager loads an interstitial. The empty callbacks
        // mean nothing happens here when the ad becomes ready or unavailable.
        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");
        adManager = new AdsManager(this);
        adManager.loadInterstitial("YOUR_INTERSTITIAL_AD_UNIT_ID",false ,new AdsManager.AdCallback() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdUnavailable() {

            }
        });


    }
}
