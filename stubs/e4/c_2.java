/* Stand-in for the ad service's AdListener: c failed to load, e loaded; the others are not used here. */
package e4;

public abstract class c_2 {
    public void V() {
    }

    public void b() {
    }

    public void c(j_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
