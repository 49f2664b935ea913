/*
 * Wraps a shared Gson instance for object and list conversion, and parses a timeline response by
 * hand: the top-level object's result array is read element by element, and each element's d and t
 * strings become one TimelineItem.
 */
package app.util2;

import model.TimelineItem;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JsonUtils {

    /**
     * Shared by fromJson, toJson and fromJsonList; fromJson and toJson return null if it has been
     * set to null.
     */
    public static Gson gson = new Gson();

    /**
     * A missing key gives a null node, and calling getAsString() on it throws NullPointerException.
     */
    public static String getJsonString(JsonElement json, String key) {
        // A json that is not an object throws IllegalStateException from getAsJsonObject.
        JsonElement node = json.getAsJsonObject().get(key);
        return node.getAsString();
    }

    public static List<TimelineItem> parseResultList(String dataJson) {
        ArrayList<TimelineItem> data = new ArrayList<TimelineItem>();
        StringReader reader = new StringReader(dataJson);
        JsonElement resultObject;
        // Reader syntax errors and bad numbers become JsonSyntaxException, I/O errors become JsonIOException.
        try {
            JsonReader jsonReader = new JsonReader(reader);
            resultObject = Streams.parse(jsonReader);
            Objects.requireNonNull(resultObject);
            // Trailing content after the first value is rejected unless that value is a JsonNull.
            if (!(resultObject instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            // MalformedJsonException extends IOException, so this catch must come before the
            // IOException one for syntax errors to stay JsonSyntaxException.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // A top-level value that is not an object, or a missing result key, throws here; an empty
        // result array yields an empty list, and a result array of two objects with d and t
        // strings gives two items, each built with 1 as its third argument.
        JsonElement result = resultObject.getAsJsonObject().get("result");
        for (JsonElement m : result.getAsJsonArray()) {
            TimelineItem item = new TimelineItem(getJsonString(m, "d"), getJsonString(m, "t"), 1);
            data.add(item);
        }
        return data;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (gson != null) {
            return gson.fromJson(json, clazz);
        }
        return null;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // getParameterized builds the type List<clazz>, so Gson creates clazz elements instead of
        // generic maps.
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        if (gson != null) {
            return gson.toJson(object);
        }
        return null;
    }

}
