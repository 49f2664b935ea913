package app.core;

import android.util.Pair;

import java.util.HashMap;

public final class InitConfigMap
extends HashMap<String, Object> {
    // type: 1 = share core, 2 = result callbacks, 3 = new zip file, otherwise new dex dir.
    public InitConfigMap(BootstrapContext bootstrapContext, int type) {
        if (type == 1) {
            this.put("bo_init_type", "int_share_core");
            // Both paths are present with null values rather than left out of the map.
            this.put("dexFilePath", null);
            this.put("ucmZipFile", null);
        } else if (type == 2) {
            // Each handler is the second element of a Pair whose first is null; the key names the
            // event it serves.
            this.put("exception", new Pair<>(null, bootstrapContext.exceptionHandler));
            this.put("die_delegate", new Pair<>(null, bootstrapContext.dieCallback));
            this.put("be_init_success", new Pair<>(null, bootstrapContext.successCallback));
            this.put("setup", new Pair<>(null, bootstrapContext.setupCallback));
        } else if (type == 3) {
            this.put("bo_init_type", "bit_by_new_zip_file");
            this.put("o_zio_file_type", (Object)bootstrapContext.params.get("bo_new_ucm_z_type"));
            this.put("dexFilePath", null);
            this.put("ucmZipFile", bootstrapContext.params.get("bo_new_ucm_zf"));
        } else {
            this.put("bo_init_type", "bit_by_new_dex_dir");
            this.put("ucmZipFile", null);
            // Stored as a Boolean object, unlike the string values above.
            this.put("not_use_7z_core", Boolean.TRUE);
            this.put("dexFilePath", (Object) bootstrapContext.getNewDexPath());
        }
    }
}
