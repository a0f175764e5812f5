/* Stand-in for Glide's Transition. */
package s2;

public interface b_2<R> {
}
