/* One quiz statement and the scale it scores: mind, energy, nature or tactics. */
package personality;

public class QuizQuestion {
    public final String text;
    public final String tag;

    public QuizQuestion(String text, String tag) {
        this.text = text;
        this.tag = tag;
    }
}
