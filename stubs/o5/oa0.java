/* Stand-in for the ad service's background executor. */
package o5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class oa0 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
