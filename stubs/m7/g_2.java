/* Stand-in for the task library's executors: d.c runs on the main thread. */
package m7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class g_2 {
    public static final g_2 d = new g_2();
    public final Executor c = command -> new Handler(Looper.getMainLooper()).post(command);
}
