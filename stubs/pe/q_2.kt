// [lib] Stand-in for pe.q_2 (= kotlin-reflect TypeEnhancementInfo, as a type): plain: no app code reaches this role (only decompiled library internals would))
package pe

class q_2
