// [lib] Stand-in for ca.c_2 (= datatransport EventStore, as a type): plain: datatransport is not in the build and no app code reaches it.
package ca

interface c_2
