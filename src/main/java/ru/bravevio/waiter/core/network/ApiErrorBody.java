/*
 * Models an error body with two optional, nullable strings, error and code, and carries its own
 * kotlinx.serialization serializer. The singleton $serializer describes the two elements by index.
 * It decodes them in any order into locals, records in a bit mask which ones arrived, and hands
 * the values and the mask to the mask constructor. Encoding writes the fields by the same indices
 * and drops nulls under the format's default policy. Equality, hashing and toString cover both
 * fields.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApiErrorBody {

    public static final Companion Companion = new Companion();
    /**
     * Returns the same singleton as Companion.serializer(), so either entry point yields one
     * shared serializer.
     */
    public static KSerializer<ApiErrorBody> serializer() { return $serializer.INSTANCE; }

    /**
     * Element 0 in the descriptor; null when the key was absent or held null.
     */
    public final String error;

    /**
     * Element 1 in the descriptor; it follows the same null rules as error.
     */
    public final String code;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 2 must match the addElement calls below and the index branches in
            // deserialize. The true flag marks each element optional, so a body missing either key
            // still decodes.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.ApiErrorBody", instance, 2);
            desc.addElement("error", true);
            desc.addElement("code", true);
            descriptor = desc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both positions wrap the string serializer as nullable, in descriptor order, matching
            // the nullable reads in deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ApiErrorBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String error = null;
            String code = null;
            boolean reading = true;
            int mask = 0;
            // Loops until the decoder reports -1 for no more elements. Keys may arrive in any
            // order, and each branch overwrites its local, so a repeated key keeps the last value.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    error = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, error);
                    mask |= 1;
                } else if (index == 1) {
                    code = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, code);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 has no field here, so decoding stops with an
                    // exception.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Passing mask lets the constructor null out fields the input never named.
            return new ApiErrorBody(mask, error, code);
        }

        public final void serialize(Encoder encoder, ApiErrorBody apiErrorBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(apiErrorBody, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // A null field is left out unless shouldEncodeElementDefault is true. On decode the field's bit
            // stays clear and it comes back as null.
            if (composite.shouldEncodeElementDefault(desc, 0) || apiErrorBody.error != null) {
                composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, apiErrorBody.error);
            }
            if (composite.shouldEncodeElementDefault(desc, 1) || apiErrorBody.code != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, apiErrorBody.code);
            }
            composite.endStructure(desc);
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiErrorBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorBody)) {
            return false;
        }
        ApiErrorBody apiErrorBody = (ApiErrorBody) obj;
        if (!Intrinsics.areEqual(this.error, apiErrorBody.error)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, apiErrorBody.code);
    }

    @Override
    public final int hashCode() {
        String error = this.error;
        int codeHash = 0;
        // Null fields hash as 0; for example, error null and code "x" give 0 * 31 + 120 = 120.
        int result = (error == null ? 0 : error.hashCode()) * 31;
        String code = this.code;
        if (code != null) {
            codeHash = code.hashCode();
        }
        return result + codeHash;
    }

    @Override
    public final String toString() {
        return "ApiErrorBody(error=" + this.error + ", code=" + this.code + ")";
    }

    // Used by the serializer; each bit of mask marks a field that was present.
    public ApiErrorBody(int mask, String error, String code) {
        // Example: mask 2 means only code was read, so error stays null even if a value was passed
        // in.
        if ((mask & 1) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((mask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }
}
