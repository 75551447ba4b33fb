/*
 * Holds one snapshot of six values: the instance list, a stored address and code, a signed-in
 * flag, the current address and the selected entry. All fields are final and set once by the
 * constructor. equals, hashCode and toString all use the same six fields, so equal states hash
 * alike.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceState {
    public final String address;
    public final List instances;
    public final boolean signedIn;
    public final String storedAddress;
    public final String storedCode;
    public final InstanceEntry selected;

    public InstanceState(List instances, String storedAddress, String storedCode, boolean signedIn, String address, InstanceEntry selected) {
        this.instances = instances;
        this.storedAddress = storedAddress;
        this.storedCode = storedCode;
        this.signedIn = signedIn;
        this.address = address;
        this.selected = selected;
    }

    /**
     * Compares all six fields. Intrinsics.areEqual does a null-safe equals for the object fields,
     * and signedIn is compared with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstanceState)) {
            return false;
        }
        InstanceState instanceState = (InstanceState) obj;
        return Intrinsics.areEqual(this.instances, instanceState.instances) && Intrinsics.areEqual(this.storedAddress, instanceState.storedAddress) && Intrinsics.areEqual(this.storedCode, instanceState.storedCode) && this.signedIn == instanceState.signedIn && Intrinsics.areEqual(this.address, instanceState.address) && Intrinsics.areEqual(this.selected, instanceState.selected);
    }

    /**
     * Kotlin data-class style hash: each field is folded in as h*31+field, and nullable fields add
     * 0 when null. instances and address are dereferenced directly, so a null in either throws
     * NullPointerException here.
     */
    public final int hashCode() {
        int withInstances = this.instances.hashCode() * 31;
        String storedAddress = this.storedAddress;
        int withStoredAddress = (withInstances + (storedAddress == null ? 0 : storedAddress.hashCode())) * 31;
        String storedCode = this.storedCode;
        int combined = (((withStoredAddress + (storedCode == null ? 0 : storedCode.hashCode())) * 31 + Boolean.hashCode(this.signedIn)) * 31 + this.address.hashCode()) * 31;
        InstanceEntry selected = this.selected;
        return combined + (selected != null ? selected.hashCode() : 0);
    }

    /**
     * Lists the fields in constructor-parameter order and relies on each value's own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstanceState(instances=");
        sb.append(this.instances);
        sb.append(", storedAddress=");
        sb.append(this.storedAddress);
        sb.append(", storedCode=");
        sb.append(this.storedCode);
        sb.append(", signedIn=");
        sb.append(this.signedIn);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(')');
        return sb.toString();
    }
}
