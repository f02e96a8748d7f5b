// [lib] Stand-in for s0.z_2 (= foundation text SelectionAdjustment, as a type): plain interface: only the decompiled selection internals name it.
package s0;

public interface z_2 {
}
