package app.setup;

import java.util.HashMap;

/**
 * Holds one entry: the vmsize saving flag as "true" or "false"; owner is not stored.
 */
public final class VmsizeSavingConfig extends HashMap<String, String> {
    public VmsizeSavingConfig(UcSetupTask owner, boolean enable) {
        super();
        put("vmsize_saving_enable", enable ? "true" : "false");
    }
}
