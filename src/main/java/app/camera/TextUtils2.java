package app.camera;

import android.widget.TextView;

/** The text a user typed into a view, without surrounding blanks. */
public class TextUtils2 {

    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }
}
