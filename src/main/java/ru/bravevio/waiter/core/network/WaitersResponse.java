/*
 * Carries a list of waiters read from or written to a kotlinx.serialization format, with a nested
 * Waiter type for each entry. Each type's serializer collects elements by index into a bit mask
 * and hands it to a constructor that checks required fields and fills defaults. The list is
 * optional and defaults to an empty list, and it is left out on encoding when empty unless
 * defaults are requested. A Waiter needs id and name, and its isMe flag defaults to false and is
 * written only when true. The list serializer is built once in a static array that both directions
 * share.
 */
package ru.bravevio.waiter.core.network;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WaitersResponse {
    public static final Companion Companion = new Companion();
    /**
     * A typed entry point returning the same singleton as Companion.serializer().
     */
    public static KSerializer<WaitersResponse> serializer() { return $serializer.INSTANCE; }
    /**
     * Holds the list serializer over Waiter's serializer at index 0, matching the descriptor's
     * element index. It is built once at class initialisation and reused by childSerializers,
     * deserialize and serialize.
     */
    public static final KSerializer[] waiterSerializers = {new ArrayListSerializer(Waiter.$serializer.INSTANCE)};
    public final List<Waiter> waiters;

    /**
     * Конструктор десериализации: если {@code waiters} не пришёл, список пустой.
     */
    public WaitersResponse(int seen, List waiters) {
        // Bit 1 marks waiters. When it is clear, the list is EmptyList.INSTANCE rather than null.
        if ((seen & 1) == 0) {
            this.waiters = EmptyList.INSTANCE;
            return;
        }
        this.waiters = waiters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaitersResponse)) {
            return false;
        }
        WaitersResponse response = (WaitersResponse) o;
        // List equality compares elements in order through Waiter.equals.
        if (!Intrinsics.areEqual(waiters, response.waiters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences waiters directly, so the list must be non-null.
        return waiters.hashCode();
    }

    @Override
    public final String toString() {
        return "WaitersResponse(waiters=" + waiters + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.WaitersResponse", INSTANCE, 1);
            // The single element is optional, which permits the empty-list default.
            serialDescriptor.addElement("waiters", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{WaitersResponse.waiterSerializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WaitersResponse) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final WaitersResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = WaitersResponse.waiterSerializers;
            List waiters = null;
            int reading = 1;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Index 0 is the only element, so any other index throws.
                        throw new UnknownFieldException(index);
                    }
                    // The previous list is passed in as the starting value. Since there is only
                    // one field, seen is set to 1 outright instead of OR-ed.
                    waiters = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], waiters);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new WaitersResponse(seen, waiters);
        }

        public final void serialize(Encoder encoder, WaitersResponse value) {
            List waiters = value.waiters;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = WaitersResponse.waiterSerializers;
            // areEqual calls equals, and list equality only checks for empty contents, so any
            // empty list is skipped, not just EmptyList.INSTANCE. For example, an empty ArrayList
            // is omitted and decodes back as EmptyList.INSTANCE.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(waiters, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, serializers[0], waiters);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * One entry of the list: id and name are required and isMe defaults to false.
     */
    @Serializable
    public static final class Waiter {
        public static final Companion Companion = new Companion();
        public final String id;
        public final String name;
        public final boolean isMe;

        /**
         * Конструктор десериализации: {@code seen} — битовая маска пришедших полей, {@code id} и
         * {@code name} обязательны.
         */
        public Waiter(int seen, String id, String name, boolean isMe) {
            // Mask 3 covers the bits for id and name. For example, seen = 5 (id and isMe, no name)
            // gives 5 & 3 = 1, not 3, so a missing-field error is thrown.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.id = id;
            this.name = name;
            // Bit 4 marks isMe. When it is clear, isMe is false whatever argument was passed.
            if ((seen & 4) == 0) {
                this.isMe = false;
                return;
            }
            this.isMe = isMe;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Waiter)) {
                return false;
            }
            Waiter waiter = (Waiter) o;
            if (!Intrinsics.areEqual(id, waiter.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, waiter.name)) {
                return false;
            }
            return isMe == waiter.isMe;
        }

        @Override
        public final int hashCode() {
            // Computes (id * 31 + name) * 31 plus Boolean.hashCode(isMe), which is 1231 for true
            // and 1237 for false. Both strings are dereferenced, so they must be non-null.
            int result = (id.hashCode() * 31 + name.hashCode()) * 31;
            return Boolean.hashCode(isMe) + result;
        }

        @Override
        public final String toString() {
            return "Waiter(id=" + id + ", name=" + name + ", isMe=" + isMe + ")";
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.WaitersResponse.Waiter", INSTANCE, 3);
                // Only isMe is marked optional. Indices 0 to 2 must stay in step with the branches
                // in deserialize and the constructor's masks.
                serialDescriptor.addElement("id", false);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("isMe", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = new KSerializer[3];
                // Indices 0 and 1 share the string serializer and index 2 uses the boolean
                // serializer, matching the descriptor order.
                serializers[1] = serializers[0] = StringSerializer.INSTANCE;
                serializers[2] = BooleanSerializer.INSTANCE;
                return serializers;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                serialize(encoder, (Waiter) o);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Waiter deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String id = null;
                int reading = 1;
                int seen = 0;
                // Starts at false so that a missing element passes false, which the constructor
                // would force anyway.
                boolean isMe = false;
                String name = null;
                while (reading != 0) {
                    // Same loop as the other serializers: -1 ends the read, known indices store a
                    // value and set a bit, and unknown ones throw.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                isMe = input.decodeBooleanElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
                input.endStructure(descriptor);
                return new Waiter(seen, id, name, isMe);
            }

            public final void serialize(Encoder encoder, Waiter value) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                String id = value.id;
                boolean isMe = value.isMe;
                output.encodeStringElement(descriptor, 0, id);
                // name is written unconditionally, like id, because both are required on decoding.
                output.encodeStringElement(descriptor, 1, value.name);
                // A false flag is normally omitted. It reads back as false through the clear bit,
                // so the round trip keeps the value.
                if (output.shouldEncodeElementDefault(descriptor, 2) || isMe) {
                    output.encodeBooleanElement(descriptor, 2, isMe);
                }
                output.endStructure(descriptor);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Gives callers the nested serializer, for example to build the list serializer
                // above.
                return $serializer.INSTANCE;
            }
        }
    }
}
