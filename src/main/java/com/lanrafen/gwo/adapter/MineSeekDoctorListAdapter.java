/*
 * Recycler adapter that lists MineSeekDoctorBean rows. The base adapter takes its row layout from
 * getItemLayoutId and wraps each row in the nested ViewHolder through createHolder; that holder's
 * three view fields are the ones the ViewHolder_ViewBinding class assigns. bindItem then writes
 * each bean's id and formatted create date. It also routes taps on the see-more row to the public
 * callback field, which callers may set or replace at any time.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.MineSeekDoctorBean;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.util2.DateUtils;

public class MineSeekDoctorListAdapter extends BaseRecyclerAdapter {

    public interface ItemClickCallback {
        void onItemClick(int position, MineSeekDoctorBean bean);
    }
    /**
     * Read inside the click listener at tap time, not at bind time, so a callback assigned after
     * rows are bound still receives their taps.
     */
    public MineSeekDoctorListAdapter.ItemClickCallback callback;

    public MineSeekDoctorListAdapter(List list, Context context){
        super(list, context);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, Object o, int position) {
        // Both casts assume the base adapter passes the holder made by createHolder and an element
        // of the list given to the constructor; any other type throws ClassCastException.
        MineSeekDoctorListAdapter.ViewHolder myViewHolder = (MineSeekDoctorListAdapter.ViewHolder) baseViewHolder;
        MineSeekDoctorBean bean = (MineSeekDoctorBean) o;
        myViewHolder.numberTextView.setText(bean.getKId());
        // DateUtils.formatDate turns the bean's raw create date into the displayed text.
        myViewHolder.dateTextView.setText(DateUtils.formatDate(bean.getCreateDate()));
        // A tap reports the bind-time position and bean; with no callback set it does nothing.
        myViewHolder.seeMoreRelativeLayout.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick(position, bean);
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_mine_seek_doctor;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new MineSeekDoctorListAdapter.ViewHolder(view);
    }

    /**
     * Holder whose public view fields are filled by ViewHolder_ViewBinding and set back to null by
     * its unbind, so they are only usable between the two.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView
        public RelativeLayout seeMoreRelativeLayout;
        @BindView
        public AppCompatTextView numberTextView;
        @BindView
        public AppCompatTextView dateTextView;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
