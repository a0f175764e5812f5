/* Stand-in for the task library's success completion. */
package n7;

import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * Passes the task's result on only when no error was set.
 */
public class c_2<T> extends a_2<T> {
    private final OnSuccessListener<T> listener;

    public c_2(Executor executor, OnSuccessListener<T> listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    void a(d_2<T> task) {
        if (task.error == null) {
            listener.onSuccess(task.result);
        }
    }
}
