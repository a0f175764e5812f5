/*
 * The quiz's shared tables: the questions and progress messages, which MainActivity fills, and the
 * 16 personality types, keyed by their lower-case code, which init fills. A type's texts are made
 * from its own row below and from what each of its four letters means.
 */
package personality;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Only static tables, shared by every screen; types starts as an empty map, so reading it before
 * init gives no types rather than null.
 */
public class QuizData {

    /**
     * A HashMap, so iterating it gives no set question order; look questions up by their number.
     */
    public static Map<Integer, QuizQuestion> questions = new HashMap<>();
    /**
     * Null until assigned; each quiz page reads one of its messages.
     */
    public static List<String> progressMessages;
    /**
     * Insertion-ordered, so every reader sees the types in ROWS order.
     */
    public static Map<String, PersonalityInfo> types = new LinkedHashMap<>();

    /** Each letter pair in the code's order: the letter that agreeing scores first. */
    private static final String PAIRS = "iensftjp";

    /** code, title, English name, colour, strength, weakness, fitting works */
    private static final String[][] ROWS = {
            {"intj", "المخطط", "Strategist", "#5E35B1", "التخطيط البعيد والاستقلال", "قد تبدو باردًا أو متعاليًا", "الهندسة، البحث العلمي، التخطيط"},
            {"intp", "المفكر", "Thinker", "#7E57C2", "التحليل العميق وحب المعرفة", "قد تنسى الجانب العملي", "البرمجة، الفلسفة، العلوم"},
            {"entj", "القائد", "Commander", "#4527A0", "الحزم والقدرة على القيادة", "قد تكون قاسيًا في الحكم", "الإدارة، المحاماة، ريادة الأعمال"},
            {"entp", "المبتكر", "Inventor", "#9575CD", "سرعة البديهة والأفكار الجديدة", "قد تمل سريعًا من التفاصيل", "التسويق، الاستشارات، الصحافة"},
            {"infj", "الناصح", "Counselor", "#2E7D32", "البصيرة وفهم دوافع الناس", "قد ترهق نفسك بالمثالية", "الإرشاد النفسي، الكتابة، التعليم"},
            {"infp", "الحالم", "Idealist", "#66BB6A", "الإخلاص للقيم والخيال الواسع", "قد تتأثر بالنقد بشدة", "الأدب، الفنون، العمل الإنساني"},
            {"enfj", "المعلم", "Mentor", "#1B5E20", "تحفيز الآخرين ورعايتهم", "قد تهمل حاجاتك من أجل غيرك", "التدريب، التعليم، الموارد البشرية"},
            {"enfp", "الملهم", "Inspirer", "#43A047", "الحماس والقدرة على الإلهام", "قد تشتتك كثرة الأفكار", "الإعلام، التمثيل، الإبداع"},
            {"istj", "المنظم", "Organizer", "#1565C0", "الالتزام والدقة في العمل", "قد ترفض التغيير", "المحاسبة، القانون، الإدارة"},
            {"isfj", "الحامي", "Protector", "#42A5F5", "الوفاء والعناية بالتفاصيل", "قد تكتم مشاعرك", "التمريض، التعليم، الخدمة الاجتماعية"},
            {"estj", "المدير", "Supervisor", "#0D47A1", "التنظيم وإدارة الأمور بحزم", "قد تبدو متسلطًا", "الإدارة، المصارف، الأمن"},
            {"esfj", "المضيف", "Host", "#1E88E5", "الكرم والاهتمام بالآخرين", "قد تهتم كثيرًا برأي الناس", "الطب، الضيافة، التعليم"},
            {"istp", "الحرفي", "Craftsman", "#EF6C00", "حل المشكلات بهدوء ومهارة", "قد تبدو منعزلًا", "الميكانيكا، الطيران، الرياضة"},
            {"isfp", "الفنان", "Artist", "#FFA726", "الحس الفني واللطف", "قد تتجنب المواجهة", "التصميم، الموسيقى، التصوير"},
            {"estp", "المغامر", "Adventurer", "#E65100", "الجرأة وسرعة التصرف", "قد تتهور", "المبيعات، الرياضة، الأعمال الحرة"},
            {"esfp", "المؤدي", "Performer", "#FB8C00", "المرح والعفوية", "قد تهمل التخطيط للمستقبل", "الترفيه، السياحة، الفنون الأدائية"},
    };

