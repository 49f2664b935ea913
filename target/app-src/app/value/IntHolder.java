package app.value;

import java.io.Serializable;

/**
 * Mutable serializable box for an int; holders share and update value directly.
 */
public class IntHolder implements Serializable {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
