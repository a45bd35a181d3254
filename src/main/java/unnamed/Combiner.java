package unnamed;

/** Gives the next input of a retry from the last input and its result, or null to stop. */
public interface Combiner<TInput, TResult> {
    TInput combine(TInput input, TResult result);
}
