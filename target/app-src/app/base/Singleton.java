package app.base;

/**
 * Holds one lazily created instance. App2 creates it under a lock on this class.
 */
public class Singleton {

    public static volatile Singleton instance;

}
