/* Stand-in for the ad service's client registry: f.b the client that native-ad loaders are built on. */
package l4;

public class p {
    public static final p f = new p();
    public final n_2 b = new n_2();
}
