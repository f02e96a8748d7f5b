// [lib] Stand-in for app.collections.AttestationRequest (a name the renamer gave kotlinx.collections.immutable's Links of a persistent ordered set: next element): plain.
package app.collections;

public final class AttestationRequest {
    public final Object next;

    public AttestationRequest(Object next) {
        this.next = next;
    }
}
