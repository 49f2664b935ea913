package app.form;

/**
 * The submit action of a form: the submit button's click handler reads the holder back to learn
 * which screen and which consultation the form belongs to.
 */
public interface ConsultationHolder {
}
