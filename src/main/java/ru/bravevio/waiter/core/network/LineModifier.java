/*
 * Holds an optional id, a required name and a price stored as a long, and converts them to and
 * from kotlinx.serialization formats. On read, elements are collected in a loop and each one is
 * marked in a bit mask. The mask goes to the constructor, which demands name and fills an absent
 * id with null and an absent price with 0. On write, name is always emitted, while id is dropped
 * when null and price when 0 unless the format asks for defaults, so a round trip keeps the same
 * values. equals, hashCode and toString use all three fields.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class LineModifier {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, optional and nullable; it is null when absent.
     */
    public final String id;
    public final String name;
    /**
     * Element 2, optional; it is 0 when absent, and 0 is also the value that encoding leaves out.
     */
    public final long price;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return LineModifier.$serializer.descriptor;
        }

        static {
            LineModifier.$serializer instance = new LineModifier.$serializer();
            INSTANCE = instance;
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.LineModifier", instance, 3);
            // id and price are marked optional and name is not, which is the rule the
            // constructor's mask check enforces.
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("price", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final LineModifier deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor theDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(theDescriptor);
            // Bits 1, 2 and 4 record id, name and price. price starts at 0, but only its bit
            // decides the final value.
            int mask = 0;
            String id = null;
            String name = null;
            long price = 0L;
            boolean running = true;
            while (running) {
                int index = input.decodeElementIndex(theDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // Takes an explicit null as well as a string, and either one sets bit 1.
                        id = (String) input.decodeNullableSerializableElement(theDescriptor, 0, StringSerializer.INSTANCE, id);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(theDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Reads the value as a long, with no range or sign check here.
                        price = input.decodeLongElement(theDescriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(theDescriptor);
            return new LineModifier(mask, id, name, price);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineModifier) value);
        }

        public final void serialize(Encoder encoder, LineModifier value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String id = value.id;
            SerialDescriptor theDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(theDescriptor);
            // Optional elements are written only when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(theDescriptor, 0) || id != null) {
                output.encodeNullableSerializableElement(theDescriptor, 0, StringSerializer.INSTANCE, id);
            }
            String name = value.name;
            long price = value.price;
            // name is always written as element 1.
            output.encodeStringElement(theDescriptor, 1, name);
            // For example, price 0 with defaults off writes only name (and id if set), and
            // decoding that back yields price 0 again.
            if (output.shouldEncodeElementDefault(theDescriptor, 2) || price != 0L) {
                output.encodeLongElement(theDescriptor, 2, price);
            }
            output.endStructure(theDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index-aligned with the descriptor; id is the only nullable serializer.
            return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, LongSerializer.INSTANCE };
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return LineModifier.$serializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("LineModifier(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Computes ((id hash or 0) * 31 + name hash) * 31 + Long.hashCode(price). For example, a
        // null id, a name hash of 5 and a price of 150 give 5*31 + 150 = 305.
        return (((id != null ? id.hashCode() : 0) * 31) + this.name.hashCode()) * 31 + Long.hashCode(this.price);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LineModifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((LineModifier)object).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((LineModifier)object).name)) {
            return false;
        }
        // price is compared directly as a long, not through areEqual.
        if (this.price != ((LineModifier)object).price) {
            return false;
        }
        return true;
    }

    // Each bit of mask marks a decoded element; only name is required
    public LineModifier(int mask, String id, String name, long price) {
        // mask & 2 keeps only the name bit. Mask 5 (id and price seen) gives 0 and fails with a
        // missing-field exception, while mask 2 passes with id null and price 0.
        if (2 != (mask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2, LineModifier.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Defaults come from the bits, not the arguments, so an absent element never keeps
            // whatever value the caller passed.
            if ((mask & 1) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }
            this.name = name;
            if ((mask & 4) == 0) {
                this.price = 0L;
            } else {
                this.price = price;
            }
        }
    }
}
