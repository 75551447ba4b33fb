package ru.bravevio.waiter.core.network;

import L1.i_2;

import d2.e_2;

import h2.C;
import h2.a0_2;
import h2.c0_2;
import h2.n0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import y1.c_2;

/**
 * When decoding, id and name must be present. logoUrl may be absent, and it then stays null.
 */
@e_2
public final class EstablishmentRef {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String logoUrl;
    public final String name;

    @c_2
    public static final class $serializer implements C {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return EstablishmentRef.$serializer.descriptor;
        }

        static {
            EstablishmentRef.$serializer instance = new EstablishmentRef.$serializer();
            INSTANCE = instance;
            $stable = 8;
            // Element order fixes the indices used by deserialize, serialize and childSerializers,
            // so reordering one without the others mismatches fields. The flag is true only for
            // logoUrl, the one element the mask constructor defaults.
            c0_2 generatedDescriptor = new c0_2("ru.bravevio.waiter.core.network.EstablishmentRef", instance, 3);
            generatedDescriptor.l("id", false);
            generatedDescriptor.l("name", false);
            generatedDescriptor.l("logoUrl", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return a0_2.b;
        }

        @Override
        public final EstablishmentRef deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor theDescriptor = descriptor;
            g2.c_2 input = decoder.a(theDescriptor);
            String id = null;
            boolean running = true;
            int mask = 0;
            String name = null;
            String logoUrl = null;
            // Elements may arrive in any order, and each one sets its own mask bit. -1 ends the
            // loop, and an index outside 0..2 throws.
            while (running) {
                int code = input.k(theDescriptor);
                switch (code) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.g(theDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.g(theDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        logoUrl = (String) input.p(theDescriptor, 2, n0_2.a, logoUrl);
                        mask |= 4;
                        break;
                    default:
                        throw new d2.i_2(code);
                }
            }
            input.o(theDescriptor);
            EstablishmentRef rv = new EstablishmentRef(mask, id, name, logoUrl);
            return rv;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value of any other type throws
            // ClassCastException here.
            serialize(encoder, (EstablishmentRef) value);
        }

        public final void serialize(Encoder encoder, EstablishmentRef value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor theDescriptor = descriptor;
            g2.b_2 output = encoder.a(theDescriptor);
            String id = value.id;
            String logoUrl = value.logoUrl;
            output.K(theDescriptor, 0, id);
            output.K(theDescriptor, 1, value.name);
            // The optional logo is written only when set or when defaults are encoded
            if (output.V(theDescriptor) || logoUrl != null) {
                output.I(theDescriptor, 2, n0_2.a, logoUrl);
            }
            output.M(theDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] { n0_2.a, n0_2.a, N1.a_2.H(n0_2.a) };
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return EstablishmentRef.$serializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        StringBuilder v0 = new StringBuilder("EstablishmentRef(id=");
        v0.append(this.id);
        v0.append(", name=");
        v0.append(this.name);
        v0.append(", logoUrl=");
        v0.append(this.logoUrl);
        v0.append(")");
        return v0.toString();
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = (result * 31 + this.name.hashCode()) * 31;
        String str = this.logoUrl;
        // A null logoUrl contributes 0, matching equals, which treats two nulls as equal.
        result += (str == null ? 0 : str.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EstablishmentRef)) {
            return false;
        }
        if (!i_2.a(this.id, ((EstablishmentRef)other).id)) {
            return false;
        }
        if (!i_2.a(this.name, ((EstablishmentRef)other).name)) {
            return false;
        }
        if (!i_2.a(this.logoUrl, ((EstablishmentRef)other).logoUrl)) {
            return false;
        }
        return true;
    }

    // Each bit of mask marks a decoded element; id and name are required
    public EstablishmentRef(int mask, String id, String name, String logoUrl) {
        // Bits are 1 = id, 2 = name and 4 = logoUrl. Mask 5 (id and logo, no name) gives 5 & 3 =
        // 1, so construction fails before any field is set.
        if (3 != (mask & 3)) {
            a0_2.j(mask, 3, EstablishmentRef.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.name = name;
            // An absent logoUrl is stored as null, whatever argument was passed.
            if ((mask & 4) == 0) {
                this.logoUrl = null;
            } else {
                this.logoUrl = logoUrl;
            }
        }
    }
}
