// Stand-in for the ads SDK's executors (no registry serves it here).
package k3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class m90 {

    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
