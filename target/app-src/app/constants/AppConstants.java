package app.constants;

import java.util.ArrayList;

public class AppConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ArrayList<>();
    }
}
