package app.core;

import java.util.HashMap;

public final class ErrorStatsMap
extends HashMap<String, String> {
    /**
     * Copies the current errorStats strings; later changes to errorStats do not reach this map.
     */
    public ErrorStatsMap(BootstrapContext bootstrapContext, String string) {
        // The caller's label, stored under "bs_e_it".
        this.put("bs_e_it", string);
        this.put("bs_e_ic", bootstrapContext.errorStats.initCode);
        this.put("bs_e_ic_c", bootstrapContext.errorStats.initCodeCount);
        this.put("bs_e_sec", bootstrapContext.errorStats.secCode);
        this.put("bs_e_sec_c", bootstrapContext.errorStats.secCodeCount);
        this.put("bs_e_suc", bootstrapContext.errorStats.successCode);
        this.put("bs_e_suc_c", bootstrapContext.errorStats.successCodeCount);
    }
}
