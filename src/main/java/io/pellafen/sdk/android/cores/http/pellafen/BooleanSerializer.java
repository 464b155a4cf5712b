/*
 * Once registered with Gson for Boolean, this replaces the default output, so true is sent as the
 * number 1 and false as 0.
 */
package io.pellafen.sdk.android.cores.http.pellafen;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson serializer that writes Boolean values as the numbers 1 and 0 instead of true and false.
 */
class BooleanSerializer implements JsonSerializer<Boolean> {
    public BooleanSerializer() {
    }

    public JsonElement serialize(Boolean src, Type paramType, JsonSerializationContext paramJsonSerializationContext) {
        // Boolean.TRUE.equals keeps a null src from throwing; null and false both become 0.
        return new JsonPrimitive(Boolean.TRUE.equals(src) ? 1 : 0);
    }
}
