/* Stand-in for the task library's task: b(completion) runs the completion on its executor once the result is in. */
package n7;

public class d_2<T> extends com.huawei.hmf.tasks.Task<T> {
    T result;
    Exception error;

    public void setResult(T result) {
        this.result = result;
    }

    public void setException(Exception error) {
        this.error = error;
    }

    public d_2<T> b(final a_2<T> completion) {
        completion.executor.execute(() -> completion.a(this));
        return this;
    }
}
