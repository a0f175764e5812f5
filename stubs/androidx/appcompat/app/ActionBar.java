/* Stand-in for AppCompat's ActionBar: passes its calls to the framework action bar. */
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled */
    public void n(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }

    /** setDisplayShowTitleEnabled */
    public void o(boolean enabled) {
        bar.setDisplayShowTitleEnabled(enabled);
    }
}
