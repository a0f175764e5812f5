/* What the screens show of one of the 16 personality types. */
package personality;

import android.graphics.drawable.Drawable;

public class PersonalityInfo {
    public String title, name, englishName;
    public String description1, description2, description3, description4, description5;
    /** Type codes first, such as "ENFP/INFP": the part before "/" is a key of QuizData.types in upper case. */
    public String firstMatch, secondMatch;
    public String asWife, asFather, asFriend;
    public String power, weakness, work, worksFit, powerPoints, problems, similarPersons;
    public int color;
    public Drawable image;
}
