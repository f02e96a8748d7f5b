// [lib] Stand-in for aa.b_2 (= the datatransport message class the protobuf encoder looks up, as a type): plain: datatransport is not in the build and no app code reaches it.
package aa

class b_2
