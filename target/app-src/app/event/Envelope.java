package app.event;

import java.io.Serializable;

/**
 * Serializable carrier passed to EventReporter.report; neither constructor stores its arguments.
 */
public class Envelope implements Serializable {

    public Envelope() {
    }

    public Envelope(int id, String name) {
    }
}
