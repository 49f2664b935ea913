/*
 * Holds the data of one consultation as Lombok-generated beans: a plan, a main record, lists of
 * ordered fields and results, photo strings and prescription details. Fiels and Result compare by
 * their order value, so lists of them can be sorted. PostBean, DocpresDetails and its nested
 * doctor_pharmacy and Carts implement Parcelable, so Android can pass them between components.
 * Each of these writes its fields to a Parcel, and its Parcel constructor reads them back in
 * exactly the same order. PostBean also maps its fields to fixed JSON keys through Gson
 * annotations.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
public class ConsultationBean {
    private Plan plan;
    private Dismain dismain;
    private List<Result> result;
    private List<Fiels> fiels;
    private List<String> photo;
    private List<DocpresDetails> docpresDetails;


    @Data
    public static class Plan {
        private String ystzfa;
        private String ydfa;
        private String bz;
        private String lczd;
        private String yqxg;
    }

    /**
     * createDate is kept as a raw string and is not parsed into a date type here.
     */
    @Data
    public static class Dismain {
        private String kId;
        private String createDate;
        private int state;
    }

    @Data
    public static class Fiels implements Comparable<Fiels> {
        private String id;
        private int type;
        private String caption;
        private String disId;
        private int order;
        private String value;

        /**
         * Sorts ascending by order. For example, an entry with order 2 compared to one with order
         * 5 returns 2 - 5 = -3, so it comes first, and equal orders return 0.
         */
        @Override
        public int compareTo(Fiels fiels) {
            return this.order - fiels.getOrder();
        }
    }

    @Data
    @AllArgsConstructor
    public static class PostBean implements Parcelable {
        /**
         * Gson uses these annotated names instead of the Java field names, so renaming a field
         * leaves the JSON unchanged, while editing an annotation changes the key.
         */
        @SerializedName("KFiel_ID")
        private String id;
        @SerializedName("KFiel_Type")
        private int type;
        @SerializedName("KFiel_ShowCaption")
        private String caption;
        @SerializedName("KDis_ID")
        private String disId;
        @SerializedName("Values")
        private String value;
        @SerializedName("KOrder")
        private int order;

        /**
         * Reads values in exactly the order writeToParcel writes them: string, int, string,
         * string, string, int. Reordering either side alone would put values into the wrong
         * fields.
         */
        public PostBean(Parcel in) {
            id = in.readString();
            type = in.readInt();
            caption = in.readString();
            disId = in.readString();
            value = in.readString();
            order = in.readInt();
        }

        /**
         * Needed because declaring other constructors removes Java's implicit no-argument one. It
         * leaves strings null and ints 0.
         */
        public PostBean() {

        }

        /**
         * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of
         * the requested size.
         */
        public static final Creator<PostBean> CREATOR = new Creator<PostBean>() {
            @Override
            public PostBean createFromParcel(Parcel in) {
                return new PostBean(in);
            }

            @Override
            public PostBean[] newArray(int size) {
                return new PostBean[size];
            }
        };

        /**
         * Zero means the parceled content holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must stay in step with the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(type);
            dest.writeString(caption);
            dest.writeString(disId);
            dest.writeString(value);
            dest.writeInt(order);
        }
    }

    /**
     * Shaped like Fiels plus a checklist, and sorted the same way by order.
     */
    @Data
    public static class Result implements Comparable<Result> {
        private String id;
        private int type;
        private String caption;
        private String disId;
        private int order;
        private String value;
        /**
         * Each Item carries a single string value.
         */
        private List<Item> checklist;

        @Override
        public int compareTo(Result result) {
            return this.order - result.getOrder();
        }
    }

    @Data
    public static class Item {
        private String value;
    }

    @Data
    @AllArgsConstructor
    public static class DocpresDetails implements Parcelable {

        private String amount;
        private String amount_str;
        private String create_time;
        private String dosage;
        private String fa_time;
        private String id;
        private String input_id;
        private String modify_time;
        private String order_state;
        private String pay_state;
        private String pay_time;
        private String state;
        private String yf_order_no;
        private String isAdd;
        private String deleteType;
        private String doctor_id;
        private String doctor_shape;
        private String doctor_disease;
        private String doctor_dialectic;
        private String doctor_dosage;
        private String doctor_remark;
        private String patient_id;
        private String patient_name;
        private String patient_sex;
        private String patient_age;
        private String kid;
        private String doc_pres_id;
        private String doc_pres_details_id;
        private String doc_id;
        private String cust_id;
        /**
         * The field shares its type's name, and the Parcel constructor uses the fully qualified
         * type name to refer to the class.
         */
        private doctor_pharmacy doctor_pharmacy;
        /**
         * Parcelled with writeTypedList and rebuilt with Carts.CREATOR. A null list is written as
         * a length of -1 and comes back as null.
         */
        private List<Carts> carts;
        private int order_pay_state;
        /**
         * Needed for creation without arguments, since the other constructors remove the implicit
         * default. All fields start as null or 0.
         */
        public DocpresDetails() {

        }



        /**
         * Mirrors writeToParcel field for field: thirty strings, then the nested doctor_pharmacy,
         * the cart list and the final int.
         */
        public DocpresDetails(Parcel in) {
            amount = in.readString();
            amount_str = in.readString();
            create_time = in.readString();
            dosage = in.readString();
            fa_time = in.readString();
            id = in.readString();
            input_id = in.readString();
            modify_time = in.readString();
            order_state = in.readString();
            pay_state = in.readString();
            pay_time = in.readString();
            state = in.readString();
            yf_order_no = in.readString();
            isAdd = in.readString();
            deleteType = in.readString();
            doctor_id = in.readString();
            doctor_shape = in.readString();
            doctor_disease = in.readString();
            doctor_dialectic = in.readString();
            doctor_dosage = in.readString();
            doctor_remark = in.readString();
            patient_id = in.readString();
            patient_name = in.readString();
            patient_sex = in.readString();
            patient_age = in.readString();
            kid = in.readString();
            doc_pres_id = in.readString();
            doc_pres_details_id = in.readString();
            doc_id = in.readString();
            cust_id = in.readString();
            // readParcelable first reads the class name that writeParcelable stored, then loads
            // that class with this class loader and calls its CREATOR. A null written object reads
            // back as null.
            doctor_pharmacy = in.readParcelable(com.lanrafen.gwo.bean.ConsultationBean.DocpresDetails.doctor_pharmacy.class.getClassLoader());
            // Builds a new ArrayList with Carts.CREATOR, matching the writeTypedList call in
            // writeToParcel.
            carts = in.createTypedArrayList(Carts.CREATOR);
            order_pay_state = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any new field must be added at the same position here and in the Parcel constructor, or
         * every value after it is read into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(amount);
            dest.writeString(amount_str);
            dest.writeString(create_time);
            dest.writeString(dosage);
            dest.writeString(fa_time);
            dest.writeString(id);
            dest.writeString(input_id);
            dest.writeString(modify_time);
            dest.writeString(order_state);
            dest.writeString(pay_state);
            dest.writeString(pay_time);
            dest.writeString(state);
            dest.writeString(yf_order_no);
            dest.writeString(isAdd);
            dest.writeString(deleteType);
            dest.writeString(doctor_id);
            dest.writeString(doctor_shape);
            dest.writeString(doctor_disease);
            dest.writeString(doctor_dialectic);
            dest.writeString(doctor_dosage);
            dest.writeString(doctor_remark);
            dest.writeString(patient_id);
            dest.writeString(patient_name);
            dest.writeString(patient_sex);
            dest.writeString(patient_age);
            dest.writeString(kid);
            dest.writeString(doc_pres_id);
            dest.writeString(doc_pres_details_id);
            dest.writeString(doc_id);
            dest.writeString(cust_id);
            // Writes the concrete class name before the object's own data, so the reading side can
            // find its CREATOR.
            dest.writeParcelable(doctor_pharmacy, flags);
            dest.writeTypedList(carts);
            dest.writeInt(order_pay_state);
        }

        /**
         * Lets Android rebuild DocpresDetails from a Parcel, including as elements of arrays.
         */
        public static final Creator<DocpresDetails> CREATOR = new Creator<DocpresDetails>() {
            @Override
            public DocpresDetails createFromParcel(Parcel in) {
                return new DocpresDetails(in);
            }

            @Override
            public DocpresDetails[] newArray(int size) {
                return new DocpresDetails[size];
            }
        };

        /**
         * Holds five parcelable values nested in each DocpresDetails: four strings and the int
         * type.
         */
        @Data
        @AllArgsConstructor
        public static class doctor_pharmacy implements Parcelable {

            private String meiRiJiShu;
            private String meiJiCiShu;
            private String jitianhuan;
            private int type;
            private String unit;


            public doctor_pharmacy() {

            }

            /**
             * Reads string, string, string, int, string, matching writeToParcel exactly.
             */
            public doctor_pharmacy(Parcel in) {
                meiRiJiShu = in.readString();
                meiJiCiShu = in.readString();
                jitianhuan = in.readString();
                type = in.readInt();
                unit = in.readString();
            }

            public static final Creator<doctor_pharmacy> CREATOR = new Creator<doctor_pharmacy>() {
                @Override
                public doctor_pharmacy createFromParcel(Parcel in) {
                    return new doctor_pharmacy(in);
                }

                @Override
                public doctor_pharmacy[] newArray(int size) {
                    return new doctor_pharmacy[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(meiRiJiShu);
                dest.writeString(meiJiCiShu);
                dest.writeString(jitianhuan);
                dest.writeInt(type);
                dest.writeString(unit);
            }
        }

        /**
         * Element type of DocpresDetails.carts. All six values, price and counts included, are
         * held as strings, so any arithmetic needs parsing first.
         */
        @Data
        @AllArgsConstructor
        public static class Carts implements Parcelable {

            private String title;
            private String num;
            private String grams;
            private String id;
            private String code;
            private String price;


            public Carts() {

            }

            /**
             * Reads six strings in the order writeToParcel writes them. Position, not name, ties
             * each value to its field.
             */
            public Carts(Parcel in) {
                title = in.readString();
                num = in.readString();
                grams = in.readString();
                id = in.readString();
                code = in.readString();
                price = in.readString();
            }



            public static final Creator<Carts> CREATOR = new Creator<Carts>() {
                @Override
                public Carts createFromParcel(Parcel in) {
                    return new Carts(in);
                }

                @Override
                public Carts[] newArray(int size) {
                    return new Carts[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes only strings, each of which may be null; Parcel stores a null and reads it
             * back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(num);
                dest.writeString(grams);
                dest.writeString(id);
                dest.writeString(code);
                dest.writeString(price);
            }
        }
    }
}
