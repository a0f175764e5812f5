/* Stand-in for the ad service's native-ad listener wrapper: a the listener. */
package o5;

public class v40 {
    public final s4.b_2.c_2 a;

    public v40(s4.b_2.c_2 listener) {
        a = listener;
    }
}
