/*
 * Parses a raw response body for one patient into a CustInfo and hands it to the presenter's
 * PatientView. The body is read as a JSON object, and the optional Cust_ID, the nested Cust_Info
 * fields and the Ill_Lib list are copied in. A status is then chosen, and the bean goes to
 * showCustInfo only when code is "0". A JSON or read error is printed and shown through showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.CustInfo;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api2.PatientView;
import mvp.BaseView;
import observer.BaseObserver;
import okhttp3.ResponseBody;

public class CustInfoCallback extends BaseObserver {
    public final PatientListPresenter presenter;

    public CustInfoCallback(PatientListPresenter presenter, BaseView view) {super(view);
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object o) {
            ResponseBody response = (ResponseBody) o;
            CustInfo baseBean;

            try {
                baseBean = new CustInfo();
                // OkHttp response bodies can be read only once, so the whole body is consumed
                // here.
                JSONObject object = new JSONObject(response.string());
                // This default status stays when Cust_Info is absent or null, or when its
                // Cure_Status is the text "null".
                String status = "等待数据完善";

                // code is required: getString throws JSONException when the key is missing, and
                // the error is then logged and shown.
                String code = object.getString("code");

                if (object.has("Cust_ID"))
                    baseBean.setCustId(object.getString("Cust_ID"));

                if (object.has("Cust_Info") == true && object.isNull("Cust_Info") == false) {
                    // Cust_Info goes through getString and a fresh parse, so it may arrive either
                    // as a nested object or as a string holding JSON.
                    JSONObject customerInfo = new JSONObject(object.getString("Cust_Info"));
                    // Cure_Status is read without a has check, so a Cust_Info that lacks it
                    // throws, and the error path runs.
                    if (customerInfo.getString("Cure_Status").equals("null") == false)
                        status = customerInfo.getString("Cure_Status");
                    if (customerInfo.has("Cust_Name"))
                        baseBean.setName(customerInfo.getString("Cust_Name"));
                    // Cust_Sex and Cust_Age must be numbers or numeric strings; otherwise getInt
                    // throws and an error is shown.
                    if (customerInfo.has("Cust_Sex"))
                        baseBean.setSex(customerInfo.getInt("Cust_Sex"));
                    if (customerInfo.has("Cust_Age"))
                        baseBean.setAge(customerInfo.getInt("Cust_Age"));
                    if (customerInfo.has("Doc_Name"))
                        baseBean.setDocName(customerInfo.getString("Doc_Name"));
                    if (customerInfo.has("Doc_ID"))
                        baseBean.setDocId(customerInfo.getString("Doc_ID"));
                }

                baseBean.setStatus(status);

                ArrayList<CustInfo.IllLib> illLibList = new ArrayList<>();

                if (object.has("Ill_Lib") && object.isNull("Ill_Lib") == false) {
                    // Ill_Lib is parsed from its string form, like Cust_Info. Each entry needs an
                    // integer dp_id and a string name. For example, [{"dp_id":3,"name":"a"}] gives
                    // one IllLib with id 3 and name "a", and an entry missing either key throws.
                    JSONArray arr = new JSONArray(object.getString("Ill_Lib"));
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject tempObject = arr.getJSONObject(i);
                        CustInfo.IllLib lib = new CustInfo.IllLib();
                        lib.setId(tempObject.getInt("dp_id"));
                        lib.setName(tempObject.getString("name"));
                        illLibList.add(lib);
                    }
                }
                // The list is set even when empty, so setIll gets an empty list rather than
                // nothing when Ill_Lib is absent or null.
                baseBean.setIll(illLibList);
                // Parsing runs before the code check, so a parse error is reported whatever the
                // code.
                if ("0".equals(code))
                    ((PatientView) this.presenter.getView()).showCustInfo(baseBean);
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                presenter.getView().showError(e.getMessage());
            }
        }
        @Override
        public void onFailure(String why, boolean netWork) {
        presenter.getView().showError(why);
    }
}
