// Stand-in for AndroidX's FragmentController (no registry serves it here): holds the host.
package androidx.fragment.app;

/**
 * Only holds the host and passes on no lifecycle events, unlike AndroidX's FragmentController.
 */
public class FragmentController {
    public final FragmentHostCallback mHost;

    public FragmentController(FragmentHostCallback host) {
        this.mHost = host;
    }
}
