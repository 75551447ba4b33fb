/*
 * Request body for removing items: a list of item ids with quantities, a reason, an optional
 * write-off payer and a comment. It carries serializers for the body and for its nested Item. The
 * body serializer delegates the list to an ArrayListSerializer over Item's serializer, kept in the
 * static $childSerializers array so decoding and encoding share one instance. Decoding collects
 * elements and a four-bit presence mask; the constructor throws unless items, reason and comment
 * were all seen, and leaves writeOffPayer null when absent. Encoding writes the three required
 * elements every time and writeOffPayer only when non-null or when defaults are requested.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class RemoveItemsBody {
    public static final Companion Companion = new Companion();
    /**
     * Static entry point returning the shared body serializer, the same object as
     * Companion.serializer().
     */
    public static KSerializer<RemoveItemsBody> serializer() { return $serializer.INSTANCE; }
    /**
     * Only slot 0 holds a serializer; the other three slots are null and the code here reads only
     * slot 0.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(Item.$serializer.INSTANCE), null, null, null};

    /**
     * Raw List; decoding fills it with Item values through the list serializer in slot 0 of
     * $childSerializers.
     */
    public final List items;

    public final String reason;

    /**
     * The only optional element; null when not supplied.
     */
    public final String writeOffPayer;

    public final String comment;

    // seen1 has one bit per element that was present in the decoded input; items, reason and comment are required.
    public RemoveItemsBody(int seen1, List items, String reason, String writeOffPayer, String comment) {
        // 11 is binary 1011, the bits of items (0), reason (1) and comment (3); example: seen1 = 7
        // (comment missing) gives 7 & 11 = 3, not 11, so decoding fails.
        if (11 != (seen1 & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 11, $serializer.INSTANCE.getDescriptor());
            // Not reached because the helper always throws; the throw ends the branch so the final
            // fields are never left unassigned.
            throw null;
        }

        this.items = items;
        this.reason = reason;
        // Bit 2 is writeOffPayer; when clear the argument is ignored and the field is null.
        if ((seen1 & 4) == 0) {
            this.writeOffPayer = null;
        } else {
            this.writeOffPayer = writeOffPayer;
        }

        this.comment = comment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveItemsBody)) {
            return false;
        }
        RemoveItemsBody body = (RemoveItemsBody) other;
        // Lists are compared by content through their own equals.
        if (!Intrinsics.areEqual(items, body.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, body.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(writeOffPayer, body.writeOffPayer)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, body.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null payer contributes 0 at
        // its step.
        int result = (items.hashCode() * 31 + reason.hashCode()) * 31;
        String payer = writeOffPayer;
        int withPayer = (result + (payer == null ? 0 : payer.hashCode())) * 31;
        return comment.hashCode() + withPayer;
    }

    @Override
    public final String toString() {
        return "RemoveItemsBody(items=" + items + ", reason=" + reason + ", writeOffPayer=" + writeOffPayer + ", comment=" + comment + ")";
    }

    /**
     * Constructor for callers building a request; checkNotNullParameter throws if comment is null.
     */
    public RemoveItemsBody(List<Item> items, String reason, String writeOffPayer, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.items = items;
        this.reason = reason;
        this.writeOffPayer = writeOffPayer;
        this.comment = comment;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.RemoveItemsBody", INSTANCE, 4);
            // The order of these calls fixes indices 0 to 3, which decide both the index cases in
            // deserialize and the bit each one sets.
            serialDescriptor.addElement("items", false);
            serialDescriptor.addElement("reason", false);
            // Only writeOffPayer is marked optional; the other three are required.
            serialDescriptor.addElement("writeOffPayer", true);
            serialDescriptor.addElement("comment", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the static list serializer rather than building a new one.
            KSerializer itemsSerializer = RemoveItemsBody.$childSerializers[0];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The payer is wrapped as nullable so an explicit null decodes; reason and comment use
            // the plain string serializer.
            return new KSerializer[]{itemsSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (RemoveItemsBody) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final RemoveItemsBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The same array that childSerializers reads, so the list is decoded by the shared
            // instance.
            KSerializer[] childSerializers = RemoveItemsBody.$childSerializers;
            int seen = 0;
            List items = null;
            String reason = null;
            String writeOffPayer = null;
            String comment = null;
            boolean decoding = true;

            while (decoding) {
                // Indices come in input order until -1 marks the end; a repeated element
                // overwrites the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The list is read element by element through Item's serializer, and the
                    // earlier list is passed in as the previous value.
                    items = (List) composite.decodeSerializableElement(descriptor, 0, childSerializers[0], items);
                    seen |= 1;
                } else if (index == 1) {
                    reason = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // An explicit null still sets bit 2, and the field then stays null.
                    writeOffPayer = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, writeOffPayer);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index beyond the four declared elements is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                    }

                    comment = composite.decodeStringElement(descriptor, 3);
                    seen |= 8;
                }
            }

            // endStructure must follow the loop so the format can finish reading the object.
            composite.endStructure(descriptor);
            // Example: items, reason and comment present without a payer gives seen = 11, which
            // passes the required check and leaves writeOffPayer null.
            return new RemoveItemsBody(seen, items, reason, writeOffPayer, comment);
        }

        public final void serialize(Encoder encoder, RemoveItemsBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            KSerializer itemsSerializer = RemoveItemsBody.$childSerializers[0];
            List items = value.items;
            String writeOffPayer = value.writeOffPayer;
            // Required elements are written in index order with no default check.
            composite.encodeSerializableElement(descriptor, 0, itemsSerializer, items);
            composite.encodeStringElement(descriptor, 1, value.reason);
            // A missing payer is written only when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || writeOffPayer != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, writeOffPayer);
            }
            // The comment is written even when it is empty.
            composite.encodeStringElement(descriptor, 3, value.comment);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * One entry in the removal list, an item id with a quantity; both elements are required on the
     * wire.
     */
    @Serializable
    public static final class Item {
        /**
         * Gives access to Item's serializer, the same instance the body's list serializer wraps.
         */
        public static final Companion Companion = new Companion();

        public final String id;

        /**
         * Taken as given; the code here places no range limit on it.
         */
        public final int quantity;

        // seen1 has one bit per element that was present in the decoded input; both are required.
        public Item(int seen1, int quantity, String id) {
            // 3 covers bit 0 (id) and bit 1 (quantity); example: seen1 = 1 gives 1 & 3 = 1, not 3,
            // so decoding fails with a missing-field exception.
            if (3 != (seen1 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
                // Not reached because the helper always throws; the throw ends the branch so the
                // final fields are never left unassigned.
                throw null;
            }

            // This constructor takes quantity before id, the reverse of the caller constructor
            // below, so argument order must be watched when editing either.
            this.id = id;
            this.quantity = quantity;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (!Intrinsics.areEqual(id, item.id)) {
                return false;
            }
            return quantity == item.quantity;
        }

        @Override
        public final int hashCode() {
            // Example: id "a" with quantity 2 hashes to 97 * 31 + 2 = 3009.
            int result = id.hashCode() * 31;
            return Integer.hashCode(quantity) + result;
        }

        @Override
        public final String toString() {
            return "Item(id=" + id + ", quantity=" + quantity + ")";
        }

        /**
         * Constructor for callers; checkNotNullParameter throws if id is null.
         */
        public Item(String id, int quantity) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.quantity = quantity;
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                // Two elements: index 0 is id and index 1 is quantity.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.RemoveItemsBody.Item", INSTANCE, 2);
                // Both elements are required, matching the mask 3 the constructor checks.
                serialDescriptor.addElement("id", false);
                serialDescriptor.addElement("quantity", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // Slot order matches the element indices: string for id, int for quantity.
                return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped interface method; a value of another type fails with
                // ClassCastException.
                serialize(encoder, (Item) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Item deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                String id = null;
                boolean decoding = true;
                int seen = 0;
                // Starts at 0, but if quantity never arrives the constructor throws, so this value
                // never ends up in an Item.
                int quantity = 0;

                while (decoding) {
                    // Indices come in input order until -1 marks the end; a repeated element
                    // overwrites the earlier value.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            // Any index beyond the two declared elements is rejected rather than
                            // skipped.
                            throw new UnknownFieldException(index);
                        }

                        quantity = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                    }
                }

                composite.endStructure(descriptor);
                // Arguments follow the decoding constructor's order: mask, quantity, id.
                return new Item(seen, quantity, id);
            }

            public final void serialize(Encoder encoder, Item value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                composite.encodeStringElement(descriptor, 0, value.id);
                // Both elements are written every time, id first, matching their indices.
                composite.encodeIntElement(descriptor, 1, value.quantity);
                composite.endStructure(descriptor);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }
}
