package unnamed;

/** The Retrofit API HttpDataModel implements: the same endpoints as ApiService. */
public interface HttpApi extends ApiService {
}
