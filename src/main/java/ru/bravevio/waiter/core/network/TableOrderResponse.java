package ru.bravevio.waiter.core.network;

import L1.i_2;

import d2.e_2;

import h2.C;
import h2.a0_2;
import h2.c0_2;
import h2.f_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import y1.c_2;

/**
 * Pairs a table with the shift state and, optionally, one order. table and shiftOpen are required
 * on the wire. When order is absent it stays null.
 */
@e_2
public final class TableOrderResponse {
    public static final Companion Companion = new Companion();
    public final TableInfo table;
    public final boolean shiftOpen;
    public final WaiterOrder order;

    // Used by the generated serializer; each bit of seen marks a decoded property.
    public TableOrderResponse(int seen, TableInfo tableInfo, boolean shiftOpen, WaiterOrder waiterOrder) {
        // Mask 3 covers bit 1 (table) and bit 2 (shiftOpen), and both must be set. Bit 4 (order)
        // is optional. For example, seen of 5 gives 5 & 3 = 1, not 3, so the check fails because
        // shiftOpen was not read.
        if (3 != (seen & 3)) {
            a0_2.j(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null still stops construction with a
            // NullPointerException. No instance is built with a required property missing.
            throw null;
        }
        this.table = tableInfo;
        this.shiftOpen = shiftOpen;
        // An order that was never read becomes null, which is the same null that serialize skips
        // when writing.
        if ((seen & 4) == 0) {
            this.order = null;
        } else {
            this.order = waiterOrder;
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
        return i_2.a(this.table, tableOrderResponse.table) && this.shiftOpen == tableOrderResponse.shiftOpen && i_2.a(this.order, tableOrderResponse.order);
    }

    @Override
    public final int hashCode() {
        // The hash must stay consistent with equals, which compares all three properties. A null
        // order adds 0.
        int hash = A.e_2.d(this.table.hashCode() * 31, 31, this.shiftOpen);
        WaiterOrder order = this.order;
        return hash + (order == null ? 0 : order.hashCode());
    }

    @Override
    public final String toString() {
        return "TableOrderResponse(table=" + this.table + ", shiftOpen=" + this.shiftOpen + ", order=" + this.order + ")";
    }

    @c_2
    public static final class $serializer implements C {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Each name's position here is its bit (1 << index) in seen, its case in deserialize
            // and its slot in childSerializers. Only order is flagged true, which matches mask 3
            // in the constructor.
            c0_2 serialDescriptor = new c0_2("ru.bravevio.waiter.core.network.TableOrderResponse", INSTANCE, 3);
            serialDescriptor.l("table", false);
            serialDescriptor.l("shiftOpen", false);
            serialDescriptor.l("order", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer orderSerializer = N1.a_2.H(WaiterOrder.$serializer.INSTANCE);
            return new KSerializer[]{TableInfo.$serializer.INSTANCE, f_2.a, orderSerializer};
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
            return a0_2.b;
        }

        @Override
        public final TableOrderResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            g2.c_2 input = decoder.a(descriptor);
            TableInfo table = null;
            boolean reading = true;
            int seen = 0;
            boolean shiftOpen = false;
            WaiterOrder order = null;
            // Each index read sets its own bit in seen. The loop ends at -1, and any other unknown
            // index throws. The constructor alone decides whether a missing property is an error.
            while (reading) {
                int index = input.k(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        table = (TableInfo) input.s(descriptor, 0, TableInfo.$serializer.INSTANCE, table);
                        seen |= 1;
                        break;
                    case 1:
                        shiftOpen = input.e(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        order = (WaiterOrder) input.p(descriptor, 2, WaiterOrder.$serializer.INSTANCE, order);
                        seen |= 4;
                        break;
                    default:
                        throw new d2.i_2(index);
                }
            }
            input.o(descriptor);
            return new TableOrderResponse(seen, table, shiftOpen, order);
        }

        public final void serialize(Encoder encoder, TableOrderResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            g2.b_2 output = encoder.a(descriptor);
            TableInfo table = value.table;
            WaiterOrder order = value.order;
            output.J(descriptor, 0, TableInfo.$serializer.INSTANCE, table);
            output.D(descriptor, 1, value.shiftOpen);
            // The optional order is written only when present or when defaults are encoded.
            if (output.V(descriptor) || order != null) {
                output.I(descriptor, 2, WaiterOrder.$serializer.INSTANCE, order);
            }
            output.M(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
