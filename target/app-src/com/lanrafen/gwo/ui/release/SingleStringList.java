package com.lanrafen.gwo.ui.release;

import java.util.ArrayList;

public class SingleStringList extends ArrayList<String> {

    /**
     * The list holds exactly one element, s. callback is not used.
     */
    public SingleStringList(CamcorderFragment.CaptureCallback callback, String s) {
        super();
        this.add(s);
    }
}
