package ru.bravevio.waiter.ui;

import L1.i_2;

import h2.C;
import h2.J_2;
import h2.a0_2;
import h2.c0_2;
import h2.n0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.h_2;

/**
 * TableRoute is the navigation argument for one table. NavHostContent builds it from a TableInfo.
 */
@d2.e_2
public final class TableRoute {
    public static final Companion Companion = new Companion();
    public final String id;
    public final int number;
    public final String zone;
    public final int seats;

    // Конструктор для десериализации: seenMask отмечает прочитанные поля
    public TableRoute(int seenMask, int number, int seats, String id, String zone) {
        // Bits 1, 2, 4 and 8 mark id, number, zone and seats, so 15 means all four were read. A
        // missing zone gives 11, which is rejected.
        if (15 != (seenMask & 0xf)) {
            a0_2.j(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.number = number;
        this.zone = zone;
        this.seats = seats;
    }

    /**
     * Two ints and two Strings are passed here. Swapping number with seats, or id with zone, still
     * compiles, so callers must keep this order.
     */
    public TableRoute(int number, int seats, String id, String zone) {
        this.id = id;
        this.number = number;
        this.zone = zone;
        this.seats = seats;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableRoute)) {
            return false;
        }
        TableRoute route = (TableRoute) o;
        if (!i_2.a(id, route.id)) {
            return false;
        }
        if (number != route.number) {
            return false;
        }
        if (!i_2.a(zone, route.zone)) {
            return false;
        }
        return seats == route.seats;
    }

    @Override
    public final int hashCode() {
        // id must be non-null here.
        int result = id.hashCode() * 31;
        int combined = A.e_2.c(h_2.a(number, result, 31), 31, zone);
        return Integer.hashCode(seats) + combined;
    }

    @Override
    public final String toString() {
        return "TableRoute(id=" + id + ", number=" + number + ", zone=" + zone + ", seats=" + seats + ")";
    }

    @y1.c_2
    public static final class $serializer implements C {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element indices 0 to 3 must agree with childSerializers, the deserialize
            // branches and the write order in serialize. The names are the serialized keys.
            c0_2 serialDescriptor = new c0_2("ru.bravevio.waiter.ui.TableRoute", INSTANCE, 4);
            serialDescriptor.l("id", false);
            serialDescriptor.l("number", false);
            serialDescriptor.l("zone", false);
            serialDescriptor.l("seats", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The order is String, int, String, int, matching id, number, zone and seats. The
            // serializer instances are shared between the two String slots and between the two int
            // slots.
            KSerializer[] serializers = new KSerializer[4];
            n0_2 stringSerializer = (n0_2) (serializers[0] = n0_2.a);
            J_2 intSerializer = (J_2) (serializers[1] = J_2.a);
            serializers[2] = stringSerializer;
            serializers[3] = intSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TableRoute) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return a0_2.b;
        }

        @Override
        public final TableRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            g2.c_2 composite = decoder.a(descriptor);
            int seenMask = 0;
            // The zero defaults never reach a TableRoute unnoticed, because the mask check rejects
            // fields that were not read.
            int number = 0;
            int seats = 0;
            String id = null;
            String zone = null;
            int decoding = 1;
            while (decoding != 0) {
                int index = composite.k(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An unknown element index throws.
                                    throw new d2.i_2(index);
                                }
                                seats = composite.u(descriptor, 3);
                                seenMask |= 8;
                                continue;
                            }
                            zone = composite.g(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        number = composite.u(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    id = composite.g(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                decoding = 0;
            }
            composite.o(descriptor);
            return new TableRoute(seenMask, number, seats, id, zone);
        }

        public final void serialize(Encoder encoder, TableRoute value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            g2.b_2 composite = encoder.a(descriptor);
            // Fields are written in descriptor index order.
            composite.K(descriptor, 0, value.id);
            composite.G(1, value.number, descriptor);
            composite.K(descriptor, 2, value.zone);
            composite.G(3, value.seats, descriptor);
            composite.M(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
