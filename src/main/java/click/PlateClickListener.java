package click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.ui.community.ModuleDetailsActivity;

/**
 * The board label of a post: opens that board, the same way the board list does.
 */
public final class PlateClickListener implements View.OnClickListener {

    public final Activity activity;
    public final PostBean post;

    public PlateClickListener(Activity activity, PostBean post) {
        this.activity = activity;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ModuleDetailsActivity.class);
        intent.putExtra("idInt", post.getForumId());
        activity.startActivity(intent);
    }
}
