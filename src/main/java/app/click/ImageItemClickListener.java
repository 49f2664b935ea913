package app.click;

import android.view.View;

import com.lanrafen.gwo.ui.home.TabActivity;

import java.util.List;

/**
 * The confirm tap of the label picker: each selected label position is turned into the message id
 * at the same index of `ids`, and those ids replace the screen's selectedPositions.
 */
public final class ImageItemClickListener implements View.OnClickListener {
    public final TabActivity activity;
    public final List<Integer> ids;

    public ImageItemClickListener(TabActivity activity, List<Integer> ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public final void onClick(View view) {
        TabActivity activity = this.activity;
        activity.selectLabels = activity.labelsView.getSelectLabels();
        activity.selectedPositions.clear();
        for (Integer position : activity.selectLabels) {
            activity.selectedPositions.add(ids.get(position));
        }
        System.out.println(activity.selectedPositions);
    }
}
