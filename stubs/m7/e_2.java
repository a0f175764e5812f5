/* Stand-in for the task library's Task: a result that comes in later. */
package m7;

public abstract class e_2<T> {
}
