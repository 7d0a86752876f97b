/*
 * Shows a saved picture and shares it. onCreate reads the file path from the launching intent's
 * "picture" extra, decodes it for the preview and keeps a File for it. Each share button calls
 * shareToApp with a fixed target package, or an empty one for the generic button. shareToApp wraps
 * the file in an ACTION_SEND intent, using a FileProvider content URI with a read grant on Android
 * N and above. A banner ad is loaded into adViewContainer on creation.
 */
package com.ralbenia.approids;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ads.AdsManager;

import java.io.File;

public class Share extends AppCompatActivity implements View.OnClickListener{
    public String picturePath;
    public Bitmap pictureBitmap;
    public ImageView savedImageView, shareFbView, shareView, shareInstaView, shareWhatsappView;
    public AnimationDrawable progressAnimation;
    public ProgressBar progressBar;
    public File pictureFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        new AdsManager(this).loadBanner(adViewContainer,"YOUR_BANNER_AD_UNIT_ID",true);

        Log.d("","Share Activity content view set");
        picturePath = getIntent().getStringExtra("picture");
        // decodeFile returns null when the file cannot be decoded, and the preview then shows no
        // image.
        pictureBitmap = BitmapFactory.decodeFile(picturePath);
        getSupportActionBar().setTitle("Share Image");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        savedImageView = findViewById(R.id.ImageSaved);
        savedImageView.setImageBitmap(pictureBitmap);
        progressBar = findViewById(R.id.effects_progressBar);
        // The drawable must be an AnimationDrawable, or this cast throws.
        progressAnimation =  (AnimationDrawable)getResources().getDrawable(R.drawable.progress_bar_animation_list);
        progressBar.setIndeterminateDrawable(progressAnimation);
        shareFbView = findViewById(R.id.share_fb);
        shareInstaView = findViewById(R.id.share_insta);
        shareView = findViewById(R.id.share);
        shareWhatsappView = findViewById(R.id.share_whatsapp);
        shareWhatsappView.setOnClickListener(this);
        shareFbView.setOnClickListener(this);
        shareInstaView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        // All four buttons share this one File; whether it exists is only logged, not checked.
        pictureFile = new File(picturePath);
        Log.d("share","file exists="+pictureFile.exists());

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes Up navigation behave like Back.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share: {
                shareToApp("", pictureFile);
                break;
            }
            case R.id.share_fb: {
                // Each app button passes a fixed package name, so on N and above the intent goes
                // straight to that app.
                shareToApp("com.facebook.katana", pictureFile);
                break;
            }
            case R.id.share_whatsapp: {
                shareToApp("com.whatsapp", pictureFile);
                break;
            }

            case R.id.share_insta: {
                shareToApp("com.instagram.android", pictureFile);
                break;
            }
        }
    }

    public void shareToApp(String pack, File file){

        // setFlags replaces all flags with FLAG_ACTIVITY_NEW_TASK; on N and above the read grant
        // is added to it.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri imageUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(file);
            i.putExtra(Intent.EXTRA_STREAM, imageUri);
        } else {
            imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            // an empty package lets the user pick the target app
            if(!pack.equals(""))
                i.setPackage(pack);
            i.putExtra(Intent.EXTRA_STREAM, imageUri);
            // Lets the receiving app read the content URI without its own storage permission.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The type is always image/png, whatever the file's real format.
        i.setType("image/png");
        // If the named app is not installed, startActivity throws ActivityNotFoundException, and
        // the user sees a toast instead.
        try {
            startActivity(i);
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this,"App is not installed",Toast.LENGTH_SHORT).show();
        }

    }
}
