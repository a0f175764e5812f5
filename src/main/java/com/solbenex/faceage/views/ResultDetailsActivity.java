/*
 * Shows the detail screen for one personality result: it reads the stored result key, looks up the
 * matching entry in QuizData.types, and paints that entry's image and colour. Each section row
 * opens a DescriptionDialogFragment with that section's text. The work, family and similar-persons
 * rows open it directly, while power, weakness, works-fit, power-points and problems must first
 * show a rewarded ad. The rewarded ad lives in rewardAd: it is loaded in onCreate and reloaded
 * after each use or after a tap made with no ad ready. The reward callback sets rewardAmount, and
 * the dismiss callback reads it to decide whether the dialog appears.
 */
package com.solbenex.faceage.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import personality.QuizData;
import personality.DescriptionDialogFragment;
import personality.PersonalityInfo;

import com.solbenex.faceage.App;
import com.solbenex.faceage.R;
import com.google.android.ads.nativetemplates.TemplateView;

import prefs.PreferenceStore;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import locale.LocaleContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import l4.d4_2;
import l4.e3_2;
import l4.f3_2;
import l4.g0_2;
import l4.l2_2;
import l4.m2_2;
import l4.n_2;
import l4.p;
import l4.r;

import o5.c20;
import o5.gt;
import o5.oa0;
import o5.v40;
import o5.wa0;
import o5.wr;

public class ResultDetailsActivity extends AppCompatActivity {


    public RelativeLayout publicView;
    public RelativeLayout asWife;
    public RelativeLayout asFather;
    public RelativeLayout asFriend;
    public RelativeLayout power;
    public RelativeLayout weakness;
    public RelativeLayout work;
    public RelativeLayout worksFit;
    public RelativeLayout powerPoints;
    public RelativeLayout problems;
    public RelativeLayout similarPersons;
    public RelativeLayout lovePerson;
    /**
     * Entry from QuizData.types for resultKey; onCreate assigns it only when the key is present
     * (else it finishes), and every row handler reads its fields.
     */
    public PersonalityInfo resultData;
    public View dividerLine;
    public Toolbar toolbar;
    /**
     * Non-null only between a successful load callback and the moment the ad reports it was shown;
     * isRewardAdLoaded relies on exactly this.
     */
    public RewardedAd rewardAd;
    /**
     * Written by the reward callback and read when the ad is dismissed; the value 1 unlocks the
     * description dialog.
     */
    public int rewardAmount;
    public String resultKey;

    public ImageView imageType;

    /**
     * Lets the gated row handlers choose between showing the ad and starting a new load; it
     * reflects only the load callbacks and the reset in the shown callback.
     */
    public boolean isRewardAdLoaded() {
        return rewardAd != null;
    }

