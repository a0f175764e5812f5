/* Stand-in for Glide's CustomTarget: a(resource, transition) receives the loaded resource. */
package r2;

public abstract class b_2<T> {
    public b_2(int size) {
    }

    /** onResourceReady */
    public abstract void a(T resource, s2.b_2<? super T> transition);
}
