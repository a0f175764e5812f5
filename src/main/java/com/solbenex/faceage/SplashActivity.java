/*
 * Runs the main screen, where the user picks a photo from the camera or the gallery. The photo is
 * cropped square, decoded to a bitmap and handed to an on-device face analyzer, and separate
 * success and failure listeners take the result. Each analysis spends one unit of a scan count
 * kept in PreferenceStore; when the count is zero, a dialog offering a rewarded ad appears
 * instead. onResume shows the count on a badge and, while it is zero, runs a repeating animation
 * on the frame layout. A picker opens only once permissions pass; otherwise the request codes 103
 * and 104 let onRequestPermissionsResult reopen the camera or gallery after a grant. onCreate also
 * shows a disclaimer, seeds three scans on first launch, loads a banner ad only when a network is
 * connected, and builds and shows a rating dialog.
 */
package com.solbenex.faceage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzerSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l8.f_2;

import n7.d_2;

import prefs.PreferenceStore;

import ui.BannerAdListener;
import ui.BaseActivity;
import ui.CameraCardClickListener;
import ui.DisclaimerListener;
import ui.FaceDetectFailureListener;
import ui.FaceDetectSuccessListener;
import ui.FirstLaunchDisclaimerListener;
import ui.GalleryCardClickListener;
import ui.RateDialogListener;
import ui.RateFeedbackListener;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Created in onResume only when the scan count is zero, set to repeat indefinitely and run on
   * frameLayout until a later onResume or a successful analyzeImage clears it.
   */
  public Animation rewardAnimation;
  /**
   * Passed as the CustomTarget argument and as the alert's layout resource id; a layout id of 0
   * means no layout resource, so the view set directly on the dialog is used instead.
   */
  public static final int DEFAULT_VALUE = 0;
  /**
   * Replaced with a freshly built analyzer each time an image finishes decoding, so it holds only
   * the most recent one.
   */
  public MLFaceAnalyzer faceAnalyzer;

  public ImageView photoView;

  public RelativeLayout rootLayout;

  public TextView faceNumberText;
  public TextView badgeText;
  public FrameLayout frameLayout;

  /**
   * Assigned in onCreate; onResume checks it for null before reading the scan count.
   */
  public PreferenceStore prefs;

  public LinearLayout facesLayout;

  /**
   * Anchor for the popup menu shown by the settings case in onClick.
   */
  public ImageView settingsButton;

  /**
   * On Android 10 (Q) and above this needs camera plus read-storage; below that, camera plus
   * write-storage. It returns true only when both are already granted. Otherwise it fires an
   * asynchronous request with code 103 and returns false, so the caller must not open the camera
   * yet; onRequestPermissionsResult opens it later if the grant succeeds.
   */
  public static boolean checkCameraPermissionsForCapture(Activity activity) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
          != PackageManager.PERMISSION_GRANTED)
          || (ContextCompat.checkSelfPermission(
          activity, Manifest.permission.READ_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED)) {
        ActivityCompat.requestPermissions(activity,
            new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
        return false;
      }
    } else if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED)
        || (ContextCompat.checkSelfPermission(
        activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED)) {
      ActivityCompat.requestPermissions(activity,
          new String[]{Manifest.permission.CAMERA,
              Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
      return false;
    }

    return true;
  }

  /**
   * Precondition for a scan is a non-zero count. The count is decremented before the bitmap even
   * loads, so a scan is spent as soon as a uri arrives, for example 3 becomes 2. With a count of
   * zero, nothing is decoded and the reward dialog is shown instead.
   */
  public final void analyzeImage(final Uri uri) {

    if (prefs.getScanCount() != 0) {

      prefs.setScanCount(prefs.getScanCount() - 1);
      // Builds the bitmap request by hand: applying DECODE_TYPE_BITMAP and setting the model and
      // its flag directly makes Glide decode the uri into a Bitmap for the target below.
      RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
      RequestBuilder request = new RequestBuilder<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(RequestManager.DECODE_TYPE_BITMAP);
      request.model = uri;
      request.isModelSet = true;
      request.into(new CustomTarget<Bitmap>(DEFAULT_VALUE) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

              // Runs on the main thread once decoding finishes; the photo is shown and the scan
              // bar plus vibration start before the analyzer is even created.
              photoView.setImageBitmap(resource);

              //setting up animation
              showScanAnimation(true);

              // The analyzer is configured with pose detection left enabled; a new setting and
              // analyzer are made for every image.
              MLFaceAnalyzerSetting setting =
                  new MLFaceAnalyzerSetting.Factory()
                      .setPerformanceType(1)
                      .setFeatureType(1)
                      .setKeyPointType(1)
                      .setShapeType(2)
                      .setPoseDisabled(false)
                      .create();

              faceAnalyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer(setting);

              MLFrame frame = MLFrame.fromBitmap(resource);

              // Analysis is asynchronous, so this callback returns at once and the outcome is
              // delivered later to the two listeners attached below.
              Task<List<MLFace>> task = faceAnalyzer.asyncAnalyseFrame(frame);

              FaceDetectSuccessListener successListener = new FaceDetectSuccessListener(SplashActivity.this);
              d_2 taskImpl = (d_2) task;
              TaskExecutors executors = TaskExecutors.d;
              // The success listener and then the failure listener are registered on the same
              // task, each run through the same executor, and each receives this activity to act
              // on the result.
              taskImpl.b(new n7.c_2<>(executors.c, successListener));
              FaceDetectFailureListener failureListener = new FaceDetectFailureListener(SplashActivity.this);
              taskImpl.b(new n7.b_2<>(executors.c, failureListener));
            }
          });

      // A scan was available, so any repeating reward animation on the frame is stopped; this runs
      // right after the load is queued, not after it finishes.
      frameLayout.clearAnimation();
    } else {

      // Zero scans left: if a rewarded ad is already loaded it is shown; otherwise loading is
      // started and a wait message is shown with a 2000 duration, and the user must tap again
      // later.
      showRewardDialog(getString(R.string.limit_reach), getString(R.string.watch_ad), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
          App app = App.instance;
          if (app.rewardedAd != null) {
            app.showRewardedAd(SplashActivity.this);
          } else {
            app.loadRewardedAd();
            showMessage(rootLayout, getString(R.string.wait_ad), 2000);
          }
        }
      });
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    // The wrapped context, not newBase itself, becomes this activity's base context, so lookups
    // through the base context go through the wrapper.
    super.attachBaseContext(new f_2(newBase, null));
  }

  /**
   * Same checks as checkCameraPermissionsForCapture, but the request uses code 104 so that a later
   * grant reopens the gallery rather than the camera.
   */
  public boolean checkCameraPermissionsForGallery(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
          != PackageManager.PERMISSION_GRANTED)
          || (ContextCompat.checkSelfPermission(
          activity, Manifest.permission.READ_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED)) {
        ActivityCompat.requestPermissions(activity,
            new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 104);
        return false;
      }
    } else if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED)
        || (ContextCompat.checkSelfPermission(
        activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED)) {
      ActivityCompat.requestPermissions(activity,
          new String[]{Manifest.permission.CAMERA,
              Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
      return false;
    }

    return true;
  }

  /**
   * With true, the scan bar is shown and animated and the device vibrates; with false, the bar is
   * hidden, its animation cleared and vibration cancelled. The listener also hides the bar when
   * the animation ends on its own.
   */
  public final void showScanAnimation(boolean isScanning) {
    final View scanBar = findViewById(R.id.bar);

    final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

    final Animation anim = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.animation_scan);
    anim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        scanBar.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });

    if (isScanning) {
      // On Android O and above the waveform {250, 250} with repeat index 0 loops indefinitely, so
      // vibration continues until a call with false cancels it; older versions vibrate once for
      // 500 ms.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createWaveform(new long[]{250, 250}, 0));
      } else {
        vibrator.vibrate(500);
      }
      scanBar.setVisibility(View.VISIBLE);
      scanBar.startAnimation(anim);
    } else {
      scanBar.setVisibility(View.GONE);
      scanBar.clearAnimation();
      vibrator.cancel();
    }

  }

  /**
   * Opens the picker on the gallery with a 1:1 crop, only PNG and JPEG types, and output capped at
   * 1080 by 1920; the result returns to onActivityResult under code 107.
   */
  public final void openGallery() {
    ImagePicker.Builder picker = new ImagePicker.Builder(this);
    picker.crop = true;
    picker.cropX = 1.0f;
    picker.cropY = 1.0f;
    picker.imageProvider = ImageProvider.GALLERY;
    picker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
    picker.maxWidth = 1080;
    picker.maxHeight = 1920;
    picker.start(107);
  }

  /**
   * Same crop and size limits as openGallery, but the camera is the source and the captured file
   * is saved in the app's external pictures directory; the result returns under code 106.
   */
  public final void openCamera() {
    ImagePicker.Builder picker = new ImagePicker.Builder(this);
    picker.crop = true;
    picker.cropX = 1.0f;
    picker.cropY = 1.0f;
    picker.imageProvider = ImageProvider.CAMERA;
    File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    picker.saveDir = externalFilesDir.getAbsolutePath();
    picker.maxWidth = 1080;
    picker.maxHeight = 1920;
    picker.start(106);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled or failed picks are ignored. Both picker codes pass the returned uri to
    // analyzeImage, so camera and gallery photos follow the same scan path.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 106:
          analyzeImage(data.getData());
          break;

        case 107:
          analyzeImage(data.getData());
          break;
      }
    }
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View v) {
    switch (v.getId()) {

      // If the permissions are already held the camera opens immediately; otherwise it opens only
      // after onRequestPermissionsResult sees code 103 granted.
      case R.id.camera_card:
        if (checkCameraPermissionsForCapture(this)) {
          openCamera();
        }
        break;

      case R.id.gallery_card:
        if (checkCameraPermissionsForGallery(this)) {
          openGallery();
        }
        break;

      // Shows a chooser dialog with its own camera and gallery cards. The custom view is set
      // straight on the alert controller before show, the same effect as setView, and each card's
      // listener receives the dialog.
      case R.id.add_photo:
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.custome_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final AlertDialog dialog = builder.create();
        dialog.mAlert.mView = view;
        dialog.mAlert.mViewLayoutResId = DEFAULT_VALUE;
        dialog.mAlert.mViewSpacingSpecified = false;


        view.findViewById(R.id.camera_card)
            .setOnClickListener(new CameraCardClickListener(this, dialog));

        view.findViewById(R.id.gallery_card)
            .setOnClickListener(new GalleryCardClickListener(this, dialog));

        dialog.show();
        break;

      // Tapping the frame offers the rewarded ad at any scan count, with the same
      // loaded-or-load-and-wait logic as the zero-count branch of analyzeImage.
      case R.id.frame_layout:
        showRewardDialog(getString(R.string.get_reward), getString(R.string.watch_ad), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            App app = App.instance;
            if (app.rewardedAd != null) {
              app.showRewardedAd(SplashActivity.this);
            } else {
              app.loadRewardedAd();
              showMessage(rootLayout, getString(R.string.wait_ad), 2000);
            }
          }
        });
        break;

      case R.id.instagram_card:
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://profile.example/app")));
        break;

      case R.id.settings:

        // Builds a fresh popup anchored to the settings button on every tap, using the same menu
        // resource as the options menu.
        PopupMenu popup = new PopupMenu(SplashActivity.this, settingsButton);
        popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
          public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
              // The privacy dialog gets a negative button that opens the policy page in a browser
              // and a positive button that only dismisses.
              case R.id.privacy:

                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                builder.P.mTitle = builder.P.mContext.getText(R.string.privacy_policy);
                builder.P.mMessage = builder.P.mContext.getText(R.string.privacy_message);
                builder.setNegativeButton(R.string.privacy_policy_link, new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://privacy.example/app-policy"));
                        startActivity(i);
                      }
                    });

                DialogInterface.OnClickListener dismissListener =
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                      }
                    };
                builder.P.mPositiveButtonText = builder.P.mContext.getText(android.R.string.yes);
                builder.P.mPositiveButtonListener = dismissListener;

                // show() must come before the lookups below, because the message view and buttons
                // exist only once the dialog has been shown; the message is then made scrollable
                // for long text.
                final AlertDialog dialog = builder.show();

                TextView textView = dialog.findViewById(android.R.id.message);
                Scroller scroller = new Scroller(SplashActivity.this);
                textView.setScroller(scroller);
                textView.setVerticalScrollBarEnabled(true);
                textView.setMovementMethod(new ScrollingMovementMethod());

                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text_color));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text_color));
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.text_color));

                return true;

              case R.id.share:

                // Sends a plain-text share containing the app name and its store page for this
                // package name.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

              case R.id.instagram_card:

                Intent insta = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://profile.example/app"));
                startActivity(insta);

                return true;

              // Any other item is still reported as handled, so unmatched items never reach
              // another handler.
              default:
                return true;
            }

          }
        });
        popup.show();
        break;

    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    facesLayout = findViewById(R.id.faces_layout);
    frameLayout = findViewById(R.id.frame_layout);

    CardView gallery = findViewById(R.id.gallery_card);
    CardView camera = findViewById(R.id.camera_card);
    CardView addPhoto = findViewById(R.id.add_photo);
    faceNumberText = findViewById(R.id.Face_number);
    badgeText = findViewById(R.id.cart_badge);
    photoView = findViewById(R.id.imageView);
    rootLayout = findViewById(R.id.root);

    settingsButton = findViewById(R.id.settings);

    camera.setOnClickListener(this);
    gallery.setOnClickListener(this);
    addPhoto.setOnClickListener(this);
    settingsButton.setOnClickListener(this);
    frameLayout.setOnClickListener(this);

    // prefs must be set before the first-launch check and the badge text below read it.
    prefs = PreferenceStore.getInstance();

    // A missing key counts as true, so a fresh install shows the first-launch disclaimer and is
    // granted 3 scans. The flag is then cleared with commit, which writes synchronously, so every
    // later launch takes the else branch, where the disclaimer shows only while the disclaimer key
    // is still true or absent.
    if (prefs.preferences.getBoolean("my_first_time", true)) {

      showDisclaimerDialog(getString(R.string.disclaimer), getString(R.string.disclaimer_des),
          new FirstLaunchDisclaimerListener(this));

      prefs.setScanCount(3);

      //its only for first time
      prefs.editor.putBoolean("my_first_time", false);
      prefs.editor.commit();
    } else if (prefs.preferences.getBoolean("disclaimer", true)) {

      showDisclaimerDialog(getString(R.string.disclaimer), getString(R.string.disclaimer_des),
          new DisclaimerListener(this));
    }

    //apply text
    badgeText.setText("" + prefs.getScanCount());

    final AdView mAdView = findViewById(R.id.adView);

    ConnectivityManager cm =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    // getActiveNetworkInfo returns null when no network is active; in that case, or when the
    // network is not connected, no ad is requested and the banner view is hidden.
    boolean isConnected = false;
    if (cm.getActiveNetworkInfo() != null) {
      isConnected = cm.getActiveNetworkInfo().isConnected();
    }

    if (isConnected) {
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      AdRequest adRequest = new AdRequest(adRequestBuilder);
      List<String> testDeviceIdList = new ArrayList<>();
      List<String> testDeviceIds = Arrays.asList(getString(R.string.test_device));
      testDeviceIdList.clear();
      if (testDeviceIds != null) {
        testDeviceIdList.addAll(testDeviceIds);
      }

      mAdView.loadAd(adRequest);

      // The listener is attached after loadAd is called and is given the ad view.
      mAdView.setAdListener(new BannerAdListener(this, mAdView));
    } else {
      mAdView.setVisibility(View.GONE);
    }

    // A threshold of 3 decides whether a rating is passed to the threshold-cleared listener or to
    // the feedback form listener; the dialog is built and shown on every onCreate.
    RatingDialog.Builder rateDialogBuilder = new RatingDialog.Builder(this);
    rateDialogBuilder.drawable=getResources().getDrawable(R.drawable.logo);
    rateDialogBuilder.threshold=3;
    rateDialogBuilder.title =
        getString(R.string.new_rate_dialog_title);
    rateDialogBuilder.titleTextColor = R.color.black;
    rateDialogBuilder.ratingBarColor = R.color.yellow_color_picker;

    rateDialogBuilder.ratingThresholdClearedListener = new RateDialogListener(this);
    rateDialogBuilder.ratingDialogFormListener = new RateFeedbackListener(SplashActivity.this);

    RatingDialog rateDialog = new RatingDialog(this, rateDialogBuilder);
    rateDialog.show();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Privacy and share from the action-bar menu only show a toast; other items fall through to
    // the superclass.
    switch (item.getItemId()) {

      case R.id.privacy:
      case R.id.share:
        Toast.makeText(this, "ic_popup_sync selected", Toast.LENGTH_SHORT).show();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * Grant status is judged by App.isPermissionGranted, not by grantResults. Code 103 reopens the
   * camera and 104 the gallery after a grant; 105 only reports a denial.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 103:
        if (!App.isPermissionGranted(this)) {
          Toast.makeText(this, R.string.storage_permission_not_granted, Toast.LENGTH_SHORT)
              .show();
        } else {
          openCamera();
        }
        break;
      case 104:
        if (!App.isPermissionGranted(this)) {
          Toast.makeText(this, R.string.storage_permission_not_granted, Toast.LENGTH_SHORT)
              .show();
        } else {
          openGallery();
        }
        break;
      case 105:
        if (!App.isPermissionGranted(this)) {
          Toast.makeText(this, R.string.storage_permission_not_granted, Toast.LENGTH_SHORT)
              .show();
        }
        break;
    }
  }

  /**
   * Runs after each return to this screen, for example from a picker or a rewarded ad, so the
   * badge reflects the current count. A count of zero starts the repeating reward animation on the
   * frame, and any other count clears it.
   */
  @Override
  public void onResume() {
    // onResume can run before these are assigned, so the refresh is skipped while either is null.
    if (prefs != null && badgeText != null) {
      //apply text
      badgeText.setText("" + prefs.getScanCount());

      if (prefs.getScanCount() != 0) {
        frameLayout.clearAnimation();
      } else {
        rewardAnimation = AnimationUtils.loadAnimation(this, R.anim.reward);
        rewardAnimation.setRepeatCount(Animation.INFINITE);
        frameLayout.startAnimation(rewardAnimation);
      }
    }

    super.onResume();
  }
}
