package app.api3;

import app.base.BaseApi;

/**
 * Implements no service interface and only runs the BaseApi constructor with 1.
 */
public class PlaceholderApiImpl extends BaseApi {
    public PlaceholderApiImpl() {
        super(1);
    }
}
