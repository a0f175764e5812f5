/* Stand-in for the task library's executors: d.c runs on the main thread. */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final TaskExecutors d = new TaskExecutors();
    public final Executor c = command -> new Handler(Looper.getMainLooper()).post(command);
}
