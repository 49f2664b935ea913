package app.base;

/**
 * A client implementation that hands on the main API's calls.
 */
public class BaseProxy extends BaseApi {

    public BaseProxy(int kind) {
        super(kind);
    }
}
