/*
 * Serves as the app's home screen. On creation it fills the static quiz tables in QuizData with 46
 * category-tagged questions and seven progress messages, then wires five clickable layouts to five
 * actions: the quiz, the personality-types list, the saved result, a privacy dialog and a share
 * sheet. The stored description from PreferenceStore is shared state. onCreate and onResume both
 * reload it into mbtiDescription and show the result entry only when it is non-empty, so a result
 * stored by another screen appears when the user comes back here.
 */
package com.solbenex.faceage.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import personality.QuizData;
import personality.DescriptionDialogFragment;
import personality.QuizQuestion;

import com.solbenex.faceage.App;
import com.solbenex.faceage.R;

import prefs.PreferenceStore;

import locale.LocaleContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home screen activity; every click target is a layout looked up once in onCreate and kept in a
 * public field.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context base) {
        // Wraps the incoming context with LocaleContextWrapper before the base class stores it, so
        // resources fetched later, such as R.string.privacy and R.string.download, resolve through
        // the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }
    /**
     * These handles are null until onCreate runs setContentView and findViewById. onResume depends
     * on them, and the activity lifecycle always runs onCreate before onResume.
     */
    public RelativeLayout startTestLayout, personsLayout, resultLayout, privacyPolicyLayout, shareLayout;
    public Toolbar toolbar;
    /**
     * Cached copy of the stored result description, reloaded in onCreate and onResume. The result
     * click handler sends whatever value was read on the most recent reload.
     */
    public String mbtiDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // init receives the activity before the tables are built. The two assignments below then
        // replace questions and progressMessages outright, so earlier contents of those two fields
        // are discarded.
        QuizData.init(this);

        // A fresh map is assigned each time, so recreating the activity rebuilds the entries from
        // scratch. Keys run 1 through 46 without gaps, and each question carries one of four tags:
        // mind (11 questions), energy (11), tactics (11) or nature (13).
        QuizData.questions = new HashMap<>();
             
        QuizData.questions.put(1,new QuizQuestion("تواجه صعوبة في التعبير عن نفسك.","mind"));
        QuizData.questions.put(2,new QuizQuestion("تعاني من التفكير الشديد الذي يؤدي الى التجاهل أو النسيان للأشياء المحيطة.","energy"));
        QuizData.questions.put(3,new QuizQuestion("تجد صعوبة في الإطلاع على البريد الإلكتروني الوارد الغير منظم، وتحاول الرد عليه في الوقت الأقرب.","tactics"));
        QuizData.questions.put(4,new QuizQuestion("تعتمد على تجربتك أكثر مما يدور بمخيلتك بوجه عام.","energy"));
        QuizData.questions.put(5,new QuizQuestion("تجد صعوبة بالبدء في المحادثات.","mind"));
        QuizData.questions.put(6,new QuizQuestion("هل نادرا ما تفعل شيء بدافع الفضول.","energy"));
        QuizData.questions.put(7,new QuizQuestion("تجد التنظيم ضروريًا للتحكم في الأعمال اليومية.","tactics"));
        QuizData.questions.put(8,new QuizQuestion("ترى أنك بارع في الجانب العملي أكثر من الجانب الابتكاري.","energy"));
        QuizData.questions.put(9,new QuizQuestion("التأكد من عدم تعرض أي فرد للمضايقة أهم عندك من الفوز في أي نقاش.","nature"));
        QuizData.questions.put(10,new QuizQuestion("دائمًا ما تهتم بأشياء غير تقليدية وغامضة، على سبيل المثال، بالكتب، أو الفن، أو الأفلام.","energy"));
        QuizData.questions.put(11,new QuizQuestion("بيئة العمل والمنزل لديك منظمة إلى حد ما.","tactics"));
        QuizData.questions.put(12,new QuizQuestion("لا يعنيك أن تكون محط انتباه الآخرين.","mind"));
        QuizData.questions.put(13,new QuizQuestion("عادة ما تجد أنه من الصعب الشعور بالاسترخاء عند التحدث أمام عدد كبير من الأفراد.","mind"));
        QuizData.questions.put(14,new QuizQuestion("كثيرًا ما تأخذ زمام المبادرة في المواقف الاجتماعية","mind"));
        QuizData.questions.put(15,new QuizQuestion("خطط السفر الخاصة بك غالبًا ما تكون مدروسة.","tactics"));
        QuizData.questions.put(16,new QuizQuestion("غالبا ما يكون من الصعب عليك توصيل مشاعر الأفراد للآخرين.","nature"));
        QuizData.questions.put(17,new QuizQuestion("في أي مناقشة، الحقيقة يجب أن تكون أهم من الأمور الحساسة لدى الأفراد.","nature"));
        QuizData.questions.put(18,new QuizQuestion("أسلوب العمل الخاص بك أقرب إلى الطريقة العشوائية المستنفذة للطاقة من النهج العملي المنظم.","tactics"));
        QuizData.questions.put(19,new QuizQuestion("تميل إلى التأجيل حتى لا يوجد وقت كاف للقيام بكل شيء.","tactics"));
        QuizData.questions.put(20,new QuizQuestion("القدرة على وضع خطة والالتزام بها أهم جزء في المشروع اليومي.","tactics"));
        QuizData.questions.put(21,new QuizQuestion("نادرًا ما تنجرف وراء الأوهام والأفكار.","energy"));
        QuizData.questions.put(22,new QuizQuestion("غالبًا ما تنغمس في التفكير عند السير وسط المناظر الطبيعية.","energy"));
        QuizData.questions.put(23,new QuizQuestion("عادة ما تكون متحفز ونشيط جدًا","mind"));
        QuizData.questions.put(24,new QuizQuestion("أحلامك تركز على الواقع وما يدور به من أحداث.","energy"));
        QuizData.questions.put(25,new QuizQuestion("لا تستغرق وقتًا طويلاً للبدء في المشاركة في الأنشطة الاجتماعية في مكان العمل الجديد.","mind"));
        QuizData.questions.put(26,new QuizQuestion("أنت أميل أكثر إلى الارتجال التلقائي من التخطيط الدقيق.","tactics"));
        QuizData.questions.put(27,new QuizQuestion("نادرا ما تقلق بخصوص مدى تأثير أفعالك على الآخرين.","nature"));
        QuizData.questions.put(28,new QuizQuestion("تشعر بالمتعة عند الذهاب إلى المناسبات الاجتماعية التي تشمل أنشطة ترفيهية.","mind"));
        QuizData.questions.put(29,new QuizQuestion("غالبًا ما تقضي الكثير من الوقت في استكشاف الأفكار غير الواقعية وغير العملية والمثيرة في نفس الوقت.","energy"));
        QuizData.questions.put(30,new QuizQuestion("تفضل الارتجال على التفكير في الوصول إلى خطة مفصلة.","tactics"));
        QuizData.questions.put(31,new QuizQuestion("أنت شخص متحفظ وهادئ إلى حد ما.","mind"));
        QuizData.questions.put(32,new QuizQuestion("إذا كانت الغرفة مليئة، فإنك تبقى بالقرب من الجدران، وتتجنب البقاء في منطقة المنتصف.","mind"));
        QuizData.questions.put(33,new QuizQuestion("كثيرًا ما تفكر في أسباب وجود الإنسان.","energy"));
        QuizData.questions.put(34,new QuizQuestion("إذا كنت أبًا هل تفضل أن ترى طفلك وهو ينمو عطوفًا أكثر من كونه ذكيا.","nature"));
        QuizData.questions.put(35,new QuizQuestion("الخيارات المفتوحة أهم بالنسبة لك من وجود قائمة بالمهام.","tactics"));
        QuizData.questions.put(36,new QuizQuestion("مشاعرك تتحكم فيك أكثر من تحكمك فيها.","nature"));
        QuizData.questions.put(37,new QuizQuestion("لا تجد أي صعوبة في وضع جدول زمني شخصي والالتزام به.","tactics"));
        QuizData.questions.put(38,new QuizQuestion("إذا كنت صاحب عمل، فستجد أنه من الصعب جدًا فصل الموظفين المخلصين على الرغم من ضعف أدائهم.","nature"));
        QuizData.questions.put(39,new QuizQuestion("المنطق عادة ما يكون أهم من المشاعر عندما يتعلق الأمر باتخاذ قرارات هامة.","nature"));
        QuizData.questions.put(40,new QuizQuestion("إذا شعر صديقك بالحزن بشأن أمر ما، فمن المرجح أن تقدم الدعم العاطفي بدلاً من اقتراح طرق مختلفة للتعامل مع المشكلة.","nature"));
        QuizData.questions.put(41,new QuizQuestion("تشعر أنك أكثر نشاطًا بعد قضاء بعض الوقت مع مجموعة من الأفراد.","mind"));
        QuizData.questions.put(42,new QuizQuestion("التزام الصواب أهم من التحلي بروح التعاون عندما يتعلق الأمر بالعمل الجماعي.","nature"));
        QuizData.questions.put(43,new QuizQuestion("ترى أن وجهات نظر الجميع يجب أن تحترم بغض النظر عما إذا كانت تدعمها الحقائق أو لا.","nature"));
        QuizData.questions.put(44,new QuizQuestion("ترى أن محبة الآخرين لك أهم بكثير من التحلي بالقوة.","nature"));
        QuizData.questions.put(45,new QuizQuestion(" لا تسمح للآخرين بالتأثير على أفعالك.","nature"));
        QuizData.questions.put(46,new QuizQuestion("عقلك دائمًا مشوش بالخطط والأفكار غير المستكشفة.","energy"));

        // The seven messages are kept in insertion order, at indices 0 to 6. Because a new
        // ArrayList is assigned first, a repeated onCreate starts from an empty list instead of
        // appending a second set.
        QuizData.progressMessages = new ArrayList<>();
        QuizData.progressMessages.add("ما هي نقاط القوة لديك؟");
        QuizData.progressMessages.add("ما هي المواهب التي تميزك عن الآخرين؟؟");
        QuizData.progressMessages.add("ما هي مواردك الشخصية التي تعتمد عليها؟");
        QuizData.progressMessages.add("ما هي درجة تواصلك مع الآخرين؟");
        QuizData.progressMessages.add("كل هذا سوف تكتشفه قريبا!");
        QuizData.progressMessages.add("اكتشف شخصيتك بعد قليل!");
        QuizData.progressMessages.add("بقي القليل!");


        // The navigation arrow calls onBackPressed, so tapping it behaves the same as the system
        // back button on this screen.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // All five entries come from activity_main. Each lookup needs setContentView to have run
        // above, or findViewById returns nothing for these ids.
        startTestLayout = findViewById(R.id.start_test);
        personsLayout = findViewById(R.id.persons);
        resultLayout = findViewById(R.id.result);
        privacyPolicyLayout = findViewById(R.id.privacy_policy);
        shareLayout = findViewById(R.id.share);


        // First load of the stored description. An empty value hides the result entry with GONE,
        // so it takes no space in the layout; onResume repeats this same check.
        mbtiDescription = PreferenceStore.getInstance().getSavedType();
        if(!mbtiDescription.equals("")){
            resultLayout.setVisibility(View.VISIBLE);
        }else{
            resultLayout.setVisibility(View.GONE);
        }

        startTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the test only when an ad is ready; otherwise request one and ask the user to retry
                if(App.instance.ad != null){
                    Intent intent = new Intent(MainActivity.this, TestActivity.class);
                    // The test screen is launched through App rather than startActivity, and only
                    // after the ad check above has passed. The false argument is passed through
                    // unchanged.
                    App.instance.startActivityWithAd(MainActivity.this, intent, false);
                }else{
                    // In this branch nothing is launched: an ad load is requested and a long toast
                    // is shown. The user has to tap again once App.instance.ad has been set.
                    App.instance.loadAd();
                    Toast.makeText(MainActivity.this, "حاول مرة اخرى", Toast.LENGTH_LONG).show();
                }
            }
        });
        personsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the personality-types screen with a plain intent, with no extras and no ad
                // check, unlike the test entry.
                Intent intent = new Intent(MainActivity.this, PersonalityTypesActivity.class);
                startActivity(intent);
            }
        });

        resultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ResultDetailsActivity.class);
                // The description travels under the key "mbti_des", and the receiving activity has
                // to read that same key name. The value sent is the one cached at the last resume.
                intent.putExtra("mbti_des", mbtiDescription);
                startActivity(intent);
            }
        });

        privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity activity = MainActivity.this;
                String title = activity.getResources().getString(R.string.privacy);
                String description = activity.getResources().getString(R.string.privacy_message);
                String dialogTitle = activity.getResources().getString(R.string.privacy_message);
                // The three strings are stored as Serializable under "title", "des" and
                // "dialog_title". These argument keys and the fragment tag "Description" form the
                // contract with DescriptionDialogFragment.
                DescriptionDialogFragment dialog = new DescriptionDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("title", title);
                bundle.putSerializable("des", description);
                bundle.putSerializable("dialog_title", dialogTitle);
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), "Description");
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                // The shared text is a leading newline, the localized download label, and a store
                // address ending in getPackageName(). Because the address is built from
                // getPackageName(), it always points at the installed package's listing.
                String tmp = "\n" + getResources().getString(R.string.download) + " https://play.google.com/store/apps/details?id=" + getPackageName();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "أكتشف عمرك وشخصيتك مجانا عبر التطبيق التالي : "+tmp);
                sendIntent.setType("text/plain");
                // Sending ACTION_SEND with text/plain and no chooser lets the system resolve a
                // receiving app. FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(sendIntent);
            }
        });

    }

    @Override
    public void onResume() {
        // Re-read on every resume, so a result stored while another screen was on top shows the
        // result entry on return. It also refreshes mbtiDescription, which the result click
        // handler sends.
        mbtiDescription = PreferenceStore.getInstance().getSavedType();
        if(!mbtiDescription.equals("")){
            resultLayout.setVisibility(View.VISIBLE);
        }else{
            resultLayout.setVisibility(View.GONE);
        }
        // The base class's resume runs only after the visibility update, so any work it does
        // already sees the refreshed layout state.
        super.onResume();
    }
}
