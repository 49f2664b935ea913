package mvp;

/**
 * Marks a presenter's API: the client interfaces and their implementations.
 */
public interface BaseApi {
}
