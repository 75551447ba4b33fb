/*
 * Wraps the list of tables returned together with the shift state and converts it through
 * kotlinx.serialization. Both elements are required. $serializer.deserialize reads them in any
 * order into locals with a bit mask, and the constructor throws unless bits 0 and 1 are both set.
 * serialize always writes both elements in index order. The list goes through the
 * ArrayListSerializer kept in fieldSerializers[1], so one instance serves childSerializers,
 * deserialize and serialize.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class TablesResponse {
    public static final Companion Companion = new Companion();
    public static KSerializer<TablesResponse> serializer() { return $serializer.INSTANCE; }
    // Serializers for properties that need one built at runtime; only tables does.
    public static final KSerializer[] fieldSerializers = {null, new ArrayListSerializer(WaiterTable.$serializer.INSTANCE)};
    public final boolean shiftOpen;

    public final List<WaiterTable> tables;

    // Used by the generated serializer; each bit of seen marks a decoded property.
    public TablesResponse(int seen, boolean shiftOpen, List tables) {
        // Mask 3 requires shiftOpen (value 1) and tables (value 2); for example, an input carrying
        // only tables gives seen = 2 and fails here. No element is optional, so no default branch
        // follows.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shiftOpen = shiftOpen;
        // tables is stored as decoded; because it has no default, an input without the list never
        // gets past the mask check.
        this.tables = tables;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TablesResponse)) {
            return false;
        }
        TablesResponse tablesResponse = (TablesResponse) other;
        return this.shiftOpen == tablesResponse.shiftOpen && Intrinsics.areEqual(this.tables, tablesResponse.tables);
    }

    @Override
    public final int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false. So shiftOpen = true with an empty
        // tables list gives 1231 * 31 + 1 = 38162, since an empty List hashes to 1.
        return this.tables.hashCode() + ((this.shiftOpen ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "TablesResponse(shiftOpen=" + this.shiftOpen + ", tables=" + this.tables + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Two elements, both marked required; their positions 0 and 1 are the indices used by
            // the switch in deserialize and by serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.TablesResponse", INSTANCE, 2);
            serialDescriptor.addElement("shiftOpen", false);
            serialDescriptor.addElement("tables", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The returned array must follow descriptor order, with the boolean at 0 and the list
            // at 1; index 0 of fieldSerializers is never read.
            KSerializer tablesSerializer = TablesResponse.fieldSerializers[1];
            return new KSerializer[]{BooleanSerializer.INSTANCE, tablesSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TablesResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TablesResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = TablesResponse.fieldSerializers;
            List tables = null;
            boolean reading = true;
            int seen = 0;
            boolean shiftOpen = false;
            while (reading) {
                // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        shiftOpen = input.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        tables = (List) input.decodeSerializableElement(descriptor, 1, fieldSerializers[1], tables);
                        seen |= 2;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new TablesResponse(seen, shiftOpen, tables);
        }

        public final void serialize(Encoder encoder, TablesResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = TablesResponse.fieldSerializers;
            // Both elements are written every time, since neither has a default that could be
            // skipped.
            output.encodeBooleanElement(descriptor, 0, value.shiftOpen);
            output.encodeSerializableElement(descriptor, 1, fieldSerializers[1], value.tables);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
