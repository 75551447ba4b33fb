package ru.bravevio.waiter.core.network;

import L1.i_2;

import d2.e_2;

import h2.C;
import h2.J_2;
import h2.O_2;
import h2.a0_2;
import h2.c0_2;
import h2.c_2;
import h2.f_2;
import h2.n0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.h_2;

import z1.t_2;

/**
 * Summary of one order on a table. Six properties are required on the wire: id, number, status,
 * total, createdAt and updatedAt. The other seven fall back to defaults. Some wire names differ
 * from field names: id is orderId, isPaid is paid, isMine is mine.
 */
@e_2
public final class TableOrderSummary {
    public static final Companion Companion = new Companion();
    // Serializers for properties that need one built at runtime; only preview does.
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, new c_2(n0_2.a, 0), null, null, null, null, null, null, null};

    public final String orderId;
    public final int number;

    public final String status;
    public final long total;
    public final int itemsCount;

    public final List<String> preview;
    public final boolean paid;

    public final String waiterId;

    public final String waiterName;
    public final boolean mine;

    public final String comment;

    public final String createdAt;

    public final String updatedAt;

    // Used by the generated serializer; each bit of seen marks a decoded property.
    public TableOrderSummary(int seen, String id, int number, String status, long total, int itemsCount, List preview, boolean paid, String waiterId, String waiterName, boolean mine, String comment, String createdAt, String updatedAt) {
        // 6159 is 1 + 2 + 4 + 8 + 2048 + 4096, the bits of indexes 0 to 3, 11 and 12. For example,
        // if every property except updatedAt is present, seen is 4095. Then 4095 & 6159 = 2063,
        // not 6159, so the check fails.
        if (6159 != (seen & 6159)) {
            a0_2.j(seen, 6159, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null still ends construction, so a required string
            // is never left null here.
            throw null;
        }
        this.orderId = id;
        this.number = number;
        this.status = status;
        this.total = total;
        // Each optional property takes its default when its bit is clear: 0, t_2.d, false or null.
        // serialize compares against these same defaults when deciding what to omit. If the two
        // ever disagree, a value skipped on write would come back as something else on read.
        if ((seen & 16) == 0) {
            this.itemsCount = 0;
        } else {
            this.itemsCount = itemsCount;
        }
        if ((seen & 32) == 0) {
            this.preview = t_2.d;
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
        // createdAt and updatedAt are required, so they are assigned without a bit test.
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
        return i_2.a(this.orderId, tableOrderSummary.orderId) && this.number == tableOrderSummary.number && i_2.a(this.status, tableOrderSummary.status) && this.total == tableOrderSummary.total && this.itemsCount == tableOrderSummary.itemsCount && i_2.a(this.preview, tableOrderSummary.preview) && this.paid == tableOrderSummary.paid && i_2.a(this.waiterId, tableOrderSummary.waiterId) && i_2.a(this.waiterName, tableOrderSummary.waiterName) && this.mine == tableOrderSummary.mine && i_2.a(this.comment, tableOrderSummary.comment) && i_2.a(this.createdAt, tableOrderSummary.createdAt) && i_2.a(this.updatedAt, tableOrderSummary.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Properties feed the hash in the order equals compares them, and each step multiplies by
        // 31. A null waiterId, waiterName or comment adds 0.
        int hash = this.orderId.hashCode() * 31;
        int withTotal = A.e_2.b(A.e_2.c(h_2.a(this.number, hash, 31), 31, this.status), 31, this.total);
        int withItemsCount = h_2.a(this.itemsCount, withTotal, 31);
        int withPaid = A.e_2.d((this.preview.hashCode() + withItemsCount) * 31, 31, this.paid);
        String waiterId = this.waiterId;
        int withWaiterId = (withPaid + (waiterId == null ? 0 : waiterId.hashCode())) * 31;
        String waiterName = this.waiterName;
        int withMine = A.e_2.d((withWaiterId + (waiterName == null ? 0 : waiterName.hashCode())) * 31, 31, this.mine);
        String comment = this.comment;
        int withCreatedAt = A.e_2.c((withMine + (comment != null ? comment.hashCode() : 0)) * 31, 31, this.createdAt);
        return this.updatedAt.hashCode() + withCreatedAt;
    }

    @Override
    public final String toString() {
        return "TableOrderSummary(id=" + this.orderId + ", number=" + this.number + ", status=" + this.status
                + ", total=" + this.total + ", itemsCount=" + this.itemsCount + ", preview=" + this.preview
                + ", isPaid=" + this.paid + ", waiterId=" + this.waiterId + ", waiterName=" + this.waiterName
                + ", isMine=" + this.mine + ", comment=" + this.comment + ", createdAt=" + this.createdAt
                + ", updatedAt=" + this.updatedAt + ")";
    }

    @y1.c_2
    public static final class $serializer implements C {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Each name's position here is its bit (1 << index) in seen, its case in deserialize
            // and its slot in childSerializers. For example, isPaid is index 6, so bit 64.
            c0_2 serialDescriptor = new c0_2("ru.bravevio.waiter.core.network.TableOrderSummary", INSTANCE, 13);
            serialDescriptor.l("id", false);
            serialDescriptor.l("number", false);
            serialDescriptor.l("status", false);
            serialDescriptor.l("total", false);
            serialDescriptor.l("itemsCount", true);
            serialDescriptor.l("preview", true);
            serialDescriptor.l("isPaid", true);
            serialDescriptor.l("waiterId", true);
            serialDescriptor.l("waiterName", true);
            serialDescriptor.l("isMine", true);
            serialDescriptor.l("comment", true);
            serialDescriptor.l("createdAt", false);
            serialDescriptor.l("updatedAt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = TableOrderSummary.fieldSerializers;
            n0_2 stringSerializer = n0_2.a;
            // Slot 5 takes the shared entry in fieldSerializers, so deserialize and serialize read
            // and write preview with the same serializer.
            KSerializer previewSerializer = fieldSerializers[5];
            // waiterId, waiterName and comment may hold null. id, status and the two timestamps
            // use stringSerializer directly.
            KSerializer waiterIdSerializer = N1.a_2.H(stringSerializer);
            KSerializer waiterNameSerializer = N1.a_2.H(stringSerializer);
            KSerializer commentSerializer = N1.a_2.H(stringSerializer);
            KSerializer[] serializers = new KSerializer[13];
            serializers[0] = stringSerializer;
            serializers[1] = J_2.a;
            serializers[2] = stringSerializer;
            serializers[3] = O_2.a;
            serializers[4] = J_2.a;
            serializers[5] = previewSerializer;
            serializers[6] = f_2.a;
            serializers[7] = waiterIdSerializer;
            serializers[8] = waiterNameSerializer;
            serializers[9] = f_2.a;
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
            return a0_2.b;
        }

        @Override
        public final TableOrderSummary deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            g2.c_2 input = decoder.a(descriptor);
            KSerializer[] fieldSerializers = TableOrderSummary.fieldSerializers;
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
            // Initial local values never reach the object for optional properties, because the
            // constructor swaps in defaults when their bits are clear.
            while (reading) {
                int index = input.k(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.g(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        number = input.u(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        status = input.g(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        total = input.m(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        itemsCount = input.u(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        preview = (List) input.s(descriptor, 5, fieldSerializers[5], preview);
                        seen |= 32;
                        break;
                    case 6:
                        paid = input.e(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        waiterId = (String) input.p(descriptor, 7, n0_2.a, waiterId);
                        seen |= 128;
                        break;
                    case 8:
                        waiterName = (String) input.p(descriptor, 8, n0_2.a, waiterName);
                        seen |= 256;
                        break;
                    case 9:
                        mine = input.e(descriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        comment = (String) input.p(descriptor, 10, n0_2.a, comment);
                        seen |= 1024;
                        break;
                    case 11:
                        createdAt = input.g(descriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        updatedAt = input.g(descriptor, 12);
                        seen |= 4096;
                        break;
                    default:
                        throw new d2.i_2(index);
                }
            }
            input.o(descriptor);
            return new TableOrderSummary(seen, id, number, status, total, itemsCount, preview, paid, waiterId, waiterName, mine, comment, createdAt, updatedAt);
        }

        public final void serialize(Encoder encoder, TableOrderSummary value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            g2.b_2 output = encoder.a(descriptor);
            KSerializer[] fieldSerializers = TableOrderSummary.fieldSerializers;
            String id = value.orderId;
            String comment = value.comment;
            boolean mine = value.mine;
            String waiterName = value.waiterName;
            String waiterId = value.waiterId;
            boolean paid = value.paid;
            List preview = value.preview;
            int itemsCount = value.itemsCount;
            // Required indexes 0 to 3, 11 and 12 are always written. The optional ones between
            // them are written only under the checks below. Writes stay in descriptor index order.
            output.K(descriptor, 0, id);
            output.G(1, value.number, descriptor);
            output.K(descriptor, 2, value.status);
            output.H(descriptor, 3, value.total);
            // Optional properties are written only when they differ from their defaults or defaults are encoded.
            if (output.V(descriptor) || itemsCount != 0) {
                output.G(4, itemsCount, descriptor);
            }
            // preview is compared with the same t_2.d that the constructor uses as its default.
            if (output.V(descriptor) || !i_2.a(preview, t_2.d)) {
                output.J(descriptor, 5, fieldSerializers[5], preview);
            }
            if (output.V(descriptor) || paid) {
                output.D(descriptor, 6, paid);
            }
            if (output.V(descriptor) || waiterId != null) {
                output.I(descriptor, 7, n0_2.a, waiterId);
            }
            if (output.V(descriptor) || waiterName != null) {
                output.I(descriptor, 8, n0_2.a, waiterName);
            }
            if (output.V(descriptor) || mine) {
                output.D(descriptor, 9, mine);
            }
            if (output.V(descriptor) || comment != null) {
                output.I(descriptor, 10, n0_2.a, comment);
            }
            output.K(descriptor, 11, value.createdAt);
            output.K(descriptor, 12, value.updatedAt);
            output.M(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
