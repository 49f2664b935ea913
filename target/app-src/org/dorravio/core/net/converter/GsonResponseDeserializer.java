package org.dorravio.core.net.converter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import response.GsonResponse;

/**
 * <p> 名称：GsonResponseDeserializer </p>
 * <p> 描述：GsonResponse反序列化 </p>
 */
public class GsonResponseDeserializer implements JsonDeserializer<GsonResponse> {
    /**
     * Uses a fresh Gson with no adapters registered, so the call below cannot come back into this
     * deserializer and recurse.
     */
    @Override
    public GsonResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        Gson gson =
                new Gson();
        return gson.fromJson(json, type);
    }
}
