package unnamed;

/** Provides the Session that SessionFactory hands out. */
public final class SessionModule {
    private SessionModule() {
    }

    public static Session provideSession() {
        return new Session();
    }
}
