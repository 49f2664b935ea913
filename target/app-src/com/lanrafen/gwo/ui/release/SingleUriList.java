package com.lanrafen.gwo.ui.release;

import android.net.Uri;

import java.util.ArrayList;

public class SingleUriList extends ArrayList<Uri> {

    /**
     * The list holds exactly one element, uri. callback is not used.
     */
    public SingleUriList(CamcorderFragment.CaptureCallback callback, Uri uri) {
        super();
        this.add(uri);
    }
}
