/*
 * Renders PatientCuredBean items as rows of item_list_patient_improve for a BaseRecyclerAdapter,
 * which takes the layout from getItemLayoutId, wraps each row with createHolder and fills it in
 * bindItem. bindItem masks the patient name, formats age and disease, and loads the avatar and a
 * sex icon. It then attaches to the row layout an AdapterClickListener holding this adapter, the
 * position and the bean.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.PatientCuredBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.ImageLoader2;
import app.util2.StringUtils;
import ui.widget.AppUtils;

import java.util.List;

public class PatientImprovedListAdapter extends BaseRecyclerAdapter {

    public PatientCuredClickListener clickListener;

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_list_patient_improve;
    }

    @Override
    public BaseViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, Object item, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        PatientCuredBean datasBean = (PatientCuredBean) item;

        ImageLoader2.getInstance().loadAvatar(datasBean.getHeadImg(), holder.patientsImage);

        AppUtils.setFormattedText(holder.patientsName, R.string.format_value_string_name,
                StringUtils.maskString(datasBean.getPatientName()));

        // When the age string is empty, the age view is cleared in this bind.
        if (!StringUtils.isEmpty(datasBean.getPatientAge())) {
            // The age text goes through StringUtils.parseIntOrZero, so the format receives a
            // number rather than the raw string.
            AppUtils.setFormattedText(holder.patientsAge, R.string.format_value_string_age,
                    StringUtils.parseIntOrZero(datasBean.getPatientAge()));
        } else {
            holder.patientsAge.setText("");
        }

        int picResource;

        // The sex icon resource comes from AppUtils.sexIconRes and is loaded through the same
        // avatar loader, using its resource overload.
        picResource = AppUtils.sexIconRes(datasBean.getPatientSex());
        ImageLoader2.getInstance().loadAvatar(picResource, holder.patientsSex);

        if (!StringUtils.isEmptyOrNullString(datasBean.getDiseaseName())) {
            AppUtils.setFormattedText(holder.patientsDisease, R.string.format_value_string_disease, datasBean.getDiseaseName());
        } else {
            // Both branches write the view, so a reused holder never keeps an earlier row's
            // disease text; the fallback is a fixed label with no value.
            holder.patientsDisease.setText("所患疾病:");
        }
        // A new listener is made on every bind so it carries the current position and bean, not
        // those of the row the holder showed before.
        holder.patientsLinearLayout.setOnClickListener(
                new AdapterClickListener(this, position, datasBean));
    }

    public PatientImprovedListAdapter(List list, Context context) {
        super(list, context);
    }

    /**
     * Fields are filled by PatientImprovedListAdapter$ViewHolder_ViewBinding, which finds each
     * view by the id of the same name.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public LinearLayoutCompat patientsLinearLayout;

        @BindView
        public AppCompatImageView patientsImage;

        @BindView
        public AppCompatTextView patientsName;

        @BindView
        public AppCompatImageView patientsSex;

        @BindView
        public AppCompatTextView patientsAge;

        @BindView
        public AppCompatTextView patientsDisease;


        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callback shape for a row click, taking the position and the PatientCuredBean of that row.
     */
    public interface PatientCuredClickListener {
        void onItemClick(int position, PatientCuredBean itemDataBean);
    }
}
