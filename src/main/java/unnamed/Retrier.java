/*
 * Calls the function and feeds each result to the combiner for the next input. A null input stops
 * the loop; otherwise at most maxRetry calls run, so 3 allows 3, and anything below 1 allows one.
 */
package unnamed;

public final class Retrier {

    public static <TInput, TResult, TException extends Throwable> TResult retry(int maxRetry, TInput input, ThrowingFunction<TInput, TResult, TException> function, Combiner<TInput, TResult> combiner) throws TException {
        if (maxRetry < 1) {
            return function.apply(input);
        }
        TResult result;
        do {
            result = function.apply(input);
            input = combiner.combine(input, result);
        } while (input != null && --maxRetry >= 1);
        return result;
    }
}
