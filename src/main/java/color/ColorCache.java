package color;

import java.util.HashMap;
import java.util.Map;

/**
 * Background colours already chosen per shown name, kept for the life of the process so a name
 * keeps its colour without reading the preferences again.
 */
public class ColorCache {
    public static final Map<String, Integer> colors = new HashMap<>();
}
