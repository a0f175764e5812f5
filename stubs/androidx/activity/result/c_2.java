/* Stand-in for the ad service's FullScreenContentCallback: g dismissed, h failed to show, i shown. */
package androidx.activity.result;

public abstract class c_2 {
    public void g() {
    }

    public void h(e4.a_2 error) {
    }

    public void i() {
    }
}
