package ru.bravevio.waiter.core.network;

import L1.i_2;

import d2.e_2;

import h2.C;
import h2.a0_2;
import h2.c0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import y1.c_2;

/**
 * Serializable type with no properties. Its descriptor declares zero elements, so both directions
 * carry only an empty structure.
 */
@e_2
public final class EmptyBody {
    public static final Companion Companion = new Companion();

    @c_2
    public static final class $serializer implements C {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return EmptyBody.$serializer.descriptor;
        }

        static {
            // INSTANCE is assigned before the descriptor is built, and the descriptor is given
            // that same instance.
            EmptyBody.$serializer instance = new EmptyBody.$serializer();
            INSTANCE = instance;
            $stable = 8;
            descriptor = new c0_2("ru.bravevio.waiter.core.network.EmptyBody", instance, 0);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return a0_2.b;
        }

        @Override
        public final EmptyBody deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor theDescriptor = descriptor;
            g2.c_2 input = decoder.a(theDescriptor);
            int code = input.k(theDescriptor);
            // With no elements declared, only the end marker -1 is accepted. Any element index
            // throws.
            switch (code) {
                case -1:
                    break;
                default:
                    throw new d2.i_2(code);
            }
            input.o(theDescriptor);
            return new EmptyBody();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmptyBody) value);
        }

        public final void serialize(Encoder encoder, EmptyBody value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor theDescriptor = descriptor;
            // Nothing is written between opening and closing the structure.
            encoder.a(theDescriptor).M(theDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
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
