package app.core;

import java.util.HashMap;

public final class InitParamsMap
extends HashMap<String, String> {
    // type: 1 = old dex dir, 2 = android webview, 3 = success/die keys, otherwise init statistics.
    // Some values are not strings, so they go in through the raw map.
    public InitParamsMap(BootstrapContext bootstrapContext, int type) {
        if (type == 1) {
            this.put("bo_init_type", "bit_by_old_dex_dir");
            // An explicit null value, not a missing key: containsKey still reports "ucmZipFile".
            this.put("ucmZipFile", null);
            ((HashMap) this).put("not_use_7z_core", Boolean.TRUE);
            ((HashMap) this).put("dexFilePath", bootstrapContext.params.get("bo_old_dex_dp"));
        } else if (type == 2) {
            this.put("bo_init_type", "int_android_webview");
            ((HashMap) this).put("SYSTEM_WEBVIEW", Boolean.TRUE);
        } else if (type == 3) {
            // Type 3 stores plain marker strings here, not callbacks.
            this.put("be_init_success", "success");
            this.put("die_delegate", "die");
        } else {
            // Each stage's flag bits go out as decimal text; flags 80 become "80".
            this.put("bs_i_st", Long.toString(bootstrapContext.initStat.flags));
            this.put("bs_c_inc", Long.toString(bootstrapContext.incStat.flags));
            this.put("bs_c_new_c", Long.toString(bootstrapContext.newCoreStat.flags));
            this.put("bs_c_old_c", Long.toString(bootstrapContext.oldCoreStat.flags));
            this.put("bs_i_pro", Long.toString(bootstrapContext.setupStat.flags));
        }
    }
}
