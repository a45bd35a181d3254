/*
 * Supplies Session objects for dependency injection by delegating to SessionModule and passing the
 * result through a non-null check. The shared factory is created lazily by its holder class on the
 * first getInstance call.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionFactory implements Provider<Session> {

    private static final class InstanceHolder {

        private static final SessionFactory INSTANCE = new SessionFactory();
    }

    public static SessionFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Session get() {
        return provideSession();
    }

    public static Session provideSession() {
        Session session = SessionModule.provideSession();
        Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
        return session;
    }
}
