package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PatientBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.PatientActionClickListener;
import app.util2.ImageLoader2;
import app.util2.StringUtils;
import ui.widget.AppUtils;

import java.util.List;

/**
 * Adapter for PatientBean rows using item_list_patient. Row, doctor and status taps are routed
 * with action codes 0, 1 and 2.
 */
public class PatientListAdapter extends BaseRecyclerAdapter {

    /**
     * Public listeners that callers assign. bindItem itself never reads them.
     */
    public PatientItemClickListener itemClickListener;
    public PatientStatusClickListener statusClickListener;
    public PatientDoctorClickListener doctorClickListener;

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_list_patient;
    }

    @Override
    public BaseViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, Object item, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        PatientBean datasBean = (PatientBean) item;

        // The current user's own record shows the full name, and every other patient is masked. A
        // null id throws NullPointerException here.
        if (datasBean.getId().equals(App.instance.getCustKey())) {
            AppUtils.setFormattedText(holder.patientsName, R.string.format_value_string_name,
                    datasBean.getCustomerName());
        } else {
            AppUtils.setFormattedText(holder.patientsName, R.string.format_value_string_name,
                    StringUtils.maskString(datasBean.getCustomerName()));
        }

        // Age is passed to the format unchanged, with no empty check.
        AppUtils.setFormattedText(holder.patientsAge, R.string.format_value_string_age,
                datasBean.getCustomerAge());

        int picResource;
        // Sex 0 selects the male avatar and sex icon. Any other value selects the female ones.
        if (datasBean.getCustomerSex() == 0) {
            picResource = R.drawable.ic_male_avatar;
        } else {
            picResource = R.drawable.ic_female_avatar;
        }
        ImageLoader2.getInstance().loadDefaultAvatar(picResource, holder.patientsImage);

        if (datasBean.getCustomerSex() == 0) {
            picResource = R.drawable.ic_sex_male;
        } else {
            picResource = R.drawable.ic_sex_female;
        }
        ImageLoader2.getInstance().loadDefaultAvatar(picResource, holder.patientsSex);

        // With no MatchID2, the status shows placeholder text on the unselected background.
        // Otherwise it shows MatchID2 on the selected background.
        if (StringUtils.isEmpty(datasBean.getMatchID2())) {
            holder.patientStatus.setText("等待数据完善");
            holder.patientStatus.setBackgroundResource(R.drawable.shape_treatment_select);
        } else {
            holder.patientStatus.setText(datasBean.getMatchID2());
            holder.patientStatus.setBackgroundResource(R.drawable.shape_treatment_selected);
        }

        // Visibility is set in both branches because holders are reused for other rows.
        if (StringUtils.isEmptyOrNullString(datasBean.getDoctorName())) {
            holder.doctorAll.setVisibility(View.GONE);
        } else {
            holder.doctorAll.setVisibility(View.VISIBLE);
            AppUtils.setFormattedText(holder.patientsDoctor, R.string.format_value_string_patient_doctor, datasBean.getDoctorName());
        }

        // The disease label falls back in order: illness (any non-null value, even empty), then
        // des, then diseaseName, then the bare label.
        if (datasBean.getIllness() != null) {
            AppUtils.setFormattedText(holder.patientsDisease, R.string.format_value_string_disease, datasBean.getIllness());
        } else {
            if (!StringUtils.isEmptyOrNullString(datasBean.getDes())) {
                AppUtils.setFormattedText(holder.patientsDisease, R.string.format_value_string_disease, datasBean.getDes());
            } else {
                if (StringUtils.isEmptyOrNullString(datasBean.getDiseaseName())) {
                    holder.patientsDisease.setText("所患疾病：");
                } else {
                    AppUtils.setFormattedText(holder.patientsDisease, R.string.format_value_string_disease, datasBean.getDiseaseName());
                }
            }
        }

        // 0 = whole row, 1 = doctor area, 2 = status badge. All three carry the same position and
        // bean.
        holder.mainRelativeLayout.setOnClickListener(
                new PatientActionClickListener(this, position, datasBean, 0));
        holder.doctorAll.setOnClickListener(
                new PatientActionClickListener(this, position, datasBean, 1));
        holder.patientStatus.setOnClickListener(
                new PatientActionClickListener(this, position, datasBean, 2));
    }

    public PatientListAdapter(List list, Context context) {
        super(list, context);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public LinearLayoutCompat mPatientCardView;

        @BindView
        public AppCompatImageView patientsImage;

        @BindView
        public AppCompatTextView patientsName;

        @BindView
        public AppCompatImageView patientsSex;

        @BindView
        public AppCompatTextView patientsAge;

        @BindView
        public AppCompatTextView patientStatus;

        @BindView
        public AppCompatTextView patientsDisease;

        @BindView
        public AppCompatTextView patientsDoctor;

        @BindView
        public RelativeLayout mainRelativeLayout;

        @BindView
        public RelativeLayout doctorAll;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface PatientItemClickListener {
        void onItemClick(int position, PatientBean patientBean);
    }

    public interface PatientStatusClickListener {
        void onItemClick(int position, PatientBean patientBean);
    }

    public interface PatientDoctorClickListener {
        void onDoctorClick(int position, PatientBean patientBean);
    }


}
