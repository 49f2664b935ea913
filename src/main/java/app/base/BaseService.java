package app.base;

/**
 * A service implementation over the main API.
 */
public class BaseService extends BaseApi {

    public BaseService(int kind) {
        super(kind);
    }
}
