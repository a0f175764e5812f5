/* Stand-in for the ad service's flag store: d.c reads a flag. */
package l4;

public class r {
    public static final r d = new r();
    public final o5.gt c = o5.gt.c;
}
