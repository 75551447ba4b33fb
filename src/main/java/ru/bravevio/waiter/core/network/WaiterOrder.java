/*
 * Represents an order with identity, money totals, a payment flag, an optional comment, an
 * optional nested WaiterRef and a list of OrderLine items, and converts it to and from the
 * kotlinx.serialization structured form. Deserialization reads elements by index in any order and
 * sets one bit per element in seen. It passes everything to the mask constructor, which throws if
 * a required element is absent and substitutes defaults for absent optional ones. Serialization
 * writes required elements every time and skips optional ones that hold their default unless the
 * encoder asks for defaults. WaiterRef follows the same pattern with two required strings.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Заказ.
 */
@Serializable
public final class WaiterOrder {

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 11 holds a serializer, a list serializer over
     * OrderLine.$serializer, and this file reads only that slot, in childSerializers, deserialize
     * and serialize. The other slots are null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(OrderLine.$serializer.INSTANCE)};
    public final String id;
    public final int number;
    public final String status;
    public final long subtotal;
    public final long total;
    public final boolean isPaid;
    public final String comment;
    public final WaiterRef waiter;
    public final boolean isMine;
    public final String createdAt;
    public final String updatedAt;
    /**
     * Set to EmptyList.INSTANCE when the items element is absent from the input.
     */
    public final List<OrderLine> items;

    // Конструктор десериализатора: seen — битовая маска прочитанных полей.
    public WaiterOrder(int seen, String id, int number, String status, long subtotal, long total, boolean isPaid, String comment, WaiterRef waiter, boolean isMine, String createdAt, String updatedAt, List items) {
        // 1567 is the sum of the bits of the required elements: id 1, number 2, status 4, subtotal
        // 8, total 16, createdAt 512 and updatedAt 1024. For example, input holding everything
        // except createdAt gives seen & 1567 = 1055. That is not 1567, so decoding fails.
        if (1567 != (seen & 1567)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1567, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.number = number;
        this.status = status;
        this.subtotal = subtotal;
        this.total = total;
        // Each optional element falls back to a default when its bit is clear: isPaid and isMine
        // become false, comment and waiter null, and items empty. These defaults have to match the
        // ones serialize tests against, or an element omitted on encoding would decode to a
        // different value.
        if ((seen & 32) == 0) {
            this.isPaid = false;
        } else {
            this.isPaid = isPaid;
        }
        if ((seen & 64) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((seen & 128) == 0) {
            this.waiter = null;
        } else {
            this.waiter = waiter;
        }
        if ((seen & 256) == 0) {
            this.isMine = false;
        } else {
            this.isMine = isMine;
        }
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        if ((seen & 2048) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $stable = 8;
            // The descriptor has twelve elements, and the order in which each is added is its
            // index. That index is what decodeElementIndex returns, fixes the bit 1 << index in
            // seen, and selects the slot in $childSerializers. The true flags mark the five
            // optional elements: isPaid, comment, waiter, isMine and items.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.WaiterOrder", INSTANCE, 12);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("number", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("subtotal", false);
            serialDescriptor.addElement("total", false);
            serialDescriptor.addElement("isPaid", true);
            serialDescriptor.addElement("comment", true);
            serialDescriptor.addElement("waiter", true);
            serialDescriptor.addElement("isMine", true);
            serialDescriptor.addElement("createdAt", false);
            serialDescriptor.addElement("updatedAt", false);
            serialDescriptor.addElement("items", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. comment and waiter go through
            // getNullable, matching how they are read with decodeNullableSerializableElement, and
            // items comes from the shared array.
            return new KSerializer[] {StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(WaiterRef.$serializer.INSTANCE), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, $childSerializers[11]};
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final WaiterOrder deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = $childSerializers;
            String id = null;
            String status = null;
            String comment = null;
            WaiterRef waiter = null;
            String createdAt = null;
            String updatedAt = null;
            List items = null;
            int seen = 0;
            // Primitive locals start at 0 or false only as placeholders. The constructor either
            // throws or substitutes the default for any element whose bit stays clear.
            int number = 0;
            long subtotal = 0;
            long total = 0;
            boolean isPaid = false;
            boolean isMine = false;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // Each case decodes one element by its index and ORs in bit 1 << index, while -1
                // ends the loop.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        number = composite.decodeIntElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        status = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        subtotal = composite.decodeLongElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        total = composite.decodeLongElement(desc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        isPaid = composite.decodeBooleanElement(desc, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        // The nullable decode accepts an explicit null from the input and still
                        // sets bit 64, so a null comment counts as present. The value read so far
                        // is passed along as the previous value.
                        comment = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, comment);
                        seen |= 64;
                        continue;
                    case 7:
                        // Nested decoding runs through WaiterRef.$serializer, so its own
                        // required-field check applies inside the order.
                        waiter = (WaiterRef) composite.decodeNullableSerializableElement(desc, 7, WaiterRef.$serializer.INSTANCE, waiter);
                        seen |= 128;
                        continue;
                    case 8:
                        isMine = composite.decodeBooleanElement(desc, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        createdAt = composite.decodeStringElement(desc, 9);
                        seen |= 512;
                        continue;
                    case 10:
                        updatedAt = composite.decodeStringElement(desc, 10);
                        seen |= 1024;
                        continue;
                    case 11:
                        // Uses the shared list serializer from slot 11. A list that is present but
                        // empty still sets bit 2048 and is kept as decoded.
                        items = (List) composite.decodeSerializableElement(desc, 11, serializers[11], items);
                        seen |= 2048;
                        continue;
                    default:
                        // Any index beyond 11 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // The required-element check and the default substitution both happen in this
            // constructor, after the structure has been closed.
            return new WaiterOrder(seen, id, number, status, subtotal, total, isPaid, comment, waiter, isMine, createdAt, updatedAt, items);
        }
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WaiterOrder) o);
        }
        public final void serialize(Encoder encoder, WaiterOrder waiterOrder) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(waiterOrder, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            KSerializer[] serializers = $childSerializers;
            // Indices 0 to 4 are required and are written unconditionally, in index order.
            composite.encodeStringElement(desc, 0, waiterOrder.id);
            composite.encodeIntElement(desc, 1, waiterOrder.number);
            composite.encodeStringElement(desc, 2, waiterOrder.status);
            composite.encodeLongElement(desc, 3, waiterOrder.subtotal);
            composite.encodeLongElement(desc, 4, waiterOrder.total);
            // An optional element is written only when shouldEncodeElementDefault is true or its value differs from
            // its default. Otherwise it is left out, and the constructor restores the default on
            // decoding. For example, isPaid false with shouldEncodeElementDefault false produces no isPaid element.
            if (composite.shouldEncodeElementDefault(desc, 5) || waiterOrder.isPaid) {
                composite.encodeBooleanElement(desc, 5, waiterOrder.isPaid);
            }
            // A non-null comment is always written. A null comment is written as an explicit null
            // only when the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(desc, 6) || waiterOrder.comment != null) {
                composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, waiterOrder.comment);
            }
            if (composite.shouldEncodeElementDefault(desc, 7) || waiterOrder.waiter != null) {
                composite.encodeNullableSerializableElement(desc, 7, WaiterRef.$serializer.INSTANCE, waiterOrder.waiter);
            }
            if (composite.shouldEncodeElementDefault(desc, 8) || waiterOrder.isMine) {
                composite.encodeBooleanElement(desc, 8, waiterOrder.isMine);
            }
            // createdAt and updatedAt are required, so they are written unconditionally even
            // though they follow the optional elements.
            composite.encodeStringElement(desc, 9, waiterOrder.createdAt);
            composite.encodeStringElement(desc, 10, waiterOrder.updatedAt);
            // Under List equality an empty list equals EmptyList.INSTANCE, so an empty items list
            // counts as the default. It is left out unless the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(waiterOrder.items, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 11, serializers[11], waiterOrder.items);
            }
            composite.endStructure(desc);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaiterOrder)) {
            return false;
        }
        WaiterOrder waiterOrder = (WaiterOrder) other;
        // Compares all twelve fields. items uses List equality, so two orders whose lines differ
        // only in order are not equal.
        if (!Intrinsics.areEqual(this.id, waiterOrder.id) || this.number != waiterOrder.number || !Intrinsics.areEqual(this.status, waiterOrder.status) || this.subtotal != waiterOrder.subtotal || this.total != waiterOrder.total || this.isPaid != waiterOrder.isPaid || !Intrinsics.areEqual(this.comment, waiterOrder.comment) || !Intrinsics.areEqual(this.waiter, waiterOrder.waiter) || this.isMine != waiterOrder.isMine || !Intrinsics.areEqual(this.createdAt, waiterOrder.createdAt) || !Intrinsics.areEqual(this.updatedAt, waiterOrder.updatedAt) || !Intrinsics.areEqual(this.items, waiterOrder.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null comment or waiter
        // contributes 0. The fold goes on below with createdAt, updatedAt and items.
        int result = (((((((((((((((this.id.hashCode() * 31) + Integer.hashCode(this.number)) * 31) + this.status.hashCode()) * 31) + Long.hashCode(this.subtotal)) * 31) + Long.hashCode(this.total)) * 31) + Boolean.hashCode(this.isPaid)) * 31) + (this.comment == null ? 0 : this.comment.hashCode())) * 31) + (this.waiter == null ? 0 : this.waiter.hashCode())) * 31) + Boolean.hashCode(this.isMine);
        return (((((result * 31) + this.createdAt.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "WaiterOrder(id=" + this.id + ", number=" + this.number + ", status=" + this.status + ", subtotal=" + this.subtotal + ", total=" + this.total + ", isPaid=" + this.isPaid + ", comment=" + this.comment + ", waiter=" + this.waiter + ", isMine=" + this.isMine + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", items=" + this.items + ")";
    }

    @Serializable
    public static final class WaiterRef {

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final Companion Companion = new Companion();
        public final String id;
        public final String name;

        // Конструктор десериализатора: seen — битовая маска прочитанных полей.
        public WaiterRef(int seen, String id, String name) {
            // Both id (bit 1) and name (bit 2) must be present. A WaiterRef carrying only an id
            // decodes to seen = 1 and fails.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.id = id;
            this.name = name;
        }
        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;
            static {
                $stable = 8;
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.WaiterOrder.WaiterRef", INSTANCE, 2);
                serialDescriptor.addElement("id", false);
                serialDescriptor.addElement("name", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            }
            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }
            @Override
            public final WaiterRef deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                String id = null;
                String name = null;
                int seen = 0;
                boolean reading = true;
                // Reads until -1, and any index other than 0 or 1 throws.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(desc);
                return new WaiterRef(seen, id, name);
            }
            @Override
            public void serialize(Encoder encoder, Object o) {
                serialize(encoder, (WaiterRef) o);
            }
            public final void serialize(Encoder encoder, WaiterRef waiterRef) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(waiterRef, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder composite = encoder.beginStructure(desc);
                // Both elements are written unconditionally because neither is optional.
                composite.encodeStringElement(desc, 0, waiterRef.id);
                composite.encodeStringElement(desc, 1, waiterRef.name);
                composite.endStructure(desc);
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equal only to another WaiterRef with an equal id and an equal name.
            return (other instanceof WaiterRef) && Intrinsics.areEqual(this.id, ((WaiterRef) other).id) && Intrinsics.areEqual(this.name, ((WaiterRef) other).name);
        }

        @Override
        public final int hashCode() {
            return (this.id.hashCode() * 31) + this.name.hashCode();
        }

        @Override
        public final String toString() {
            return "WaiterRef(id=" + this.id + ", name=" + this.name + ")";
        }
    }
}
