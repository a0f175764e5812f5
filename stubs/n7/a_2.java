/* Stand-in for the task library's completion: a listener and the executor it runs on. */
package n7;

import java.util.concurrent.Executor;

public abstract class a_2<T> {
    final Executor executor;

    a_2(Executor executor) {
        this.executor = executor;
    }

    abstract void a(d_2<T> task);
}
