/*
 * Once registered with Gson for EnumType, each value is sent as whatever getValue returns.
 * Renaming a constant therefore leaves the sent value unchanged, while changing getValue changes
 * it.
 */
package io.pellafen.sdk.android.cores.http.pellafen;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.pellafen.sdk.android.cores.http.pellafen.request.type.EnumType;

import java.lang.reflect.Type;

/**
 * Gson serializer that writes any EnumType as its getValue() result rather than its constant name.
 */
class EnumTypeSerializer implements JsonSerializer<EnumType> {
    public EnumTypeSerializer() {
    }

    public JsonElement serialize(EnumType src, Type paramType, JsonSerializationContext paramJsonSerializationContext) {
        // A null src would throw here, so callers must not hand this serializer a null EnumType.
        return new JsonPrimitive(src.getValue());
    }
}
