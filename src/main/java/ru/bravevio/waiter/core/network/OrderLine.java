/*
 * Describes one line of an order: the dish, its name, quantity, unit and total amounts, chosen
 * modifiers, an optional comment and a creation time string, together with the
 * kotlinx.serialization mapping for it. The nested $serializer singleton gives the nine fields
 * indices 0-8 and decodes them in any order, setting one mask bit per index read. It then passes
 * everything to the mask-taking constructor. That constructor rejects input lacking any of the
 * seven required elements, and fills in an empty list for modifiers and null for comment when they
 * are absent. Serialization writes the required elements every time and the two optional ones only
 * when they differ from those defaults or the format encodes defaults.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.EmptyList;

@Serializable
public final class OrderLine {

    public static final Companion Companion = new Companion();
    /**
     * Slot 6 holds the only serializer that has to be constructed, a list over LineModifier's
     * serializer; the other slots stay null because those elements use singleton serializers
     * referenced directly.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, new ArrayListSerializer(LineModifier.$serializer.INSTANCE), null, null};

    public final String id;

    public final String dishId;

    public final String name;
    public final int quantity;

    public final long unitPrice;
    public final long total;

    public final List modifiers;

    public final String comment;

    public final String createdAt;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final OrderLine.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = OrderLine.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, serializers[6], BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final OrderLine deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = OrderLine.childSerializers;
            String id = null;
            List modifiers = null;
            String dishId = null;
            String name = null;
            String comment = null;
            String createdAt = null;
            long unitPrice = 0;
            long total = 0;
            int seenMask = 0;
            int quantity = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        dishId = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        name = composite.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        quantity = composite.decodeIntElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        unitPrice = composite.decodeLongElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        total = composite.decodeLongElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        // The list read so far is passed back as the previous value, and the
                        // cached list serializer from slot 6 does the decoding.
                        modifiers = (List) composite.decodeSerializableElement(descriptor, 6, serializers[6], modifiers);
                        seenMask |= 64;
                        break;
                    case 7:
                        // Uses the nullable decode path, so an explicit null for comment is
                        // accepted and still sets bit 128; the constructor then keeps that null.
                        comment = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, comment);
                        seenMask |= 128;
                        break;
                    case 8:
                        createdAt = composite.decodeStringElement(descriptor, 8);
                        seenMask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new OrderLine(seenMask, id, dishId, name, quantity, unitPrice, total, modifiers, comment, createdAt);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OrderLine) o);
        }

        public final void serialize(Encoder encoder, OrderLine orderLine) {
            // Writes elements in index order, with 0-5 and 8 written unconditionally because they
            // are required.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(orderLine, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            KSerializer[] serializers = OrderLine.childSerializers;
            composite.encodeStringElement(descriptor, 0, orderLine.id);
            composite.encodeStringElement(descriptor, 1, orderLine.dishId);
            composite.encodeStringElement(descriptor, 2, orderLine.name);
            composite.encodeIntElement(descriptor, 3, orderLine.quantity);
            composite.encodeLongElement(descriptor, 4, orderLine.unitPrice);
            composite.encodeLongElement(descriptor, 5, orderLine.total);
            // Optional elements are skipped while they hold their defaults
            if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(orderLine.modifiers, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 6, serializers[6], orderLine.modifiers);
            }
            // A null comment is skipped when defaults are not encoded; decoding then restores null
            // because bit 128 stays clear.
            if (composite.shouldEncodeElementDefault(descriptor, 7) || orderLine.comment != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, orderLine.comment);
            }
            composite.encodeStringElement(descriptor, 8, orderLine.createdAt);
            composite.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Nine elements whose order fixes the indices used throughout this class. Only
            // modifiers (6) and comment (7) are marked optional, matching the bits left out of the
            // constructor's required mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.OrderLine", instance, 9);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("dishId", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("quantity", false);
            serialDescriptor.addElement("unitPrice", false);
            serialDescriptor.addElement("total", false);
            serialDescriptor.addElement("modifiers", true);
            serialDescriptor.addElement("comment", true);
            serialDescriptor.addElement("createdAt", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OrderLine.$serializer.INSTANCE;
        }
    }

    /**
     * Example: input with every element except createdAt gives mask 255, and 255 & 319 is 63, not
     * 319, so the helper reports createdAt as missing. Input with only the required elements gives
     * mask 319 and takes both default branches below.
     */
    public OrderLine(int seenMask, String id, String dishId, String name, int quantity, long unitPrice, long total, List modifiers, String comment, String createdAt) {
        // 319 marks the required elements 0-5 and 8
        if (319 != (seenMask & 319)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 319, OrderLine.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.dishId = dishId;
        this.name = name;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.total = total;
        // Bit 64 clear means modifiers was absent, so the shared empty list is stored rather than
        // the null local.
        if ((seenMask & 64) == 0) {
            this.modifiers = EmptyList.INSTANCE;
        } else {
            this.modifiers = modifiers;
        }
        // Bit 128 clear means comment was absent, and null is its declared default.
        if ((seenMask & 128) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderLine)) {
            return false;
        }
        OrderLine orderLine = (OrderLine) obj;
        if (!Intrinsics.areEqual(this.id, orderLine.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dishId, orderLine.dishId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, orderLine.name)) {
            return false;
        }
        if (this.quantity != orderLine.quantity) {
            return false;
        }
        if (this.unitPrice != orderLine.unitPrice) {
            return false;
        }
        if (this.total != orderLine.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiers, orderLine.modifiers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, orderLine.comment)) {
            return false;
        }
        return Intrinsics.areEqual(this.createdAt, orderLine.createdAt);
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order as equals, multiplying the running value by 31 before
        // each addition. A null comment adds 0, so lines that are equal by equals get equal
        // hashes.
        int textHash = ((this.id.hashCode() * 31 + this.dishId.hashCode()) * 31 + this.name.hashCode()) * 31;
        int numberHash = (((textHash + Integer.hashCode(this.quantity)) * 31 + Long.hashCode(this.unitPrice)) * 31 + Long.hashCode(this.total)) * 31;
        int modifiersHash = (this.modifiers.hashCode() + numberHash) * 31;
        String comment = this.comment;
        return this.createdAt.hashCode() + ((modifiersHash + (comment == null ? 0 : comment.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Lists fields in declaration order; a null comment is printed as null.
        StringBuilder sb = new StringBuilder("OrderLine(id=");
        sb.append(this.id);
        sb.append(", dishId=");
        sb.append(this.dishId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", unitPrice=");
        sb.append(this.unitPrice);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", createdAt=");
        return sb.append(this.createdAt).append(")").toString();
    }
}
