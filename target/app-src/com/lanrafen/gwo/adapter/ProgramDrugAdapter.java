package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.StringUtils;
import ui.widget.AppUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ConsultationBean;

import java.util.List;

/**
 * Binds prescription entries as rows. Each row shows a numbered title, a usage sentence and a
 * nested list of cart items.
 */
public class ProgramDrugAdapter extends BaseRecyclerAdapter {
    public final Context context3;

    public ProgramDrugAdapter(List data, Context context) {
        super( data,   context);

        context3 = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_program_drug;
    }

    @Override
    public BaseViewHolder createHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        // getDoctor_pharmacy() is called several times below and must not return null for any
        // bound item.
        ConsultationBean.DocpresDetails bean = (ConsultationBean.DocpresDetails) item;
        StringBuilder sb = new StringBuilder();
        String doctor_dosage = bean.getDoctor_dosage();
        String meiRiJiShu = bean.getDoctor_pharmacy().getMeiRiJiShu();
        String meiJiCiShu = bean.getDoctor_pharmacy().getMeiJiCiShu();

        String jitianhuan = bean.getDoctor_pharmacy().getJitianhuan();
        int drugType =  bean.getDoctor_pharmacy().getType();
        String unit = bean.getDoctor_pharmacy().getUnit();
        String doctor_shape = bean.getDoctor_shape();
        String useMethods = "";
        String remarks = "";

        System.out.println(bean.getDoctor_shape()+"bean.getDoctor_shape()");

        // Titles are numbered from 1, so position 0 shows entry 1.
        AppUtils.setFormattedText(itemHolder.title, R.string.format_value_string_pre_name, position + 1);
        // Shape "1" means internal use and ends the sentence with a full stop. Shape "2" means
        // external use and appends the change interval, e.g. jitianhuan "3" gives "，3 天换 1 次". Any
        // other value, empty or null, leaves both parts blank.
        if(!StringUtils.isEmptyOrNullString(doctor_shape)){
            if(doctor_shape.equals("1")){
                useMethods = "内服";
                remarks = "。";
            }else if(doctor_shape.equals("2")){
                useMethods = "外用";
                remarks = "，"+jitianhuan+" 天换 1 次";
            }
        }
        System.out.println(drugType+"drugType");

        // Type 1 takes its quantity from the first cart entry's num and grams, and the per-dose
        // amount is given in the pharmacy unit. This requires getCarts() to be non-null and
        // non-empty. Every other type states the dosage and per-dose amount in 剂.
        if( drugType == 1 ){
            sb.append("使用方式：").append(useMethods).append(" ，共 ");
            sb.append(bean.getCarts().get(0).getNum()).append(" ");
            sb.append(bean.getCarts().get(0).getGrams()).append("，每日 ");
            sb.append(meiRiJiShu).append(" 次，每次 ");
            sb.append(meiJiCiShu).append(" ").append(unit).append(remarks);
            itemHolder.useMethod.setText(sb.toString());
        }else {
            sb.append("使用方式：").append(useMethods).append(" ，共 ");
            sb.append(doctor_dosage).append(" 剂，每日 ");
            sb.append(meiRiJiShu).append(" 次，每次 ");
            sb.append(meiJiCiShu).append(" 剂").append(remarks);
            itemHolder.useMethod.setText(sb.toString());
        }

        System.out.println(bean.getOrder_pay_state()+"bean.getOrder_pay_state()");
        // Only pay state 1 shows the usage sentence. The sentence is still built above for every
        // state.
        if( bean.getOrder_pay_state() == 1 ){
            itemHolder.useMethod.setVisibility(View.VISIBLE);
        }else {
            // Unpaid: clear the cart quantities and hide the usage line
            if( bean.getCarts() != null ){
                for(int i=0;i<bean.getCarts().size();i++){
                    bean.getCarts().get(i).setNum("");
                    bean.getCarts().get(i).setGrams("");
                }
            }
            itemHolder.useMethod.setVisibility(View.GONE);
        }

        // The cart adapter is created after the unpaid branch has run. When unpaid, it therefore
        // receives the emptied num and grams. The bean itself is changed too, so later binds of
        // this item also see empty strings.
        CartNewAdapter confirmAdapter = new CartNewAdapter(bean.getCarts(), context3);

        App.app.setupLinearRecyclerForContext(context3, itemHolder.itemDrugList, confirmAdapter);
        // This freezes the nested cart list so it does not scroll or relayout inside the row.
        itemHolder.itemDrugList.setLayoutFrozen(true);

        // The whole row is the click target. The listener captures the position and bean at bind
        // time.
        itemHolder.itemView.setOnClickListener(new AdapterClickListener(this,position, bean ));

    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.mPatientCardView)
        public LinearLayoutCompat mPatientCardView;

        @BindView(R.id.useMethod)
        public AppCompatTextView useMethod;

        @BindView(R.id.itemDrugList)
        public RecyclerView itemDrugList;

        @BindView(R.id.title)
        public AppCompatTextView title;


        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
