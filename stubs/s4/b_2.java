/* Stand-in for the ad service's native ad, with its load listener c_2. */
package s4;

public class b_2 {
    public final String headline = "إعلان";

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
