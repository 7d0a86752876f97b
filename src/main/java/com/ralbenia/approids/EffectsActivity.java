package com.ralbenia.approids;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.c.a.a.g;
import c.c.a.a.j;
import app.ads.AdsManager;
import app.ads.BitmapUpdater;
import app.ads.ScanCompletedListener;
import app.ads.binding.ActivityBindingBase;
import app.filters.CrossProcessFilter;
import app.filters.CurveFilter;
import app.filters.ToneFilter;
import app.graphics.OverlayCanvas;
import app.res.CropResult;

import com.google.android.gms.internal.ads.zzdto;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class EffectsActivity extends AppCompatActivity implements View.OnClickListener {

	//Ad Manager
	public AdsManager adManager;

	public int thumbSize;

	public ImageView mainImage;
	public Bitmap originalBitmap;
	public ImageView noEffectButton;
	public ImageView[] effectButtons;
	public int[] effectButtonIds;
	public ImageView selectedButton;
	public Drawable[] selectedDrawables = new Drawable[2];
	public LayerDrawable selectedLayers;
	public int selectedEffectId;
	
	public Bitmap effectBitmap;
	public Bitmap filteredBitmap; //this is the image with the filter but uncurved
	public Bitmap previewBitmap; //this is the image viewed to the user

	public Resources resources;
	public String TAG = "EffectsActivity";
	public Bitmap curveSource;
	//SeekBars
	public SeekBar seekBarIntensity;
	public SeekBar seekBarAlpha;

	/**
	 * Horizontal scroll view which houses the effect buttons.
	 */
	public HorizontalScrollView effectsScroll;

	/**
	 * Whether the horizontal scroll view has had its focus changed yet.
	 * Used in determining when to make the horizontal scroll view 
	 * visible after the view has loaded.
	 */
	public boolean firstFocus = true;

	//XML Variables
	public ImageView effectThumb1,effectThumb2,effectThumb3,effectThumb4,effectThumb5,effectThumb6,effectThumb7,effectThumb8,effectThumb9,effectThumb10;
	public ImageView effectThumb11,effectThumb12,effectThumb13,effectThumb14,effectThumb15,effectThumb16,effectThumb17,effectThumb18;

	public AnimationDrawable progressAnimation;
	
	//Save Image Task variables
	public File savedFile;

	{
		// This block runs before onCreate, while every effectThumb field is still null, so it only
		// fixes the array's length. onCreate fills each slot by index from findViewById.
		effectButtons = new ImageView[] {
				effectThumb1, 
				effectThumb2, 
				effectThumb3, 
				effectThumb4,
				effectThumb5, 
				effectThumb6, 
				effectThumb7, 
				effectThumb8, 
				effectThumb9,
				effectThumb10, 
				effectThumb11, 
				effectThumb12, 
				effectThumb13, 
				effectThumb14, 
				effectThumb15,
				effectThumb16, 
				effectThumb17, 
				effectThumb18, 
		};
		
		// Paired with effectButtons by index: effectButtons[i] becomes the view with id
		// effectButtonIds[i]. Both arrays must keep the same length. Each id must exist in
		// activity_effects, or findViewById returns null and the setOnClickListener call in
		// onCreate throws.
		effectButtonIds = new int[] {
				R.id.brannan,
				R.id.gotham,
				R.id.hefe,
				R.id.lordkelvin,
				R.id.neshwille,
				R.id.xdr,
				R.id.burn,
				R.id.wintage,
				R.id.goldrush,
				R.id.hollywood,
				R.id.test1,
				R.id.test2,
				R.id.test3,
				R.id.test4,
				R.id.test5,
				R.id.test7,
				R.id.test8,
				R.id.test9
		};
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityBindingBase bindings = DataBindingUtil.setContentView(this, R.layout.activity_effects);

		//Show & Set BackButton and HomeButton
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		//Set the title
		getSupportActionBar().setTitle("Edit Photo");

		//Ad Manager Init
		RelativeLayout adContainer = findViewById(R.id.adViewContainer);

		adManager = new AdsManager(this);
		adManager.loadBanner(adContainer, "ca-app-pub-0000000000000000/BANNER_AD_UNIT_ID", true);

		//Get display's height and width pixels
		int height, width;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		height = displayMetrics.heightPixels;
		width = displayMetrics.widthPixels;

		progressAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.progress_bar_animation_list);

		//Load bitmap and get intent
		Intent bl = getIntent();
		bl.getExtras().getString("imagePath");
		Uri imageUri = bl.getParcelableExtra("uri");

		Log.d(TAG, "String Captured");

		// thumbSize is the icon_check bitmap's height in pixels. It must be set before
		// loadOriginalImage, which reads it.
		thumbSize = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_check)).getBitmap().getHeight();

		// Must be looked up before loadOriginalImage, which sets the loaded bitmap on it.
		mainImage = findViewById(R.id.ImageSearch);

		loadOriginalImage();
		
		//SeekBars
		seekBarAlpha = findViewById(R.id.seekbar1);
		
		seekBarIntensity = findViewById(R.id.seekbar2);


		for (int i = 0; i < this.effectButtonIds.length; i++) {
			effectButtons[i] = findViewById(effectButtonIds[i]);
			effectButtons[i].setOnClickListener(this);
		}

		effectsScroll = findViewById(R.id.horizontalscroll);
		// Kept invisible until the window first gets focus; see onWindowFocusChanged.
		effectsScroll.setVisibility(View.INVISIBLE);

		noEffectButton = findViewById(R.id.no_effect);
		// The no-effect button is not in effectButtons. It shows originalBitmap directly and
		// starts no task. onClick re-enables it when an effect is chosen.
		noEffectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				//Take the ImageView currently selected, and set image to original drawable with no layers
				if (selectedDrawables[0] != null) {
					selectedButton.setImageDrawable(selectedDrawables[0]);
					// The effect thumbnail chosen before can be tapped again
					selectedButton.setEnabled(true);
				}

				//Set current ImageView to selectedButton
				selectedButton = (ImageView) v;

				//Store original drawable in selectedDrawables and check drawable in selectedDrawables[1]
				selectedDrawables[0] = selectedButton.getDrawable();
				selectedDrawables[1] = resources.getDrawable(R.drawable.icon_check);

				//Change layers selectedLayers and Set Layers as ImageView Drawable
				selectedLayers = new LayerDrawable(selectedDrawables);
				selectedButton.setImageDrawable(selectedLayers);

				//Disable Selected Button
				selectedButton.setEnabled(false);

				//Store the original image back as the image view
				mainImage.setImageBitmap(originalBitmap);

				// Detaching the listeners stops slider releases from drawing an effect over the
				// original shown above.
				seekBarAlpha.setOnSeekBarChangeListener(null);
				seekBarIntensity.setOnSeekBarChangeListener(null);
			}
		});

		// resources is read only by the click handlers and the test9 case. All of these run after
		// onCreate returns, so assigning it last is enough.
		resources = getResources();
	}

	//Back button
	@Override
	public boolean onSupportNavigateUp() {
		// The back and up actions both go through the exit confirmation in onBackPressed.
		onBackPressed();
		return super.onSupportNavigateUp();
	}

	/**
	 * Create the menu items
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Click Listener of the Menu
	 */

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if(item.getItemId() == R.id.save) {
			boolean isWritePermissionGranted = true;
			//Version Check
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
				isWritePermissionGranted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED;
			}
			if(isWritePermissionGranted) {
				SaveImageTask task = new SaveImageTask();
				task.execute();
			}
			else {
				// Request code 2 is the one onRequestPermissionsResult handles; the save is
				// started there once the permission is granted.
				requestWritePermission(2);
			}
		}

		// Every item, including save, is also passed on to the superclass.
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Only the first focus change shows the scroll view. firstFocus is cleared whether focus
		// was gained or lost, so later changes leave visibility alone.
		if (firstFocus)effectsScroll.setVisibility(View.VISIBLE);
		firstFocus = false;
	}

	@Override
	public void onClick(View v) {
		// ApplyEffectTask reads this on its worker thread, so it must be set before the task is
		// started below.
		selectedEffectId = v.getId();
		//Reset the thumbnails
		for (int i=0;i<effectButtons.length;i++) {
			// The previously selected thumbnail was disabled, so all thumbnails are re-enabled
			// here. The one just clicked is disabled again below.
			effectButtons[i].setEnabled(true);
		}

		//Take the ImageView currently selected, and remove the 'icon_check'
		if (selectedDrawables[0] != null) selectedButton.setImageDrawable(selectedDrawables[0]);
		noEffectButton.setEnabled(true);
		//Set current ImageView to selectedButton
		selectedButton = (ImageView) v;

		//Store original drawable in selectedDrawables and check drawable in selectedDrawables[1]
		selectedDrawables[0] = selectedButton.getDrawable();
		selectedDrawables[1] = resources.getDrawable(R.drawable.icon_check);

		//Change layers selectedLayers and Set Layers as ImageView Drawable
		selectedLayers = new LayerDrawable(selectedDrawables);
		selectedButton.setImageDrawable(selectedLayers);

		//Disable Selected Button
		selectedButton.setEnabled(false);

		// The task runs asynchronously, so the seekbar resets and listener swaps below happen
		// before the effect is ready. setProgress reaches only onProgressChanged, which is empty,
		// so resetting to intensity 0 and alpha 255 redraws nothing.
		new ApplyEffectTask().execute();
		seekBarIntensity.setProgress(0);
		seekBarAlpha.setProgress(255);
		//set up seekbar
		
		seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				int intensityValue = seekBarIntensity.getProgress();
				int alphaValue = seekBarAlpha.getProgress();
				// Intensity 0..5 blends effectBitmap over filteredBitmap. Above 5, a curve of that
				// intensity is applied to curveSource first, and that result is blended instead.
				// Alpha is the overlay's opacity out of 255: 255 shows only the overlay, 0 only
				// filteredBitmap, and 128 about half of each.
				if(intensityValue <=  5){
					//Apply the image:
					
					Bitmap result = filteredBitmap;
					// The overlay is stretched to filteredBitmap's exact size and copied into its
					// config, so both layers line up pixel for pixel in bmResult.
					Bitmap bmOverlay1 = Bitmap.createScaledBitmap(effectBitmap, result.getWidth(), result.getHeight(), true).copy(result.getConfig(), true);
					Bitmap bmResult = Bitmap.createBitmap(result.getWidth(), result.getHeight(), result.getConfig());
					Paint paint = new Paint();
					paint.setAlpha(alphaValue);
					Log.d("Curve Task", Integer.toString(alphaValue));
					Canvas canvas = new Canvas(bmResult);
					Matrix transformation = new Matrix();
					// Identity matrix. The base is drawn opaque first, then the overlay with the
					// slider's alpha.
					canvas.drawBitmap(result, transformation, null);
					canvas.drawBitmap(bmOverlay1, transformation, paint);
					// Only bmResult is kept, so the scaled overlay copy can be recycled once it
					// has been drawn.
					bmOverlay1.recycle();
					System.gc();
					previewBitmap = bmResult;
					mainImage.setImageBitmap(previewBitmap);
				}
				else{
					//This is a curve filter, we have to take in an alpha and intensity parameter
					CurveFilter curveFilter = new CurveFilter();
					// previewBitmap holds the curved image only briefly; it is replaced by the
					// blended result below.
					previewBitmap = curveFilter.apply(curveSource, intensityValue);
					Bitmap result = filteredBitmap;
					Bitmap bmOverlay1 = Bitmap.createScaledBitmap(previewBitmap, result.getWidth(), result.getHeight(), true).copy(result.getConfig(), true);
					Bitmap bmResult = Bitmap.createBitmap(result.getWidth(), result.getHeight(), result.getConfig());
					Paint paint = new Paint();
					paint.setAlpha(alphaValue);
					Log.d("Curve Task", Integer.toString(alphaValue));
					Canvas canvas = new Canvas(bmResult);
					Matrix transformation = new Matrix();
					canvas.drawBitmap(result, transformation, null);
					canvas.drawBitmap(bmOverlay1, transformation, paint);
					bmOverlay1.recycle();
					System.gc();
					previewBitmap = bmResult;
					mainImage.setImageBitmap(previewBitmap);
				}
			}
		});
		
		seekBarIntensity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Same computation as the alpha bar's listener, so releasing either bar reads the
				// current values of both bars.
				int intensityValue = seekBarIntensity.getProgress();
				int alphaValue = seekBarAlpha.getProgress();
				if(intensityValue <=  5){
					//Apply the image:
					Bitmap result = filteredBitmap;
					
					Bitmap bmOverlay1 = Bitmap.createScaledBitmap(effectBitmap, result.getWidth(), result.getHeight(), true).copy(result.getConfig(), true);
					
					Bitmap bmResult = Bitmap.createBitmap(result.getWidth(), result.getHeight(), result.getConfig());
					Paint paint = new Paint();
					paint.setAlpha(alphaValue);
					Log.d("Curve Task", Integer.toString(alphaValue));
					Canvas canvas = new Canvas(bmResult);
					Matrix transformation = new Matrix();
					canvas.drawBitmap(result, transformation, null);
					canvas.drawBitmap(bmOverlay1, transformation, paint);
					bmOverlay1.recycle();
					System.gc();
					previewBitmap = bmResult;
					mainImage.setImageBitmap(previewBitmap);
				}
				else{
					//This is a curve filter, we have to take in an alpha and intensity parameter
					CurveFilter curveFilter = new CurveFilter();
					previewBitmap = curveFilter.apply(curveSource, intensityValue);
					Bitmap result = filteredBitmap;
					Bitmap bmOverlay1 = Bitmap.createScaledBitmap(previewBitmap, result.getWidth(), result.getHeight(), true).copy(result.getConfig(), true);
					Bitmap bmResult = Bitmap.createBitmap(result.getWidth(), result.getHeight(), result.getConfig());
					Paint paint = new Paint();
					paint.setAlpha(alphaValue);
					Log.d("Curve Task", Integer.toString(alphaValue));
					Canvas canvas = new Canvas(bmResult);
					Matrix transformation = new Matrix();
					canvas.drawBitmap(result, transformation, null);
					canvas.drawBitmap(bmOverlay1, transformation, paint);
					bmOverlay1.recycle();
					System.gc();
					previewBitmap = bmResult;
					mainImage.setImageBitmap(previewBitmap);
				}
			}
		});
		

	}

	public class ApplyEffectTask extends AsyncTask<Void, Integer, Void> {

		public final EffectsActivity effectsActivity = EffectsActivity.this;

		public ProgressDialog progressDialog;

		@Override
		public void onPreExecute() {
			progressDialog = new ProgressDialog(EffectsActivity.this);
			progressDialog.setIndeterminate(true);
			progressDialog.setIndeterminateDrawable(progressAnimation);
			// The dialog cannot be cancelled and covers the screen, so no second effect can be
			// picked while this one replaces the shared bitmaps.
			progressDialog.setCancelable(false);
			progressDialog.setMessage(getString(R.string.processing));
			progressDialog.show();
		}

		@Override
		public Void doInBackground(Void... params) {
			applyEffect(selectedEffectId);
			// Views may only be touched on the main thread, so the display update is posted there
			// from the worker thread.
			runOnUiThread(new BitmapUpdater(this));
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			progressDialog.dismiss();
		}

		/**
		 * Each case sets effectBitmap and filteredBitmap (the toned image
		 * before its texture). The seekbars and the blue pass below read these fields. An id with
		 * no case leaves both as they were; loadOriginalImage starts effectBitmap as the original.
		 */
		public void applyEffect(int effectID) {
			switch (effectID) {
			//Brannan
			case R.id.brannan:
				ToneFilter brannanColors = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = brannanColors.apply(originalBitmap);
				
				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap result = filteredBitmap;
				Resources resources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap resizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.overlay2), result.getWidth(), result.getHeight(), true);
				// Both images are stretched to the toned image's exact width and height, ignoring
				// aspect ratio, so the blend below covers it edge to edge.
				Bitmap resizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.blank), result.getWidth(), result.getHeight(), true);

				// get a canvas to paint over the image
				Canvas canvas = OverlayCanvas.create(resizedBlank, resizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint paint = new Paint();
				// LIGHTEN keeps the brighter of the two values in each channel, so dark parts of
				// the texture leave the photo unchanged.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
				canvas.drawBitmap(result, 0, 0, paint);
				// The resized overlay is not needed after the draw; only the blended blank bitmap
				// is kept.
				resizedOverlay.recycle();
				System.gc();
				effectBitmap = resizedBlank;
				
				break;
			case R.id.lordkelvin:
				ToneFilter lordColors = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = lordColors.apply(originalBitmap);
				
				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap lResult = filteredBitmap;
				Resources lResources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap lResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(lResources, R.drawable.pencil_overlay2), lResult.getWidth(), lResult.getHeight(), true);
				Bitmap lResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(lResources, R.drawable.blank), lResult.getWidth(), lResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas lCanvas = OverlayCanvas.create(lResizedBlank, lResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint lPaint = new Paint();
				// MULTIPLY multiplies the normalised channels and can only darken: 128 over 128
				// gives about 64.
				lPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				lCanvas.drawBitmap(lResult, 0, 0, lPaint);
				lResizedOverlay.recycle();
				System.gc();
				effectBitmap = lResizedBlank;
				Bitmap curveResult = filteredBitmap;
				Bitmap bmOverlayLord = Bitmap.createScaledBitmap(effectBitmap, curveResult.getWidth(), curveResult.getHeight(), true).copy(curveResult.getConfig(), true);
				Bitmap bmResultLord = Bitmap.createBitmap(curveResult.getWidth(), curveResult.getHeight(), curveResult.getConfig());
				Paint paintlord = new Paint();
				// Fixed opacity of the effect layer over the toned image: 150 of 255 is about 59
				// percent.
				paintlord.setAlpha(150);
				Log.d("Curve Task", Integer.toString(150));
				Canvas canvasLord = new Canvas(bmResultLord);
				Matrix transformationLord = new Matrix();
				canvasLord.drawBitmap(curveResult, transformationLord, null);
				canvasLord.drawBitmap(bmOverlayLord, transformationLord, paintlord);
				bmOverlayLord.recycle();
				System.gc();
				effectBitmap = bmResultLord;
				break;
			case R.id.hollywood:
				Bitmap IRect = originalBitmap;

				int width = IRect.getWidth();
				int length = IRect.getHeight();
				j curves = new j();
				curves.a(5);
				int hollywoodPixels[] = zzdto.a(IRect);
				// createBitmap with the stride equal to the width reads the array row by row, so
				// the returned array must hold at least width * height ARGB ints.
				Bitmap filtered = Bitmap.createBitmap(curves.a(hollywoodPixels, width, length), 0, width,  width, length, Bitmap.Config.ARGB_8888);
				//get the filtered bitmap
				filteredBitmap = filtered;

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Resources hResources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap hResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(hResources, R.drawable.overlay2), filteredBitmap.getWidth(), filteredBitmap.getHeight(), true);
				Bitmap hResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(hResources, R.drawable.blank), filteredBitmap.getWidth(), filteredBitmap.getHeight(), true);

				// get a canvas to paint over the image
				Canvas hCanvas = OverlayCanvas.create(hResizedBlank, hResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint hPaint = new Paint();
				// SCREEN inverts both values, multiplies them and inverts the result, so it can
				// only lighten: 128 with 128 gives about 192.
				hPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
				hCanvas.drawBitmap(filteredBitmap, 0, 0, hPaint);
				hResizedOverlay.recycle();
				System.gc();
				effectBitmap = hResizedBlank;
				
				Bitmap hCurveResult = filteredBitmap;
				Bitmap hbmOverlayLord = Bitmap.createScaledBitmap(effectBitmap, hCurveResult.getWidth(), hCurveResult.getHeight(), true).copy(hCurveResult.getConfig(), true);
				Bitmap hbmResultLord = Bitmap.createBitmap(hCurveResult.getWidth(), hCurveResult.getHeight(), hCurveResult.getConfig());
				
				Paint hpaintlord = new Paint();
				// 75 of 255 is about 29 percent opacity for the effect layer.
				hpaintlord.setAlpha(75);
				Log.d("Curve Task", Integer.toString(75));
				Canvas hcanvasLord = new Canvas(hbmResultLord);
				Matrix htransformationLord = new Matrix();
				hcanvasLord.drawBitmap(hCurveResult, htransformationLord, null);
				hcanvasLord.drawBitmap(hbmOverlayLord, htransformationLord, hpaintlord);
				hbmOverlayLord.recycle();
				System.gc();
				effectBitmap = hbmResultLord;
				
				break;
			case R.id.gotham:
				ToneFilter gothamColors = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = gothamColors.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap gResult = filteredBitmap;
				Resources gResources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap gResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(gResources, R.drawable.test4), gResult.getWidth(), gResult.getHeight(), true);
				Bitmap gResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(gResources, R.drawable.blank), gResult.getWidth(), gResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas gCanvas = OverlayCanvas.create(gResizedBlank, gResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint gPaint = new Paint();
				gPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
				gCanvas.drawBitmap(gResult, 0, 0, gPaint);
				gResizedOverlay.recycle();
				System.gc();
				effectBitmap = gResizedBlank;
				
				break;
			case R.id.test1:
				ToneFilter XprocessColors = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = XprocessColors.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap XpResult = filteredBitmap;
				Resources XpResources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap XpResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(XpResources, R.drawable.test8), XpResult.getWidth(), XpResult.getHeight(), true);
				Bitmap XpResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(XpResources, R.drawable.blank), XpResult.getWidth(), XpResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas XpCanvas = OverlayCanvas.create(XpResizedBlank, XpResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint XpPaint = new Paint();
				XpPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				XpCanvas.drawBitmap(XpResult, 0, 0, XpPaint);
				XpResizedOverlay.recycle();
				System.gc();
				effectBitmap = XpResizedBlank;
				break;
			case R.id.test2:
				ToneFilter Light = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = Light.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap XpCrResult = filteredBitmap;
				Resources crResources = getResources();

				// create another bitmap that will hold the result of the filter.
				Bitmap XpCrResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(crResources, R.drawable.crayon1), XpCrResult.getWidth(), XpCrResult.getHeight(), true);
				Bitmap XpCrResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(crResources, R.drawable.blank), XpCrResult.getWidth(), XpCrResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas Crcanvas = OverlayCanvas.create(XpCrResizedBlank, XpCrResizedOverlay, 0, 0, null);
				// apply the mask to the image
				Paint Crpaint = new Paint();
				Crpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				Crcanvas.drawBitmap(XpCrResult, 0, 0, Crpaint);
				XpCrResizedOverlay.recycle();
				System.gc();
				effectBitmap = XpCrResizedBlank;
				
				Bitmap crCurveResult = filteredBitmap;
				Bitmap CrbmOverlayLord = Bitmap.createScaledBitmap(effectBitmap, crCurveResult.getWidth(), crCurveResult.getHeight(), true).copy(crCurveResult.getConfig(), true);
				Bitmap CrbmResultLord = Bitmap.createBitmap(crCurveResult.getWidth(), crCurveResult.getHeight(), crCurveResult.getConfig());
				
				Paint CrpaintlordOR = new Paint();
				// 100 of 255 is about 39 percent opacity for the effect layer.
				CrpaintlordOR.setAlpha(100);
				Log.d("Curve Task", Integer.toString(100));
				Canvas CrcanvasLord = new Canvas(CrbmResultLord);
				Matrix CrtransformationLord = new Matrix();
				CrcanvasLord.drawBitmap(crCurveResult, CrtransformationLord, null);
				CrcanvasLord.drawBitmap(CrbmOverlayLord, CrtransformationLord, CrpaintlordOR);
				CrbmOverlayLord.recycle();
				System.gc();
				effectBitmap = CrbmResultLord;
				break;
			case R.id.test3:
				ToneFilter test3Colors = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = test3Colors.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap t3Result = filteredBitmap;
				Resources t3Resources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap t3ResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(t3Resources, R.drawable.overlay), t3Result.getWidth(), t3Result.getHeight(), true);
				Bitmap t3ResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(t3Resources, R.drawable.blank), t3Result.getWidth(), t3Result.getHeight(), true);

				// get a canvas to paint over the image
				Canvas t3Canvas = OverlayCanvas.create(t3ResizedBlank, t3ResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint t3Paint = new Paint();
				t3Paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				t3Canvas.drawBitmap(t3Result, 0, 0, t3Paint);
				t3ResizedOverlay.recycle();
				System.gc();
				effectBitmap = t3ResizedBlank;
				break;
				
			case R.id.test4:
				Bitmap imageRect = originalBitmap;

				int wid = imageRect.getWidth();
				int len = imageRect.getHeight();
				c.c.a.a.k warp = new c.c.a.a.k();
				int data[] = zzdto.a(imageRect);
				warp.d_3 = 20;
				warp.f = 10;
				warp.a = 1;
				warp.g = 20;
				warp.h = 1;
				Log.d("DEBUG", "width = " + wid + "  height = " + len);
				//set the destination rectangle
				warp.c_4 = new Rect(0, 0, wid, len);
				Rect destination = warp.c_4;

				// Row-major ARGB buffer for the warped image. The destination is the full 0, 0,
				// wid, len rectangle, so w equals wid and h equals len, and the y < len guards
				// never skip a row here.
				int target[] = new int[wid * len];

				// warp.b == 0 takes one source pixel per destination pixel with no interpolation;
				// any other value samples four neighbours and interpolates. In both branches, out
				// receives the source position for the destination pixel.
				if (warp.b == 0) {
					// Forward mapping
					int x, y;
					int x1, y1;
					int rgb;
					int w = destination.right;
					int h = destination.bottom;
					int[] outPixels = new int[w];
					int initialX = destination.left;
					int initialY = destination.top;
					int[] inPixels = new int[4];
					float[] out = new float[2];

					for (y = 0; y < h; y++) {
						for (x = 0; x < w; x++) {
							warp.a(x + initialX, y + initialY, out);
							x1 = (int)out[0];
							y1 = (int)out[1];
							// Tests the raw floats, not x1 and y1, because the int cast truncates
							// toward zero: out[0] = -0.5 gives x1 = 0, which would otherwise pass
							// as inside the image.
							if (out[0] < 0 || x1 >= wid || out[1] < 0 || y1 >= len) {
								// warp.a is set to 1 above, which selects the clamp case. Case 3
								// reads the clamped colour but zeroes its alpha byte, which makes
								// it fully transparent.
								switch (warp.a) {
								case 1: // Clamp
									rgb = data[zzdto.a(y1, 0, len-1) * wid + zzdto.a(x1, 0, wid-1)];
									break;
								case 2: // Wrap
									rgb = data[zzdto.a(y1, len) * wid + zzdto.a(x1, wid)];
									break;
								case 3: // Transparent
									rgb = data[zzdto.a(y1, 0, len-1) * wid + zzdto.a(x1, 0, wid-1)] & 0x00ffffff;
									break;
								default:
									rgb = 0;
								}
							} else {
								rgb = data[y1 * wid + x1];
								inPixels[0] = rgb;
							}
							outPixels[x] = rgb;
						}
						if (y < len)
							c.c.a.a.n.a_2.a(target, y, wid, outPixels);
					}
				} else {
					// Backwards mapping
					int x, y;
					int x1, y1;
					int rgb;
					int srcW1 = wid - 1;
					int srcH1 = len - 1;
					int w = destination.right;
					int h = destination.bottom;
					int[] outPixels = new int[w];
					int initialX = destination.left;
					int initialY = destination.top;
					float[] out = new float[2];

					for (y = 0; y < h; y++) {
						for (x = 0; x < w; x++) {
							warp.a(x+initialX, y+initialY, out);
							// Floor rather than an int cast, so negative positions land in the
							// cell to their left: -0.5 floors to -1 with dx = 0.5, where a cast
							// would give 0 and the wrong weight.
							x1 = (int)Math.floor(out[0]);
							y1 = (int)Math.floor(out[1]);
							float dx = out[0] - x1;
							float dy = out[1] - y1;

							int nw, ne, sw, se;

							// The upper bounds are strict against width-1 and height-1 so that the
							// +1 neighbours stay inside data: with wid = 100, x1 may be at most 98
							// and ne then reads column 99.
							if (x1 >= 0 && x1 < srcW1 && y1 >= 0 && y1 < srcH1) {
								// Easy case, all corners are in the image
								int i = wid * y1 + x1;
								nw = data[i];
								ne = data[i+1];
								sw = data[i+wid];
								se = data[i+wid+1];
							} else {
								// Some of the corners are off the image
								nw = warp.a(data, x1, y1, wid, len);
								ne = warp.a(data, x1+1, y1, wid, len);
								sw = warp.a(data, x1, y1+1, wid, len);
								se = warp.a(data, x1+1, y1+1, wid, len);
							}
							// bilinear interpolation of each channel
							float b = dx * (ne & 0xff) + (1-dx) * (nw & 0xff);
							float g = (ne >> 8 & 0xff) * dx  +  ((nw >> 8 & 0xff) * (1-dx));
							float r = (ne >> 16 & 0xff) * dx  +  ((nw >> 16 & 0xff) * (1-dx));
							float a = (ne >> 24 & 0xff) * dx  +  ((nw >> 24 & 0xff) * (1-dx));
							float b2 = dx * (se & 0xff) + (1-dx) * (sw & 0xff);
							float g2 = (se >> 8 & 0xff) * dx  +  ((sw >> 8 & 0xff) * (1-dx));
							float r2 = (se >> 16 & 0xff) * dx  +  ((sw >> 16 & 0xff) * (1-dx));
							float a2 = (se >> 24 & 0xff) * dx  +  ((sw >> 24 & 0xff) * (1-dx));
							b = dy * b2  +  (1-dy) * b;
							g = dy * g2  +  (1-dy) * g;
							r = dy * r2  +  (1-dy) * r;
							a = dy * a2  +  (1-dy) * a;

							// Every channel is a weighted mean of values in 0..255 with weights
							// summing to 1, so the truncating casts stay in range and need no
							// clamp before packing.
							rgb = ((int)a << 24) | ((int)r << 16) | ((int)g << 8) | (int)b;
							outPixels[x] = rgb;
						}
						if (y < len)
						{
						c.c.a.a.n.a_2.a(target, y, wid, outPixels);
						}
					}
				}

				//Construct the bitmap to display, and pass it the target pixel array
				Bitmap displayBitmap = Bitmap.createBitmap(target, 0, wid,  wid, len, Bitmap.Config.ARGB_8888);
				effectBitmap = displayBitmap;
				
				// The warped image then gets a c.c.a.a.f pass, and the water_color texture is
				// multiplied over that result.
				Bitmap IRect2 = effectBitmap;
				int width2 = IRect2.getWidth();
				int length2 = IRect2.getHeight();
				int target2[] = zzdto.a(IRect2);
				c.c.a.a.f HD = new c.c.a.a.f();
				Bitmap HDI = Bitmap.createBitmap(HD.a(target2, width2, length2), 0, width2,  width2, length2, Bitmap.Config.ARGB_8888);
				//state reassignment
				effectBitmap = HDI;
				// the filtered image before its texture, which the seekbars blend over
				filteredBitmap = HDI;
				//Water color filter
				
				Bitmap XpCrResult2 = effectBitmap;
				Resources crResources2 = getResources();

				// create another bitmap that will hold the result of the filter.
				Bitmap XpCrResizedOverlay2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(crResources2, R.drawable.water_color), XpCrResult2.getWidth(), XpCrResult2.getHeight(), true);
				Bitmap XpCrResizedBlank2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(crResources2, R.drawable.blank), XpCrResult2.getWidth(), XpCrResult2.getHeight(), true);

				// get a canvas to paint over the image
				Canvas Crcanvas2 = OverlayCanvas.create(XpCrResizedBlank2, XpCrResizedOverlay2, 0, 0, null);
				// apply the mask to the image
				Paint Crpaint2 = new Paint();
				Crpaint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				Crcanvas2.drawBitmap(XpCrResult2, 0, 0, Crpaint2);
				XpCrResizedOverlay2.recycle();
				System.gc();
				effectBitmap = XpCrResizedBlank2;
				
				break;
				
			case R.id.test8:
				ToneFilter XprocessColor = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = XprocessColor.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap XResult = filteredBitmap;
				Resources XResources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap XResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(XResources, R.drawable.test7), XResult.getWidth(), XResult.getHeight(), true);
				Bitmap XResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(XResources, R.drawable.blank), XResult.getWidth(), XResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas XCanvas = OverlayCanvas.create(XResizedBlank, XResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint XPaint = new Paint();
				XPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
				XCanvas.drawBitmap(XResult, 0, 0, XPaint);
				XResizedOverlay.recycle();
				System.gc();
				effectBitmap = XResizedBlank;
				
				break;
			case R.id.test7:
				ToneFilter Xprocess = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = Xprocess.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap Result = filteredBitmap;
				Resources test7Resources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap ResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(test7Resources, R.drawable.test1), Result.getWidth(), Result.getHeight(), true);
				Bitmap ResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(test7Resources, R.drawable.blank), Result.getWidth(), Result.getHeight(), true);

				// get a canvas to paint over the image
				Canvas Xcanvas = OverlayCanvas.create(ResizedBlank, ResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint Xpaint = new Paint();
				Xpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
				Xcanvas.drawBitmap(Result, 0, 0, Xpaint);
				ResizedOverlay.recycle();
				System.gc();
				effectBitmap = ResizedBlank;
				
				break;
			case R.id.test9:
				Bitmap IRect5 = originalBitmap;

				int width5 = IRect5.getWidth();
				int length5 = IRect5.getHeight();
				int target5[] = zzdto.a(IRect5);
				c.c.a.a.f brightness = new c.c.a.a.f();
				Bitmap brightResult = Bitmap.createBitmap(brightness.a(target5, width5, length5), 0, width5,  width5, length5, Bitmap.Config.ARGB_8888);
				//get the filtered bitmap
				filteredBitmap = brightResult;

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap XpCResult = filteredBitmap;
				Resources CResources = EffectsActivity.this.resources;

				// create another bitmap that will hold the results of the filter.
				Bitmap XpCResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(CResources, R.drawable.overlay1), XpCResult.getWidth(), XpCResult.getHeight(), true);
				Bitmap XpCResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(CResources, R.drawable.blank), XpCResult.getWidth(), XpCResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas XpCCanvas = OverlayCanvas.create(XpCResizedBlank, XpCResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint XpPaint5 = new Paint();
				XpPaint5.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				XpCCanvas.drawBitmap(XpCResult, 0, 0, XpPaint5);
				XpCResizedOverlay.recycle();
				System.gc();
				effectBitmap = XpCResizedBlank;
				break;
			case R.id.test5:
				ToneFilter XpprocessColor = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = XpprocessColor.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap XpResult2 = filteredBitmap;
				Resources Xp2Resources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap Xp2ResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(Xp2Resources, R.drawable.test9), XpResult2.getWidth(), XpResult2.getHeight(), true);
				Bitmap Xp2ResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(Xp2Resources, R.drawable.blank), XpResult2.getWidth(), XpResult2.getHeight(), true);

				// get a canvas to paint over the image
				Canvas Xp2Canvas = OverlayCanvas.create(Xp2ResizedBlank, Xp2ResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint Xp2Paint = new Paint();
				Xp2Paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				Xp2Canvas.drawBitmap(XpResult2, 0, 0, Xp2Paint);
				Xp2ResizedOverlay.recycle();
				System.gc();
				effectBitmap = Xp2ResizedBlank;
				break;
			case R.id.xdr:
				CrossProcessFilter cross = new CrossProcessFilter();
				//get the filtered bitmap
				filteredBitmap = cross.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap xResult = filteredBitmap;
				Resources xResources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap xResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(xResources, R.drawable.test12), xResult.getWidth(), xResult.getHeight(), true);
				Bitmap xResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(xResources, R.drawable.blank), xResult.getWidth(), xResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas xCanvas = OverlayCanvas.create(xResizedBlank, xResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint xPaint = new Paint();
				xPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
				xCanvas.drawBitmap(xResult, 0, 0, xPaint);
				xResizedOverlay.recycle();
				System.gc();
				effectBitmap = xResizedBlank;
				
				Bitmap xCurveResult = filteredBitmap;
				Bitmap xbmOverlayLord = Bitmap.createScaledBitmap(effectBitmap, xCurveResult.getWidth(), xCurveResult.getHeight(), true).copy(xCurveResult.getConfig(), true);
				Bitmap xbmResultLord = Bitmap.createBitmap(xCurveResult.getWidth(), xCurveResult.getHeight(), xCurveResult.getConfig());
				
				Paint xpaintlord = new Paint();
				xpaintlord.setAlpha(75);
				Log.d("Curve Task", Integer.toString(75));
				Canvas xcanvasLord = new Canvas(xbmResultLord);
				Matrix xtransformationLord = new Matrix();
				xcanvasLord.drawBitmap(xCurveResult, xtransformationLord, null);
				xcanvasLord.drawBitmap(xbmOverlayLord, xtransformationLord, xpaintlord);
				xbmOverlayLord.recycle();
				System.gc();
				effectBitmap = xbmResultLord;
				break;
			case R.id.neshwille:
				ToneFilter neshwilleColors = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = neshwilleColors.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap neshwilleResult = filteredBitmap;
				Resources neshwilleResources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap neshwilleResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(neshwilleResources, R.drawable.overlay5), neshwilleResult.getWidth(), neshwilleResult.getHeight(), true);
				Bitmap neshwilleResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(neshwilleResources, R.drawable.blank), neshwilleResult.getWidth(), neshwilleResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas neshwilleCanvas = OverlayCanvas.create(neshwilleResizedBlank, neshwilleResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint neshwillePaint = new Paint();
				neshwillePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				neshwilleCanvas.drawBitmap(neshwilleResult, 0, 0, neshwillePaint);
				neshwilleResizedOverlay.recycle();
				System.gc();
				effectBitmap = neshwilleResizedBlank;
				
				break;
			case R.id.hefe:
				ToneFilter ProcessColors = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = ProcessColors.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap hefeResult = filteredBitmap;
				Resources hefeResources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap hefeResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(hefeResources, R.drawable.pencil_overlay1), hefeResult.getWidth(), hefeResult.getHeight(), true);
				Bitmap hefeResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(hefeResources, R.drawable.blank), hefeResult.getWidth(), hefeResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas hefeCanvas = OverlayCanvas.create(hefeResizedBlank, hefeResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint hefePaint = new Paint();
				hefePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
				hefeCanvas.drawBitmap(hefeResult, 0, 0, hefePaint);
				hefeResizedOverlay.recycle();
				System.gc();
				effectBitmap = hefeResizedBlank;
				
				Bitmap curveResult1 = filteredBitmap;
				Bitmap bmOverlay2 = Bitmap.createScaledBitmap(effectBitmap, curveResult1.getWidth(), curveResult1.getHeight(), true).copy(curveResult1.getConfig(), true);
				Bitmap bmResult1 = Bitmap.createBitmap(curveResult1.getWidth(), curveResult1.getHeight(), curveResult1.getConfig());
				
				Paint paintlord2 = new Paint();
				// 50 of 255 is about 20 percent opacity for the effect layer.
				paintlord2.setAlpha(50);
				Log.d("Curve Task", Integer.toString(50));
				Canvas canvasLord2 = new Canvas(bmResult1);
				Matrix transformationLord2 = new Matrix();
				canvasLord2.drawBitmap(curveResult1, transformationLord2, null);
				canvasLord2.drawBitmap(bmOverlay2, transformationLord2, paintlord2);
				bmOverlay2.recycle();
				System.gc();
				effectBitmap = bmResult1;
				break;
			case R.id.wintage:
				// convolve the original image with the filter's kernel
				Bitmap IRect3 = originalBitmap;

				int width3 = IRect3.getWidth();
				int length3 = IRect3.getHeight();
				// The convolution below takes its kernel, alpha flag, edge action and pass flag
				// only from this object's fields.
				c.c.a.a.c_2 darken = new c.c.a.a.b_2();
				int mPixels3[] = zzdto.a(IRect3);
				int target3[] = new int[width3 * length3];
				int dst3[] = new int[width3 * length3];
				// When darken.c is set, the pixels get a zzdto.a pass before the convolution and
				// dst3 gets a zzdto.b pass after it. The two passes must stay paired.
				if (darken.c)
					zzdto.a(mPixels3, 0, mPixels3.length);

				c.c.a.a.h kernel = darken.a;
				boolean useAlpha = darken.b;
				// 1 clamps at the edges, 2 wraps around
				int edgeAction = darken.d;
				// kernel.b is the number of rows, kernel.a the number of columns and kernel.c the
				// weights in row-major order, as the moffset arithmetic below shows.
				int kernelRows = kernel.b;
				int dstIndex = 0;

				// For the end result we need to be able to over flow
				float sumr0, sumg0, sumb0, suma0;

				if (kernelRows == 1) {
					// single-row kernel: convolve along each row
					float[] m = kernel.c;
					// Offsets run from -cols2 to cols2, which covers every weight only when the
					// width is odd: a width of 5 gives cols2 = 2 and reads m[0..4].
					int cols2 = kernel.a / 2;

					for (int row = 0; row < length3; row++) {
						int index = row * width3;

						for (int col = 0; col < width3; col++) {
							sumr0 = sumg0 = sumb0 = suma0 = 0.0f;

							for (int offset = -cols2; offset <= cols2; offset++) {
								float m00 = m[cols2 + offset];

								// A zero weight is skipped together with its edge handling.
								if (m00 != 0) {
									int x = col + offset;
									if (x < 0) {
										if (edgeAction == 1)
											x = 0;
										else if (edgeAction == 2)
											x = (col + width3) % width3;
									} else if (x >= width3) {
										if (edgeAction == 1)
											x = width3 - 1;
										else if (edgeAction == 2)
											x = (col + width3) % width3;
									}
									int rgba = mPixels3[x + index];
									sumb0 += m00 * (rgba & 0xff);
									sumg0 += m00 * ((rgba >> 8) & 0xff);
									sumr0 += m00 * ((rgba >> 16) & 0xff);
									suma0 += m00 * ((rgba >> 24) & 0xff);
								}
							}
							// Adding 0.5 before the int cast rounds non-negative sums to the
							// nearest integer, so 127.6 becomes 128. Without useAlpha, every
							// output pixel is fully opaque.
							int alpha = useAlpha ? c.c.a.a.n.a_2.a((int)(suma0 + 0.5)) : 0xff;
							int red = c.c.a.a.n.a_2.a((int)(sumr0 + 0.5));
							int green = c.c.a.a.n.a_2.a((int)(sumg0 + 0.5));
							int blue = c.c.a.a.n.a_2.a((int)(sumb0 + 0.5));
							// dstIndex advances once per pixel in row-major order, matching row *
							// width3 + col.
							dst3[dstIndex] = (alpha << 24) | (red << 16) | (green << 8) | blue;
							dstIndex++;
						}
					}
				}
				else if (kernel.a == 1) {
					// single-column kernel: convolve along each column
					float[] m = kernel.c;
					int rows2 = kernelRows / 2;

					for (int row = 0; row < length3; row++) {
						for (int col = 0; col < width3; col++) {
							sumr0 = sumg0 = sumb0 = suma0 = 0.0f;

							for (int offset = -rows2; offset <= rows2; offset++) {
								int yy = row + offset;
								int ioffset;
								if (yy < 0) {
									if (edgeAction == 1) {
										ioffset = 0;
									} else {
										if (edgeAction == 2)
											yy = (row + length3) % length3;
										ioffset = yy * width3;
									}
								} else {
									if (yy >= length3) {
										if (edgeAction == 1)
											yy = length3 - 1;
										else if (edgeAction == 2)
											yy = (row + length3) % length3;
									}
									ioffset = yy * width3;
								}
								float m00 = m[offset + rows2];
								if (m00 != 0) {
									int rgba = mPixels3[ioffset + col];
									sumg0 += m00 * ((rgba >> 8) & 0xff);
									sumb0 += m00 * (rgba & 0xff);
									sumr0 += m00 * ((rgba >> 16) & 0xff);
									suma0 += m00 * ((rgba >> 24) & 0xff);
								}
							}
							int alpha = useAlpha ? c.c.a.a.n.a_2.a((int)(suma0 + 0.5)) : 0xff;
							int red = c.c.a.a.n.a_2.a((int)(sumr0 + 0.5));
							int green = c.c.a.a.n.a_2.a((int)(sumg0 + 0.5));
							int blue = c.c.a.a.n.a_2.a((int)(sumb0 + 0.5));
							dst3[dstIndex] = (alpha << 24) | (red << 16) | (green << 8) | blue;
							dstIndex++;
						}
					}
				}
				else {
					// full two dimensional kernel
					float[] m = kernel.c;
					int cols = kernel.a;
					int rows2 = kernelRows / 2;
					int cols2 = cols / 2;

					for (int row = 0; row < length3; row++) {
						for (int col = 0; col < width3; col++) {
							sumr0 = sumg0 = sumb0 = suma0 = 0.0f;

							for (int kernelRow = -rows2; kernelRow <= rows2; kernelRow++) {
								int yy = row + kernelRow;
								int ioffset;
								// For rows outside the image, edge action 1 reads the current row
								// and 2 wraps. Any other value drops that kernel row from the sum,
								// and the remaining weights are not rescaled.
								if (yy < 0 || yy >= length3) {
									if (edgeAction == 1)
										ioffset = row * width3;
									else if (edgeAction == 2) {
										yy = (yy + length3) % length3;
										ioffset = yy * width3;
									}
									else
										continue;
								} else {
									ioffset = yy * width3;
								}
								// Index of the centre column in this kernel row; adding kernelCol
								// moves across the row.
								int moffset = (kernelRow + rows2) * cols + cols2;

								for (int kernelCol = -cols2; kernelCol <= cols2; kernelCol++) {
									float m00 = m[moffset + kernelCol];

									if (m00 != 0) {
										int ix = col + kernelCol;
										if (ix < 0 || ix >= width3) {
											if (edgeAction == 1)
												ix = col;
											else if (edgeAction == 2)
												ix = (col + width3) % width3;
											else
												continue;
										}
										int rgba = mPixels3[ix + ioffset];
										suma0 += m00 * ((rgba >> 24) & 0xff);
										sumg0 += m00 * ((rgba >> 8) & 0xff);
										sumb0 += m00 * (rgba & 0xff);
										sumr0 += m00 * ((rgba >> 16) & 0xff);
									}
								}
							}
							int alpha = useAlpha ? c.c.a.a.n.a_2.a((int)(suma0 + 0.5)) : 0xff;
							int red = c.c.a.a.n.a_2.a((int)(sumr0 + 0.5));
							int green = c.c.a.a.n.a_2.a((int)(sumg0 + 0.5));
							int blue = c.c.a.a.n.a_2.a((int)(sumb0 + 0.5));
							dst3[dstIndex] = (alpha << 24) | (red << 16) | (green << 8) | blue;
							dstIndex++;
						}
					}
				}

				if (darken.c)
					zzdto.b(dst3, 0, dst3.length);

				//get the filtered bitmap
				filteredBitmap = Bitmap.createBitmap(dst3, 0, width3, width3, length3, Bitmap.Config.ARGB_8888);

				Bitmap blurryMess = filteredBitmap;
				int blurryWidth = blurryMess.getWidth();
				int blurryHeight = blurryMess.getHeight();
				j HDFilter = new j();
				HDFilter.a(5);
				// The convolved image becomes filteredBitmap, and a j pass over it becomes
				// effectBitmap, the layer the seekbars blend in.
				effectBitmap = Bitmap.createBitmap(HDFilter.a(zzdto.a(blurryMess), blurryWidth, blurryHeight), 0, blurryWidth,  blurryWidth, blurryHeight, Bitmap.Config.ARGB_8888);
				
				break;
			case R.id.burn:
				CrossProcessFilter hotColors = new CrossProcessFilter();
				//get the filtered bitmap
				effectBitmap = hotColors.apply(originalBitmap);

				Bitmap portraitRect = effectBitmap;
				int burnWidth = portraitRect.getWidth();
				int burnHeight = portraitRect.getHeight();
				g grayTone = new g();
				// Here effectBitmap holds the cross-processed image only as input for the tone
				// pass; it is replaced at the end of this case.
				filteredBitmap = Bitmap.createBitmap(grayTone.a(zzdto.a(portraitRect), burnWidth, burnHeight), 0, burnWidth,  burnWidth, burnHeight, Bitmap.Config.ARGB_8888);

				// multiply the original image over the toned one
				Bitmap burnSource = originalBitmap;
				Bitmap burnResult = filteredBitmap;
				Resources burnResources = getResources();

				// Sized to originalBitmap, which is the image multiplied over the toned layer
				// below.
				Bitmap burnResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(burnResources, R.drawable.blank), burnSource.getWidth(), burnSource.getHeight(), true);

				// get a canvas to paint over the image
				Canvas burnCanvas = OverlayCanvas.create(burnResizedBlank, burnResult, 0, 0, null);
				// apply the mask to the image
				Paint burnPaint = new Paint();
				burnPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				burnCanvas.drawBitmap(burnSource, 0, 0, burnPaint);
				// burnResult is the same object as filteredBitmap. filteredBitmap is reassigned
				// right after, so no recycled bitmap stays referenced.
				burnResult.recycle();
				System.gc();
				filteredBitmap = burnResizedBlank;

				Bitmap burnBlended = filteredBitmap;
				int burnBlendedWidth = burnBlended.getWidth();
				int burnBlendedHeight = burnBlended.getHeight();
				j burnFilter = new j();
				burnFilter.a(5);
				effectBitmap = Bitmap.createBitmap(burnFilter.a(zzdto.a(burnBlended), burnBlendedWidth, burnBlendedHeight), 0, burnBlendedWidth,  burnBlendedWidth, burnBlendedHeight, Bitmap.Config.ARGB_8888);
				
				break;
			case R.id.goldrush:
				ToneFilter texasColors = new ToneFilter();
				//get the filtered bitmap
				filteredBitmap = texasColors.apply(originalBitmap);

				//This code overlays a pic over ours
				// get a reference to the Bitmap
				Bitmap texasResult = filteredBitmap;
				Resources texasResources = getResources();

				// create another bitmap that will hold the results of the filter.
				Bitmap texasResizedOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(texasResources, R.drawable.paper), texasResult.getWidth(), texasResult.getHeight(), true);
				Bitmap texasResizedBlank = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(texasResources, R.drawable.blank), texasResult.getWidth(), texasResult.getHeight(), true);

				// get a canvas to paint over the image
				Canvas texasCanvas = OverlayCanvas.create(texasResizedBlank, texasResizedOverlay, 0, 0, null);

				// apply the mask to the image
				Paint texasPaint = new Paint();
				texasPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
				texasCanvas.drawBitmap(texasResult, 0, 0, texasPaint);
				texasResizedOverlay.recycle();
				System.gc();
				effectBitmap = texasResizedBlank;
				
				break;
			}

			// double the blue channel of the result; this is the source for the curve seekbar
			Bitmap coolSource = effectBitmap;
			Log.d("Cool", "Started");
			int coolWidth = coolSource.getWidth();
			int coolHeight = coolSource.getHeight();
			// Same size and config as the effect, so the seekbar curve works on a matching image.
			Bitmap coolBitmap = Bitmap.createBitmap(coolWidth, coolHeight, coolSource.getConfig());
			for (int iX = 0; iX < coolWidth; iX++)
			{
				for (int iY = 0; iY < coolHeight; iY++)
				{
					int pixel = coolSource.getPixel(iX, iY);
					int alpha = Color.alpha(pixel);
					int red = Color.red(pixel);
					int green = Color.green(pixel);
					// Blue is doubled and capped at 255: 100 becomes 200, and 150 would be 300 and
					// is stored as 255. There is one getPixel and one setPixel per pixel, so the
					// cost grows with image area.
					int blue = (int) (Color.blue(pixel) * 2.0f);
					if (blue > 255) {
						blue = 255;
					}
					coolBitmap.setPixel(iX, iY, Color.argb(alpha, red, green, blue));
				}
			}
			Log.d("Cool", "Endeds");
			// The seekbars' curve branch reshapes curveSource. previewBitmap starts as the
			// unblended effect.
			curveSource = coolBitmap;
			previewBitmap = effectBitmap;
		}
	}

	public class SaveImageTask extends AsyncTask<Void, Integer, Void> {

		public String imagePath;

		/**
		 * Set to 1 only after the JPEG has been written. onPostExecute reads it on the main thread
		 * to choose between the share screen and the failure toast.
		 */
		public int savedOk = 0;

		public ProgressDialog progressDialog;

		@Override
		public void onPreExecute() {
			progressDialog = new ProgressDialog(EffectsActivity.this);
			progressDialog.setMessage("Please Wait..");
			progressDialog.setIndeterminate(true);
			progressDialog.setIndeterminateDrawable(progressAnimation);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public Void doInBackground(Void... varagars) {

			try {

				String mainDir = Environment.getExternalStorageDirectory().toString();
				File myDir = new File(mainDir + "/BokehEffects");
				myDir.mkdirs();

				//Save Image
				imagePath = mainDir + "/BokehEffects/Image" + String.valueOf(System.currentTimeMillis()) + ".jpg";
				savedFile = new File(imagePath);

				MediaScannerConnection.scanFile(EffectsActivity.this,
						new String[] { savedFile.toString() }, null,
						new ScanCompletedListener(this));

				try {
					// Saves what mainImage shows, which must be a BitmapDrawable, as
					// setImageBitmap produces. JPEG keeps no alpha channel, and quality 100 means
					// the least compression.
					FileOutputStream outputStream = new FileOutputStream(savedFile);
					((BitmapDrawable)mainImage.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
					savedOk = 1;
					outputStream.flush();
					outputStream.close();
					ContentValues values = new ContentValues();
					// Registers the file's absolute path in MediaStore so gallery apps list it.
					values.put(MediaStore.Images.Media.DATA, savedFile.getAbsolutePath());
					EffectsActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		public void onPostExecute(Void result) {
			progressDialog.dismiss();
			Log.d("", "Pre Share Activity Async Ended");
			if (savedOk == 1) {

				Toast.makeText(EffectsActivity.this, EffectsActivity.this.getResources().getString(R.string.pic_saved), Toast.LENGTH_SHORT).show();

				// The share screen receives the saved file's path under the "picture" extra.
				Intent preSharePage = new Intent(EffectsActivity.this, Share.class);
				preSharePage.putExtra("picture", imagePath);
				startActivity(preSharePage);

				// An interstitial is shown only if one has finished loading; onResume requests one
				// whenever none is loaded.
				if (adManager.isInterstitialLoaded()) {
					adManager.showInterstitial();
				}
			}
			else {
				Toast.makeText(EffectsActivity.this, EffectsActivity.this.getResources().getString(R.string.not_saved), Toast.LENGTH_LONG).show();
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	public final void requestWritePermission(int requestCode) {

		// Both branches request the permission; the rationale branch only shows a toast first.
		if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
		{
			Toast.makeText(this, "Please Provide Permission for image loading.", Toast.LENGTH_LONG).show();
			requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
		}
		else
		{
			requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		switch (requestCode)
		{
		case 2:
			// An empty grantResults means the request was interrupted, and it is handled as a
			// denial.
			if(grantResults.length>0 &&  grantResults[0]== PackageManager.PERMISSION_GRANTED)
			{
				Toast.makeText(getApplicationContext(),"Thank you for providing permission.",Toast.LENGTH_SHORT).show();

				SaveImageTask task = new SaveImageTask();
				task.execute();
			}
			else
			{
				// Denial dialog. The positive button asks again with the same request code; the
				// negative button only shows a toast.
				androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
				builder.setTitle("Permission");
				builder.setMessage("Provide Permission to save Image");
				builder.setIcon(android.R.drawable.ic_dialog_alert);
				builder.setPositiveButton("Provide Permission", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						requestWritePermission(2);
					}
				});
				builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						Toast.makeText(getApplicationContext(),"Image will not be uploaded",Toast.LENGTH_SHORT).show();
					}
				});
				builder.create().show();


			}
		}
	}

	public void loadOriginalImage() {

		try {
			Intent intent = getIntent();
			// Expects the crop result parcelable. If it or its URI is missing, or the bitmap
			// cannot be read, the exception lands in the catch, which shows a toast and finishes
			// the activity.
			CropResult result = intent != null ? intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
			Uri resultUri = result.uri;
			originalBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
			mainImage.setImageBitmap(originalBitmap);
			// curveSource starts as the original, so the curve branch has input before any effect
			// runs.
			curveSource = originalBitmap;
			Bitmap.createScaledBitmap(originalBitmap, thumbSize, thumbSize, true);
		}
		catch (Exception eBC) {
			Toast.makeText(this, getResources().getString(R.string.memory_unmount), Toast.LENGTH_SHORT).show();
			finish();
		}
		// This also runs after a failure, when originalBitmap may still be null.
		effectBitmap = originalBitmap;
	}

	@Override
	public void onBackPressed() {
		// Back never leaves at once; only the dialog's positive button calls finishEditing.
		AlertDialog show = new AlertDialog.Builder(this)
				.setTitle(getString(R.string.really_exit))
				.setMessage(getString(R.string.sure_exit))
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						finishEditing(EffectsActivity.this);
					}
				})
				.setNegativeButton(android.R.string.no, null)
				.create();
		show.show();
	}
	
	public static void finishEditing(EffectsActivity controller) {
		controller.getOnBackPressedDispatcher().onBackPressed();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("on destroy ", "called");
		// Recycled after super.onDestroy; nothing may draw originalBitmap after this point.
		if(originalBitmap!=null){
			originalBitmap.recycle();
			originalBitmap = null;
		}
		// Removes the PhotoSketchTemp folder on external storage whenever this screen is
		// destroyed.
		String mainDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhotoSketchTemp/";
		File file = new File(mainDir);
		deleteRecursively(file);
		System.gc();
	}

	public static boolean deleteRecursively(File dir) {
		// Depth-first, because File.delete removes only empty directories, so children must go
		// before their directory. The first failure stops the walk and returns false, and a
		// missing path also returns false.
		if(dir.isDirectory())
		{
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++)
			{
				boolean success = deleteRecursively(new File(dir, children[i]));
				if (!success)
				{
					return false;
				}
			}
		}
		return dir.delete();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Requests an interstitial only when none is loaded, so returning to this screen does not
		// start a second load.
		if(!adManager.isInterstitialLoaded()){
			Log.d("effects" , "loading full screen ad");
			adManager.loadInterstitial("ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID", true,new AdsManager.AdCallback(){
				@Override
				public void onAdReady() {

				}

				@Override
				public void onAdUnavailable() {

				}
			});
		}
	}
}
