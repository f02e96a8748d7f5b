// [lib] Stand-in for kf.e_2 (= a kotlin-reflect class finder: m(classId) = findClass): plain: no app code reaches this role (only decompiled library internals would))
package kf

interface e_2 {
    fun m(b: xe.b_2): d_2?
}
