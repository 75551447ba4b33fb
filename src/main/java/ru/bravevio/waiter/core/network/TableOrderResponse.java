/*
 * Holds a reply that pairs a table with the shift state and, when present, an order, and converts
 * it to and from any kotlinx.serialization format. $serializer.deserialize reads the elements in
 * any order and records each one it reads as a bit in a mask. It then passes that mask to the
 * four-argument constructor, which throws unless table and shiftOpen were read and sets order to
 * null if it was absent. serialize writes the same three elements by index and can skip a null
 * order. Both directions share the one static descriptor, and its element order fixes the indices
 * used by childSerializers, deserialize and serialize.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class TableOrderResponse {
    public static final Companion Companion = new Companion();
    public static KSerializer<TableOrderResponse> serializer() { return $serializer.INSTANCE; }
    public final TableInfo table;
    public final boolean shiftOpen;
    public final WaiterOrder order;

    // Used by the generated serializer; each bit of seen marks a decoded property.
    public TableOrderResponse(int seen, TableInfo table, boolean shiftOpen, WaiterOrder order) {
        // Mask 3 covers bits 0 and 1, table and shiftOpen, which the descriptor marks required.
        // For example, seen = 5 (table and order) fails here because bit 1 is clear, while seen =
        // 3 passes and leaves order null.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws by itself; throw null only ends this branch for
            // the Java compiler, which cannot see that the call does not return.
            throw null;
        }
        this.table = table;
        this.shiftOpen = shiftOpen;
        // Bit 4 is the order element; when it was never read, the field becomes null, which is the
        // same value serialize treats as skippable.
        if ((seen & 4) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableOrderResponse)) {
            return false;
        }
        TableOrderResponse tableOrderResponse = (TableOrderResponse) other;
        return Intrinsics.areEqual(this.table, tableOrderResponse.table) && this.shiftOpen == tableOrderResponse.shiftOpen && Intrinsics.areEqual(this.order, tableOrderResponse.order);
    }

    @Override
    public final int hashCode() {
        // Combines the three properties with multiplier 31; table is dereferenced directly, while
        // a null order contributes 0.
        int hash = (this.table.hashCode() * 31 + Boolean.hashCode(this.shiftOpen)) * 31;
        WaiterOrder order = this.order;
        return hash + (order == null ? 0 : order.hashCode());
    }

    @Override
    public final String toString() {
        return "TableOrderResponse(table=" + this.table + ", shiftOpen=" + this.shiftOpen + ", order=" + this.order + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The count 3 must match the number of addElement calls below. Each call's position
            // becomes the element index, and the boolean marks whether the element is optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.TableOrderResponse", INSTANCE, 3);
            serialDescriptor.addElement("table", false);
            serialDescriptor.addElement("shiftOpen", false);
            serialDescriptor.addElement("order", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // order is wrapped with getNullable so that a null value can be read and written; the
            // array must list serializers in descriptor index order 0, 1, 2.
            KSerializer orderSerializer = BuiltinSerializersKt.getNullable(WaiterOrder.$serializer.INSTANCE);
            return new KSerializer[]{TableInfo.$serializer.INSTANCE, BooleanSerializer.INSTANCE, orderSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TableOrderResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TableOrderResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            TableInfo table = null;
            boolean reading = true;
            int seen = 0;
            boolean shiftOpen = false;
            WaiterOrder order = null;
            while (reading) {
                // decodeElementIndex returns the index of the next element or -1 when the
                // structure ends; any other index outside 0 to 2 reaches the default case and
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    // Each case sets its bit only after a successful read, so the constructor can
                    // tell an absent element from one decoded as false or null.
                    case 0:
                        table = (TableInfo) input.decodeSerializableElement(descriptor, 0, TableInfo.$serializer.INSTANCE, table);
                        seen |= 1;
                        break;
                    case 1:
                        shiftOpen = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        order = (WaiterOrder) input.decodeNullableSerializableElement(descriptor, 2, WaiterOrder.$serializer.INSTANCE, order);
                        seen |= 4;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new TableOrderResponse(seen, table, shiftOpen, order);
        }

        public final void serialize(Encoder encoder, TableOrderResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            TableInfo table = value.table;
            WaiterOrder order = value.order;
            output.encodeSerializableElement(descriptor, 0, TableInfo.$serializer.INSTANCE, table);
            output.encodeBooleanElement(descriptor, 1, value.shiftOpen);
            // The optional order is written only when present or when defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 2) || order != null) {
                output.encodeNullableSerializableElement(descriptor, 2, WaiterOrder.$serializer.INSTANCE, order);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