    /**
     * Called at startup, after each earned reward, after dismissal and on taps made while no ad is
     * ready, so a fresh ad is usually waiting for the next gated tap.
     */
    public void loadRewardAd() {

        if (c1.AdUtils.canLoadAds(ResultDetailsActivity.this)) {
            AdRequest.Builder builder = new AdRequest.Builder();

            AdRequest adRequest = new AdRequest(builder);
            // The test device list is collected but not applied to the request.
            List<String> testDevices = new ArrayList<>();
            List<String> testDeviceIds = Arrays.asList(getString(R.string.test_device));
            testDevices.clear();
            if (testDeviceIds != null) {
                testDevices.addAll(testDeviceIds);
            }

            String adUnitId = getString(R.string.reward_Id);
            // With no ad unit id the method returns silently and rewardAd keeps whatever value it
            // had.
            if (adUnitId == null)
                return;

            Log.e("Ads ", "loadRewardAd adUnitId:  " + adUnitId);

            if (TextUtils.isEmpty(adUnitId))
                return;
            // The load is asynchronous, so rewardAd is still unchanged when this method returns;
            // callers learn of success only through a later isRewardAdLoaded check.
            RewardedAd.load(ResultDetailsActivity.this, adUnitId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            // Handle the error.
                            rewardAd = null;

                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            // The loaded object is stored for showRewardAd; a failed load above
                            // clears the field instead, so a stale ad is never kept after an
                            // error.
                            rewardAd = ad;


                        }
                    });


        }
    }

    /**
     * Packs the three strings under "title", "des" and "dialog_title" and shows the fragment with
     * the tag "Description"; those keys are the contract with the dialog, so renaming one here
     * must be matched there.
     */
    public void showDescription(String s, String des, String dialogTitle) {

        DescriptionDialogFragment addDialogFragment = new DescriptionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("title", s);
        bundle.putSerializable("des", des);
        bundle.putSerializable("dialog_title", dialogTitle);
        addDialogFragment.setArguments(bundle);
        addDialogFragment.show(getSupportFragmentManager(), "Description");
    }

    /**
     * Does nothing when no ad is loaded; otherwise shows the ad and postpones the description
     * dialog until the dismiss callback, which captures these parameters.
     */
    public void showRewardAd(Activity activity, String s, String des, String dialogTitle) {

        if (rewardAd != null) {

            // Each ad starts unrewarded, so only a reward from this ad unlocks the dialog.
            rewardAmount = 0;
            rewardAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {


                    // The reward is only recorded here, because the dialog must wait until the ad
                    // screen is closed; the dismiss callback acts on this value.
                    rewardAmount = rewardItem.getAmount();
                    // Handle the reward.


                    loadRewardAd();
                }
            });
            // Shared flag in AdUtils marking that a full-screen ad is on screen; in this class
            // only the show-failure callback clears it.
            c1.AdUtils.isShowingAd = true;


            rewardAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d("TAG", "The ad was dismissed.");

                    // Example: the user watches the ad to the end, the reward callback stores 1,
                    // and dismissal opens the dialog; closing early leaves any other value, so
                    // only the long toast is shown.
                    if (rewardAmount == 1) {
                        showDescription(s, des, dialogTitle);
                    } else {
                        Toast.makeText(activity, "أكمل مشاهدة الاعلان لمشاهدة الصفحة", Toast.LENGTH_LONG).show();
                    }

                    // Preload the next rewarded ad.
                    loadRewardAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.d("TAG", "The ad failed to show.");

                    // A failed show leaves rewardAd set, so the next tap tries the same ad again.
                    c1.AdUtils.isShowingAd = false;

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    // Set the ad reference to null so you don't show the ad a second time.
                    rewardAd = null;

                    Log.d("TAG", "The ad was shown.");
                }
            });


        }
    }




    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is replaced by LocaleContextWrapper.wrap before the superclass receives
        // it, so resources loaded by this activity come from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_details);
        // Read once here; the same key drives the type lookup below and is passed on to
        // ResultActivity.
        resultKey = PreferenceStore.getInstance().getSavedType();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        publicView = findViewById(R.id.public_view);
        asWife = findViewById(R.id.as_wife);
        asFather = findViewById(R.id.as_father);
        asFriend = findViewById(R.id.as_friend);
        power = findViewById(R.id.power);
        weakness = findViewById(R.id.weakness);
        work = findViewById(R.id.work);
        worksFit = findViewById(R.id.works_fit);
        powerPoints = findViewById(R.id.power_points);
        problems = findViewById(R.id.problems);
        similarPersons = findViewById(R.id.similar_persons);
        lovePerson = findViewById(R.id.love_person);
        imageType = findViewById(R.id.image_type);
        dividerLine = findViewById(R.id.line);
        // From here to the lookup below, a native ad is built and loaded into the template view,
        // independent of the rewarded ad.
        String nativeId = getString(R.string.native_Id);

        n_2 adLoader =  p.f.b;

        c20 options =  new c20();

        Objects.requireNonNull(adLoader);
        // The loader service is built for the native ad unit id; both the listener and the final
        // AdLoader are created from it, so it must exist before either.
        g0_2 loaderService = (g0_2) new l4.j_2(adLoader, this, nativeId, options).d(this, false);


        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The only style set is a white background drawable, applied before the ad is
                // bound to the template.
                NativeTemplateStyle styles = new NativeTemplateStyle();

                styles.mainBackgroundColor = new ColorDrawable(Color.WHITE);

                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        };

        // A failure to register the listener is only logged and setup continues.
        try {
            loaderService.s0(new v40(listener));
        } catch (RemoteException e) {
            wa0.h("Failed to add google native ad listener", e);
        }

        AdLoader adLoader2;

        try {
            // If building the loader fails, a fallback loader around a fresh f3_2 delegate is
            // used, so adLoader2 is always non-null for the load step.
            adLoader2 = new AdLoader(this, loaderService.c(), d4_2.a);
        } catch (RemoteException e) {
            wa0.e("Failed to build AdLoader.", e);

            f3_2 f3 = new f3_2();

            adLoader2 = new AdLoader(this, new e3_2(f3), d4_2.a);
        }

        l2_2 requestBuilder = new l2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        m2_2 adRequest = new m2_2(requestBuilder);

        wr.c(adLoader2.b);
        // Load on the background executor when enabled, otherwise load directly.
        loadAd:
        {
            if (((Boolean) gt.c.e()).booleanValue()) {
                if (((Boolean) r.d.c.a(wr.q8)).booleanValue()) {
                    // Breaking out of the labelled block skips the direct load, so the request is
                    // sent only once.
                    oa0.b.execute(new m4.n_2(adLoader2, adRequest, 1));
                    break loadAd;
                }
            }
            try {
                adLoader2.c.i1(adLoader2.a.a(adLoader2.b, adRequest));
            } catch (RemoteException e) {
                wa0.e("Failed to load ad.", e);
            }
        }

        // The containsKey guard means an unknown key leaves resultData unassigned rather than
        // replacing it, and the screen then closes.
        if (QuizData.types.containsKey(resultKey)) {
            resultData =  QuizData.types.get(resultKey);
        }
        if (resultData == null) {
            finish();
            return;
        }


        imageType.setImageDrawable(resultData.image);



        dividerLine.setBackgroundColor(resultData.color);

        // First rewarded load, so a gated row can work on its first tap once the load finishes.
        loadRewardAd();


        lovePerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row is gated by the app-wide ad manager instead of rewardAd: when its ad is
                // ready, startActivityWithAd shows it and launches LovePersonActivity; otherwise a load
                // is started and the user must tap again.
                if (App.instance.ad != null) {
                    Intent intent = new Intent(ResultDetailsActivity.this, LovePersonActivity.class);
                    App.instance.startActivityWithAd(ResultDetailsActivity.this, intent, false);
                } else {
                    App.instance.loadAd();
                    Toast.makeText(ResultDetailsActivity.this, "حاول مرة اخرى", Toast.LENGTH_LONG).show();

                }
            }
        });
        publicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result key travels under the extra name "mbti_des"; ResultActivity must read
                // that same name.
                Intent i = new Intent(ResultDetailsActivity.this, ResultActivity.class);
                i.putExtra("mbti_des", resultKey);
                startActivity(i);
            }
        });
        asWife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ungated row: the dialog opens immediately with the localized heading, this
                // section's text and the type title.
                showDescription(getResources().getString(R.string.as_wife), resultData.asWife, resultData.title);

            }
        });
        asFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescription(getResources().getString(R.string.as_father), resultData.asFather, resultData.title);
            }
        });
        asFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescription(getResources().getString(R.string.as_friend), resultData.asFriend, resultData.title);
            }
        });
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gated row: with an ad ready the dialog waits for the ad; without one, a new load
                // starts and a long toast is shown, so the user must tap again.
                if (isRewardAdLoaded()) {
                    showRewardAd(ResultDetailsActivity.this, getResources().getString(R.string.power), resultData.power, resultData.title);
                } else {

                    loadRewardAd();
                    Toast.makeText(ResultDetailsActivity.this, "حاول مرة اخرى", Toast.LENGTH_LONG).show();
                }
            }
        });
        weakness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRewardAdLoaded()) {
                    showRewardAd(ResultDetailsActivity.this, getResources().getString(R.string.weakness), resultData.weakness, resultData.title);
                } else {

                    loadRewardAd();
                    Toast.makeText(ResultDetailsActivity.this, "حاول مرة اخرى", Toast.LENGTH_LONG).show();
                }
            }
        });
        work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescription(getResources().getString(R.string.work), resultData.work, resultData.title);
            }
        });
        worksFit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gating as the power row, here for the works-fit text.
                if (isRewardAdLoaded()) {
                    showRewardAd(ResultDetailsActivity.this, getResources().getString(R.string.works_fit), resultData.worksFit, resultData.title);

                } else {
                    loadRewardAd();
                    Toast.makeText(ResultDetailsActivity.this, "حاول مرة اخرى", Toast.LENGTH_LONG).show();
                }
            }
        });
        powerPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRewardAdLoaded()) {
                    showRewardAd(ResultDetailsActivity.this, getResources().getString(R.string.power_points), resultData.powerPoints, resultData.title);

                } else {
                    loadRewardAd();
                    Toast.makeText(ResultDetailsActivity.this, "حاول مرة اخرى", Toast.LENGTH_LONG).show();
                }
            }
        });
        problems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRewardAdLoaded()) {
                    showRewardAd(ResultDetailsActivity.this, getResources().getString(R.string.problems), resultData.problems, resultData.title);

                } else {
                    loadRewardAd();
                    Toast.makeText(ResultDetailsActivity.this, "حاول مرة اخرى", Toast.LENGTH_LONG).show();
                }
            }
        });
        similarPersons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescription(getResources().getString(R.string.similar_persons), resultData.similarPersons, resultData.title);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
