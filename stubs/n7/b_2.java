/* Stand-in for the task library's failure completion. */
package n7;

import com.huawei.hmf.tasks.OnFailureListener;

import java.util.concurrent.Executor;

/**
 * Calls the failure listener only when the task holds an error.
 */
public class b_2<T> extends a_2<T> {
    private final OnFailureListener listener;

    public b_2(Executor executor, OnFailureListener listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    void a(d_2<T> task) {
        if (task.error != null) {
            listener.onFailure(task.error);
        }
    }
}
