package unnamed;

/** A piece of work to run later (for example once a view is attached or on the main thread). */
public interface Callback {
    void call();
}