    /**
     * Builds a fresh map on each call instead of clearing the old one, so earlier holders of types
     * keep their contents; calling it again gives equal data. The activity is not read. Each row
     * needs seven entries, a lower-case code whose letters come from PAIRS in pair order, and a
     * colour that Color.parseColor accepts, or it throws.
     */
    public static void init(Activity activity) {
        types = new LinkedHashMap<>();
        for (String[] row : ROWS) {
            String code = row[0];
            PersonalityInfo info = new PersonalityInfo();
            info.title = row[1];
            // For "intj" this gives the title followed by " INTJ", and englishName "Strategist -
            // INTJ".
            info.name = row[1] + " " + code.toUpperCase(Locale.ROOT);
            info.englishName = row[2] + " - " + code.toUpperCase(Locale.ROOT);
            info.color = Color.parseColor(row[3]);
            // The type's picture is a plain block of its own colour.
            info.image = new ColorDrawable(info.color);
            info.power = row[4];
            info.weakness = row[5];
            info.worksFit = row[6];
            info.description1 = "أنت " + row[1] + "، وأبرز ما فيك " + row[4] + ".";
            // Places 0 to 3 are the code's four letters, so description2 follows I/E, description3
            // N/S, description4 F/T and description5 J/P; for "estp" each takes its second text.
            info.description2 = pick(code, 0, "تستمد طاقتك من الهدوء والتأمل.", "تستمد طاقتك من الناس والحركة.");
            info.description3 = pick(code, 1, "ترى الأفكار والاحتمالات قبل التفاصيل.", "تعتمد على الوقائع والتجربة.");
            info.description4 = pick(code, 2, "تقرر بقلبك وتهتم بمشاعر الآخرين.", "تقرر بالمنطق والعقل.");
            info.description5 = pick(code, 3, "تحب النظام والخطط الواضحة.", "تحب المرونة والارتجال.");
            info.asFriend = pick(code, 0, "صديق وفي لدائرة صغيرة من الأصدقاء.", "صديق اجتماعي يجمع الناس حوله.");
            info.work = pick(code, 1, "تنجح في الأعمال التي تحتاج إلى خيال وتخطيط.", "تنجح في الأعمال العملية الواضحة.");
            info.asWife = pick(code, 2, "شريك حنون يهتم بمشاعر من يحب.", "شريك صادق يعبر عن حبه بالأفعال.");
            // Like asWife, this follows the F/T letter at place 2.
            info.powerPoints = pick(code, 2, "التعاطف وفهم الناس.", "التحليل الهادئ والحكم العادل.");
            info.asFather = pick(code, 3, "والد منظم يضع لأبنائه قواعد واضحة.", "والد مرح يترك لأبنائه مساحة للتجربة.");
            info.problems = pick(code, 3, "قد تتضايق من التغيير المفاجئ.", "قد تؤجل المهام حتى آخر لحظة.");
            // For "intj", flipping places 0 and 3 gives "ENTP" and flipping place 0 gives "ENTJ",
            // so firstMatch is "ENTP/ENTJ"; secondMatch is "INTP/ESTJ", from flipping place 3 and
            // then places 0 and 1.
            info.firstMatch = flip(code, 0, 3) + "/" + flip(code, 0);
            info.secondMatch = flip(code, 3) + "/" + flip(code, 0, 1);
            info.similarPersons = "أقرب الشخصيات إليك: " + flip(code, 3) + " و" + flip(code, 0);
            types.put(code, info);
        }
    }

    /** The first text when the letter at this place is the agree letter (i, n, f or j), else the second. */
    private static String pick(String code, int place, String agree, String other) {
        // In PAIRS each agree letter has an even index (i 0, n 2, f 4, j 6), and its other letter
        // has the next odd one; for 'e', index 1 gives the second text. A letter not in PAIRS has
        // index -1, and -1 % 2 is -1 in Java, so it also gets the second text.
        return PAIRS.indexOf(code.charAt(place)) % 2 == 0 ? agree : other;
    }

    /** The code in upper case with the letters at these places swapped for their pair's other letter. */
    private static String flip(String code, int... places) {
        // Works on a copy of the letters, so the code passed in is unchanged.
        char[] letters = code.toCharArray();
        for (int place : places) {
            // XOR with 1 swaps an index with its pair partner, 2 with 3 (n and s) and 5 with 4 (t
            // and f); a letter not in PAIRS gives index -2, which charAt rejects with an
            // exception.
            letters[place] = PAIRS.charAt(PAIRS.indexOf(letters[place]) ^ 1);
        }
        // Locale.ROOT keeps the upper-casing the same whatever the device's language, so 'i'
        // always becomes 'I'.
        return new String(letters).toUpperCase(Locale.ROOT);
    }
}
