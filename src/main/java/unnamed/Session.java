package unnamed;

/** The session object that SessionModule provides; it carries no state yet. */
public final class Session {
}
