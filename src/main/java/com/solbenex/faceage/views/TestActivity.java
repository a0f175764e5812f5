/*
 * Runs the quiz screen: a NonSwipeableViewPager is filled from QuizData.questions through
 * QuizPagerAdapter, and a page listener updates the progress bar, counter and header on every page
 * change. On the first pages the header shows the personality type at the same index in
 * QuizData.types; at page 16, once past them, it switches to a generic header, reveals the music
 * toggle and starts looping background music. The MediaPlayer is created in onCreate, toggled by
 * the music button, paused in onPause and released in onDestroy. A banner ad is requested when
 * AdUtils allows ads and is hidden otherwise or when the request fails.
 */
package com.solbenex.faceage.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import personality.PersonalityInfo;
import personality.QuizData;
import personality.QuizPagerAdapter;

import com.solbenex.faceage.NonSwipeableViewPager;
import com.solbenex.faceage.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import locale.LocaleContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestActivity extends AppCompatActivity {


    public Toolbar toolbar;
    public TextView typeText;
    public ImageView headerImage;
    public ImageView musicButton;
    /**
     * Static, so it is reachable without an activity reference; each onCreate replaces it with the
     * newly inflated pager, and onDestroy clears it while it is still this activity's.
     */
    public static NonSwipeableViewPager viewPager;
    public MediaPlayer backgroundMusic;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        toolbar = findViewById(R.id.toolbar);

        typeText = findViewById(R.id.type);
        headerImage = findViewById(R.id.header_img);
        musicButton = findViewById(R.id.music);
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
        // The player loops, but playback starts only on page 16 or from the music button.
        backgroundMusic = MediaPlayer.create(this, R.raw.background_music);
        backgroundMusic.setLooping(true);
        final ProgressBar progressBar = findViewById(R.id.progress_percent);
        final TextView progressPercent = findViewById(R.id.percent);
        progressBar.setProgress(0);

        viewPager = findViewById(R.id.viewpager);

        // Question order is the iteration order of QuizData.questions.values(), copied into a new
        // list.
        final QuizPagerAdapter adapter = new QuizPagerAdapter(this, new ArrayList(QuizData.questions.values()), 0);


       viewPager.setAdapter(adapter);

        // Indexed by page position, so page n shows type n while n is within this list.
        final List<PersonalityInfo> resultItems = new ArrayList<>(QuizData.types.values());

        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: position 0 shows "1/46"; the total is fixed text, not derived from the
                // adapter's size.
                progressBar.setProgress(position);
                progressPercent.setText((position + 1) + "/46");

                // Example: with 16 types, positions 0 to 15 show the matching type and hide the
                // music button, position 16 takes the music branch, and later pages only update
                // the progress.
                if (position <= resultItems.size() - 1) {

                    typeText.setText("هل انت " + resultItems.get(position).title + " !!");
                    headerImage.setImageDrawable(resultItems.get(position).image);
                    musicButton.setVisibility(View.GONE);

                } else if (position == 16) {
                    musicButton.setVisibility(View.VISIBLE);
                    headerImage.setImageDrawable(getDrawable(R.drawable.header));
                    typeText.setText("اكمل الاختبار واستمتع بالموسيقى");
                    backgroundMusic.start();
                }

            }
        };
        // Register the page listener on the pager's listener list.
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        // The listener list is created on first use, so registering here works whether or not the
        // pager has listeners yet.
        viewPager.mOnPageChangeListeners.add(pageListener);

        musicButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {

                // The icon is switched to show the new state: music-off when pausing, music-note
                // when resuming.
                if (backgroundMusic.isPlaying()) {
                    musicButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_music_off_24));
                    backgroundMusic.pause();

                } else {
                    musicButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_music_note_24));
                    backgroundMusic.start();
                }
            }
        });

        final AdView mAdView = findViewById(R.id.adView);


        // The banner is requested only when AdUtils allows ads; otherwise it is hidden at once.
        if (c1.AdUtils.canLoadAds(this)) {

            AdRequest.Builder builder = new AdRequest.Builder();

            AdRequest adRequest = new AdRequest(builder);
            // The test device list is collected but not applied to the request.
            List<String> testDevices = new ArrayList<>();
            List<String> testDeviceIds = Arrays.asList(getString(R.string.test_device));
            testDevices.clear();
            if (testDeviceIds != null) {
                testDevices.addAll(testDeviceIds);
            }

            mAdView.loadAd(adRequest);

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    mAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdLoaded() {
                    // The banner becomes visible only after a successful load.
                    mAdView.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAdOpened() {
                }
            });
        } else {

            mAdView.setVisibility(View.GONE);
        }


    }


    @Override
    public void onDestroy() {
        // Stop comes before release; after release the player cannot be used again.
        backgroundMusic.stop();
        backgroundMusic.release();
        if (viewPager == findViewById(R.id.viewpager)) {
            viewPager = null;
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Music is paused, not stopped, whenever the activity leaves the foreground, so page 16 and
        // the music button can start it again.
        if (backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }
        super.onPause();
    }
}
