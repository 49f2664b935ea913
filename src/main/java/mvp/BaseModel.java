package mvp;

/**
 * Marks a presenter's model: the service interfaces and their implementations.
 */
public interface BaseModel {
}
