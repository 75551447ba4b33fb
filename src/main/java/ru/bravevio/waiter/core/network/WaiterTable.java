/*
 * Represents a table with a required id and number and an optional zone, seat count and order
 * summary, converted to and from the kotlinx.serialization structured form. Decoding records each
 * element it reads in a bitmask. The mask constructor throws if id or number is missing, and it
 * fills zone with "hall", seats with 0 and order with null when they are absent. Encoding omits
 * those three when they hold exactly these defaults, unless the encoder asks for defaults, so a
 * round trip keeps their values. toTableInfo copies four of the fields into a TableInfo.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Стол. [zone], [seats] и [order] необязательны — есть умолчания. */
@Serializable
public final class WaiterTable {

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
    public final String id;
    public final int number;
    public final String zone;
    public final int seats;
    /**
     * Null when the input carries no order element or carries an explicit null.
     */
    public final TableOrderSummary order;

    // Конструктор десериализатора: seen — битовая маска прочитанных полей.
    public WaiterTable(int seen, String id, int number, String zone, int seats, TableOrderSummary order) {
        // Mask 3 covers id (bit 1) and number (bit 2), while zone, seats and order (bits 4, 8 and
        // 16) may be absent. For example, input with id, number and seats only yields seen = 11.
        // The check passes because 11 & 3 = 3, zone becomes "hall" and order becomes null.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.number = number;
        if ((seen & 4) == 0) {
            this.zone = "hall";
        } else {
            this.zone = zone;
        }
        if ((seen & 8) == 0) {
            // An absent seats value becomes 0, the same value serialize compares against when it
            // decides to omit the element.
            this.seats = 0;
        } else {
            this.seats = seats;
        }
        if ((seen & 16) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
    }
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $stable = 8;
            // Five elements, the last three added with optional true. Each element's index is also
            // its bit position in seen.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.WaiterTable", INSTANCE, 5);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("number", false);
            serialDescriptor.addElement("zone", true);
            serialDescriptor.addElement("seats", true);
            serialDescriptor.addElement("order", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TableOrderSummary.$serializer.INSTANCE)};
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final WaiterTable deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Locals start at 0 or null. The constructor ignores any value whose bit stays clear.
            int number = 0;
            String id = null;
            TableOrderSummary order = null;
            String zone = null;
            int seen = 0;
            int seats = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    number = composite.decodeIntElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    zone = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    seats = composite.decodeIntElement(desc, 3);
                    seen |= 8;
                } else if (index == 4) {
                    // The nullable decode lets an explicit null set bit 16 and still produce a
                    // null order.
                    order = (TableOrderSummary) composite.decodeNullableSerializableElement(desc, 4, TableOrderSummary.$serializer.INSTANCE, order);
                    seen |= 16;
                } else {
                    // Any index beyond 4 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            return new WaiterTable(seen, id, number, zone, seats, order);
        }
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WaiterTable) o);
        }
        public final void serialize(Encoder encoder, WaiterTable waiterTable) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(waiterTable, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, waiterTable.id);
            composite.encodeIntElement(desc, 1, waiterTable.number);
            // zone is compared with "hall" by equals. A zone equal to "hall" is omitted unless
            // shouldEncodeElementDefault is true.
            if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(waiterTable.zone, "hall")) {
                composite.encodeStringElement(desc, 2, waiterTable.zone);
            }
            // A seats value of 0 is omitted under the same rule as zone.
            if (composite.shouldEncodeElementDefault(desc, 3) || waiterTable.seats != 0) {
                composite.encodeIntElement(desc, 3, waiterTable.seats);
            }
            // A null order is written as an explicit null only when the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(desc, 4) || waiterTable.order != null) {
                composite.encodeNullableSerializableElement(desc, 4, TableOrderSummary.$serializer.INSTANCE, waiterTable.order);
            }
            composite.endStructure(desc);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WaiterTable) && Intrinsics.areEqual(this.id, ((WaiterTable) other).id) && this.number == ((WaiterTable) other).number && Intrinsics.areEqual(this.zone, ((WaiterTable) other).zone) && this.seats == ((WaiterTable) other).seats && Intrinsics.areEqual(this.order, ((WaiterTable) other).order);
    }

    @Override
    public final int hashCode() {
        // A 31-based fold over the fields in declaration order, in which a null order adds 0.
        int result = ((((((this.id.hashCode() * 31) + Integer.hashCode(this.number)) * 31) + this.zone.hashCode()) * 31) + Integer.hashCode(this.seats)) * 31;
        return result + (this.order == null ? 0 : this.order.hashCode());
    }

    @Override
    public final String toString() {
        return "WaiterTable(id=" + this.id + ", number=" + this.number + ", zone=" + this.zone + ", seats=" + this.seats + ", order=" + this.order + ")";
    }


    /**
     * Passes number, seats, id and zone in that order, which is not the field declaration order.
     * The order summary is not carried over.
     */
    public final TableInfo toTableInfo() {
        return new TableInfo(this.number, this.seats, this.id, this.zone);
    }
}
