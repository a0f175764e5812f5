/* Stand-in for the ad service's AdRequest (e_2) and its Builder (e_2.a_2). */
package e4;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
