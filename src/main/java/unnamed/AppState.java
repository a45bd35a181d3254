package unnamed;

/** Process-wide state: whether this is the app's first open since its settings were reset. */
public final class AppState {
    public static boolean firstOpen;

    private AppState() {
    }
}
