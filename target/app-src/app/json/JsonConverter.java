package app.json;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

/**
 * Writes a springfox Json's value() straight into fastjson output, so JSON that is already
 * serialized is embedded without quoting. value must be a Json.
 */
public class JsonConverter implements ObjectSerializer {
    public static final JsonConverter INSTANCE = new JsonConverter();

    @Override
    public void write(JSONSerializer stream, Object value, Object object, Type type, int features) throws IOException {
        stream.out.write(((Json) value).value());
    }
}
