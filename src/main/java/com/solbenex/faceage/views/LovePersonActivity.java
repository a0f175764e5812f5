/*
 * Shows the two match texts (firstMatch and secondMatch) for the personality type saved in
 * PreferenceStore. Each one opens ResultActivity in its description-only mode, and a third entry
 * opens a dialog. A native ad is also loaded into the template view. onCreate does everything in
 * one pass: it reads the saved type, sets up the toolbar and starts the ad load. It then binds the
 * views, looks up the type's PersonalityInfo in QuizData.types, fills the views from it and
 * attaches the click handlers. The ad listener fills the template only when an ad actually
 * arrives.
 */
package com.solbenex.faceage.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import personality.DescriptionDialogFragment;
import personality.PersonalityInfo;
import personality.QuizData;

import com.solbenex.faceage.R;
import com.google.android.ads.nativetemplates.TemplateView;

import prefs.PreferenceStore;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import locale.LocaleContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Objects;

import l4.d4_2;
import l4.e3_2;
import l4.f3_2;
import l4.g0_2;
import l4.j_2;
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

public class LovePersonActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is replaced by the one LocaleContextWrapper.wrap returns, so getString
        // and getResources below resolve through that wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    public Toolbar toolbar;
    public String currentType;
    public RelativeLayout person1Layout, person2Layout, soonLayout;
    public TextView titleText, descText;
    public ImageView typeImage;
    public View lineView;
    public PersonalityInfo typeInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love_person);

        // This saved type is the key later used to look up the PersonalityInfo shown on this
        // screen.
        currentType = PreferenceStore.getInstance().getSavedType();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LovePersonActivity.this.onBackPressed();
            }
        });
        // admob
        String unitId = getString(R.string.native_Id);
        n_2 adManager = p.f.b;
        c20 adapterCreator = new c20();
        Objects.requireNonNull(adManager);
        g0_2 loaderBuilder = (g0_2) new j_2(adManager, this, unitId, adapterCreator).d(this, false);
        NativeAd.OnNativeAdLoadedListener adListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle();
                styles.mainBackgroundColor = new ColorDrawable(Color.WHITE);
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        };
        try {
            loaderBuilder.s0(new v40(adListener));
        } catch (RemoteException e) {
            wa0.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader ;
        try {
            // If building throws RemoteException, the catch builds a loader around a new f3_2
            // instead. adLoader is therefore always assigned, and the load code below never sees
            // null.
            adLoader = new AdLoader(this, loaderBuilder.c(), d4_2.a);
        } catch (RemoteException e) {
            wa0.e("Failed to build AdLoader.", e);
            f3_2 fallbackLoader = new f3_2();
            l4.e3_2 loaderWrapper = new l4.e3_2(fallbackLoader);
            adLoader = new AdLoader(this, loaderWrapper, d4_2.a);
        }

        l2_2 requestBuilder = new l2_2();
      // A fixed string is added to the builder's d list before the request is made from that
      // builder.
      requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        m2_2 adRequest = new m2_2(requestBuilder);
        wr.c(adLoader.b);
        // When both flags read true, the load is posted to the oa0.b executor and onCreate
        // continues at once. Otherwise it runs here on the main thread, and a RemoteException is
        // only logged, leaving the screen without an ad.
        if (((Boolean) gt.c.e()).booleanValue() && ((Boolean) r.d.c.a(wr.q8))) {
            oa0.b.execute(new m4.n_2(adLoader, adRequest, 1));
        } else {
            try {
                adLoader.c.i1(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                wa0.e("Failed to load ad.", e);
            }
        }



        person1Layout = findViewById(R.id.person1);
        person2Layout = findViewById(R.id.person2);

        titleText = findViewById(R.id.person_txt1);
        descText = findViewById(R.id.person_txt2);
        soonLayout = findViewById(R.id.soon);
        typeImage = findViewById(R.id.image_type);
        lineView = findViewById(R.id.line);
        // typeInfo is set only when the saved type is a key of QuizData.types; without it the
        // screen closes. The lines below read its image, its two match texts and its color.
        if(QuizData.types.containsKey(currentType))
        {
            typeInfo = QuizData.types.get(currentType);
        }
        if (typeInfo == null) {
            finish();
            return;
        }

        typeImage.setImageDrawable(typeInfo.image);
        titleText.setText(typeInfo.firstMatch);
        descText.setText(typeInfo.secondMatch);
        lineView.setBackgroundColor(typeInfo.color);

        person1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    // Opens ResultActivity with the part of secondMatch before the first "/",
                    // lowercased with Locale.ROOT so the device locale cannot change the key. For
                    // example, "ENFP/INFP" gives "enfp", and text with no "/" is used whole.
                    Intent main2Activity = new Intent(LovePersonActivity.this,
                            ResultActivity.class);
                    String str1 = typeInfo.secondMatch;
                    String[] separated = str1.split("/"); // have to use split
                    Log.e("vvvvvvvvvvvv", ""+ separated[0].toLowerCase(Locale.ROOT));
                    main2Activity.putExtra("mbti_des", separated[0].toLowerCase(Locale.ROOT));
                    startActivity(main2Activity);
                }
            }
        });

        person2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    Intent main2Activity = new Intent(LovePersonActivity.this,
                            ResultActivity.class);
                    // Same transform as the first card, but applied to firstMatch.
                    String str1 = typeInfo.firstMatch;
                    String[] separated = str1.split("/"); // have to use split
                    main2Activity.putExtra("mbti_des", separated[0].toLowerCase(Locale.ROOT));
                    startActivity(main2Activity);
                }
            }
        });

        soonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LovePersonActivity activity = LovePersonActivity.this;
                String title = activity.getResources().getString(R.string.soon);
                String description = activity.getResources().getString(R.string.soon_des);
                // The dialog gets the "soon" title and description under "title" and "des", plus
                // an empty "dialog_title", and is shown with the tag "Description".
                DescriptionDialogFragment dialog = new DescriptionDialogFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("title", title);
                arguments.putSerializable("des", description);
                arguments.putSerializable("dialog_title", "");
                dialog.setArguments(arguments);
                dialog.show(activity.getSupportFragmentManager(), "Description");
            }
        });
    }
}
