package app.click;

import android.view.View;

import com.lanrafen.gwo.adapter.SearchCuredVideoListAdapter;
import com.lanrafen.gwo.bean.ItemListDoctorsBean;

/** The card tap of a search result row: kind 0 a video card, kind 1 a doctor card, passed to the adapter's listeners. */
public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchCuredVideoListAdapter adapter;
    public final int position;
    public final ItemListDoctorsBean bean;

    public CardClickListener(SearchCuredVideoListAdapter adapter, int position, ItemListDoctorsBean bean, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            adapter.videoListener.onVideoClick(position, bean);
        } else {
            adapter.doctorListener.onDoctorClick(position, bean);
        }
    }
}
