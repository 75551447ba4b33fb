/*
 * Models a staff account that kotlinx.serialization reads and writes, with a required id and an
 * optional name and email. The nested serializer reads elements in whatever order the decoder
 * reports them and records each field it sees as a bit in a mask. It then passes the values and
 * the mask to the four-argument constructor, which rejects a missing id and sets absent optional
 * fields to null. When encoding, name and email are written only if they are non-null, unless the
 * format asks for defaults. displayName picks a label from the name, then the email, then a fixed
 * fallback string.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Учётка сотрудника. {@code name} — отображаемое имя, может отсутствовать; тогда показываем
 * {@code email}.
 */
@Serializable
public final class WaiterUser {
    public static final Companion Companion = new Companion();
    /**
     * hashCode dereferences id without a null check, so every instance needs a non-null id.
     */
    public final String id;
    public final String name;
    public final String email;

    /**
     * Конструктор десериализации: {@code seen} — битовая маска пришедших полей, {@code id} обязателен.
     */
    public WaiterUser(int seen, String id, String name, String email) {
        // Bit 1 marks id. For example, seen = 6 (name and email present, id absent) gives 6 & 1 =
        // 0, so a missing-field error naming this descriptor is thrown and no instance is built.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit 2 marks name and bit 4 marks email. When a bit is clear, the field is null even if a
        // non-null argument was passed.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.email = null;
            return;
        }
        this.email = email;
    }

    /**
     * {@code name} без пробелов по краям, если он непустой; иначе {@code email}, а если нет и его —
     * «Официант».
     */
    public final String displayName() {
        String name = this.name;
        if (name != null) {
            // Surrounding whitespace is stripped and a blank result counts as absent. For example,
            // " Anna " yields "Anna", while "   " falls through to the email.
            String trimmed = StringsKt.trim(name).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    return trimmed;
                }
            }
        }
        String email = this.email;
        // The email is returned as it is, without trimming, and may be empty. Only when both name
        // and email are null is the fixed fallback used.
        return email == null ? "\u041e\u0444\u0438\u0446\u0438\u0430\u043d\u0442" : email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaiterUser)) {
            return false;
        }
        WaiterUser user = (WaiterUser) o;
        // All three fields take part, compared with null-aware equality, which matches the fields
        // hashCode combines.
        if (!Intrinsics.areEqual(id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, user.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, user.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over id, name and email in that order, with a null field
        // adding 0. For example, with name and email null the result is id.hashCode() * 961.
        int result = id.hashCode() * 31;
        String name = this.name;
        int withName = (result + (name == null ? 0 : name.hashCode())) * 31;
        String email = this.email;
        return withName + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WaiterUser(id=" + id + ", name=" + name + ", email=" + email + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element indices 0, 1 and 2 follow the order of the addElement calls, and the second
            // argument marks the element optional. The index branches in deserialize and the bit
            // masks in the constructor depend on this order, so a reorder here must be made
            // everywhere.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.WaiterUser", INSTANCE, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("email", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers sit at the same indices as the descriptor elements: a non-null string
            // for id and nullable strings for name and email.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. The cast throws ClassCastException for any
            // other type.
            serialize(encoder, (WaiterUser) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final WaiterUser deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            int reading = 1;
            int seen = 0;
            String name = null;
            String email = null;
            // decodeElementIndex returns -1 once the structure has no more elements. Each known
            // index stores its value and ORs in its bit, and any other index throws
            // UnknownFieldException. A repeated field is decoded again and the later value wins.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            email = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, email);
                            seen |= 4;
                            continue;
                        }
                        name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before construction, so the constructor's missing-field
            // check runs only on fully read input.
            input.endStructure(descriptor);
            // For example, input carrying only id and email gives seen = 5, so name becomes null.
            return new WaiterUser(seen, id, name, email);
        }

        public final void serialize(Encoder encoder, WaiterUser value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String id = value.id;
            String email = value.email;
            String name = value.name;
            output.encodeStringElement(descriptor, 0, id);
            // A null name is normally omitted. When read back, its bit stays clear and it becomes
            // null again, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(descriptor, 1) || name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || email != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, email);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton that the serializer's descriptor refers to.
            return $serializer.INSTANCE;
        }
    }
}
