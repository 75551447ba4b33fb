/*
 * Carries the summary of one order for a table, made of thirteen serialized properties, and maps
 * it to and from kotlinx.serialization formats. The nested $serializer builds a descriptor whose
 * indices 0 to 12 drive childSerializers, deserialize and serialize. deserialize gathers values
 * and a bit mask, and the mask-taking constructor then enforces the six required elements and
 * fills in defaults for the seven optional ones. serialize mirrors those defaults: it skips any
 * optional element that still holds its default unless the format asks for defaults. The static
 * fieldSerializers array holds the list serializer that both directions share for preview.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class TableOrderSummary {
    public static final Companion Companion = new Companion();
    // Serializers for properties that need one built at runtime; only preview does.
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null};

    /**
     * Read and written under the serial name id, as element 0 of the descriptor.
     */
    public final String orderId;
    public final int number;

    public final String status;
    /**
     * Decoded and encoded as a 64-bit signed long element.
     */
    public final long total;
    public final int itemsCount;

    /**
     * When absent from input, this becomes EmptyList.INSTANCE rather than null.
     */
    public final List<String> preview;
    /**
     * Encoded under the serial name isPaid, just as mine is encoded under isMine.
     */
    public final boolean paid;

    public final String waiterId;

    public final String waiterName;
    public final boolean mine;

    public final String comment;

    public final String createdAt;

    public final String updatedAt;

    // Used by the generated serializer; each bit of seen marks a decoded property.
    public TableOrderSummary(int seen, String id, int number, String status, long total, int itemsCount, List preview, boolean paid, String waiterId, String waiterName, boolean mine, String comment, String createdAt, String updatedAt) {
        // 6159 is 1 + 2 + 4 + 8 + 2048 + 4096, the bits of id, number, status, total, createdAt
        // and updatedAt, which are the six required elements. For example, an input lacking only
        // updatedAt gives seen & 6159 = 2063, which is not 6159, so the call reports the missing
        // field through the descriptor.
        if (6159 != (seen & 6159)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6159, $serializer.INSTANCE.getDescriptor());
            // throw null only closes the branch for the Java compiler; the call above has already
            // thrown.
            throw null;
        }
        this.orderId = id;
        this.number = number;
        this.status = status;
        this.total = total;
        // Each optional property takes its default when its bit is clear: 0, EmptyList.INSTANCE, false or null.
        // serialize compares against these same defaults when deciding what to omit. If the two
        // ever disagree, a value skipped on write would come back as something else on read.
        if ((seen & 16) == 0) {
            this.itemsCount = 0;
        } else {
            this.itemsCount = itemsCount;
        }
        if ((seen & 32) == 0) {
            this.preview = EmptyList.INSTANCE;
        } else {
            this.preview = preview;
        }
        if ((seen & 64) == 0) {
            this.paid = false;
        } else {
            this.paid = paid;
        }
        if ((seen & 128) == 0) {
            this.waiterId = null;
        } else {
            this.waiterId = waiterId;
        }
        if ((seen & 256) == 0) {
            this.waiterName = null;
        } else {
            this.waiterName = waiterName;
        }
        if ((seen & 512) == 0) {
            this.mine = false;
        } else {
            this.mine = mine;
        }
        if ((seen & 1024) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        // createdAt and updatedAt are copied without a check because the mask test above already
        // guarantees bits 2048 and 4096.
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableOrderSummary)) {
            return false;
        }
        TableOrderSummary tableOrderSummary = (TableOrderSummary) other;
        // Compares all thirteen properties. preview uses List equality, so an empty list decoded
        // from input equals the EmptyList default.
        return Intrinsics.areEqual(this.orderId, tableOrderSummary.orderId) && this.number == tableOrderSummary.number && Intrinsics.areEqual(this.status, tableOrderSummary.status) && this.total == tableOrderSummary.total && this.itemsCount == tableOrderSummary.itemsCount && Intrinsics.areEqual(this.preview, tableOrderSummary.preview) && this.paid == tableOrderSummary.paid && Intrinsics.areEqual(this.waiterId, tableOrderSummary.waiterId) && Intrinsics.areEqual(this.waiterName, tableOrderSummary.waiterName) && this.mine == tableOrderSummary.mine && Intrinsics.areEqual(this.comment, tableOrderSummary.comment) && Intrinsics.areEqual(this.createdAt, tableOrderSummary.createdAt) && Intrinsics.areEqual(this.updatedAt, tableOrderSummary.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Folds the properties in declaration order with multiplier 31, and a null nullable string
        // counts as 0; a new property needs a term here as well as in equals.
        int hash = this.orderId.hashCode() * 31;
        int withTotal = (((hash + Integer.hashCode(this.number)) * 31 + this.status.hashCode()) * 31 + Long.hashCode(this.total)) * 31;
        int withItemsCount = (withTotal + Integer.hashCode(this.itemsCount)) * 31;
        int withPaid = ((this.preview.hashCode() + withItemsCount) * 31 + Boolean.hashCode(this.paid)) * 31;
        String waiterId = this.waiterId;
        int withWaiterId = (withPaid + (waiterId == null ? 0 : waiterId.hashCode())) * 31;
        String waiterName = this.waiterName;
        int withMine = ((withWaiterId + (waiterName == null ? 0 : waiterName.hashCode())) * 31 + Boolean.hashCode(this.mine)) * 31;
        String comment = this.comment;
        int withCreatedAt = ((withMine + (comment != null ? comment.hashCode() : 0)) * 31 + this.createdAt.hashCode()) * 31;
        return this.updatedAt.hashCode() + withCreatedAt;
    }

    @Override
    public final String toString() {
        // The labels id, isPaid and isMine follow the serial names rather than the Java field
        // names.
        return "TableOrderSummary(id=" + this.orderId + ", number=" + this.number + ", status=" + this.status
                + ", total=" + this.total + ", itemsCount=" + this.itemsCount + ", preview=" + this.preview
                + ", isPaid=" + this.paid + ", waiterId=" + this.waiterId + ", waiterName=" + this.waiterName
                + ", isMine=" + this.mine + ", comment=" + this.comment + ", createdAt=" + this.createdAt
                + ", updatedAt=" + this.updatedAt + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // 13 must match the addElement calls below. The elements marked true are exactly the
            // ones that get defaults in the constructor and skip checks in serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.TableOrderSummary", INSTANCE, 13);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("number", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("total", false);
            serialDescriptor.addElement("itemsCount", true);
            serialDescriptor.addElement("preview", true);
            serialDescriptor.addElement("isPaid", true);
            serialDescriptor.addElement("waiterId", true);
            serialDescriptor.addElement("waiterName", true);
            serialDescriptor.addElement("isMine", true);
            serialDescriptor.addElement("comment", true);
            serialDescriptor.addElement("createdAt", false);
            serialDescriptor.addElement("updatedAt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Index 5 is taken from fieldSerializers, so childSerializers, deserialize and
            // serialize all use the same ArrayListSerializer instance.
            KSerializer[] fieldSerializers = TableOrderSummary.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer previewSerializer = fieldSerializers[5];
            // The three nullable strings get getNullable wrappers; the other string elements use
            // the plain StringSerializer and are not nullable.
            KSerializer waiterIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer waiterNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer commentSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[13];
            serializers[0] = stringSerializer;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = LongSerializer.INSTANCE;
            serializers[4] = IntSerializer.INSTANCE;
            serializers[5] = previewSerializer;
            serializers[6] = BooleanSerializer.INSTANCE;
            serializers[7] = waiterIdSerializer;
            serializers[8] = waiterNameSerializer;
            serializers[9] = BooleanSerializer.INSTANCE;
            serializers[10] = commentSerializer;
            serializers[11] = stringSerializer;
            serializers[12] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TableOrderSummary) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TableOrderSummary deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = TableOrderSummary.fieldSerializers;
            // These locals start at Java defaults, but none of those starting values reaches the
            // object. The constructor throws when a required bit is clear and replaces any
            // optional value whose bit stayed clear with its own default.
            List preview = null;
            String comment = null;
            String id = null;
            String status = null;
            String createdAt = null;
            String updatedAt = null;
            long total = 0L;
            boolean reading = true;
            int seen = 0;
            int number = 0;
            int itemsCount = 0;
            boolean paid = false;
            boolean mine = false;
            String waiterId = null;
            String waiterName = null;
            while (reading) {
                // Elements may arrive in any order; -1 ends the loop, and any index above 12
                // reaches the default case.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        number = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        status = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        total = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        itemsCount = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // fieldSerializers[5] decodes a list of strings, and bit 32 tells the
                        // constructor to keep it instead of EmptyList.INSTANCE.
                        preview = (List) input.decodeSerializableElement(descriptor, 5, fieldSerializers[5], preview);
                        seen |= 32;
                        break;
                    case 6:
                        paid = input.decodeBooleanElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // An explicit null still counts as read: bit 128 is set and null is
                        // stored, which matches the default the constructor would give anyway.
                        waiterId = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, waiterId);
                        seen |= 128;
                        break;
                    case 8:
                        waiterName = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, waiterName);
                        seen |= 256;
                        break;
                    case 9:
                        mine = input.decodeBooleanElement(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        comment = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, comment);
                        seen |= 1024;
                        break;
                    case 11:
                        createdAt = input.decodeStringElement(descriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        updatedAt = input.decodeStringElement(descriptor, 12);
                        seen |= 4096;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // All values go to the mask-checking constructor; deserialize itself rejects only
            // unknown indices.
            return new TableOrderSummary(seen, id, number, status, total, itemsCount, preview, paid, waiterId, waiterName, mine, comment, createdAt, updatedAt);
        }

        public final void serialize(Encoder encoder, TableOrderSummary value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // Optional values are copied into locals first; each is then tested against the same
            // default the constructor would assign.
            KSerializer[] fieldSerializers = TableOrderSummary.fieldSerializers;
            String id = value.orderId;
            String comment = value.comment;
            boolean mine = value.mine;
            String waiterName = value.waiterName;
            String waiterId = value.waiterId;
            boolean paid = value.paid;
            List preview = value.preview;
            int itemsCount = value.itemsCount;
            output.encodeStringElement(descriptor, 0, id);
            output.encodeIntElement(descriptor, 1, value.number);
            output.encodeStringElement(descriptor, 2, value.status);
            output.encodeLongElement(descriptor, 3, value.total);
            // Optional properties are written only when they differ from their defaults or defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 4) || itemsCount != 0) {
                output.encodeIntElement(descriptor, 4, itemsCount);
            }
            // preview is compared with the same EmptyList.INSTANCE that the constructor uses as its default.
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(preview, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 5, fieldSerializers[5], preview);
            }
            // paid and mine are written only when true or when defaults are encoded, because false
            // is their default.
            if (output.shouldEncodeElementDefault(descriptor, 6) || paid) {
                output.encodeBooleanElement(descriptor, 6, paid);
            }
            // A null waiterId is skipped unless defaults are encoded; when it is written, it goes
            // through the nullable path and can appear as an explicit null.
            if (output.shouldEncodeElementDefault(descriptor, 7) || waiterId != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, waiterId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || waiterName != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, waiterName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || mine) {
                output.encodeBooleanElement(descriptor, 9, mine);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || comment != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, comment);
            }
            // createdAt and updatedAt are required, so they are written unconditionally after the
            // optional block, which keeps the index order from 0 to 12.
            output.encodeStringElement(descriptor, 11, value.createdAt);
            output.encodeStringElement(descriptor, 12, value.updatedAt);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
