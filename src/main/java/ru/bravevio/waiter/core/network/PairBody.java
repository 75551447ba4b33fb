/*
 * Holds the two strings sent to pair a device, a code and a device name, and gives
 * kotlinx.serialization a hand-written serializer for them. Encoding writes both elements in
 * descriptor order, code at index 0 and deviceName at index 1, under the keys "code" and
 * "deviceName". Decoding accepts those indices in whatever order the format yields them, records
 * each one in a bitmask, and passes the mask to the serializer constructor, which rejects input
 * that lacks either key. The Companion and the static serializer() both return the one shared
 * Serializer instance, so callers get the same descriptor and logic either way.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PairBody {
    public static final Companion Companion = new Companion();
    public static KSerializer<PairBody> serializer() { return Serializer.INSTANCE; }

    public static final class Companion {
        public final KSerializer serializer() {
            return PairBody.Serializer.INSTANCE;
        }
    }

    /**
     * Written under the key "code". The descriptor element name decides the key, not this field's
     * name.
     */
    public final String code;
    public final String deviceName;

    /**
     * Constructor for building a request in code. Unlike the serializer constructor, it checks
     * both arguments for null and throws at once if either is null, before anything is assigned.
     */
    public PairBody(String code, String deviceName) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.code = code;
        this.deviceName = deviceName;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PairBody.Serializer INSTANCE = new PairBody.Serializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 2 must match the addElement calls below. Passing false marks
            // each element as not optional. The descriptor is also handed to
            // throwMissingFieldException so that its error can name the absent keys.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.PairBody", INSTANCE, 2);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("deviceName", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The order must follow the element indices: index 0 and index 1 are both plain
            // strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public PairBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = PairBody.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String code = null;
            boolean reading = true;
            int seen = 0;
            String deviceName = null;
            // Loops until decodeElementIndex returns -1, the library's DECODE_DONE. A repeated key
            // simply overwrites the earlier value, because each branch only assigns.
            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    code = input.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 marks code as seen. For example, input with only deviceName leaves
                    // seen at 2, and because 2 & 3 is not 3 the constructor throws.
                    seen |= 1;
                }
                else {
                    if(index != 1) {
                        // Any index other than 0 or 1 is refused here rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    deviceName = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new PairBody(seen, code, deviceName);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return PairBody.Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another class fails the cast
            // with ClassCastException.
            this.serialize(encoder, ((PairBody)value));
        }

        public void serialize(Encoder encoder, PairBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = PairBody.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both elements are written unconditionally, since neither has a default to omit.
            output.encodeStringElement(serialDescriptor, 0, value.code);
            output.encodeStringElement(serialDescriptor, 1, value.deviceName);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; seen0 has one bit per decoded field.
    public PairBody(int seen0, String code, String deviceName) {
        // 3 is the mask with a bit for each element, so any smaller combination means a required
        // key was absent.
        if((seen0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, PairBody.Serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws on its own. This line only ends the branch for the
            // compiler, so the final fields are never assigned on this path.
            throw null;
        }
        this.code = code;
        this.deviceName = deviceName;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PairBody)) {
            return false;
        }
        // areEqual tolerates null on either side, so the comparison never dereferences a field.
        if(!Intrinsics.areEqual(this.code, ((PairBody)other).code)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceName, ((PairBody)other).deviceName);
    }

    @Override
    public int hashCode() {
        // Equal to 31 * code.hashCode() + deviceName.hashCode(). For code "A" and deviceName "B"
        // this is 65 * 31 + 66 = 2081.
        return this.deviceName.hashCode() + this.code.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "PairBody(code=" + this.code + ", deviceName=" + this.deviceName + ")";
    }
}
