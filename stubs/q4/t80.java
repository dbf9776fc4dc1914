// Stand-in for the ads SDK's executors, used by AdManager; not the real SDK.
package q4;

import java.util.concurrent.Executor;

/**
 * Executors a and b. Both run work directly on the calling thread.
 */
public class t80 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
