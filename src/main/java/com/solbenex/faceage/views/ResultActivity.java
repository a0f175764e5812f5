/*
 * Shows one personality type either as a full quiz result or as a plain description, chosen from
 * the launching intent. With "mbti_result", it reveals the result container, the More button and
 * the type label, then fills eight percentage labels and four bars. With only "mbti_des", it hides
 * those views and shows the description alone. In both modes the key is looked up in
 * QuizData.types, and the PersonalityInfo found, if any, colors and fills the shared views. A
 * native ad is loaded the same way as in LovePersonActivity.
 */
package com.solbenex.faceage.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import personality.PersonalityInfo;
import personality.QuizData;

import com.solbenex.faceage.R;
import com.google.android.ads.nativetemplates.TemplateView;

import prefs.PreferenceStore;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import locale.LocaleContextWrapper;

import listeners.MoreButtonClickListener;
import listeners.ShareButtonClickListener;

import androidx.appcompat.app.AppCompatActivity;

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

public class ResultActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }
    public TextView  personalName, personalNameEn;
    public TextView traitDesc1, traitDesc2, traitDesc3, traitDesc4, traitDesc5;
    public ImageView personImage, shareButton;
    public View lineView;
    public LinearLayout resultContainer, lineColor1Layout, lineColor2Layout;
    public Toolbar toolbar;
    public String currentType;
    public TextView iPercent, ePercent, sPercent, nPercent,
            tPercent, fPercent, pPercent, jPercent;

    public ProgressBar ieProgress, snProgress, tfProgress , pjProgress;
    public PersonalityInfo typeInfo;
    public  Button moreButton;
    public TextView personType, toolbarName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_result);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        moreButton = findViewById(R.id.more);
        ScrollView sv = (ScrollView) findViewById(R.id.scroll_layout);
        // Hidden from the start so it stays hidden in description mode and when there are no
        // extras. Only the result branch shows it.
        moreButton.setVisibility(View.GONE);

        toolbarName = findViewById(R.id.toolbar_name);
        shareButton = findViewById(R.id.btn_share);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResultActivity.this.onBackPressed();
            }
        });

        // Same ad setup as LovePersonActivity: build a loader for this unit id and add a listener
        // that styles and fills the template. If building throws, fall back to an f3_2-based
        // loader, then load either on the oa0.b executor or directly here.
        String  unitId = getString(R.string.native_Id);
        n_2 adManager = p.f.b;
        c20 adapterCreator = new c20();
        Objects.requireNonNull(adManager);

        g0_2 loaderBuilder = (g0_2) new j_2(adManager,this,unitId,adapterCreator).d(this, false);
        NativeAd.OnNativeAdLoadedListener adListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle();
                styles.mainBackgroundColor = new ColorDrawable(Color.WHITE);
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        };
        try {
            loaderBuilder.s0(new v40(adListener));
        } catch (RemoteException e) {
            wa0.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader ;
        try {
            adLoader = new AdLoader(this, loaderBuilder.c(), d4_2.a);
        } catch (RemoteException e) {
            wa0.e("Failed to build AdLoader.", e);
            f3_2 fallbackLoader = new f3_2();
            l4.e3_2 loaderWrapper = new l4.e3_2(fallbackLoader);
            adLoader = new AdLoader(this, loaderWrapper, d4_2.a);
        }

        l2_2 requestBuilder = new l2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        m2_2 adRequest = new m2_2(requestBuilder);
        wr.c(adLoader.b);
        if (((Boolean) gt.c.e()).booleanValue() && ((Boolean) r.d.c.a(wr.q8))) {
            oa0.b.execute(new m4.n_2(adLoader, adRequest, 1));
        } else {
            try {
                adLoader.c.i1(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                wa0.e("Failed to load ad.", e);
            }
        }


        iPercent = (TextView) findViewById(R.id.i_percent);
        ePercent = (TextView) findViewById(R.id.e_percent);
        sPercent = (TextView) findViewById(R.id.s_percent);
        nPercent = (TextView) findViewById(R.id.n_percent);
        tPercent = (TextView) findViewById(R.id.t_percent);
        fPercent = (TextView) findViewById(R.id.f_percent);
        pPercent = (TextView) findViewById(R.id.p_percent);
        jPercent = (TextView) findViewById(R.id.j_percent);

        ieProgress = (ProgressBar) findViewById(R.id.progress_ie);
        snProgress = (ProgressBar) findViewById(R.id.progress_sn);
        tfProgress = (ProgressBar) findViewById(R.id.progress_tf);
        pjProgress = (ProgressBar) findViewById(R.id.progress_pj);

        personalName = (TextView) findViewById(R.id.personal_name) ;
        personType = (TextView) findViewById(R.id.person_type) ;
        personalNameEn = (TextView) findViewById(R.id.personal_name_en);

        traitDesc1 = (TextView) findViewById(R.id.textView1);
        traitDesc2 = (TextView)findViewById(R.id.textView2);
        traitDesc3 = (TextView)findViewById(R.id.textView3);
        traitDesc4 = (TextView)findViewById(R.id.textView4);
        traitDesc5 = (TextView)findViewById(R.id.textView5);

        TextView relatedPerson = (TextView) findViewById(R.id.related_person);

        resultContainer = (LinearLayout) findViewById(R.id.linear) ;
        lineColor1Layout = (LinearLayout) findViewById(R.id.line_color_1);
        lineColor2Layout = (LinearLayout) findViewById(R.id.line_color_2);

        personImage = (ImageView) findViewById(R.id.person_image) ;
        lineView = findViewById(R.id.line_view);
        // Works on a copy of the launching intent, and every read below goes through that copy's
        // extras.
        Intent intent = new Intent(getIntent());
        if(intent.getExtras() != null) {
            // A non-null "mbti_result" selects the full result mode. The toolbar title shows the
            // key in both modes.
            String got = intent.getExtras().getString("mbti_result");
            toolbarName.setText(got);
            if(got != null) {
                resultContainer.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.VISIBLE);
                personType.setVisibility(View.VISIBLE);
                // An unknown key leaves typeInfo null, and the block near the end then skips
                // filling the per-type views.
                if(QuizData.types.containsKey(got))
                {
                    typeInfo = QuizData.types.get(got);
                }

                // Bundle.getInt returns 0 for a missing key, so an absent score shows as "0%" and
                // as an unfilled bar.
                int i = intent.getExtras().getInt("i");
                int e = intent.getExtras().getInt("e");
                int s = intent.getExtras().getInt("s");
                int n = intent.getExtras().getInt("n");
                int t = intent.getExtras().getInt("t");
                int f = intent.getExtras().getInt("f");
                int p = intent.getExtras().getInt("p");
                int j = intent.getExtras().getInt("j");

                // Each label shows the raw number followed by a percent sign, so 62 becomes "62%".
                // No range check is applied.
                iPercent.setText(i + "%");
                ePercent.setText(e + "%");
                sPercent.setText(s + "%");
                nPercent.setText(n + "%");
                tPercent.setText(t + "%");
                fPercent.setText(f + "%");
                pPercent.setText(p + "%");
                jPercent.setText(j + "%");

                // Only one side of each pair drives its bar: e, n, t and j. With e = 70 the I/E
                // bar is set to 70, and i appears only as text.
                ieProgress.setProgress(e);
                snProgress.setProgress(n);
                tfProgress.setProgress(t);
                pjProgress.setProgress(j);
            }
            else
            {
                resultContainer.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
                personType.setVisibility(View.GONE);
                // Description mode: the key comes from "mbti_des" instead. LovePersonActivity
                // sends it lowercased, while PersonalityTypesActivity sends it as-is.
                got = intent.getExtras().getString("mbti_des");
                toolbarName.setText(got);

                if(QuizData.types.containsKey(got))
                {
                    typeInfo = QuizData.types.get(got);
                }
            }
        }
        else {
            // With no extras at all, no key is looked up, so typeInfo stays null. The More button
            // also remains hidden from earlier.
            personType.setVisibility(View.GONE);
            resultContainer.setVisibility(View.GONE);
        }

        // The per-type views are filled only when a PersonalityInfo was found. The same color goes
        // to the toolbar, both line layouts and the line view.
        if(typeInfo != null)
        {
            toolbar.setBackgroundColor(typeInfo.color);
            personalName.setText(typeInfo.name);
            personalNameEn.setText(typeInfo.englishName);

            traitDesc1.setText(typeInfo.description1);
            traitDesc2.setText(typeInfo.description2);
            traitDesc3.setText(typeInfo.description3);
            traitDesc4.setText(typeInfo.description4);
            traitDesc5.setText(typeInfo.description5);

            lineColor1Layout.setBackgroundColor(typeInfo.color);
            lineColor2Layout.setBackgroundColor(typeInfo.color);
            personImage.setImageDrawable(typeInfo.image);
            lineView.setBackgroundColor(typeInfo.color);
        }

        currentType = PreferenceStore.getInstance().getSavedType();

        moreButton.setOnClickListener(new MoreButtonClickListener(this));

        shareButton.setOnClickListener(new ShareButtonClickListener(this));
    }
}
