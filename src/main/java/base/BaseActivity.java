package base;

/**
 * The main screen's base: the app's screen base under the name MainActivity and VideoActivity use.
 */
public abstract class BaseActivity extends app.base.BaseActivity {
}
