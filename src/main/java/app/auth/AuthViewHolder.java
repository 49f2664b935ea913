package app.auth;

/**
 * The views of the one-click login page; their click listeners reach the page's state through it.
 */
public class AuthViewHolder {
    public AuthHolder authHolder;

    public AuthViewHolder(AuthHolder authHolder) {
        this.authHolder = authHolder;
    }
}
