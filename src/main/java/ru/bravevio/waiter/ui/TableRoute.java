/*
 * Navigation destination carrying a table's id, number, zone and seat count, with a nested
 * kotlinx.serialization serializer that writes and reads them as elements 0 to 3 in that order.
 * Decoding gathers each element into a local and a bit mask, then hands both to a constructor that
 * throws if any of the four bits is missing. The constructors take number, seats, id, zone, an
 * order different from the element indexes, so argument position and index must not be confused.
 */
package ru.bravevio.waiter.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


@kotlinx.serialization.Serializable
public final class TableRoute {
    public static final Companion Companion = new Companion();
    public final String id;
    public final int number;
    public final String zone;
    public final int seats;

    // Конструктор для десериализации: seenMask отмечает прочитанные поля
    public TableRoute(int seenMask, int number, int seats, String id, String zone) {
        // 15 is all four bits; a route missing zone gives mask 1 | 2 | 8 = 11, and 11 & 15 = 11,
        // so the missing-field exception is thrown.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.number = number;
        this.zone = zone;
        this.seats = seats;
    }

    /**
     * Constructor for direct construction; it checks nothing.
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
        // Two routes are equal only when all four fields match.
        if (!Intrinsics.areEqual(id, route.id)) {
            return false;
        }
        if (number != route.number) {
            return false;
        }
        if (!Intrinsics.areEqual(zone, route.zone)) {
            return false;
        }
        return seats == route.seats;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        // The usual multiply-by-31 chain: with id hash a, number 5, zone hash b and seats 4, the
        // result is 29791a + 4805 + 31b + 4, wrapping on int overflow.
        int combined = ((result + Integer.hashCode(number)) * 31 + zone.hashCode()) * 31;
        return Integer.hashCode(seats) + combined;
    }

    @Override
    public final String toString() {
        return "TableRoute(id=" + id + ", number=" + number + ", zone=" + zone + ", seats=" + seats + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.ui.TableRoute", INSTANCE, 4);
            // Every element is added as non-optional, so all four must appear when decoding.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("number", false);
            serialDescriptor.addElement("zone", false);
            serialDescriptor.addElement("seats", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            // Slots 2 and 3 reuse the string and int serializers from slots 0 and 1, matching zone
            // and seats.
            StringSerializer stringSerializer = (StringSerializer) (serializers[0] = StringSerializer.INSTANCE);
            IntSerializer intSerializer = (IntSerializer) (serializers[1] = IntSerializer.INSTANCE);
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TableRoute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seenMask = 0;
            int number = 0;
            int seats = 0;
            String id = null;
            String zone = null;
            int decoding = 1;
            while (decoding != 0) {
                // decodeElementIndex returns -1 when the structure ends, which stops the loop; a
                // repeated element simply overwrites its local and sets the same bit again.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An index beyond 3 matches none of the four elements and
                                    // aborts decoding.
                                    throw new UnknownFieldException(index);
                                }
                                seats = composite.decodeIntElement(descriptor, 3);
                                seenMask |= 8;
                                continue;
                            }
                            zone = composite.decodeStringElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        number = composite.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    id = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                decoding = 0;
            }
            composite.endStructure(descriptor);
            // Fields the input never supplied are still 0 or null here; the constructor's mask
            // check rejects them before they reach a route.
            return new TableRoute(seenMask, number, seats, id, zone);
        }

        public final void serialize(Encoder encoder, TableRoute value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes in index order, matching the descriptor and childSerializers.
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeIntElement(descriptor, 1, value.number);
            composite.encodeStringElement(descriptor, 2, value.zone);
            composite.encodeIntElement(descriptor, 3, value.seats);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance shared by all callers.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
