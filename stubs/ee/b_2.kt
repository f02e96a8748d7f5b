// [lib] Stand-in for ee.b_2 (= kotlin-reflect KotlinClassFinder, as a type): plain: no app code reaches this role (only decompiled library internals would))
package ee

class b_2
