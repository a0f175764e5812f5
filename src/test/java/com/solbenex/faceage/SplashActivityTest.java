/*
 * Tests the face-age home screen, SplashActivity. It covers the disclaimer kept until accepted,
 * the scan credits stored in prefs and shown on the badge, and the permission and picker flows for
 * camera and gallery. It also covers face analysis of generated photos, the rewarded ad that adds
 * credits at zero, the settings popup, the banner and the rating dialog. Each test gets its own
 * resumed activity from the field initialisers. Photos are written as PNG files to the cache
 * directory and returned through onActivityResult with the gallery request code, so analysis runs
 * on known pixels.
 */
package com.solbenex.faceage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import ui.FaceDetectFailureListener;

public class SplashActivityTest extends AppTest {

    private final ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
    private final SplashActivity activity = controller.get();

    private void grant() {
        // Both permissions are granted up front, so the camera and gallery cards go on to start
        // their pickers.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The picker that the screen started last, past the host's permission requests. */
    private ShadowActivity.IntentForResult picked() {
        ShadowActivity.IntentForResult started;
        // Robolectric records permission requests as started-for-result intents whose action ends
        // in REQUEST_PERMISSIONS. The loop drops those and returns the next other intent, or null
        // once the queue is empty.
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (started != null && started.intent.getAction().endsWith("REQUEST_PERMISSIONS"));
        return started;
    }

    /** A PNG photo of 90 x 60 pixels: of one colour, or with brightness that changes from pixel to pixel. */
    private Uri photo(boolean varied) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 90; x++) {
            for (int y = 0; y < 60; y++) {
                // Varied pixels follow (37x + 91y) mod 256, so pixel (1, 1) is grey 128 and (2, 0)
                // is 74; the plain photo is grey 120 throughout.
                int grey = varied ? (x * 37 + y * 91) % 256 : 120;
                bitmap.setPixel(x, y, Color.rgb(grey, grey, grey));
            }
        }
        // The file is named "true.png" or "false.png", so the two photos never overwrite each
        // other.
        File file = new File(activity.getCacheDir(), varied + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private void pick(Uri photo) {
        // Delivers the photo as the gallery picker would, under request code 107, skipping the
        // picker and the permission step.
        activity.onActivityResult(107, Activity.RESULT_OK, new Intent().setData(photo));
    }

    private int credits() {
        return activity.prefs.getScanCount();
    }

    @Test
    public void firstLaunchGrantsThreeCreditsAndTheDisclaimerStaysUntilAccepted() {
        assertTrue(activity.getApplication() instanceof App);
        // Right after setup the disclaimer is the latest alert, and the badge shows the three
        // starting credits.
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.disclaimer_des), shadowOf(first).getMessage().toString());
        assertEquals("3", activity.badgeText.getText().toString());

