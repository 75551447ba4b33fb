package ru.bravevio.waiter.core.network;

import L1.i_2;

import d2.e_2;

import h2.C;
import h2.O_2;
import h2.a0_2;
import h2.c0_2;
import h2.n0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import y1.c_2;

/**
 * Modifier with an optional id, a required name, and a price that becomes 0 when absent.
 */
@e_2
public final class LineModifier {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final long price;

    @c_2
    public static final class $serializer implements C {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return LineModifier.$serializer.descriptor;
        }

        static {
            LineModifier.$serializer instance = new LineModifier.$serializer();
            INSTANCE = instance;
            $stable = 8;
            // Only name is flagged false; id and price are the elements the mask constructor
            // defaults. These indices must match the switch cases, the write indices and
            // childSerializers.
            c0_2 generatedDescriptor = new c0_2("ru.bravevio.waiter.core.network.LineModifier", instance, 3);
            generatedDescriptor.l("id", true);
            generatedDescriptor.l("name", false);
            generatedDescriptor.l("price", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return a0_2.b;
        }

        @Override
        public final LineModifier deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor theDescriptor = descriptor;
            g2.c_2 input = decoder.a(theDescriptor);
            int mask = 0;
            String id = null;
            String name = null;
            long price = 0L;
            boolean running = true;
            // Loops until -1 and accepts elements in any order. An index outside 0..2 throws.
            while (running) {
                int code = input.k(theDescriptor);
                switch (code) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = (String) input.p(theDescriptor, 0, n0_2.a, id);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.g(theDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        price = input.m(theDescriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new d2.i_2(code);
                }
            }
            input.o(theDescriptor);
            LineModifier rv = new LineModifier(mask, id, name, price);
            return rv;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value of any other type throws
            // ClassCastException here.
            serialize(encoder, (LineModifier) value);
        }

        public final void serialize(Encoder encoder, LineModifier value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            String id = value.id;
            SerialDescriptor theDescriptor = descriptor;
            g2.b_2 output = encoder.a(theDescriptor);
            // Optional elements are written only when set or when defaults are encoded
            if (output.V(theDescriptor) || id != null) {
                output.I(theDescriptor, 0, n0_2.a, id);
            }
            String name = value.name;
            long price = value.price;
            output.K(theDescriptor, 1, name);
            if (output.V(theDescriptor) || price != 0L) {
                output.H(theDescriptor, 2, price);
            }
            output.M(theDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] { N1.a_2.H(n0_2.a), n0_2.a, O_2.a };
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return LineModifier.$serializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("LineModifier(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String string = this.id;
        // A null id hashes as 0. Long.hashCode folds both halves of the price, so price 5
        // contributes 5.
        return (((string != null ? string.hashCode() : 0) * 31) + this.name.hashCode()) * 31 + Long.hashCode(this.price);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LineModifier)) {
            return false;
        }
        if (!i_2.a(this.id, ((LineModifier)object).id)) {
            return false;
        }
        if (!i_2.a(this.name, ((LineModifier)object).name)) {
            return false;
        }
        // An absent price is stored as 0, so a decoded modifier with no price equals one with an
        // explicit price of 0.
        if (this.price != ((LineModifier)object).price) {
            return false;
        }
        return true;
    }

    // Each bit of mask marks a decoded element; only name is required
    public LineModifier(int mask, String id, String name, long price) {
        // Bits are 1 = id, 2 = name and 4 = price. Mask 5 (id and price) gives 5 & 2 = 0, so
        // decoding without a name fails. Mask 2 alone yields a null id and a price of 0.
        if (2 != (mask & 2)) {
            a0_2.j(mask, 2, LineModifier.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            if ((mask & 1) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }
            this.name = name;
            if ((mask & 4) == 0) {
                this.price = 0L;
            } else {
                this.price = price;
            }
        }
    }
}
