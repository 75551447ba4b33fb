/*
 * Models a list of payment methods, each with a required method code and title and an optional QR
 * image URL, together with kotlinx.serialization serializers for the wrapper and for each entry.
 * The outer serializer reads or writes one optional "methods" element through the shared list
 * serializer in methodSerializers, which runs the nested Method serializer for each entry. At both
 * levels, decoding collects elements into locals and a seen-bit mask, and the serializer
 * constructors apply the rules. A missing list becomes an empty list, a Method lacking method or
 * title throws, and a missing qrImageUrl becomes null. Encoding omits an empty list and a null URL
 * unless the encoder is told to encode defaults.
 */
package ru.bravevio.waiter.core.network;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PaymentMethodsResponse {
    /**
     * Returns the outer serializer. The static Companion instance that exposes it is created
     * further down, alongside the other statics.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return PaymentMethodsResponse.Serializer.INSTANCE;
        }
    }

    /**
     * One payment option. Its only constructor takes the seen mask, so in the code here instances
     * are created by decoding.
     */
    @Serializable
    public static final class Method {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            /**
             * Returns the nested Method serializer. The outer list serializer is built from that
             * same INSTANCE.
             */
            public final KSerializer serializer() {
                return PaymentMethodsResponse.Method.Serializer.INSTANCE;
            }
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final PaymentMethodsResponse.Method.Serializer INSTANCE = new PaymentMethodsResponse.Method.Serializer();
            public static final int STABLE = 8;
            private static final SerialDescriptor descriptor;

            static {
                // Three elements: method and title are required (false), while qrImageUrl is
                // optional (true).
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.PaymentMethodsResponse.Method", INSTANCE, 3);
                serialDescriptor.addElement("method", false);
                serialDescriptor.addElement("title", false);
                serialDescriptor.addElement("qrImageUrl", true);
                descriptor = serialDescriptor;
            }

            private Serializer() {}

            @Override
            public KSerializer[] childSerializers() {
                // qrImageUrl gets a nullable string serializer so that an explicit null is
                // accepted. The first two elements remain plain strings.
                KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableString};
            }

            @Override
            public PaymentMethodsResponse.Method deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = PaymentMethodsResponse.Method.Serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                String qrImageUrl = null;
                String title = null;
                int seen = 0;
                String method = null;
                // Reads until decodeElementIndex returns -1. Keys arrive in any order, and a
                // repeated string key overwrites the earlier value.
                for(boolean reading = true; reading; ) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if(index == -1) {
                        reading = false;
                    }
                    else if(index == 0) {
                        method = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                    else if(index == 1) {
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                    else {
                        if(index != 2) {
                            // Any index past 2 is refused rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        // Nullable decode that passes the earlier value along. Bit 2 marks the URL
                        // as present even when its value is null.
                        qrImageUrl = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, qrImageUrl);
                        seen |= 4;
                    }
                }
                input.endStructure(serialDescriptor);
                return new PaymentMethodsResponse.Method(seen, method, title, qrImageUrl);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return PaymentMethodsResponse.Method.Serializer.descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                this.serialize(encoder, ((Method)value));
            }

            public void serialize(Encoder encoder, PaymentMethodsResponse.Method value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = PaymentMethodsResponse.Method.Serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                String method = value.method;
                String qrImageUrl = value.qrImageUrl;
                output.encodeStringElement(serialDescriptor, 0, method);
                output.encodeStringElement(serialDescriptor, 1, value.title);
                // The URL is written only when it is non-null or defaults are forced. A null URL
                // therefore leaves the key out and decodes back to null.
                if(output.shouldEncodeElementDefault(serialDescriptor, 2) || qrImageUrl != null) {
                    output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, qrImageUrl);
                }
                output.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public final String method;
        public final String title;
        public final String qrImageUrl;

        // Used by the serializer; seen0 has one bit per decoded field.
        public Method(int seen0, String method, String title, String qrImageUrl) {
            // Only bits 0 and 1 are required. For example, seen0 = 5 (method and qrImageUrl) lacks
            // title and throws, while seen0 = 3 passes and leaves the URL null.
            if((seen0 & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen0, 3, PaymentMethodsResponse.Method.Serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.method = method;
            this.title = title;
            if((seen0 & 4) == 0) {
                this.qrImageUrl = null;
                return;
            }
            this.qrImageUrl = qrImageUrl;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof Method)) {
                return false;
            }
            // Compares method, then title, then the nullable URL, returning false at the first
            // difference. areEqual treats two nulls as equal.
            if(!Intrinsics.areEqual(this.method, ((Method)other).method)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.title, ((Method)other).title)) {
                return false;
            }
            return Intrinsics.areEqual(this.qrImageUrl, ((Method)other).qrImageUrl);
        }

        @Override
        public int hashCode() {
            // Computes (method * 31 + title) * 31 and then adds the URL's hash, with a null URL
            // counting as 0. For method "a", title "b" and no URL this is (97 * 31 + 98) * 31 =
            // 96255.
            int hash = (this.method.hashCode() * 0x1F + this.title.hashCode()) * 0x1F;
            return this.qrImageUrl == null ? hash : hash + this.qrImageUrl.hashCode();
        }

        @Override
        public String toString() {
            // Produces text such as Method(method=..., title=..., qrImageUrl=null). A null URL is
            // printed as "null" by StringBuilder.append.
            StringBuilder stringBuilder = new StringBuilder("Method(method=");
            stringBuilder.append(this.method);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", qrImageUrl=");
            return stringBuilder.append(this.qrImageUrl).append(")").toString();
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PaymentMethodsResponse.Serializer INSTANCE = new PaymentMethodsResponse.Serializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // A single element marked optional, so a body without "methods" still decodes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.PaymentMethodsResponse", INSTANCE, 1);
            serialDescriptor.addElement("methods", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Returns the same shared list serializer that deserialize and serialize use, so the
            // descriptor's child matches what actually runs.
            return new KSerializer[]{PaymentMethodsResponse.methodSerializers[0]};
        }

        @Override
        public PaymentMethodsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = PaymentMethodsResponse.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The list serializer comes from the shared static array, whose only entry is index 0.
            KSerializer[] serializers = PaymentMethodsResponse.methodSerializers;
            List methods = null;
            int seen = 0;
            for(boolean reading = true; reading; ) {
                int index = input.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else {
                    if(index != 0) {
                        // Any index other than 0 is refused.
                        throw new UnknownFieldException(index);
                    }
                    // The list read so far is passed as the previous value when the "methods" key
                    // repeats.
                    methods = (List)input.decodeSerializableElement(serialDescriptor, 0, serializers[0], methods);
                    // Assigning 1 instead of or-ing is enough, because there is only one element
                    // bit.
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new PaymentMethodsResponse(seen, methods);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return PaymentMethodsResponse.Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((PaymentMethodsResponse)value));
        }

        public void serialize(Encoder encoder, PaymentMethodsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            List methods = value.methods;
            SerialDescriptor serialDescriptor = PaymentMethodsResponse.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = PaymentMethodsResponse.methodSerializers;
            // An empty list counts as equal to EmptyList here, because areEqual calls
            // methods.equals and List equality compares only elements. Any empty list is therefore
            // left out unless defaults are forced, and decoding then restores EmptyList.
            if(output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(methods, EmptyList.INSTANCE)) {
                // A non-empty list is written through the shared list serializer, which encodes
                // each Method with the nested serializer.
                output.encodeSerializableElement(serialDescriptor, 0, serializers[0], methods);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * The outer Companion, whose serializer() returns the same INSTANCE as the static serializer()
     * below.
     */
    public static final Companion Companion = new Companion();
    public static KSerializer<PaymentMethodsResponse> serializer() { return Serializer.INSTANCE; }
    /**
     * A one-entry array holding the list serializer built over Method's serializer. The outer
     * Serializer reads index 0 in childSerializers, deserialize and serialize, so the array's
     * order and length must stay in step with those uses.
     */
    public static final KSerializer[] methodSerializers = {new ArrayListSerializer(PaymentMethodsResponse.Method.Serializer.INSTANCE)};
    /**
     * After decoding, this holds either EmptyList or the list that the list serializer produced.
     */
    public final List<Method> methods;

    // Used by the serializer; a missing "methods" field yields an empty list.
    public PaymentMethodsResponse(int seen0, List methods) {
        // Bit 0 is the only flag. When it is clear the passed list is ignored, even if it is not
        // null.
        if((seen0 & 1) == 0) {
            this.methods = EmptyList.INSTANCE;
            return;
        }
        this.methods = methods;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Equality rests on the list alone, and List equality compares the Method entries in order
        // through Method.equals.
        return other instanceof PaymentMethodsResponse ? Intrinsics.areEqual(this.methods, ((PaymentMethodsResponse)other).methods) : false;
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hashCode, which combines each Method's hashCode in order. An
        // empty list hashes to 1.
        return this.methods.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentMethodsResponse(methods=" + this.methods + ")";
    }
}