        // Credits persist in prefs across activities, so a new screen shows 1. The disclaimer
        // shows again because it was not yet accepted.
        activity.prefs.setScanCount(1);
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("1", later.badgeText.getText().toString());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != first && again.isShowing());
        // Accepting writes the disclaimer preference as false; if nothing were written, getBoolean
        // would return its default of true.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(activity.prefs.preferences.getBoolean("disclaimer", true));

        // A third screen raises no alert, so the latest alert is still the accepted one.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertSame("no disclaimer once accepted", again, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void addPhotoDialogCardsCloseItAndPick() {
        grant();
        activity.findViewById(R.id.add_photo).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Each card closes the dialog before its picker starts: camera gives an image-capture
        // intent and gallery a get-content one.
        dialog.findViewById(R.id.camera_card).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, picked().intent.getAction());

        activity.findViewById(R.id.add_photo).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.gallery_card).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_GET_CONTENT, picked().intent.getAction());
    }

    @Test
    public void permissionsAreAskedAndTheAnswerOpensOrRefuses() {
        // Without permissions, the camera card requests them with code 103. A denial of both (-1
        // is PERMISSION_DENIED) shows the not-granted toast and starts no picker.
        activity.findViewById(R.id.camera_card).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(103, request.requestCode);
        activity.onRequestPermissionsResult(103, request.requestedPermissions, new int[] {-1, -1});
        assertEquals(activity.getString(R.string.storage_permission_not_granted), ShadowToast.getTextOfLatestToast());
        assertNull(picked());

        activity.findViewById(R.id.gallery_card).performClick();
        request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(104, request.requestCode);
        // Permissions are granted before the result arrives, so the picker started from the
        // callback finds them held. The gallery picker then uses request code 107.
        grant();
        activity.onRequestPermissionsResult(104, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(107, picked().requestCode);
    }

    @Test
    public void pickedPhotoSpendsACreditAndACancelDoesNot() throws Exception {
        grant();
        activity.findViewById(R.id.camera_card).performClick();
        ShadowActivity.IntentForResult camera = picked();
        // The camera picker uses code 106 and points its output at a file under the app's external
        // pictures directory.
        assertEquals(106, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.getPath().startsWith(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()));
        // A cancelled capture spends nothing, so credits stay at 3.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertEquals(3, credits());

        activity.findViewById(R.id.gallery_card).performClick();
        ShadowActivity.IntentForResult gallery = picked();
        assertEquals(107, gallery.requestCode);
        // The result arrives while paused and resume follows, as when coming back from a real
        // picker; the photo spends one credit, 3 to 2, and the badge follows.
        controller.pause();
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo(true)));
        controller.resume();
        assertEquals(2, credits());
        assertEquals("2", activity.badgeText.getText().toString());
    }

    @Test
    public void analysisShowsEachFaceAgeAndNoneInOneColour() throws Exception {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
        View bar = activity.findViewById(R.id.bar);
        pick(photo(true));
        // The shown drawable has the photo's 90-pixel width, so the picked file itself is
        // displayed.
        assertEquals(90, activity.photoView.getDrawable().getIntrinsicWidth());
        assertEquals(View.VISIBLE, bar.getVisibility());
        // While analysis runs, the bar shows and the device vibrates; idling ends both.
        assertTrue(shadowOf(vibrator).isVibrating());
        idle();
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(shadowOf(vibrator).isVibrating());
        // The varied photo is expected to give 3 faces, each listed as a text row with an age. The
        // third row is matched by pattern because the age is not fixed.
        assertEquals(activity.getString(R.string.faces_number, 3), activity.faceNumberText.getText().toString());
        assertEquals(3, activity.facesLayout.getChildCount());
        assertTrue(((TextView) activity.facesLayout.getChildAt(2)).getText().toString().matches("الوجه 3: العمر \\d+ سنة"));

        // The one-colour photo gives 0 faces, and the earlier three rows are gone, so the list is
        // rebuilt on each analysis.
        pick(photo(false));
        idle();
        assertEquals(activity.getString(R.string.faces_number, 0), activity.faceNumberText.getText().toString());
        assertEquals(0, activity.facesLayout.getChildCount());

        bar.setVisibility(View.VISIBLE);
        // The failure listener hides the bar, even one shown by hand, and toasts the failure
        // message.
        new FaceDetectFailureListener(activity).onFailure(new Exception());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(activity.getString(R.string.analysis_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void atZeroCreditsOnlyTheRewardedAdAddsMore() throws Exception {
        activity.prefs.setScanCount(0);
        // At zero credits, the resume starts the frame's pulse animation.
        controller.pause().resume();
        assertNotNull("the frame pulses", activity.frameLayout.getAnimation());
        // A pick at zero credits shows no photo and offers the limit dialog instead; accepting it
        // and idling grants 1 credit.
        pick(photo(true));
        assertNull(activity.photoView.getDrawable());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.limit_reach), shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, credits());

        // With the app-wide rewarded ad cleared, accepting the reward offer adds a wait message as
        // the root layout's last child and loads a new ad. No credit is added, so the count stays
        // at 1.
        App.instance.rewardedAd = null;
        activity.frameLayout.performClick();
        offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.get_reward), shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        View message = activity.rootLayout.getChildAt(activity.rootLayout.getChildCount() - 1);
        assertEquals(activity.getString(R.string.wait_ad), ((TextView) message).getText().toString());
        assertNotNull(App.instance.rewardedAd);
        assertEquals(1, credits());
    }

    @Test
    public void settingsPopupOffersPrivacyShareAndProfile() {
        activity.settingsButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is taken from the shadow and called directly with each menu item.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.privacy));
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.privacy_message), ((TextView) privacy.findViewById(android.R.id.message)).getText().toString());
        // The negative button opens the policy link and the positive one closes the dialog.
        privacy.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("https://privacy.example/app-policy", shadowOf(activity).getNextStartedActivity().getDataString());
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(privacy.isShowing());

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.share));
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.solbenex.faceage"));
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.instagram_card));
        // The profile item also opens a link.
        assertEquals("https://profile.example/app", shadowOf(activity).getNextStartedActivity().getDataString());

        // Selecting share through the options menu is handled separately from the popup: it
        // returns true and only shows a toast.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.share)));
        assertEquals("ic_popup_sync selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerShowsWithANetworkOnly() {
        // Once idled with a network, the banner shows; after offline(), a newly set-up screen
        // keeps it gone.
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        offline();
        assertEquals(View.GONE, Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.adView).getVisibility());
    }

    private static ViewGroup rateDialog() {
        // The rate dialog is the latest dialog, and its content's first child holds its widgets by
        // position: child 2 is the rating bar, 3 the feedback field, 4 the view whose click sends.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(0);
    }

    @Test
    public void ratingOpensTheStoreOrTakesFeedback() {
        ((RatingBar) rateDialog().getChildAt(2)).setRating(4);
        // A rating of 4 starts the store page with no further tap.
        assertEquals("https://play.google.com/store/apps/details?id=com.solbenex.faceage",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // A new screen brings a new rate dialog. A rating of 2 reveals the feedback field instead,
        // and sending it shows the thanks toast.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ViewGroup low = rateDialog();
        ((RatingBar) low.getChildAt(2)).setRating(2);
        assertEquals(View.VISIBLE, low.getChildAt(3).getVisibility());
        ((TextView) low.getChildAt(3)).setText("أضيفوا المزيد");
        low.getChildAt(4).performClick();
        assertEquals(activity.getString(R.string.thanks_feedback), ShadowToast.getTextOfLatestToast());
    }
}
