package app.util2;

import model.TimelineItem;

import f7.v_2;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JsonUtils {

    /**
     * Public and non-final, so it can be replaced; if set to null, fromJson and toJson return null
     * while fromJsonList throws.
     */
    public static f7.h_2 gson = new f7.h_2();

    /**
     * A missing key gives a null node, and calling d() on it throws NullPointerException.
     */
    public static String getJsonString(f7.m_2 json, String key) {
        h7.q_2.e_2 node = json.b().a.c(key);
        return ((f7.m_2) (node != null ? node.g : null)).d();
    }

    public static List<TimelineItem> parseResultList(String dataJson) {
        ArrayList<TimelineItem> data = new ArrayList<TimelineItem>();
        StringReader reader = new StringReader(dataJson);
        f7.m_2 resultObject;
        // Reader syntax errors and bad numbers become v_2, I/O errors become f7.n_2.
        try {
            l7.a_2 jsonReader = new l7.a_2(reader);
            resultObject = f7.r_2.a(jsonReader);
            Objects.requireNonNull(resultObject);
            // Trailing content after the first value is rejected unless that value is an f7.o_2.
            if (!(resultObject instanceof f7.o_2) && jsonReader.S() != l7.b_2.END_DOCUMENT) {
                throw new v_2("Did not consume the entire document.");
            }
        } catch (l7.d_2 e) {
            throw new v_2(e);
        } catch (IOException e) {
            throw new f7.n_2(e);
        } catch (NumberFormatException e) {
            throw new v_2(e);
        }
        // A missing "result" key leaves result null and the loop throws; each item needs both "d"
        // and "t".
        h7.q_2.e_2 resultNode = resultObject.b().a.c("result");
        f7.m_2 result = (f7.m_2) (resultNode != null ? resultNode.g : null);
        for (f7.m_2 m : result.a()) {
            TimelineItem item = new TimelineItem(getJsonString(m, "d"), getJsonString(m, "t"), 1);
            data.add(item);
        }
        return data;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (gson != null) {
            return gson.c(json, clazz);
        }
        return null;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // Builds List<clazz> as a runtime type so the element class survives erasure.
        Type type = k7.a_2.getParameterized(List.class, clazz).getType();
        return gson.d(json, type);
    }

    public static String toJson(Object object) {
        if (gson != null) {
            return gson.i(object);
        }
        return null;
    }

}
