/*
 * Maps EmptyBody, a type with no fields, to and from an empty structure in kotlinx.serialization.
 * Callers reach the single $serializer INSTANCE through either the static serializer() or
 * Companion.serializer(). On write it emits nothing between beginStructure and endStructure. On
 * read it accepts only input that reports no elements and then builds a fresh EmptyBody.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class EmptyBody {
    public static final Companion Companion = new Companion();
    /**
     * Returns the same INSTANCE as Companion.serializer(), so both entry points share one
     * descriptor.
     */
    public static KSerializer<EmptyBody> serializer() { return $serializer.INSTANCE; }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return EmptyBody.$serializer.descriptor;
        }

        static {
            EmptyBody.$serializer instance = new EmptyBody.$serializer();
            INSTANCE = instance;
            $stable = 8;
            // With zero elements declared, the decoder has no valid index to report, so
            // deserialize expects -1 straight away.
            descriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.EmptyBody", instance, 0);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final EmptyBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor theDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(theDescriptor);
            // Reads a single index instead of looping: -1 means the structure is done, and any
            // other index, for example 0, throws UnknownFieldException before endStructure runs.
            int index = input.decodeElementIndex(theDescriptor);
            switch (index) {
                case -1:
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
            input.endStructure(theDescriptor);
            // Each call returns a new instance, and nothing is taken from the input.
            return new EmptyBody();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmptyBody) value);
        }

        public final void serialize(Encoder encoder, EmptyBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor theDescriptor = descriptor;
            // Opens and closes the structure with no elements in between, so a JSON format writes
            // {}; the value is only null-checked.
            encoder.beginStructure(theDescriptor).endStructure(theDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Empty, to match the zero-element descriptor.
            return new KSerializer[0];
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return EmptyBody.$serializer.INSTANCE;
        }
    }
}
