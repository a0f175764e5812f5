/*
 * Lists every entry of QuizData.types in a two-column grid and opens ResultActivity for the type
 * the user taps. The activity passes itself to PersonalityTypeAdapter both as the context and as
 * the OnTypeClickListener, so taps come back through onTypeClick. onTypeClick forwards the type
 * string unchanged under "mbti_des". With no "mbti_result" extra, ResultActivity shows only that
 * type's description.
 */
package com.solbenex.faceage.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import personality.OnTypeClickListener;
import personality.PersonalityTypeAdapter;
import personality.QuizData;

import com.solbenex.faceage.R;

import locale.LocaleContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

public class PersonalityTypesActivity extends AppCompatActivity implements OnTypeClickListener {
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public LinearLayoutManager layoutManager;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personality_types_activity);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalityTypesActivity.this.onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        // The field is typed LinearLayoutManager but holds a GridLayoutManager, its subclass, with
        // two spans per row.
        layoutManager = new GridLayoutManager(this, 2);

        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it can
        // skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(layoutManager);
        PersonalityTypeAdapter adapter = new PersonalityTypeAdapter(this, this, QuizData.types);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTypeClick(String type) {
        // The type string is sent as-is, so it must match a QuizData.types key exactly for
        // ResultActivity to find its info.
        Intent main2Activity = new Intent(this,
                ResultActivity.class);
        main2Activity.putExtra("mbti_des", type);
        startActivity(main2Activity);
    }
}
