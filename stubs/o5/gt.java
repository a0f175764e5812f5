/* Stand-in for the ad service's flags: loading in the background is off. */
package o5;

public class gt {
    public static final gt c = new gt();

    public Object e() {
        return Boolean.FALSE;
    }

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
