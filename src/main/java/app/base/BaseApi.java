package app.base;

/**
 * The base of the client implementations: kind tells which client they call (1 is the main
 * API's TokenApiClient, the only one the implementations use).
 */
public class BaseApi implements mvp.BaseApi, mvp.BaseModel {
    public final int kind;

    public BaseApi(int kind) {
        this.kind = kind;
    }
}
